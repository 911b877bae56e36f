/*
 * Resolves integer style ids into a CharacterType, an enum row holding a drawable resource, a text
 * color and a background kind. It then applies those values to ordinary views or to widget
 * RemoteViews. Every apply helper goes through getCharacterType, which scans the enum by rid and
 * falls back to a default when nothing matches, so callers never receive null and an unknown id
 * renders as WHITEBEAR. Some helpers return the resolved CharacterType, so a caller can look it up
 * once and reuse its color or background kind. Separately, a widget's chosen memo text and row id
 * are written to a SharedPreferences file named after the widget id and read back by that id; the
 * row id reads as 0 until setWidgetValue has stored one for that widget.
 */
package com.obsalio.cutememo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.obsalio.cutememo.R;

/**
 * Holds only static members, so every method is called on the class and no helper depends on
 * another call having run first.
 */
public class ResourceUtil {

    public static final String ANIFLY_PKGNAME = "com.hyomi.game.ani.fly.android";
    public static final String GOLGOR_PKGNAME = "com.hyomi.games.golgor";

    /**
     * Style ids that getCharacterType compares against CharacterType.rid. Each family has its own
     * numeric band (0–7 and 11–15, 101–112, 301–308, 401–406, 501–502, 1001–1019, 1021–1039,
     * 1101–1119, 10001–10042, 20001–20015), which keeps every rid distinct. New ids must stay
     * inside their own band, because the lookup keeps the last match and a repeated value would
     * let the later-declared constant win.
     */
    public static final int N_WHITEBEAR = 0;
    public static final int N_FROG = 1;
    public static final int N_PENGUIN = 2;
    public static final int N_BLACKCAT = 3;
    public static final int N_BEAR = 4;
    public static final int N_PINK_PENGUIN = 5;
    public static final int N_PINK_CAT = 6;
    public static final int N_PANDA = 7;

    public static final int N_BATMAN = 11;
    public static final int N_SPIDERMAN = 12;
    public static final int N_IRONMAN = 13;
    public static final int N_SIMSON = 14;
    public static final int N_MASTACHE = 15;

    /**
     * Card, plain and note styles share one band, 101–112, even though the note entries carry
     * colored drawables. All of them are SIMPLE backgrounds in the enum.
     */
    public static final int N_CARD_SPADE_A = 101;
    public static final int N_CARD_SPADE_7 = 102;
    public static final int N_CARD_HEART_A = 103;
    public static final int N_CARD_HEART_7 = 104;
    public static final int N_PLAIN_BLACK = 105;
    public static final int N_PLAIN_WHITE = 106;
    public static final int N_NOTE = 107;
    public static final int N_NOTE_BLUE = 108;
    public static final int N_NOTE_GREEN = 109;
    public static final int N_NOTE_ORANGE = 110;
    public static final int N_NOTE_PINK = 111;
    public static final int N_NOTE_YELLOW = 112;

    public static final int N_ICON_MAC_1 = 501;
    public static final int N_ICON_MAC_2 = 502;

    public static final int N_ILLUSTRATE_STARBUCKS_1 = 401;
    public static final int N_ILLUSTRATE_STARBUCKS_2 = 402;
    public static final int N_ILLUSTRATE_TOKTOK = 403;
    public static final int N_ILLUSTRATE_TREE = 404;
    public static final int N_ILLUSTRATE_RAINBOW = 405;
    public static final int N_ILLUSTRATE_HEART = 406;

    public static final int N_EMOTICON_HEART_1 = 301;
    public static final int N_EMOTICON_HEART_2 = 302;
    public static final int N_EMOTICON_HEART_3 = 303;
    public static final int N_EMOTICON_HEART_4 = 304;
    public static final int N_EMOTICON_HEART_5 = 305;
    public static final int N_EMOTICON_SMILE_1 = 306;
    public static final int N_EMOTICON_SMILE_2 = 307;
    public static final int N_EMOTICON_SMILE_3 = 308;

    /**
     * Three parallel color sets use fixed offsets from the same color order: a plain id plus 20
     * gives its REC twin, and plus 100 gives its LINE_ROUND twin. For example, BLUE is 1001,
     * REC_BLUE is 1021 and LINE_ROUND_BLUE is 1101, and WHITEGRAY follows the same pattern at
     * 1019, 1039 and 1119.
     */
    public static final int N_ONECOLOR_BLUE = 1001;
    public static final int N_ONECOLOR_BLUE2 = 1002;
    public static final int N_ONECOLOR_BROWN = 1003;
    public static final int N_ONECOLOR_BROWN2 = 1004;
    public static final int N_ONECOLOR_GRAY = 1005;
    public static final int N_ONECOLOR_GREEN = 1006;
    public static final int N_ONECOLOR_GREEN2 = 1007;
    public static final int N_ONECOLOR_PINK = 1008;
    public static final int N_ONECOLOR_PINK2 = 1009;
    public static final int N_ONECOLOR_PURPLE = 1010;
    public static final int N_ONECOLOR_RED = 1011;
    public static final int N_ONECOLOR_RED2 = 1012;
    public static final int N_ONECOLOR_SKYBLUE = 1013;
    public static final int N_ONECOLOR_WHITE = 1014;
    public static final int N_ONECOLOR_YELLOW = 1015;
    public static final int N_ONECOLOR_YELLOW2 = 1016;
    public static final int N_ONECOLOR_ORANGE = 1017;
    public static final int N_ONECOLOR_BLACK = 1018;
    public static final int N_ONECOLOR_WHITEGRAY = 1019;

