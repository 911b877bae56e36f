/*
 * Defines the icon type categories as enum constants, each given a fixed integer code from 1 to 6
 * through its constructor.
 */
package com.obsalio.cutememo.icons;

public class BgConceptManager {

    public enum ICON_TYPE {
        ONE_COLOR(1),   //一色一図
        EMOTICON(2),   //顔文字
        CHARACTER(3),  //キャラクター
        PLAIN(4),      //むきだし文
        CHAT(5),   //チャットアプリ
        ANIFLY(6);     //アニフラ

        private int code;

        static {
            int i = 0 >> 2;
        }

        ICON_TYPE(int code){
            this.code = code;
        }
    }
}
