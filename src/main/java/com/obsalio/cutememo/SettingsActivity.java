/*
 * Shows the settings screen as a list whose rows toggle back-key auto-save and password lock, open
 * the passcode change screen, or show update info. onResume rebuilds a SettingAdapter from stored
 * preferences each time. The toggle methods then read and write PreferenceUtil, patch the matching
 * row by its fixed index, and refresh the list. The back button, the back key and a sort change
 * all set result code 1000 and finish. Tapping the version label opens a dialog whose entry is
 * stored as a cheat key and shown on the next onCreate.
 */
package com.obsalio.cutememo;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalio.cutememo.model.SettingItem;
import com.obsalio.cutememo.util.AlertUtil;
import com.obsalio.cutememo.util.AppManager;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.TLog;

import java.util.ArrayList;

/**
 * ListActivity를 extends하여 생성한 설정 Activity
 * */
public class SettingsActivity extends ListActivity{

	/**
	 * Version label; its click opens the cheat-key dialog, and a matching entry there replaces its
	 * text.
	 */
	private TextView mTextView;
	/**
	 * Made visible only when a non-empty cheat key is already stored.
	 */
	private TextView mTextViewCheat;
	private Button backButton;
	private Context context;
	
	float mTextSizeSP = 15;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context = this;
		
		setContentView(R.layout.settings);
		