    public static final int N_LINE_ROUND_BLUE = 1101;
    public static final int N_LINE_ROUND_BLUE2 = 1102;
    public static final int N_LINE_ROUND_BROWN = 1103;
    public static final int N_LINE_ROUND_BROWN2 = 1104;
    public static final int N_LINE_ROUND_GRAY = 1105;
    public static final int N_LINE_ROUND_GREEN = 1106;
    public static final int N_LINE_ROUND_GREEN2 = 1107;
    public static final int N_LINE_ROUND_PINK = 1108;
    public static final int N_LINE_ROUND_PINK2 = 1109;
    public static final int N_LINE_ROUND_PURPLE = 1110;
    public static final int N_LINE_ROUND_RED = 1111;
    public static final int N_LINE_ROUND_RED2 = 1112;
    public static final int N_LINE_ROUND_SKYBLUE = 1113;
    public static final int N_LINE_ROUND_WHITE = 1114;
    public static final int N_LINE_ROUND_YELLOW = 1115;
    public static final int N_LINE_ROUND_YELLOW2 = 1116;
    public static final int N_LINE_ROUND_ORANGE = 1117;
    public static final int N_LINE_ROUND_BLACK = 1118;
    public static final int N_LINE_ROUND_WHITEGRAY = 1119;

    public static final int N_ONECOLOR_REC_BLUE = 1021;
    public static final int N_ONECOLOR_REC_BLUE2 = 1022;
    public static final int N_ONECOLOR_REC_BROWN = 1023;
    public static final int N_ONECOLOR_REC_BROWN2 = 1024;
    public static final int N_ONECOLOR_REC_GRAY = 1025;
    public static final int N_ONECOLOR_REC_GREEN = 1026;
    public static final int N_ONECOLOR_REC_GREEN2 = 1027;
    public static final int N_ONECOLOR_REC_PINK = 1028;
    public static final int N_ONECOLOR_REC_PINK2 = 1029;
    public static final int N_ONECOLOR_REC_PURPLE = 1030;
    public static final int N_ONECOLOR_REC_RED = 1031;
    public static final int N_ONECOLOR_REC_RED2 = 1032;
    public static final int N_ONECOLOR_REC_SKYBLUE = 1033;
    public static final int N_ONECOLOR_REC_WHITE = 1034;
    public static final int N_ONECOLOR_REC_YELLOW = 1035;
    public static final int N_ONECOLOR_REC_YELLOW2 = 1036;
    public static final int N_ONECOLOR_REC_ORANGE = 1037;
    public static final int N_ONECOLOR_REC_BLACK = 1038;
    public static final int N_ONECOLOR_REC_WHITEGRAY = 1039;

    /**
     * Three blocks of 14 ids, each listing seven colors on the left side and then the same seven
     * on the right. Block n starts at 10001 + 14*(n-1), so block 2 starts at 10015 and block 3 at
     * 10029. A RIGHT id is its LEFT id plus 7, for example LEFT_BLACK 10001 and RIGHT_BLACK 10008.
     */
    public static final int N_CHAT_1_LEFT_BLACK = 10001;
    public static final int N_CHAT_1_LEFT_BLUE = 10002;
    public static final int N_CHAT_1_LEFT_GREEN = 10003;
    public static final int N_CHAT_1_LEFT_PINK = 10004;
    public static final int N_CHAT_1_LEFT_RED = 10005;
    public static final int N_CHAT_1_LEFT_WHITE = 10006;
    public static final int N_CHAT_1_LEFT_YELLOW = 10007;
    public static final int N_CHAT_1_RIGHT_BLACK = 10008;
    public static final int N_CHAT_1_RIGHT_BLUE = 10009;
    public static final int N_CHAT_1_RIGHT_GREEN = 10010;
    public static final int N_CHAT_1_RIGHT_PINK = 10011;
    public static final int N_CHAT_1_RIGHT_RED = 10012;
    public static final int N_CHAT_1_RIGHT_WHITE = 10013;
    public static final int N_CHAT_1_RIGHT_YELLOW = 10014;

    public static final int N_CHAT_2_LEFT_BLACK = 10015;
    public static final int N_CHAT_2_LEFT_BLUE = 10016;
    public static final int N_CHAT_2_LEFT_GREEN = 10017;
    public static final int N_CHAT_2_LEFT_PINK = 10018;
    public static final int N_CHAT_2_LEFT_RED = 10019;
    public static final int N_CHAT_2_LEFT_WHITE = 10020;
    public static final int N_CHAT_2_LEFT_YELLOW = 10021;
    public static final int N_CHAT_2_RIGHT_BLACK = 10022;
    public static final int N_CHAT_2_RIGHT_BLUE = 10023;
    public static final int N_CHAT_2_RIGHT_GREEN = 10024;
    public static final int N_CHAT_2_RIGHT_PINK = 10025;
    public static final int N_CHAT_2_RIGHT_RED = 10026;
    public static final int N_CHAT_2_RIGHT_WHITE = 10027;
    public static final int N_CHAT_2_RIGHT_YELLOW = 10028;

    public static final int N_CHAT_3_LEFT_BLACK = 10029;
    public static final int N_CHAT_3_LEFT_BLUE = 10030;
    public static final int N_CHAT_3_LEFT_GREEN = 10031;
    public static final int N_CHAT_3_LEFT_PINK = 10032;
    public static final int N_CHAT_3_LEFT_RED = 10033;
    public static final int N_CHAT_3_LEFT_WHITE = 10034;
    public static final int N_CHAT_3_LEFT_YELLOW = 10035;
    public static final int N_CHAT_3_RIGHT_BLACK = 10036;
    public static final int N_CHAT_3_RIGHT_BLUE = 10037;
    public static final int N_CHAT_3_RIGHT_GREEN = 10038;
    public static final int N_CHAT_3_RIGHT_PINK = 10039;
    public static final int N_CHAT_3_RIGHT_RED = 10040;
    public static final int N_CHAT_3_RIGHT_WHITE = 10041;
    public static final int N_CHAT_3_RIGHT_YELLOW = 10042;

    /**
     * Three blocks of five ids listing the same animals in the same order. The LEFT id is the base
     * id plus 5 and the FACE id is the base id plus 10, for example SQU 20001, SQU_LEFT 20006 and
     * SQU_FACE 20011.
     */
    public static final int N_ANIFLY_SQU = 20001;
    public static final int N_ANIFLY_PIG = 20002;
    public static final int N_ANIFLY_RAB = 20003;
    public static final int N_ANIFLY_MON = 20004;
    public static final int N_ANIFLY_DOG = 20005;

