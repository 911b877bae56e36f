/*
 * Shows three setting rows in a ListView and acts on taps by row position: rows 0 and 1 flip
 * boolean preferences in PreferenceUtil, and row 2 opens PasscodeActivity in change mode. onResume
 * builds a new adapter from the stored values, and the two toggle methods then update their shown
 * row in place through showCheck. The position constants, the order rows are added in onResume and
 * the click mapping must therefore stay in step. The version line shows the package version, and a
 * stored cheat key, when there is one, shows on a line of its own.
 */
package com.obsalio.cutememo.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obsalio.cutememo.PasscodeActivity;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.SettingAdapter;
import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.databinding.ActivitySettingBinding;
import com.obsalio.cutememo.databinding.CheatkeyAlertdialogBinding;
import com.obsalio.cutememo.model.SettingItem;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.TLog;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * The settings opened from the More and Plus tabs: auto-save on back, passcode lock on/off and
 * change passcode; the version line opens the cheat-key dialog.
 */
public class SettingActivity extends PasscodeBaseActivity {

	// Setting item positions
	public static final int SETTING_AUTOSAVE = 0;
	/**
	 * Used as list positions by the click listener and showCheck, so they must match the order
	 * rows are added in onResume.
	 */
	public static final int SETTING_PASSWORD = 1;
	public static final int SETTING_PASSWORD_RESET = 2;

	/**
	 * Filled by ButterKnife.bind in onCreate, not by the binding inflated there.
	 */
	ListView settingListView;
	TextView mTextViewVersion;
	TextView mTextViewCheat;

	/**
	 * Replaced on each onResume; the toggles read their row from whichever adapter is current.
	 */
	private SettingAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ActivitySettingBinding.inflate(getLayoutInflater()).getRoot());
		// Must run after setContentView so the views to bind exist.
		ButterKnife.bind(this);

		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			// For versionName 1.2 and versionCode 34 the line reads v1.2(34).
			mTextViewVersion.setText("v" + info.versionName + "(" + info.versionCode + ")");
		} catch (PackageManager.NameNotFoundException e) {
			// On failure the version text stays as the layout set it.
			TLog.e("version : " + e.getMessage());
		}

		String value = PreferenceUtil.getCheatkey(getApplicationContext());
		// A null or empty key hides the line.
		if (value != null && value.length() > 0) {
			mTextViewCheat.setText(value);
			mTextViewCheat.setVisibility(View.VISIBLE);
		} else {
			mTextViewCheat.setVisibility(View.GONE);
		}

		settingListView.setOnItemClickListener((parent, view, position, id) -> {
			if (position == SETTING_AUTOSAVE) {
				alertAutoSave();
			} else if (position == SETTING_PASSWORD) {
				setPasswordEvent();
			} else if (position == SETTING_PASSWORD_RESET) {
				Intent intent = new Intent(SettingActivity.this, PasscodeActivity.class);
				// The mode goes as the enum's name string.
				intent.putExtra("mode", PasscodeActivity.PASSWORD_MODE.CHANGE.name());
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Built on every resume, so the rows show the stored values after the passcode screen.
		ArrayList<SettingItem> settingItemList = new ArrayList<>();
		// The two listeners run the same toggles as tapping rows 0 and 1.
		adapter = new SettingAdapter(this, R.layout.array_adapter_item_setting, settingItemList,
				v -> alertAutoSave(), v -> setPasswordEvent());

		// on_off is read as index 0 for off and 1 for on, here and in showCheck.
		String[] onOff = getResources().getStringArray(R.array.on_off);

		boolean isAutoSave = PreferenceUtil.getAutoSave(getApplicationContext());
		settingItemList.add(new SettingItem(getString(R.string.backkey_save), isAutoSave ? onOff[1] : onOff[0], isAutoSave));

		boolean isPasswordLock = PreferenceUtil.isPasswordLock(getApplicationContext());
		settingItemList.add(new SettingItem(getString(R.string.password_enable), isPasswordLock ? onOff[1] : onOff[0], isPasswordLock));

		SettingItem passwordSetting = new SettingItem(getString(R.string.password_setting), getString(R.string.password_setting_content));
		passwordSetting.setHasNextPage(true);
		settingItemList.add(passwordSetting);

		// Setting the adapter last, after all three rows are added, shows the filled list.
		settingListView.setAdapter(adapter);
	}

	/**
	 * Turns auto-save on back on and off.
	 */
	public void alertAutoSave() {
		// Writes the negation of the stored value, so the preference, not the row, decides the
		// state; two quick taps turn it back.
		boolean isAutoSave = !PreferenceUtil.getAutoSave(getApplicationContext());
		PreferenceUtil.setAutoSave(getApplicationContext(), isAutoSave);
		// Updates only the item at SETTING_AUTOSAVE, which must be the auto-save row.
		showCheck(adapter.getItem(SETTING_AUTOSAVE), isAutoSave);
		Log.d("memoapp", "isAutoSave : " + isAutoSave);
	}

	/**
	 * Turns the passcode lock on and off.
	 */
	public void setPasswordEvent() {
		// Same pattern as alertAutoSave, on the passcode lock preference and the SETTING_PASSWORD
		// row.
		boolean isPasswordLock = !PreferenceUtil.isPasswordLock(getApplicationContext());
		PreferenceUtil.setIsPasswordLock(getApplicationContext(), isPasswordLock);
		showCheck(adapter.getItem(SETTING_PASSWORD), isPasswordLock);
		TLog.d("password lock : " + isPasswordLock);
	}

	private void showCheck(SettingItem item, boolean checked) {
		String[] onOff = getResources().getStringArray(R.array.on_off);
		item.setIsCheck(checked);
		item.setSubName(checked ? onOff[1] : onOff[0]);
		// Redraws the list so the changed switch and on/off text show.
		adapter.notifyDataSetChanged();
	}

	/**
	 * The cheat-key dialog: the key is stored, and "hpasscode" shows the passcode on the version line.
	 */
	void clickVersion() {
		AlertDialog.Builder alertBuilder = new MaterialAlertDialogBuilder(this);
		alertBuilder.setTitle("Hello");
		final CheatkeyAlertdialogBinding layout = CheatkeyAlertdialogBinding.inflate(getLayoutInflater());
		alertBuilder.setView(layout.getRoot());

		alertBuilder.setPositiveButton(R.string.ok, (dialog, id) -> {
			// Hides the keyboard again when the dialog closes, on both buttons.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			// An empty entry stores nothing, so an earlier key stays.
			if (layout.cheatAlertEdittext.getText() != null && layout.cheatAlertEdittext.getText().length() > 0) {
				String value = layout.cheatAlertEdittext.getText().toString();
				// The stored key shows on the cheat line the next time onCreate runs.
				PreferenceUtil.setCheatkey(getApplicationContext(), value);
				if (value.equalsIgnoreCase("hpasscode")) {
					mTextViewVersion.setText(PreferenceUtil.getPassword(getApplicationContext()));
				}
			}
		});
		alertBuilder.setNegativeButton(R.string.cancel, (dialog, id) ->
				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));

		AlertDialog alertDialog = alertBuilder.create();
		// Set on the created dialog before show, so the keyboard opens with it.
		alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		alertDialog.show();
	}

	void clickBack() {
		finishPasscode();
	}

	/**
	 * The open-source licences of the libraries the app is built with.
	 */
	void ossLicenseButton(View view) {
		new MaterialAlertDialogBuilder(this)
				.setTitle(R.string.oss_license_title)
				.setMessage(R.string.oss_license_notice)
				.setPositiveButton(R.string.ok, null)
				.show();
	}
}
