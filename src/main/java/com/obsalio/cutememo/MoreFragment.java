/*
 * Builds the app's settings screen. It inflates one layout and wires each row to an action: store
 * links, the remove-ads and backup activities, tutorial videos, an embedded video player and a
 * native ad. The settings list is built once in initAdapter. alertAutoSave and setPasswordEvent
 * then flip a stored preference and rewrite the matching list row in place, so those rows must
 * keep their fixed positions. Tapping the version label opens a dialog that stores free text as a
 * cheat key, which is shown again on the next inflate.
 */
package com.obsalio.cutememo;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.obsalio.cutememo.backup.FirebaseBackupActivity;
import com.obsalio.cutememo.billing.RemoveAdsActivity;
import com.obsalio.cutememo.google.AdRequestManager;
import com.obsalio.cutememo.model.SettingItem;
import com.obsalio.cutememo.util.AlertUtil;
import com.obsalio.cutememo.util.CountryUtil;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.TLog;

import java.util.ArrayList;

public class MoreFragment extends Fragment{

	private Context mContext;
	
	private View infoView;
	private View adsView;
	private View driveView;
	private View notiBarView;
	
	private SettingAdapter mAdapter;
	private View viewWidget;
	private View viewMemo;
	private View viewTodo;
	
	private View viewGolgor;
	private View viewAnifly;
	
	private WebView webViewWidget;
	
	ListView settingListView;
	
	private TextView mTextViewVersion;
	private TextView mTextViewCheat;
	
	/**
	 * Set only from onAdLoaded, so adViewVisibilityAdmob shows the ad view only after at least one
	 * successful load.
	 */
	private boolean isLoadAdView;
	
	/**
	 * Assigned in addAdmobBanner. It must be set before the loadAd call at the end of
	 * onCreateView, or that call would dereference null.
	 */
	NativeExpressAdView mAdView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		TLog.d("onCreateView");
		mContext = getActivity();
		
		// The false argument lets the fragment manager attach the view itself. The final reference
		// is captured by the version-label listener, which needs it to build the cheat dialog.
		final View rootView = inflater.inflate(R.layout.more_fragment_old, container, false);
		