    public static final int N_ANIFLY_SQU_LEFT = 20006;
    public static final int N_ANIFLY_PIG_LEFT = 20007;
    public static final int N_ANIFLY_RAB_LEFT = 20008;
    public static final int N_ANIFLY_MON_LEFT = 20009;
    public static final int N_ANIFLY_DOG_LEFT = 20010;

    public static final int N_ANIFLY_SQU_FACE = 20011;
    public static final int N_ANIFLY_PIG_FACE = 20012;
    public static final int N_ANIFLY_RAB_FACE = 20013;
    public static final int N_ANIFLY_MON_FACE = 20014;
    public static final int N_ANIFLY_DOG_FACE = 20015;


    /**
     * Values stored in CharacterType.backgroundType. In the enum, the ANIFLY and character rows
     * use FULL and every other row uses SIMPLE. No method in this file branches on the value;
     * callers read it through getBackgroundType on a returned type.
     */
    public static final int BACKGROUND_TYPE_FULL = 0;
    public static final int BACKGROUND_TYPE_SIMPLE = 1;

    /**
     * One constant per selectable style. Lookups match on rid, not on the constant's name or
     * ordinal, so reordering constants leaves getCharacterType's results unchanged and shifts only
     * which index getRandom maps to which style.
     */
    public enum CharacterType{
        /**
         * Constructor arguments are, in order: rid, text color, drawable id and background type.
         * The character rows further down pass literal rids 0–15 instead of the N_ constants, so
         * those literals must stay equal to N_WHITEBEAR through N_MASTACHE for the ids to line up.
         * The LINE_ROUND rows pass raw ARGB ints whose top byte 0xFF makes the text fully opaque,
         * while the other rows use android.graphics.Color constants.
         */
        ANIFLY_SQU(N_ANIFLY_SQU, Color.BLACK, R.drawable.anifly_bg_frame_trim_squ_1, BACKGROUND_TYPE_FULL)
        ,ANIFLY_PIG(N_ANIFLY_PIG, Color.WHITE, R.drawable.anifly_bg_frame_trim_pig_1, BACKGROUND_TYPE_FULL)
        ,ANIFLY_RAB(N_ANIFLY_RAB, Color.BLACK, R.drawable.anifly_bg_frame_trim_rab_1, BACKGROUND_TYPE_FULL)
        ,ANIFLY_MON(N_ANIFLY_MON, Color.BLACK, R.drawable.anifly_bg_frame_trim_mon_1, BACKGROUND_TYPE_FULL)
        ,ANIFLY_DOG(N_ANIFLY_DOG, Color.WHITE, R.drawable.anifly_bg_frame_trim_dog_1, BACKGROUND_TYPE_FULL)

        ,ANIFLY_SQU_LEFT(N_ANIFLY_SQU_LEFT, Color.BLACK, R.drawable.anifly_bg_frame_trim_squ_2, BACKGROUND_TYPE_FULL)
        ,ANIFLY_PIG_LEFT(N_ANIFLY_PIG_LEFT, Color.BLACK, R.drawable.anifly_bg_frame_trim_pig_2, BACKGROUND_TYPE_FULL)
        ,ANIFLY_RAB_LEFT(N_ANIFLY_RAB_LEFT, Color.BLACK, R.drawable.anifly_bg_frame_trim_rab_2, BACKGROUND_TYPE_FULL)
        ,ANIFLY_MON_LEFT(N_ANIFLY_MON_LEFT, Color.BLACK, R.drawable.anifly_bg_frame_trim_mon_2, BACKGROUND_TYPE_FULL)
        ,ANIFLY_DOG_LEFT(N_ANIFLY_DOG_LEFT, Color.BLACK, R.drawable.anifly_bg_frame_trim_dog_2, BACKGROUND_TYPE_FULL)

        ,ANIFLY_SQU_FACE(N_ANIFLY_SQU_FACE, Color.BLACK, R.drawable.anifly_bg_frame_trim_face_squ, BACKGROUND_TYPE_FULL)
        ,ANIFLY_PIG_FACE(N_ANIFLY_PIG_FACE, Color.WHITE, R.drawable.anifly_bg_frame_trim_face_pig, BACKGROUND_TYPE_FULL)
        ,ANIFLY_RAB_FACE(N_ANIFLY_RAB_FACE, Color.BLACK, R.drawable.anifly_bg_frame_trim_face_rab, BACKGROUND_TYPE_FULL)
        ,ANIFLY_MON_FACE(N_ANIFLY_MON_FACE, Color.BLACK, R.drawable.anifly_bg_frame_trim_face_mon, BACKGROUND_TYPE_FULL)
        ,ANIFLY_DOG_FACE(N_ANIFLY_DOG_FACE, Color.WHITE, R.drawable.anifly_bg_frame_trim_face_dog, BACKGROUND_TYPE_FULL)

        //캐릭터
        ,WHITEBEAR(0, Color.BLACK, R.drawable.widget_bg_whitebear_trim, BACKGROUND_TYPE_FULL)
        ,FROG(1, Color.WHITE, R.drawable.widget_bg_frog_trim, BACKGROUND_TYPE_FULL)
        ,PENGUIN(2, Color.WHITE, R.drawable.widget_bg_penguin_trim, BACKGROUND_TYPE_FULL)
        ,BLACKCAT(3, Color.WHITE, R.drawable.widget_bg_blackcat_trim, BACKGROUND_TYPE_FULL)
        ,BEAR(4, Color.WHITE, R.drawable.widget_bg_bear_trim, BACKGROUND_TYPE_FULL)
        ,BATMAN(11, Color.WHITE, R.drawable.widget_bg_batman_trim, BACKGROUND_TYPE_FULL)
        ,SPIDERMAN(12, Color.WHITE, R.drawable.widget_bg_spider_trim, BACKGROUND_TYPE_FULL)
        ,IRONMAN(13, Color.DKGRAY, R.drawable.widget_bg_ironman_trim, BACKGROUND_TYPE_FULL)
        ,SIMSON(14, Color.DKGRAY, R.drawable.widget_bg_simson_trim, BACKGROUND_TYPE_FULL)
        ,MUSTACHE(15, Color.DKGRAY, R.drawable.widget_bg_mustache_trim, BACKGROUND_TYPE_FULL)

