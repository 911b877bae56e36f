/*
 * Holds a public, mutable static ad place ID for in-app ad page requests.
 */
package com.obsalio.cutememo.libutil;

public class BaiduRequestManager {
    public static String adPlaceId = "YOUR_BAIDU_AD_PLACE_ID"; //アプリ内広告ページリクエストID
}