		infoView = rootView.findViewById(R.id.more_settings_info);
		infoView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
		        i.setData(Uri.parse("market://details?id=com.obsalio.cutememo"));
		        mContext.startActivity(i);		
			}
		});
		
		adsView = rootView.findViewById(R.id.more_settings_ads);
		adsView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), RemoveAdsActivity.class);
				startActivity(intent);
			}
		});
		
		driveView = rootView.findViewById(R.id.more_settings_drive);
		driveView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), FirebaseBackupActivity.class);
				startActivity(intent);
			}
		});
		
		notiBarView = rootView.findViewById(R.id.more_settings_notibar);
		// The bar is hidden in both branches. Only for a Korean language setting does it also get
		// a click listener, which just logs.
		if(CountryUtil.getLanguage().equalsIgnoreCase("ko") ) {
        	notiBarView.setVisibility(View.GONE);
        	notiBarView.setOnClickListener(new View.OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				TLog.d("MainTouchU");
    			}
    		});
        }else {
        	notiBarView.setVisibility(View.GONE);
        }		
		settingListView = (ListView) rootView.findViewById(R.id.more_setting_list);
				
		mTextViewVersion = (TextView) rootView.findViewById(R.id.more_version_name);
		// With these constants the label reads "v2.9.14051(128)". The values are written here, not
		// read from the package.
		String versionName = "2.9.14051";
		int versionCode = 128;
		mTextViewVersion.setText("v"+ versionName + "("+versionCode+")");
		mTextViewVersion.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tap builds and shows a fresh cheat-key dialog. Nothing stops several
				// dialogs from stacking.
				setCheatKey(rootView);
				
			}
		});
		
		
		mTextViewCheat = (TextView) rootView.findViewById(R.id.more_cheat);		
		
		ImageView downlaod = (ImageView) rootView.findViewById(R.id.more_download_imageview);
		downlaod.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
		        i.setData(Uri.parse("market://details?id=com.wazplay.mobg"));
		        // The catch means a device with no handler for market links only logs the
		        // exception instead of letting it escape the click handler.
		        try {
		            startActivity(i);
		        } catch (ActivityNotFoundException e) {
		            e.printStackTrace();
		        }
			}
		});		
		
		// cheat key show
		String cheatStr = PreferenceUtil.getCheatkey(mContext);
		// A stored cheat key makes the hidden label visible with that text. An empty or missing
		// key leaves the label as the layout defines it.
		if(cheatStr != null && cheatStr.length() > 0){
			mTextViewCheat.setText(cheatStr);
			mTextViewCheat.setVisibility(View.VISIBLE);
		}
		
		// backkey save setting
		// ** Setting adapter
		initAdapter();
		
		viewWidget = rootView.findViewById(R.id.youtube_widget);
		viewWidget.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=xhmAUbpP62c"));	
                startActivity(intent);				
			}
		});
		
		viewMemo = rootView.findViewById(R.id.youtube_memo);
		viewMemo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=T4ZjyNQmHUQ"));	
                startActivity(intent);				
			}
		});
		
		viewTodo = rootView.findViewById(R.id.youtube_todo);
		viewTodo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=oD272-IQ_qQ"));	
                startActivity(intent);				
			}
		});
		
		viewAnifly = rootView.findViewById(R.id.store_anifly);
		viewGolgor = rootView.findViewById(R.id.store_golgor);
		viewGolgor.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=com.hyomi.games.golgor"));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		
		viewAnifly.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=com.hyomi.game.ani.fly.android"));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		});		
		
		// The web view is configured further down, after the ad view is looked up.
		webViewWidget = (WebView) rootView.findViewById(R.id.help_webview_widget);
		
		// google banner
		addAdmobBanner(rootView);		
		
		boolean isNoAds = PreferenceUtil.getNoAds(getContext());
		if(1 != 1){
			showBannerAdmob();			
		}
		
		// YouTube
    	String frameWidget = "<html><body>Video From YouTube<br><iframe width=\"100%\" height=\"380\" src=\"https://www.youtube.com/embed/xhmAUbpP62c\" frameborder=\"0\" allowfullscreen></iframe></body></html>"; 
    	       	
		// Returning false lets the web view load clicked links itself instead of handing them to
		// another app.
		WebViewClient wvc = new WebViewClient() {
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}
		};
		
		webViewWidget.setWebViewClient(wvc);
		// JavaScript is turned on so the embedded player in the iframe can run. loadData then
		// renders the inline HTML string.
		webViewWidget.getSettings().setJavaScriptEnabled(true);
		webViewWidget.loadData(frameWidget, "text/html", "utf-8");
		
		
		// This depends on addAdmobBanner having run above. Loading here attaches no listener, so
		// the view stays as addAdmobBanner left it.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("BD910AD507AD060ED8AE2E445A188C0E").build();
		mAdView.loadAd(adRequest);
		return rootView;
		
	}

    @Override
	public void onResume() {
		super.onResume();
		
		if(CountryUtil.getLanguage().equalsIgnoreCase("ko") ) {
        }
	}
			
	/**
	 * Builds the four settings rows and binds both row clicks and the adapter's own button
	 * listeners to the same toggle methods. The row order is a contract: alertAutoSave reads item
	 * 0, setPasswordEvent reads item 1, and onItemClick dispatches by position.
	 */
	private void initAdapter(){
		
		View.OnClickListener listenerAutoSave = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TLog.d("v.getId() "+v.getId());
				alertAutoSave();				
			}
		};
		
		View.OnClickListener listenerPasscode = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TLog.d("v.getId() "+v.getId());
				setPasswordEvent();
			}
		};
		
		// The adapter is handed this list before it is filled. The rows added below therefore show
		// up because both share the same list object.
		ArrayList<SettingItem> settingItemList = new ArrayList<SettingItem>();
		mAdapter = new SettingAdapter(mContext, R.layout.array_adapter_item_setting, settingItemList, listenerAutoSave, listenerPasscode);		
		
		
		// 1 back key
		boolean isAutoSave = PreferenceUtil.getAutoSave(mContext);
		String[] isAutoSaveArrays = getResources().getStringArray(R.array.on_off);
		
		// In the on_off array, index 1 is used for an enabled setting and index 0 for a disabled
		// one. The same rule applies in both toggle methods.
		settingItemList.add(new SettingItem(
							getString(R.string.backkey_save)
							, isAutoSave ? isAutoSaveArrays[1] :  isAutoSaveArrays[0]
							, isAutoSave));
		
		// 2 passcode
		boolean isPasswordLock = PreferenceUtil.isPasswordLock(mContext);
		settingItemList.add(new SettingItem(
						getString(R.string.password_enable)
						, isPasswordLock?  isAutoSaveArrays[1] :  isAutoSaveArrays[0]
						, isPasswordLock));
		
		// 3 password setting
		SettingItem passwordSetting = new SettingItem(
				getString(R.string.password_setting)
				, getString(R.string.password_setting_content) );
		// Only this row is flagged as leading to another screen. Selecting it opens the passcode
		// activity in change mode.
		passwordSetting.setHasNextPage(true);
		settingItemList.add(passwordSetting);
		
		// 4 info
		settingItemList.add(new SettingItem(getString(R.string.update_info)));
		
		settingListView.setAdapter(mAdapter);
		settingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions match the insertion order above: 0 back-key save, 1 passcode lock, 2
				// passcode change, 3 update info.
				if(position == 0){
					alertAutoSave();
				}else if(position == 1){
					setPasswordEvent();
				}else if(position == 2){
					// move passcode
					Intent intent = new Intent(getActivity(), PasscodeActivity.class);
					// The mode is passed as the enum constant's name string, so the receiver has
					// to read it back as a string.
					intent.putExtra("mode", PasscodeActivity.PASSWORD_MODE.CHANGE.name());
					startActivity(intent);
				}else if(position == 3){
					AlertUtil.updateInfo(mContext);
				}
			}
			
			
		});
		
	}
	
	/**
	 * Toggles the stored auto-save flag and mirrors the new state into list row 0. The preference
	 * is read fresh on each call rather than from the row, so the stored value is the source of
	 * truth. For example, if it was true, it becomes false, the row unchecks and shows on_off[0],
	 * and notifyDataSetChanged redraws the list.
	 */
	public void alertAutoSave() {
		boolean isAutoSave = PreferenceUtil.getAutoSave(mContext);
		
		SettingItem item = mAdapter.getItem(0);
		String[] isAutoSaveArrays = getResources().getStringArray(R.array.on_off);	
	
		if (isAutoSave) {		
			PreferenceUtil.setAutoSave(mContext, false);
			item.setIsCheck(false);
			item.setSubName(isAutoSaveArrays[0]);
			mAdapter.notifyDataSetChanged();
			Log.d("memolog", "isAutoSave : " + false);  
		} else {		
			PreferenceUtil.setAutoSave(mContext, true);			
			item.setIsCheck(true);
			item.setSubName(isAutoSaveArrays[1]);
			mAdapter.notifyDataSetChanged();
			Log.d("memolog", "isAutoSave : " + true);
		}	
	}
	
	/**
	 * Same toggle pattern as alertAutoSave, but for the password-lock preference and list row 1.
	 * It only flips the flag; setting the passcode itself happens in the passcode activity.
	 */
	public void setPasswordEvent() {
		
		boolean isPasswordLock = PreferenceUtil.isPasswordLock(mContext);
		TLog.d("password lock : " + isPasswordLock);
		
		SettingItem item = mAdapter.getItem(1);
		String[] isAutoSaveArrays = getResources().getStringArray(R.array.on_off);
		
		if(isPasswordLock){			
			item.setIsCheck(false);
			PreferenceUtil.setIsPasswordLock(mContext, false);
			item.setSubName(isAutoSaveArrays[0]);			
			mAdapter.notifyDataSetChanged();
		}else{			
			item.setIsCheck(true);
			PreferenceUtil.setIsPasswordLock(mContext, true);
			item.setSubName(isAutoSaveArrays[1]);			
			mAdapter.notifyDataSetChanged();
		}
	}
	
		
	/**
	 * Shows a text-entry dialog. On OK, any non-empty text is saved as the cheat key. The label is
	 * only updated here for the special value checked below; any other value appears the next time
	 * the view is created.
	 */
	private void setCheatKey(final View rootView){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);		
		builder.setTitle("Hello");
		
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.cheatkey_alertdialog,
		                               (ViewGroup) rootView.findViewById(R.id.cheat_alertdialog));
		builder.setView(layout);		
		builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				
				EditText input = (EditText) layout.findViewById(R.id.cheat_alert_edittext);
				// Both buttons reset the activity window to hide the keyboard, undoing the
				// always-visible mode the dialog window requests.
				getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				
				// save the cheat str
				if(input.getText() != null && input.getText().toString() != null 
						&& input.getText().toString().length() > 0){
					String cheatStr = input.getText().toString();
					PreferenceUtil.setCheatkey(mContext, cheatStr);
					
					// A case-insensitive match on "hpasscode" makes the cheat label show the value
					// returned by PreferenceUtil.getPassword.
					if(cheatStr.equalsIgnoreCase("hpasscode")){
						mTextViewCheat.setText(	PreferenceUtil.getPassword(mContext) );
					}
				}
			}
		});
		
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			}
		});
		
		// The soft-input mode is set on the created dialog before show, so the keyboard opens
		// together with it.
		AlertDialog dialog = builder.create();
		
		// keypad problem 
		dialog.getWindow().setSoftInputMode
		(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		
		dialog.show();
	}
	
	/**
	 * Looks up the ad view and hides it at once through AdRequestManager, so it takes no space
	 * until a load succeeds.
	 */
	private void addAdmobBanner(View rootView){
    	mAdView = (NativeExpressAdView) rootView.findViewById(R.id.help_adView);
    	AdRequestManager.showAd(mAdView, View.GONE);
	}	
	
	/**
	 * Attaches the listener before requesting, so that onAdLoaded can reveal the view.
	 */
	private void showBannerAdmob(){
    	addAdmobListener();    	
    	AdRequest adRequest = new AdRequest.Builder().addTestDevice("BD910AD507AD060ED8AE2E445A188C0E").build();
    	mAdView.loadAd(adRequest);
    }
    
    private void addAdmobListener(){
    	
		mAdView.setAdListener(new AdListener() {    	    
	        // admob event
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				TLog.d("onAdClosed");
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);    				
				TLog.d("onAdFailedToLoad");
			}
			
			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
				TLog.d("onAdLeftApplication");
			}
			
			@Override
			public void onAdOpened() {
				super.onAdOpened();
				TLog.d("onAdOpened");
			}
			
	        // Records the successful load first, because adViewVisibilityAdmob decides visibility
	        // from that flag.
	        @Override
	        public void onAdLoaded() {	
	        	super.onAdLoaded();
	        	TLog.d("onAdLoaded");
	        	isLoadAdView = true;     	        	
	        	adViewVisibilityAdmob();
	        }    	
		});
	}

    /**
     * Maps the load flag to visibility: VISIBLE once loaded, otherwise GONE. The null checks cover
     * calls made before addAdmobBanner has assigned the view.
     */
    private void adViewVisibilityAdmob() {
		if(isLoadAdView){
			if(mAdView != null){
				AdRequestManager.showAd(mAdView,  View.VISIBLE);
			}
		}else{
			if(mAdView != null){
				AdRequestManager.showAd(mAdView,  View.GONE);
			}
		}
	}    
}