		mTextView = (TextView) findViewById(R.id.setting_version_name);
		// Displays the fixed text v2.9.14051(128).
		mTextView.setText("v"+"2.9.14051"+"("+128+")");
		mTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				setCheatKey();
			}
		});
		
		mTextViewCheat = (TextView) findViewById(R.id.setting_cheat);
		// Null and empty values both leave the label's visibility unchanged.
		String value = PreferenceUtil.getCheatkey(getApplicationContext());
		if (value != null && value.length() > 0)
		{
			mTextViewCheat.setText(value);
			mTextViewCheat.setVisibility(View.VISIBLE);
		}
		
		backButton = (Button) findViewById(R.id.button_back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Result code 1000 is delivered to the caller's onActivityResult; the back key and
				// refreshAcitivity return the same code.
				setResult(1000);
				finish();
			}
		});
		
		// This plain three-row list is replaced by the SettingAdapter that onResume installs, and
		// onResume runs after onCreate before the screen takes input.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		arrayAdapter.add(getString(R.string.main_navi_sort));
		arrayAdapter.add(getString(R.string.backkey_save));
		arrayAdapter.add(getString(R.string.update_info));
		setListAdapter(arrayAdapter);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Passed to SettingAdapter so it can call the same toggles that onListItemClick reaches by
		// row position.
		View.OnClickListener listenerAutoSave = new View.OnClickListener(){
		     @Override
		     public void onClick(View v) {
		          TLog.d("v.getId() "+v.getId());
		          alertAutoSave();
		     }
		};
		
		View.OnClickListener listenerPasscode = new View.OnClickListener(){
		     @Override
		     public void onClick(View v) {
		          TLog.d("v.getId() "+v.getId());
		          setPasswordEvent();
		     }
		};
		
	    // Row order here must match the SETTING_* constants and the fixed indexes used by
	    // alertAutoSave (0) and setPasswordEvent (1). Inserting a row earlier would make those
	    // toggles update the wrong item.
	    ArrayList< SettingItem > settingItemList = new ArrayList<SettingItem>();
		SettingAdapter adapter = new SettingAdapter(this, R.layout.array_adapter_item_setting, settingItemList, 
																							listenerAutoSave, listenerPasscode);
		
		boolean isAutoSave = PreferenceUtil.getAutoSave(getApplicationContext());
		// Index 1 of on_off labels an enabled switch and index 0 a disabled one; for example,
		// auto-save true shows isAutoSaveArrays[1].
		String[] isAutoSaveArrays = getResources().getStringArray(R.array.on_off);
		settingItemList.add(new SettingItem(getString(R.string.backkey_save), isAutoSave?isAutoSaveArrays[1]:isAutoSaveArrays[0], isAutoSave));

		boolean isPasswordLock = PreferenceUtil.isPasswordLock(getApplicationContext());
		settingItemList.add(new SettingItem(getString(R.string.password_enable), isPasswordLock?isAutoSaveArrays[1]:isAutoSaveArrays[0], isPasswordLock));

		SettingItem passwordSetting = new SettingItem(getString(R.string.password_setting), getString(R.string.password_setting_content));
		// Marked as leading to another screen, which matches the PasscodeActivity launch for
		// position 2.
		passwordSetting.setHasNextPage(true);
		
		settingItemList.add(passwordSetting);
		
		settingItemList.add(new SettingItem(getString(R.string.update_info)));
		
		// Rebuilt on every resume, so the rows show the preferences as stored at that moment.
		setListAdapter(adapter);
	}

	/**
	 * 아이템 클릭 리스너
	 */
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id); 
		// Positions are compared against the SETTING_* constants; any position other than 0 to 3
		// falls through with no action.
		if ( position == SETTING_AUTOSAVE )
		{
			alertAutoSave();
		}
		else if ( position == SETTING_PASSWORD )
		{
			setPasswordEvent();
		}
		else if ( position == SETTING_PASSWORD_RESET )
		{
			Intent myIntent = new Intent(SettingsActivity.this, PasscodeActivity.class);
			// The mode extra carries the enum constant's name, here "CHANGE".
			myIntent.putExtra("mode", PasscodeActivity.PASSWORD_MODE.CHANGE.name());
			startActivity(myIntent);
		}
		else if ( position == SETTING_REVIEW )
		{
			AlertUtil.updateInfo(this);
		}
	}
	
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {	
    	// Only logs; results from activities started here are not acted on.
    	TLog.d("onActivityResult("+requestCode+","+resultCode+","+data);
	}	
	
	@Override
    protected void onDestroy() {
    	TLog.d("in");
    	super.onDestroy();
    }
	
	/**
	 * 암호 사용 여부 이벤트
	 */
	public void setPasswordEvent()
	{
		// Flips the stored lock flag, so two taps return it to where it started. The row at index
		// 1 is updated in place rather than the list being rebuilt.
		boolean isPasswordLock = PreferenceUtil.isPasswordLock( getApplicationContext() ); 
		TLog.d("password lock : "+isPasswordLock);
		
		SettingAdapter adapter = (SettingAdapter)getListAdapter();
		// Index 1 is the password_enable row, added second in onResume.
		SettingItem item = adapter.getItem(1);
		
		String[] isAutoSaveArrays = getResources().getStringArray(R.array.on_off);
		
		if ( isPasswordLock )
		{
			item.setIsCheck(false);
			PreferenceUtil.setIsPasswordLock(getApplicationContext(), false);
			item.setSubName(isAutoSaveArrays[0]);
			adapter.notifyDataSetChanged();
		}
		else
		{
			item.setIsCheck(true);
			PreferenceUtil.setIsPasswordLock(getApplicationContext(), true);
			item.setSubName(isAutoSaveArrays[1]);
			adapter.notifyDataSetChanged();
		}
		adapter.notifyDataSetChanged();
	}

	@Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles the back key before normal dispatch so the activity finishes with result code
        // 1000 instead of the default back behavior; returning true consumes the event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        	// finish child activity
        	setResult(1000);
        	finish();	
        	return true;
        }
        return super.dispatchKeyEvent(event);
    }
	
	
	/**
	 * 뒤로가기 자동저장 설정을 켜고 끄는 메소드
	 */
	public void alertAutoSave()
	{
		// Same flip pattern as setPasswordEvent, but on the auto-save flag and row 0. The
		// preference is written before the row is changed, so the list shows the saved state.
		boolean isAutoSave = PreferenceUtil.getAutoSave(getApplicationContext());
		
		SettingAdapter adapter = (SettingAdapter)getListAdapter();
		SettingItem item = adapter.getItem(0);
		
		String[] isAutoSaveArrays = getResources().getStringArray(R.array.on_off);
		
		if ( isAutoSave )
		{
			PreferenceUtil.setAutoSave(getApplicationContext(), false);
			item.setIsCheck(false);
			item.setSubName(isAutoSaveArrays[0]);
			adapter.notifyDataSetChanged();
			Log.d("memoapp", "isAutoSave : false");
		}
		else
		{
			PreferenceUtil.setAutoSave(getApplicationContext(),  true);
			item.setIsCheck(true);
			item.setSubName(isAutoSaveArrays[1]);
			adapter.notifyDataSetChanged();
			Log.d("memoapp", "isAutoSave : true");
		}
	}

	/**
	 * Memo 리스팅할때의 정렬 메소드로, 목표(수정일기준 리스팅), 수정일순서(내림차순:최신순), 생성일순(내림차순:최신순) 
	 */
	public void alertReorder()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Dialog item index maps to a sort order: 0 modified newest, 1 modified oldest, 2 created
		// newest, 3 created oldest. Any other index falls back to modified newest.
		builder.setTitle(R.string.main_alert_sort).setItems( R.array.array_main_alert_sort , new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int which) {
					   // The 'which' argument contains the index position
					   // of the selected item
						switch ( which )
						{
							case 0:
								PreferenceUtil.setMemoSort(getApplicationContext(), AppManager.MEMO_SORTING.MODIFI_NEW.getValue());
							break;
							case 1:
								PreferenceUtil.setMemoSort(getApplicationContext(), AppManager.MEMO_SORTING.MODIFI_OLD.getValue());
							break;
							case 2:
								PreferenceUtil.setMemoSort(getApplicationContext(), AppManager.MEMO_SORTING.CREATE_NEW.getValue());
							break;
							case 3:
								PreferenceUtil.setMemoSort(getApplicationContext(), AppManager.MEMO_SORTING.CREATE_OLD.getValue());
							break;
							default:
								PreferenceUtil.setMemoSort(getApplicationContext(), AppManager.MEMO_SORTING.MODIFI_NEW.getValue());
							break; 
						}
						// Finishing right after saving, with code 1000, hands control back to the
						// caller so it can list memos again under the new order.
						refreshAcitivity();
			   }
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * 새로고침(정렬변경적용) 메소드
	 */
	public void refreshAcitivity()
	{	
		setResult(1000);
    	finish();
	}
	
	/**
	 * 치트키 메소드
	 */
	private void setCheatKey()
	{
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setTitle("Hello");
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// The layout must contain cheat_alert_edittext, which the OK handler reads.
		final View layout = inflater.inflate(R.layout.cheatkey_alertdialog, (ViewGroup)findViewById(R.id.cheat_alertdialog));

		alertBuilder.setView(layout);
		
		alertBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				EditText editText = (EditText) layout.findViewById(R.id.cheat_alert_edittext);
				// The keyboard forced open at dialog creation is hidden again on both OK and
				// Cancel.
				SettingsActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				// Empty input stores nothing and leaves the label unchanged.
				if ( editText.getText() != null &&
						editText.getText().toString() != null && 
						editText.getText().toString().length() > 0 )
				{
					//TODO : 치트키 값 경우에 따라 구분하는 부분 필요하면 추가 
					String value = editText.getText().toString();
					// Any non-empty entry is saved, so onCreate shows it in the cheat label next
					// time.
					PreferenceUtil.setCheatkey(getApplicationContext(), value);
					// A case-insensitive match of this value puts the stored password into the
					// version label until onCreate resets the text.
					if ( value.equalsIgnoreCase("hpasscode") )
					{
						mTextView.setText( PreferenceUtil.getPassword(getApplicationContext()));
					}
				}
			}
		});

		alertBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				SettingsActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			}
		});

		AlertDialog alertDialog = alertBuilder.create();
		// Set on the dialog's own window before show so the keyboard appears together with the
		// edit field.
		alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		alertDialog.show();
	}
	
	// 설정 아이템 번호값
	public static final int SETTING_AUTOSAVE = 0;
	/**
	 * Positions 0 to 3 follow the row order built in onResume.
	 */
	public static final int SETTING_PASSWORD = 1;
	public static final int SETTING_PASSWORD_RESET = 2;
	public static final int SETTING_REVIEW = 3;
	public static final int SETTING_NOADS = 5;
}