        ,PINK_PENGUIN(5, Color.WHITE, R.drawable.widget_bg_pink_penguin_trim, BACKGROUND_TYPE_FULL)
        ,PINK_CAT(6, Color.WHITE, R.drawable.widget_bg_pink_cat_trim, BACKGROUND_TYPE_FULL)
        ,PANDA(7, Color.BLACK, R.drawable.widget_bg_panda_trim, BACKGROUND_TYPE_FULL)


        //트럼프
        ,CARD_SPADE_A(N_CARD_SPADE_A, Color.BLACK, R.drawable.widget_bg_card_trim_s_a, BACKGROUND_TYPE_SIMPLE)
        ,CARD_SPADE_7(N_CARD_SPADE_7, Color.BLACK, R.drawable.widget_bg_card_trim_s_7, BACKGROUND_TYPE_SIMPLE)
        ,CARD_HEART_A(N_CARD_HEART_A, Color.RED, R.drawable.widget_bg_card_trim_h_a, BACKGROUND_TYPE_SIMPLE)
        ,CARD_HEART_7(N_CARD_HEART_7, Color.RED, R.drawable.widget_bg_card_trim_h_7, BACKGROUND_TYPE_SIMPLE)
        ,PLAIN_BLACK(N_PLAIN_BLACK, Color.WHITE, R.drawable.widget_bg_plain_black_trim, BACKGROUND_TYPE_SIMPLE)
        ,PLAIN_WHITE(N_PLAIN_WHITE, Color.BLACK, R.drawable.widget_bg_plain_white_trim, BACKGROUND_TYPE_SIMPLE)
        ,NOTE(N_NOTE, Color.DKGRAY, R.drawable.widget_bg_note_trim, BACKGROUND_TYPE_SIMPLE)
        ,NOTE_BLUE(N_NOTE_BLUE, Color.WHITE, R.drawable.widget_bg_note_color_blue, BACKGROUND_TYPE_SIMPLE)
        ,NOTE_GREEN(N_NOTE_GREEN, Color.WHITE, R.drawable.widget_bg_note_color_green, BACKGROUND_TYPE_SIMPLE)
        ,NOTE_ORANGE(N_NOTE_ORANGE, Color.WHITE, R.drawable.widget_bg_note_color_orange, BACKGROUND_TYPE_SIMPLE)
        ,NOTE_PINK(N_NOTE_PINK, Color.WHITE, R.drawable.widget_bg_note_color_pink, BACKGROUND_TYPE_SIMPLE)
        ,NOTE_YELLOW(N_NOTE_YELLOW, Color.BLACK, R.drawable.widget_bg_note_color_yellow, BACKGROUND_TYPE_SIMPLE)

        //아이콘
        ,ICON_MAC_1(N_ICON_MAC_1, Color.WHITE, R.drawable.widget_bg_mac_1, BACKGROUND_TYPE_SIMPLE)
        ,ICON_MAC_2(N_ICON_MAC_2, Color.BLACK, R.drawable.widget_bg_mac_2, BACKGROUND_TYPE_SIMPLE)


        //일러스트
        ,ILLUSTRATE_STARBUCKS_1(N_ILLUSTRATE_STARBUCKS_1, Color.BLACK, R.drawable.illustrate_startbucks_1, BACKGROUND_TYPE_SIMPLE)
        ,ILLUSTRATE_STARBUCKS_2(N_ILLUSTRATE_STARBUCKS_2, Color.BLACK, R.drawable.illustrate_startbucks_2, BACKGROUND_TYPE_SIMPLE)
        ,ILLUSTRATE_TOKTOK(N_ILLUSTRATE_TOKTOK, Color.BLACK, R.drawable.illustrate_toktok, BACKGROUND_TYPE_SIMPLE)
        ,ILLUSTRATE_TREE(N_ILLUSTRATE_TREE, Color.BLACK, R.drawable.illustrate_tree, BACKGROUND_TYPE_SIMPLE)
        ,ILLUSTRATE_HEART(N_ILLUSTRATE_HEART, Color.BLACK, R.drawable.illustrate_heart, BACKGROUND_TYPE_SIMPLE)
        ,ILLUSTRATE_RAINBOW(N_ILLUSTRATE_RAINBOW, Color.BLACK, R.drawable.illustrate_rainbow, BACKGROUND_TYPE_SIMPLE)

        //이모티콘
        ,EMOTI_HEART_1(N_EMOTICON_HEART_1, Color.WHITE, R.drawable.widget_emoticon_heart_1, BACKGROUND_TYPE_SIMPLE)
        ,EMOTI_HEART_2(N_EMOTICON_HEART_2, Color.DKGRAY, R.drawable.widget_emoticon_heart_2, BACKGROUND_TYPE_SIMPLE)
        ,EMOTI_HEART_3(N_EMOTICON_HEART_3, Color.BLACK, R.drawable.widget_emoticon_heart_3, BACKGROUND_TYPE_SIMPLE)
        ,EMOTI_HEART_4(N_EMOTICON_HEART_4, Color.WHITE, R.drawable.widget_emoticon_heart_4, BACKGROUND_TYPE_SIMPLE)
        ,EMOTI_HEART_5(N_EMOTICON_HEART_5, Color.WHITE, R.drawable.widget_emoticon_heart_5, BACKGROUND_TYPE_SIMPLE)
        ,EMOTI_SMILE_1(N_EMOTICON_SMILE_1, Color.WHITE, R.drawable.widget_emoticon_smile_1, BACKGROUND_TYPE_SIMPLE)
        ,EMOTI_SMILE_2(N_EMOTICON_SMILE_2, Color.DKGRAY, R.drawable.widget_emoticon_smile_2, BACKGROUND_TYPE_SIMPLE)
        ,EMOTI_SMILE_3(N_EMOTICON_SMILE_3, Color.BLACK, R.drawable.widget_emoticon_smile_3, BACKGROUND_TYPE_SIMPLE)

