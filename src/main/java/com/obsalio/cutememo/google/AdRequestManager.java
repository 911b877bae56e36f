/*
 * Holds the ad unit id constants and static helpers for showing ads: one shows an interstitial,
 * two set a banner or native ad view's visibility to the flag the caller passes, and one decides
 * from the stored launch count whether this launch should show an ad.
 */
package com.obsalio.cutememo.google;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.TLog;

/**
 * Ad 매니저
 *
 */
public class AdRequestManager {

	public static final String AD_ID_TEST_DEVICE_ADMOB = "YOUR_TEST_DEVICE_ID";

	public static final String AD_ID_BANNER_ADMOB = "YOUR_ADMOB_BANNER_ID";

	public static final String AD_ID_INTERSTITIAL_ADMOB = "YOUR_ADMOB_INTERSTITIAL_ID";

	public static final String AD_ID_INTERSTITIAL_ADMOB_DDAY = "YOUR_ADMOB_INTERSTITIAL_DDAY_ID";

	public static final String AD_ID_INTERSTITIAL_ADMOB_TODO = "YOUR_ADMOB_INTERSTITIAL_TODO_ID";

	//fit

	public static final String AD_ID_BANNER_ADFIT = "YOUR_ADFIT_BANNER_ID";

	public static final String AD_ID_INTERSTITIAL_ADFIT = "YOUR_ADFIT_INTERSTITIAL_ID";



	/**
	 * 광고 보여주기
	 * @param ad
	 */
	public static void showAd (InterstitialAd ad) {

		ad.show();
	}

	/**
	 * 광고 보여주기
	 * @param ad
	 * @param visibleFlag
	 */
	public static void showAd (AdView ad, int visibleFlag) {
		ad.setVisibility(visibleFlag);

	}

	/**
	 * 광고 보여주기
	 * @param ad
	 * @param visibleFlag
	 */
	public static void showAd (NativeExpressAdView ad, int visibleFlag) {
		ad.setVisibility(visibleFlag);

	}

	public static void showAdCheat(Context context) {

		String charKey = PreferenceUtil.getCheatkey(context);

		if (charKey.equalsIgnoreCase("hads")) {

		}

	}

	/**
	 * True on every fifth launch by count: 5 and 10 give true, 7 gives false, and a count of 0
	 * also gives true because 0 % 5 is 0.
	 */
	public static boolean isLaunchCount() {
		int launchCount = PreferenceUtil.getAppCountLaunch();

		TLog.d("isNoAd count " + launchCount);

		if (launchCount % 5 == 0) {
			return true;
		}

		return false;

	}



}
