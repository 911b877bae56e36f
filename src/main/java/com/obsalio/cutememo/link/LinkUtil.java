/*
 * Reports whether a code lies in the inclusive range 20001 to 20015.
 */
package com.obsalio.cutememo.link;

public class LinkUtil {

    //アニフラ関連の判定
    public static boolean isAnifly(int code){
        if(code >= 20001 && code <= 20015){
            return true;
        }else{
            return false;
        }
    }

}