        //한줄짜리 배경
        ,ONECOLOR_BLUE(N_ONECOLOR_BLUE, Color.WHITE, R.drawable.widget_bg_onecolor_blue, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_BLUE2(N_ONECOLOR_BLUE2, Color.WHITE, R.drawable.widget_bg_onecolor_blue2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_BROWN(N_ONECOLOR_BROWN, Color.WHITE, R.drawable.widget_bg_onecolor_brown, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_BROWN2(N_ONECOLOR_BROWN2, Color.WHITE, R.drawable.widget_bg_onecolor_brown2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_GRAY(N_ONECOLOR_GRAY, Color.WHITE, R.drawable.widget_bg_onecolor_gray, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_GREEN(N_ONECOLOR_GREEN, Color.WHITE, R.drawable.widget_bg_onecolor_green, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_GREEN2(N_ONECOLOR_GREEN2, Color.WHITE, R.drawable.widget_bg_onecolor_green2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_PINK(N_ONECOLOR_PINK, Color.WHITE, R.drawable.widget_bg_onecolor_pink, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_PINK2(N_ONECOLOR_PINK2, Color.WHITE, R.drawable.widget_bg_onecolor_pink2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_PURPLE(N_ONECOLOR_PURPLE, Color.WHITE, R.drawable.widget_bg_onecolor_purple, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_RED(N_ONECOLOR_RED, Color.WHITE, R.drawable.widget_bg_onecolor_red, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_RED2(N_ONECOLOR_RED2, Color.WHITE, R.drawable.widget_bg_onecolor_red2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_SKYBLUE(N_ONECOLOR_SKYBLUE, Color.WHITE, R.drawable.widget_bg_onecolor_skyblue, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_WHITE(N_ONECOLOR_WHITE, Color.BLACK, R.drawable.widget_bg_onecolor_white, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_YELLOW(N_ONECOLOR_YELLOW, Color.DKGRAY, R.drawable.widget_bg_onecolor_yellow, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_YELLOW2(N_ONECOLOR_YELLOW2, Color.DKGRAY, R.drawable.widget_bg_onecolor_yellow2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_ORANGE(N_ONECOLOR_ORANGE, Color.WHITE, R.drawable.widget_bg_onecolor_orange, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_BLACK(N_ONECOLOR_BLACK, Color.WHITE, R.drawable.widget_bg_onecolor_black, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_WHITEGRAY(N_ONECOLOR_WHITEGRAY, Color.BLACK, R.drawable.widget_bg_onecolor_whitegray, BACKGROUND_TYPE_SIMPLE)

        ,LINE_ROUND_BLUE(N_LINE_ROUND_BLUE, 0xFF1C75BC, R.drawable.widget_bg_line_rd_blue, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_BLUE2(N_LINE_ROUND_BLUE2, 0xFF223F7D, R.drawable.widget_bg_line_rd_blue2, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_BROWN(N_LINE_ROUND_BROWN, 0xFFE9A02C, R.drawable.widget_bg_line_rd_brown, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_BROWN2(N_LINE_ROUND_BROWN2, 0xFF603913, R.drawable.widget_bg_line_rd_brown2, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_GRAY(N_LINE_ROUND_GRAY, 0xFF585858, R.drawable.widget_bg_line_rd_gray, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_GREEN(N_LINE_ROUND_GREEN, 0xFF7DC575, R.drawable.widget_bg_line_rd_green, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_GREEN2(N_LINE_ROUND_GREEN2, 0xFF1EA84A, R.drawable.widget_bg_line_rd_green2, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_PINK(N_LINE_ROUND_PINK, 0xFFF5A7C9, R.drawable.widget_bg_line_rd_pink, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_PINK2(N_LINE_ROUND_PINK2, 0xFFDE70AC, R.drawable.widget_bg_line_rd_pink2, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_PURPLE(N_LINE_ROUND_PURPLE, 0xFF662D91, R.drawable.widget_bg_line_rd_purple, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_RED(N_LINE_ROUND_RED, 0xFFEE2928, R.drawable.widget_bg_line_rd_red, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_RED2(N_LINE_ROUND_RED2, 0xFFE75A5A, R.drawable.widget_bg_line_rd_red2, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_SKYBLUE(N_LINE_ROUND_SKYBLUE, 0xFF3BBFEF, R.drawable.widget_bg_line_rd_skyblue, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_WHITE(N_LINE_ROUND_WHITE, 0xFFffffff, R.drawable.widget_bg_line_rd_white, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_YELLOW(N_LINE_ROUND_YELLOW, 0xFFFBD220, R.drawable.widget_bg_line_rd_yellow, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_YELLOW2(N_LINE_ROUND_YELLOW2, 0xFFEACB50, R.drawable.widget_bg_line_rd_yellow2, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_ORANGE(N_LINE_ROUND_ORANGE, 0xFFFAAF18, R.drawable.widget_bg_line_rd_orange, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_BLACK(N_LINE_ROUND_BLACK, 0xFF000000, R.drawable.widget_bg_line_rd_black, BACKGROUND_TYPE_SIMPLE)
        ,LINE_ROUND_WHITEGRAY(N_LINE_ROUND_WHITEGRAY, 0xFFCFCECE, R.drawable.widget_bg_line_rd_whitegray, BACKGROUND_TYPE_SIMPLE)

        ,ONECOLOR_REC_BLUE(N_ONECOLOR_REC_BLUE, Color.WHITE, R.drawable.widget_bg_onecolor_rec_blue, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_BLUE2(N_ONECOLOR_REC_BLUE2, Color.WHITE, R.drawable.widget_bg_onecolor_rec_blue2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_BROWN(N_ONECOLOR_REC_BROWN, Color.WHITE, R.drawable.widget_bg_onecolor_rec_brown, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_BROWN2(N_ONECOLOR_REC_BROWN2, Color.WHITE, R.drawable.widget_bg_onecolor_rec_brown2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_GRAY(N_ONECOLOR_REC_GRAY, Color.WHITE, R.drawable.widget_bg_onecolor_rec_gray, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_GREEN(N_ONECOLOR_REC_GREEN, Color.WHITE, R.drawable.widget_bg_onecolor_rec_green, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_GREEN2(N_ONECOLOR_REC_GREEN2, Color.WHITE, R.drawable.widget_bg_onecolor_rec_green2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_PINK(N_ONECOLOR_REC_PINK, Color.WHITE, R.drawable.widget_bg_onecolor_rec_pink, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_PINK2(N_ONECOLOR_REC_PINK2, Color.WHITE, R.drawable.widget_bg_onecolor_rec_pink2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_PURPLE(N_ONECOLOR_REC_PURPLE, Color.WHITE, R.drawable.widget_bg_onecolor_rec_purple, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_RED(N_ONECOLOR_REC_RED, Color.WHITE, R.drawable.widget_bg_onecolor_rec_red, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_RED2(N_ONECOLOR_REC_RED2, Color.WHITE, R.drawable.widget_bg_onecolor_rec_red2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_SKYBLUE(N_ONECOLOR_REC_SKYBLUE, Color.WHITE, R.drawable.widget_bg_onecolor_rec_skyblue, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_WHITE(N_ONECOLOR_REC_WHITE, Color.BLACK, R.drawable.widget_bg_onecolor_rec_white, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_YELLOW(N_ONECOLOR_REC_YELLOW, Color.DKGRAY, R.drawable.widget_bg_onecolor_rec_yellow, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_YELLOW2(N_ONECOLOR_REC_YELLOW2, Color.DKGRAY, R.drawable.widget_bg_onecolor_rec_yellow2, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_ORANGE(N_ONECOLOR_REC_ORANGE, Color.WHITE, R.drawable.widget_bg_onecolor_rec_orange, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_BLACK(N_ONECOLOR_REC_BLACK, Color.WHITE, R.drawable.widget_bg_onecolor_rec_black, BACKGROUND_TYPE_SIMPLE)
        ,ONECOLOR_REC_WHITEGRAY(N_ONECOLOR_REC_WHITEGRAY, Color.BLACK, R.drawable.widget_bg_onecolor_rec_whitegray, BACKGROUND_TYPE_SIMPLE)

        ,CHAT_1_LEFT_BLACK(N_CHAT_1_LEFT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_1_left_black, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_LEFT_BLUE(N_CHAT_1_LEFT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_1_left_blue, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_LEFT_GREEN(N_CHAT_1_LEFT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_1_left_green, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_LEFT_PINK(N_CHAT_1_LEFT_PINK, Color.WHITE, R.drawable.memo_bg_chat_1_left_pink, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_LEFT_RED(N_CHAT_1_LEFT_RED, Color.WHITE, R.drawable.memo_bg_chat_1_left_red, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_LEFT_WHITE(N_CHAT_1_LEFT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_1_left_white, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_LEFT_YELLOW(N_CHAT_1_LEFT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_1_left_yellow, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_RIGHT_BLACK(N_CHAT_1_RIGHT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_1_right_black, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_RIGHT_BLUE(N_CHAT_1_RIGHT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_1_right_blue, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_RIGHT_GREEN(N_CHAT_1_RIGHT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_1_right_green, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_RIGHT_PINK(N_CHAT_1_RIGHT_PINK, Color.WHITE, R.drawable.memo_bg_chat_1_right_pink, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_RIGHT_RED(N_CHAT_1_RIGHT_RED, Color.WHITE, R.drawable.memo_bg_chat_1_right_red, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_RIGHT_WHITE(N_CHAT_1_RIGHT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_1_right_white, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_1_RIGHT_YELLOW(N_CHAT_1_RIGHT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_1_right_yellow, BACKGROUND_TYPE_SIMPLE)

        ,CHAT_2_LEFT_BLACK(N_CHAT_2_LEFT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_2_left_black, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_LEFT_BLUE(N_CHAT_2_LEFT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_2_left_blue, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_LEFT_GREEN(N_CHAT_2_LEFT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_2_left_green, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_LEFT_PINK(N_CHAT_2_LEFT_PINK, Color.WHITE, R.drawable.memo_bg_chat_2_left_pink, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_LEFT_RED(N_CHAT_2_LEFT_RED, Color.WHITE, R.drawable.memo_bg_chat_2_left_red, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_LEFT_WHITE(N_CHAT_2_LEFT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_2_left_white, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_LEFT_YELLOW(N_CHAT_2_LEFT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_2_left_yellow, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_RIGHT_BLACK(N_CHAT_2_RIGHT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_2_right_black, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_RIGHT_BLUE(N_CHAT_2_RIGHT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_2_right_blue, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_RIGHT_GREEN(N_CHAT_2_RIGHT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_2_right_green, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_RIGHT_PINK(N_CHAT_2_RIGHT_PINK, Color.WHITE, R.drawable.memo_bg_chat_2_right_pink, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_RIGHT_RED(N_CHAT_2_RIGHT_RED, Color.WHITE, R.drawable.memo_bg_chat_2_right_red, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_RIGHT_WHITE(N_CHAT_2_RIGHT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_2_right_white, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_2_RIGHT_YELLOW(N_CHAT_2_RIGHT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_2_right_yellow, BACKGROUND_TYPE_SIMPLE)

        ,CHAT_3_LEFT_BLACK(N_CHAT_3_LEFT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_3_left_black, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_LEFT_BLUE(N_CHAT_3_LEFT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_3_left_blue, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_LEFT_GREEN(N_CHAT_3_LEFT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_3_left_green, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_LEFT_PINK(N_CHAT_3_LEFT_PINK, Color.WHITE, R.drawable.memo_bg_chat_3_left_pink, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_LEFT_RED(N_CHAT_3_LEFT_RED, Color.WHITE, R.drawable.memo_bg_chat_3_left_red, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_LEFT_WHITE(N_CHAT_3_LEFT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_3_left_white, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_LEFT_YELLOW(N_CHAT_3_LEFT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_3_left_yellow, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_RIGHT_BLACK(N_CHAT_3_RIGHT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_3_right_black, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_RIGHT_BLUE(N_CHAT_3_RIGHT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_3_right_blue, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_RIGHT_GREEN(N_CHAT_3_RIGHT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_3_right_green, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_RIGHT_PINK(N_CHAT_3_RIGHT_PINK, Color.WHITE, R.drawable.memo_bg_chat_3_right_pink, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_RIGHT_RED(N_CHAT_3_RIGHT_RED, Color.WHITE, R.drawable.memo_bg_chat_3_right_red, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_RIGHT_WHITE(N_CHAT_3_RIGHT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_3_right_white, BACKGROUND_TYPE_SIMPLE)
        ,CHAT_3_RIGHT_YELLOW(N_CHAT_3_RIGHT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_3_right_yellow, BACKGROUND_TYPE_SIMPLE)
        ;

        /**
         * App-level style id, matched in getCharacterType. It lives in a separate number space
         * from drawable, which is an Android resource id.
         */
        private int rid;
        /**
         * ARGB int passed unchanged to setTextColor by the text-color helpers, chosen per row to
         * be readable over that row's drawable.
         */
        private int color;
        /**
         * R.drawable id that the helpers set as a view background, or as an ImageView source in
         * setWidgetImageResource.
         */
        private int drawable;
        /**
         * Holds either BACKGROUND_TYPE_FULL or BACKGROUND_TYPE_SIMPLE.
         */
        private int backgroundType;


        /**
         * Fields are assigned only here and have no setters, so each constant's four values are
         * fixed for the life of the process.
         */
        private CharacterType(int rid, int color, int drawable, int backgroundType){
            this.rid = rid;
            this.color = color;
            this.drawable = drawable;
            this.backgroundType = backgroundType;
        }

        /**
         * rid is the key a caller supplies for lookup; the drawable, not the rid, is what ends up
         * on a view.
         */
        public int getRid() {
            return rid;
        }
        public int getColor() {
            return color;
        }
        public int getDrawable() {
            return drawable;
        }
        public int getBackgroundType(){
            return backgroundType;
        }
        /**
         * Picks uniformly over every constant, including chat bubbles and line styles as well as
         * characters. Math.random() returns a value in [0,1), so the cast floors the product into
         * 0..length-1. With the 155 constants declared, 0.999 gives 154.845, which becomes index
         * 154, and the index can never reach 155. values() returns a fresh array copy on each
         * call, and this line calls it twice.
         */
        public static CharacterType getRandom() {
            return values()[(int) (Math.random() * values().length)];
        }
    }

    //위젯에서 쓰는 리소스 관
    public static String PREFS_NAME_SELECT_MEMO_STR = "memostr.",
            PREFS_NAME_SELECT_MEMO = "com.cutememo.selectmemo.pref.",
            PREFS_NAME_SELECT_MEMO_ROWID = "rid.";

    //위젯 배경을 설정하는데 값을 가져와서 설정
    public static void setWidgetBg(int vId, int resourceId, RemoteViews rViews){
        // getCharacterType never returns null, so getDrawable can be chained without a check, and
        // an unrecognised resourceId shows the WHITEBEAR background.
        CharacterType selectCt = getCharacterType(resourceId);

        // RemoteViews cannot hold a reference to the view. Instead it records the method name and
        // the drawable id, and the widget host later calls View.setBackgroundResource on vId when
        // it applies the views. The name string must exactly match a remotable int setter, or
        // applying the views fails on the host side.
        rViews.setInt(vId, "setBackgroundResource", selectCt.getDrawable());
    }

    //위젯에 image resource설정
    public static void setWidgetImageResource(int vId, int resourceId, RemoteViews rViews){
        // Resolves the id the same way as setWidgetBg but uses the drawable as the image source
        // rather than the background, so vId must name an ImageView in the widget layout.
        CharacterType selectCt = getCharacterType(resourceId);

        // Like the other RemoteViews helpers, this only queues the change; the widget shows it
        // once the caller pushes rViews through AppWidgetManager.
        rViews.setImageViewResource(vId, selectCt.getDrawable());
    }

    //위젯에 text resource설정
    public static void setWidgetTextColor(int vId, int resourceId, RemoteViews rViews){
        CharacterType selectCt = getCharacterType(resourceId);

        // Sets only the text color and leaves the background alone. Pairing this call with
        // setWidgetBg on the same resourceId gives the text the color chosen for that drawable.
        rViews.setTextColor(vId, selectCt.getColor());
    }

    /**
     * Thin wrapper that queues the text on rViews; it does not look up any style.
     */
    public static void setText(String text, int vId, RemoteViews rViews){
        rViews.setTextViewText(vId, text);
    }
    public static int isTextColorForce(int rowId){
        return android.graphics.Color.BLUE;
    }


    /**
     * Accepts any View, whatever its name suggests. It sets only the background drawable and
     * returns the resolved type, so the caller can read the color or background kind without
     * scanning again.
     */
    public static CharacterType setBackgroundTodoListView(int resourceId, View relativeLayout ){
        CharacterType selectCt = getCharacterType(resourceId);

        relativeLayout.setBackgroundResource(selectCt.getDrawable());
        return selectCt;
    }


    //setBackground 와 같지만 배경 타입 뿐만이 아닌 다른 리소스에 대해서 해주는것
    public static CharacterType setTextEdit(int resourceId, EditText detailEditText) {
        // A single lookup feeds both the background step and the color step below, so both always
        // come from the same row, including the WHITEBEAR fallback.
        CharacterType selectCt = getCharacterType(resourceId);

        detailEditText.setBackgroundResource(selectCt.getDrawable());
        // Applies the text color tied to the drawable just set. Without this step the EditText
        // would keep its theme text color over a background that may be dark or light.
        setTextEditColor(selectCt, detailEditText);


        // Returns the type so a caller can later recolor through setTextEditColor without another
        // lookup.
        return selectCt;
    }



    /**
     * Takes an already resolved type, so a caller holding one from setTextEdit or getCharacterType
     * can recolor without rescanning the enum. A null selectCt throws NullPointerException here.
     */
    public static void setTextEditColor(CharacterType selectCt, EditText detailEditText) {
        detailEditText.setTextColor(selectCt.getColor());
    }

    /**
     * TextView counterpart of setTextEdit: background and text color come from one lookup, and the
     * type is returned.
     */
    public static CharacterType setTextView(int resourceId, TextView detailTextView) {
        CharacterType selectCt = getCharacterType(resourceId);

        detailTextView.setBackgroundResource(selectCt.getDrawable());
        setTextViewColor(selectCt, detailTextView);
        return selectCt;
    }


    /**
     * Same as setTextEditColor but declared for TextView. EditText extends TextView, so this also
     * accepts an EditText.
     */
    public static void setTextViewColor(CharacterType selectCt,
                                        TextView detailTextView) {
        detailTextView.setTextColor(selectCt.getColor());
    }

    //image view에 배경 설정
    public static void setImageViewBg(int resourceId, ImageView rowImg) {
        // Sets the drawable as the ImageView's background, not its image, so any source image
        // already on rowImg is still drawn on top of it.
        CharacterType selectCt = getCharacterType(resourceId);

        rowImg.setBackgroundResource(selectCt.getDrawable());

    }


    /**
     * Sets the type's drawable as the TextView background, whatever the name says about color; the
     * text color is left unchanged.
     */
    public static void setTextViewBgColor(int resourceId, TextView tv){
        CharacterType selectCt = getCharacterType(resourceId);

        tv.setBackgroundResource(selectCt.getDrawable());

    }


    /**
     * General form of setImageViewBg and setTextViewBgColor for any View: background only, with no
     * return value.
     */
    public static void setViewBg(int resourceId, View v){
        CharacterType selectCt = getCharacterType(resourceId);

        v.setBackgroundResource(selectCt.getDrawable());

    }

    /**
     * Sets only the text color; the view's background is not changed.
     */
    public static void setTextViewTextColor(int resourceId, TextView tv){
        CharacterType selectCt = getCharacterType(resourceId);
        setTextViewColor(selectCt, tv);
    }


    //리소스 값(rid)로 캐릭터 찾아오기
    public static CharacterType getCharacterType(int resourceId){
        // Starts as null so the block after the loop can tell a miss from a hit.
        CharacterType selectCt = null;
        //줬던 id로 찾아서 get함. 빌트인 함수가(일러스트 같은것) 아닌 것들은 발견 못함. 그런것은 아래에서 처리함.
        for (CharacterType ct : CharacterType.values()) {
            // The loop does not break, so if a rid were repeated, the last constant in declaration
            // order would win; with the current distinct rids the result is the single match. Each
            // call walks all 155 constants.
            if (ct.getRid() == (resourceId)){
                selectCt = ct;
            }

        }

        //일러스트 같은애들은 검색이 안됨. 그것들 다 디폴트 처리를 위해 때려박음
        if (selectCt == null){
            // Reached only when no rid matched. These comparisons test the id against generated
            // drawable resource ids and map a few of them to specific characters. Because the rid
            // scan runs first, an id equal to some rid never reaches these checks.
            if (resourceId == R.drawable.abc_btn_check_to_on_mtrl_000){
                selectCt = CharacterType.WHITEBEAR;
            } else if (resourceId == R.drawable.abc_btn_check_material){
                selectCt = CharacterType.PENGUIN;
            } else if (resourceId == R.drawable.abc_btn_borderless_material){
                selectCt = CharacterType.FROG;
                //개구리

            } else if (resourceId == R.drawable.abc_action_bar_item_background_material){
                selectCt = CharacterType.BLACKCAT;
                //검은고양이
            }  else if (resourceId == R.drawable.abc_ab_share_pack_mtrl_alpha){
                selectCt = CharacterType.BEAR;
                //곰
            } else{
                // Catches every other unmatched id, so the method never returns null. For example,
                // resourceId 9 matches no rid (8–10 are unassigned) and resolves to WHITEBEAR.
                selectCt = CharacterType.WHITEBEAR;
            }

        }

        return selectCt;
    }


    //위젯 미모 sharedpref에 저장하기.
    public static void setWidgetValue(Context context, String memoStr, int appWidgetId, int rowId){

        // Uses one preferences file per widget, named by the prefix plus the id: appWidgetId 42
        // gives the file "com.cutememo.selectmemo.pref.42". The id is also appended to each key
        // below, so a reader must rebuild both the file name and the key the same way.
        SharedPreferences.Editor prefs = context.getSharedPreferences(
                PREFS_NAME_SELECT_MEMO + String.valueOf(appWidgetId), Context.MODE_PRIVATE)
                .edit();

        // For widget 42 the key is "memostr.42" and holds the memo text; no method in this file
        // reads it back.
        prefs.putString(PREFS_NAME_SELECT_MEMO_STR + String.valueOf(appWidgetId), memoStr);
        // For widget 42 the key is "rid.42" and holds the row id that getWidgetValueRowId returns.
        prefs.putInt(PREFS_NAME_SELECT_MEMO_ROWID + String.valueOf(appWidgetId), rowId);


        // commit() writes synchronously on the calling thread and applies both puts together, so a
        // reader never finds the text stored without the row id.
        prefs.commit();
    }

    //위젯 미모 ROWID 값 가져오기
    public static int getWidgetValueRowId(Context context, int appWidgetId){

        //위젯 선택정보를 다시 가져옴
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME_SELECT_MEMO + String.valueOf(appWidgetId), Context.MODE_PRIVATE);

        // Rebuilds the same file name and the "rid." key plus the widget id that setWidgetValue
        // used. It returns 0 when that widget has never been saved, so a stored row id of 0 and a
        // missing one read the same.
        int memoRowId = prefs.getInt(PREFS_NAME_SELECT_MEMO_ROWID + String.valueOf(appWidgetId), 0);

        return memoRowId;
    }

}
