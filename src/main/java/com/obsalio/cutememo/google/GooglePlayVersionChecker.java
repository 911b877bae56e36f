/*
 * Compares the installed app's versionName with a given latest version string. When the latest is
 * newer by these rules, it calls AlertUtil.needUpgrade and returns true. Both strings are split on
 * dots into up to three integer parts, with missing parts counting as 0. The parts are checked in
 * order: first, then second, then third. needUpgrade is static and does not use the AsyncTask part
 * of the class.
 */
package com.obsalio.cutememo.google;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.obsalio.cutememo.util.AlertUtil;
import com.obsalio.cutememo.util.TLog;

public class GooglePlayVersionChecker extends AsyncTask<Void, String, String> {

    private static final String TAG = "GooglePlayVersionChecker";
    String newVersion;

    @Override
    protected String doInBackground(Void... params) {
        newVersion = null;
        return newVersion;
    }

    /**
     * Returns false, with no alert, in three cases: the versions are equal, the latest is older in
     * its first or second part, or a part is not an integer.
     */
    public static boolean needUpgrade(Context mContext, String latestVersion){
        PackageInfo pInfo = null;
        try {
            pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String currentVersion = pInfo.versionName;
        TLog.d( "latestVersion" + latestVersion);
        TLog.d( "currentVersion" + currentVersion);
        try {

            String[] curVerS;
            String[] latestVerS;
            int latestVer0, latestVer1, latestVer2;
            int currentVer0, currentVer1, currentVer2;
            latestVer0 = latestVer1 = latestVer2 = 0;
            currentVer0 = currentVer1 = currentVer2 = 0;
            if(currentVersion != null && currentVersion.length() > 0){
                curVerS = currentVersion.split("\\.");
                TLog.d( "latestVersion length" + curVerS.length);
                if(curVerS != null){
                    if(curVerS.length > 0)   currentVer0 = Integer.parseInt(curVerS[0]);
                    if(curVerS.length > 1)   currentVer1 = Integer.parseInt(curVerS[1]);
                    if(curVerS.length > 2)   currentVer2 = Integer.parseInt(curVerS[2]);
                }
            }
            // A null or empty latest version leaves all three parts at 0, and the > 0 tests below
            // then keep every branch from firing.
            if(latestVersion != null && latestVersion.length() > 0){
                latestVerS = latestVersion.split("\\.");
                if(latestVerS != null){
                    if(latestVerS.length > 0)   latestVer0 = Integer.parseInt(latestVerS[0]);
                    if(latestVerS.length > 1)   latestVer1 = Integer.parseInt(latestVerS[1]);
                    if(latestVerS.length > 2)   latestVer2 = Integer.parseInt(latestVerS[2]);
                }
            }
            // Example: current "1.9.9" and latest "2.0.0" give 2 > 1, a major upgrade, whatever
            // the other parts are.
            if(latestVer0 >  currentVer0 && latestVer0 > 0) {
                TLog.d( "latestVersion Major Upgrade " + latestVer0 + " " +currentVer0);
                AlertUtil.needUpgrade(mContext, false);
                return true;
            }
            // Example: current "1.2.7" and latest "1.3.0" have equal first parts and 3 > 2, so
            // this returns true even though the third part is lower.
            if(latestVer0 == currentVer0 && latestVer1 >  currentVer1 && latestVer1 > 0) {
                TLog.d( "latestVersion Minor Upgrade " +latestVer1 + " " +currentVer1);
                AlertUtil.needUpgrade(mContext, false);
                return true;
            }
            TLog.d( "latestVersion Date Upgrade" + latestVer2 + " " + currentVer2);
            // The third part uses != rather than >, so any difference triggers it when major and
            // minor match, and this alert passes true instead of false.
            if(latestVer0 == currentVer0 && latestVer1 == currentVer1
                    && latestVer2 !=  currentVer2 && latestVer2 > 0) {
                TLog.d( "latestVersion Date Upgrade" + latestVer2 + " " + currentVer2);
                AlertUtil.needUpgrade(mContext, true);
                return true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }
}
