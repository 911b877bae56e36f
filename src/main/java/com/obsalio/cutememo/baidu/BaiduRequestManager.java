/*
 * Holds one public static ad place id, readable and reassignable process-wide.
 */
package com.obsalio.cutememo.baidu;

public class BaiduRequestManager {

    public static String adPlaceId = "YOUR_BAIDU_AD_PLACE_ID";
}
