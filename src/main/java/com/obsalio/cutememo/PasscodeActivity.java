/*
 * Collects digits into a buffer, mirrors it into the four boxes and at the fourth digit hands the
 * code to enter, which moves through the steps current passcode, new passcode and confirmation.
 * The step field carries the state between entries, and newPasscode holds the first entry of a new
 * code until it is confirmed.
 */
package com.obsalio.cutememo;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obsalio.cutememo.databinding.ActivityPasswordBinding;
import com.obsalio.cutememo.util.PreferenceUtil;

import butterknife.ButterKnife;

/**
 * The 4-digit passcode keypad. CHECK (the default) unlocks with the stored passcode and answers
 * RESULT_OK; CHANGE asks the stored passcode, then a new one twice. While no passcode is stored,
 * both start at the new one. The mode comes by name under the extra "mode".
 */
public class PasscodeActivity extends AppCompatActivity {

    public enum PASSWORD_MODE { CHECK, CHANGE }

    public static final String MODE = "mode";

    /**
     * Steps of enter: checking the stored code, taking a new one, and confirming it.
     */
    private static final int CURRENT_PASSCODE = 0;
    private static final int INPUT_PASSCODE = 1;
    private static final int CONFIRM_PASSCODE = 2;

    TextView passwordExplain;
    EditText passwordInput1;
    EditText passwordInput2;
    EditText passwordInput3;
    EditText passwordInput4;

    private PASSWORD_MODE mode;
    private int step;
    private String typed = "";
    private String newPasscode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPasswordBinding binding = ActivityPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        String modeName = getIntent().getStringExtra(MODE);
        // An extra naming no constant makes valueOf throw IllegalArgumentException.
        mode = modeName == null ? PASSWORD_MODE.CHECK : PASSWORD_MODE.valueOf(modeName);
        binding.passwordTitle.setText(mode == PASSWORD_MODE.CHANGE ? R.string.passcode_title_change : R.string.passcode_title);
        // Cancel finishes without setting a result, so the caller receives RESULT_CANCELED;
        // PasscodeBaseActivity then closes the app's screens.
        binding.passwordCancel.setOnClickListener(v -> finish());

        if (PreferenceUtil.getAppPasscode(this).isEmpty()) {
            step = INPUT_PASSCODE;
            passwordExplain.setText(R.string.passcode_explain_new);
        } else {
            step = CURRENT_PASSCODE;
            passwordExplain.setText(R.string.passcode_explain_current);
        }
    }

    void click0() { input('0'); }
    void click1() { input('1'); }
    void click2() { input('2'); }
    void click3() { input('3'); }
    void click4() { input('4'); }
    void click5() { input('5'); }
    void click6() { input('6'); }
    void click7() { input('7'); }
    void click8() { input('8'); }
    void click9() { input('9'); }

    void clickDelete() {
        // Delete on an empty buffer does nothing.
        if (!typed.isEmpty()) {
            typed = typed.substring(0, typed.length() - 1);
            showTyped();
        }
    }

    private void input(char digit) {
        typed += digit;
        showTyped();
        // E.g. with 123 typed, pressing 4 submits 1234; buffer and boxes are emptied first so the
        // next attempt starts blank whatever enter decides.
        if (typed.length() == 4) {
            String passcode = typed;
            typed = "";
            showTyped();
            enter(passcode);
        }
    }

    private void enter(String passcode) {
        if (step == CURRENT_PASSCODE) {
            // A wrong code keeps the step, so the next four digits are checked against the stored
            // code again.
            if (!passcode.equals(PreferenceUtil.getAppPasscode(this))) {
                passwordExplain.setText(R.string.passcode_explain_wrong);
            } else if (mode == PASSWORD_MODE.CHANGE) {
                step = INPUT_PASSCODE;
                passwordExplain.setText(R.string.passcode_explain_new);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        } else if (step == INPUT_PASSCODE) {
            newPasscode = passcode;
            step = CONFIRM_PASSCODE;
            passwordExplain.setText(R.string.passcode_explain_confirm);
        } else if (passcode.equals(newPasscode)) {
            PreferenceUtil.setAppPasscode(this, passcode);
            setResult(RESULT_OK);
            finish();
        } else {
            // A mismatch goes back to entering a new code; the next entry overwrites newPasscode.
            step = INPUT_PASSCODE;
            passwordExplain.setText(R.string.passcode_explain_mismatch);
        }
    }

    /** One digit per box; the boxes mask them. */
    private void showTyped() {
        EditText[] boxes = {passwordInput1, passwordInput2, passwordInput3, passwordInput4};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < typed.length() ? String.valueOf(typed.charAt(i)) : "");
        }
    }
}
