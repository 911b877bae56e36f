/*
 * Runs a three-step passcode state machine driven by one button. Starting from the mode passed in
 * the intent, the steps go from verifying the stored passcode, to entering a new one, to
 * confirming it. A successful confirmation saves the passcode and launches the activity named in
 * the intent.
 */
package com.obsalio.cutememo;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obsalio.cutememo.util.PreferenceUtil;

public class PasscodeActivityOld extends AppCompatActivity {
	
	public static final String MODE = "mode";
	public static final int MODIFY_PASSCODE = 0;
	public static final int INPUT_PASSCODE = 1;
	public static final int CONFIRM_PASSCODE = 2;
	
	public static final int MODE_CHANGE_PASSWORD = 0;
	public static final int MODE_INIT_PASSWORD = 1;
	public static final int MODE_CHECK_PASSWORD = 2;
	
	
	/**
	 * Holds one of the MODIFY, INPUT or CONFIRM values. checkPasscode advances it on each button
	 * press.
	 */
	private int currentMode = 2;	
	
	private TextView descriptionView;	
	private EditText passwordEditText;
	
	private String currentPassword;
	private String passcodePref;	
	private int initMode = 2;
	
	private Intent nextActivity;

	public static final String NEXT_ACTIVITY = "nextActivity";

	public static final String RESULT_PASSWORD = "resultPassword";

	public static final String PASSWORD = "password";
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_passcode);
		
		descriptionView = (TextView) findViewById(R.id.description_textview);
		
		init();
	}

	private void init() {

		Intent intent = getIntent();
		String nextActivityClassString = intent
				.getStringExtra(NEXT_ACTIVITY);

		nextActivity = new Intent();
		// The next activity is resolved from the class name given in the NEXT_ACTIVITY extra.
		nextActivity.setClassName(this, nextActivityClassString);

		// With no mode extra, the flow starts at confirm, where currentPassword is the stored
		// passcode. Entering that same passcode therefore re-saves it and moves on, which acts as
		// a plain check.
		initMode = intent.getIntExtra(MODE, CONFIRM_PASSCODE);

		// stored passcode
		passcodePref = PreferenceUtil.getAppPasscode(getApplicationContext());

		currentMode = initMode;
		currentPassword = passcodePref;

		passwordEditText = (EditText) findViewById(R.id.password);

		Button button = (Button) findViewById(R.id.button_password);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkPasscode();
			}
		});
	}


	private void checkPasscode() {
		
		String passcode = passwordEditText.getText().toString();

		// In modify mode, a match with the stored passcode moves to input mode; a mismatch clears
		// the field and asks again.
		if (currentMode == MODIFY_PASSCODE) {
			if (passcodePref.equals(passcode)) {
				currentMode = INPUT_PASSCODE;
			} else {
				passwordEditText.setText("");
				descriptionView.setText("wrong ! input one more...");
			}
		} else if (currentMode == INPUT_PASSCODE) {
			// The first entry of the new passcode is kept here so the next press can compare
			// against it.
			currentPassword = passwordEditText.getText().toString();
			currentMode = CONFIRM_PASSCODE;
		} else if (currentMode == CONFIRM_PASSCODE) {
			if(currentPassword.equals(passwordEditText.getText().toString())){
				PreferenceUtil.setAppPasscode(getApplicationContext(), passcode);
				passwordEditText.setText("");
				descriptionView.setText("ONE MORE");

				// finish only schedules this activity to close, so the code below still runs and
				// starts the next activity with the confirmed passcode as an extra.
				finish();
				
				nextActivity.putExtra(RESULT_PASSWORD, currentPassword);
				startActivity(nextActivity);
			} else {
				passwordEditText.setText("");
				descriptionView.setText("wrong ! input one more...");				
			}
		}

	}	
}
