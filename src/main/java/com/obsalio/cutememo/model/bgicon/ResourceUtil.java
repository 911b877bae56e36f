/*
 * Maps integer character ids to a text color, a background drawable and a background kind, and
 * applies them to widget RemoteViews or to ordinary Views and TextViews. Each applying method
 * first calls getCharacterType, which scans the CharacterType entries in declaration order and
 * falls back to WHITEBEAR when no id matches, so an unknown id still yields a valid look. The
 * class also stores and reads one memo row id per widget in SharedPreferences. Both the file name
 * and the key are built from the widget id, so setWidgetValue and getWidgetValueRowId must keep
 * using the same prefixes. No instance state exists; every member is static.
 */
package com.obsalio.cutememo.model.bgicon;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.obsalio.cutememo.R;

/**
 * 캐릭터 타입별 배경 설정을 위한 유틸 클래스
 */
public class ResourceUtil {

	// 위젯 관리용 설정값
	public static String PREFS_NAME_SELECT_MEMO="com.cutememo.selectmemo.pref.";
	/**
	 * Key prefix for the stored row id; the widget id is appended again inside the per-widget
	 * file, giving for widget 42 the key "rid.42".
	 */
	public static String PREFS_NAME_SELECT_MEMO_ROWID="rid.";
	/**
	 * Another key prefix in the same per-widget naming scheme; the two preference methods below
	 * build their keys only from the row-id prefix.
	 */
	public static String PREFS_NAME_SELECT_MEMO_STR="memostr.";

	/**
	 * Values for the last CharacterType constructor argument; each entry carries one of the two
	 * and exposes it through getBackgroundType, while nothing in this class branches on it.
	 */
	public static final int BACKGROUND_TYPE_FULL 	= 0;
	public static final int BACKGROUND_TYPE_SIMPLE 	= 1;
	
	// 캐릭터 타입 구분값
	public static final int N_WHITEBEAR = 0;
	public static final int N_FROG = 1;
	public static final int N_PENGUIN = 2;
	public static final int N_BLACKCAT = 3;
	public static final int N_BEAR = 4;
	public static final int N_PINK_PENGUIN = 5;
	public static final int N_PINK_CAT = 6;
	public static final int N_PANDA = 7;
	
	/**
	 * The second character block starts at 11, leaving 8 to 10 unused, so those ids resolve to the
	 * WHITEBEAR fallback.
	 */
	public static final int N_BATMAN = 11;
	public static final int N_SPIDERMAN = 12;
	public static final int N_IRONMAN = 13;
	public static final int N_SIMSON = 14;
	public static final int N_MASTACHE = 15;

	public static final int N_DOG_DM = 16;
	public static final int N_DOG2_DM = 17;
	/**
	 * These three ids have no CharacterType entry, so getCharacterType returns WHITEBEAR for 18,
	 * 19 and 20.
	 */
	public static final int N_ODG = 18;
	public static final int N_ODG2 = 19;
	public static final int N_ODG3 = 20;
	
	/**
	 * Ids from 101 upward mark the card, plain and note backgrounds, all of which use
	 * BACKGROUND_TYPE_SIMPLE in the enum.
	 */
	public static final int N_CARD_SPADE_A = 101;
	public static final int N_CARD_SPADE_7 = 102;
	public static final int N_CARD_HEART_A = 103;
	public static final int N_CARD_HEART_7 = 104;
	public static final int N_PLAIN_BLACK = 105;
	public static final int N_PLAIN_WHITE = 106;
	public static final int N_NOTE= 107;
	public static final int N_NOTE_BLUE = 108;
	public static final int N_NOTE_GREEN =109;
	public static final int N_NOTE_ORANGE = 110;
	public static final int N_NOTE_PINK = 111;
	public static final int N_NOTE_YELLOW= 112;
	
	/**
	 * The icon block sits at 501, above the 401 and 301 blocks declared after it; declaration
	 * order here has no effect on lookups.
	 */
	public static final int N_ICON_MAC_1= 501;
	public static final int N_ICON_MAC_2= 502;
	
	public static final int N_ILLUSTRATE_STARBUCKS_1= 401;
	public static final int N_ILLUSTRATE_STARBUCKS_2= 402;
	public static final int N_ILLUSTRATE_TOKTOK= 403;
	public static final int N_ILLUSTRATE_TREE= 404;
	public static final int N_ILLUSTRATE_RAINBOW= 405;
	public static final int N_ILLUSTRATE_HEART= 406;
	
	/**
	 * Emoticon ids run 301 to 308, five heart variants followed by three smile variants.
	 */
	public static final int N_EMOTICON_HEART_1= 301;
	public static final int N_EMOTICON_HEART_2= 302;
	public static final int N_EMOTICON_HEART_3= 303;
	public static final int N_EMOTICON_HEART_4= 304;
	public static final int N_EMOTICON_HEART_5= 305;
	public static final int N_EMOTICON_SMILE_1= 306;
	public static final int N_EMOTICON_SMILE_2= 307;
	public static final int N_EMOTICON_SMILE_3= 308;

	/**
	 * Round one-color ids run 1001 to 1019; the rectangular block reuses the same color order at
	 * 1021 to 1039 and the line-round block at 1101 to 1119, so the last two digits name the same
	 * color in all three.
	 */
	public static final int N_ONECOLOR_BLUE= 1001;
	public static final int N_ONECOLOR_BLUE2= 1002;
	public static final int N_ONECOLOR_BROWN= 1003;
	public static final int N_ONECOLOR_BROWN2= 1004;
	public static final int N_ONECOLOR_GRAY= 1005;
	public static final int N_ONECOLOR_GREEN= 1006;
	public static final int N_ONECOLOR_GREEN2= 1007;
	public static final int N_ONECOLOR_PINK= 1008;
	public static final int N_ONECOLOR_PINK2= 1009;
	public static final int N_ONECOLOR_PURPLE= 1010;
	public static final int N_ONECOLOR_RED= 1011;
	public static final int N_ONECOLOR_RED2= 1012;
	public static final int N_ONECOLOR_SKYBLUE= 1013;
	public static final int N_ONECOLOR_WHITE= 1014;
	public static final int N_ONECOLOR_YELLOW= 1015;
	public static final int N_ONECOLOR_YELLOW2= 1016;
	public static final int N_ONECOLOR_ORANGE= 1017;
	public static final int N_ONECOLOR_BLACK= 1018;
	public static final int N_ONECOLOR_WHITEGRAY= 1019;
	
	/**
	 * Same color order as the one-color block, shifted by 100, e.g. PINK2 is 1009 there and 1109
	 * here.
	 */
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

	/**
	 * Shifted by 20 from the round one-color block, e.g. ONECOLOR_PINK2 1009 becomes
	 * ONECOLOR_REC_PINK2 1029, which stays below the line-round range starting at 1101.
	 */
	public static final int N_ONECOLOR_REC_BLUE= 1021;
	public static final int N_ONECOLOR_REC_BLUE2= 1022;
	public static final int N_ONECOLOR_REC_BROWN= 1023;
	public static final int N_ONECOLOR_REC_BROWN2= 1024;
	public static final int N_ONECOLOR_REC_GRAY= 1025;
	public static final int N_ONECOLOR_REC_GREEN= 1026;
	public static final int N_ONECOLOR_REC_GREEN2= 1027;
	public static final int N_ONECOLOR_REC_PINK= 1028;
	public static final int N_ONECOLOR_REC_PINK2= 1029;
	public static final int N_ONECOLOR_REC_PURPLE= 1030;
	public static final int N_ONECOLOR_REC_RED= 1031;
	public static final int N_ONECOLOR_REC_RED2= 1032;
	public static final int N_ONECOLOR_REC_SKYBLUE= 1033;
	public static final int N_ONECOLOR_REC_WHITE= 1034;
	public static final int N_ONECOLOR_REC_YELLOW= 1035;
	public static final int N_ONECOLOR_REC_YELLOW2= 1036;
	public static final int N_ONECOLOR_REC_ORANGE= 1037;
	public static final int N_ONECOLOR_REC_BLACK= 1038;
	public static final int N_ONECOLOR_REC_WHITEGRAY= 1039;

	/**
	 * Chat-bubble ids follow 10001 + 14 × (style − 1) + 7 × side + color, with side 0 for left and
	 * 1 for right and colors in the order black, blue, green, pink, red, white, yellow;
	 * CHAT_2_RIGHT_PINK is 10001 + 14 + 7 + 3 = 10025.
	 */
	public static final int N_CHAT_1_LEFT_BLACK = 10001;
	public static final int N_CHAT_1_LEFT_BLUE= 10002;
	public static final int N_CHAT_1_LEFT_GREEN= 10003;
	public static final int N_CHAT_1_LEFT_PINK= 10004;
	public static final int N_CHAT_1_LEFT_RED= 10005;
	public static final int N_CHAT_1_LEFT_WHITE= 10006;
	public static final int N_CHAT_1_LEFT_YELLOW= 10007;

	public static final int N_CHAT_1_RIGHT_BLACK = 10008;
	public static final int N_CHAT_1_RIGHT_BLUE= 10009;
	public static final int N_CHAT_1_RIGHT_GREEN= 10010;
	public static final int N_CHAT_1_RIGHT_PINK= 10011;
	public static final int N_CHAT_1_RIGHT_RED= 10012;
	public static final int N_CHAT_1_RIGHT_WHITE= 10013;
	public static final int N_CHAT_1_RIGHT_YELLOW= 10014;

	public static final int N_CHAT_2_LEFT_BLACK = 10015;
	public static final int N_CHAT_2_LEFT_BLUE= 10016;
	public static final int N_CHAT_2_LEFT_GREEN= 10017;
	public static final int N_CHAT_2_LEFT_PINK= 10018;
	public static final int N_CHAT_2_LEFT_RED= 10019;
	public static final int N_CHAT_2_LEFT_WHITE= 10020;
	public static final int N_CHAT_2_LEFT_YELLOW= 10021;

	public static final int N_CHAT_2_RIGHT_BLACK = 10022;
	public static final int N_CHAT_2_RIGHT_BLUE= 10023;
	public static final int N_CHAT_2_RIGHT_GREEN= 10024;
	public static final int N_CHAT_2_RIGHT_PINK= 10025;
	public static final int N_CHAT_2_RIGHT_RED= 10026;
	public static final int N_CHAT_2_RIGHT_WHITE= 10027;
	public static final int N_CHAT_2_RIGHT_YELLOW= 10028;

	public static final int N_CHAT_3_LEFT_BLACK = 10029;
	public static final int N_CHAT_3_LEFT_BLUE= 10030;
	public static final int N_CHAT_3_LEFT_GREEN= 10031;
	public static final int N_CHAT_3_LEFT_PINK= 10032;
	public static final int N_CHAT_3_LEFT_RED= 10033;
	public static final int N_CHAT_3_LEFT_WHITE= 10034;
	public static final int N_CHAT_3_LEFT_YELLOW= 10035;

	public static final int N_CHAT_3_RIGHT_BLACK = 10036;
	public static final int N_CHAT_3_RIGHT_BLUE= 10037;
	public static final int N_CHAT_3_RIGHT_GREEN= 10038;
	public static final int N_CHAT_3_RIGHT_PINK= 10039;
	public static final int N_CHAT_3_RIGHT_RED= 10040;
	public static final int N_CHAT_3_RIGHT_WHITE= 10041;
	public static final int N_CHAT_3_RIGHT_YELLOW= 10042;

	/**
	 * Five animals in the fixed order SQU, PIG, RAB, MON, DOG, repeated for three variants: 20001
	 * to 20005 plain, 20006 to 20010 LEFT, 20011 to 20015 FACE; e.g. the RAB FACE id is 20010 + 3
	 * = 20013.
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

	public static final String GOLGOR_PKGNAME = "com.hyomi.games.golgor";
	public static final String ANIFLY_PKGNAME = "com.hyomi.game.ani.fly.android";

	/**
	 * Each entry binds a character id to a packed ARGB text color, a drawable resource and a
	 * background kind. Ids must stay unique across entries, because getCharacterType returns the
	 * first entry whose id matches and a later duplicate could never be reached.
	 */
	public enum CharacterType{
		/**
		 * These entries are declared first, so they are the first ones the lookup loop compares
		 * against.
		 */
		ANIFLY_SQU(N_ANIFLY_SQU, Color.BLACK, R.drawable.anifly_bg_frame_trim_squ_1, BACKGROUND_TYPE_FULL),
		ANIFLY_PIG(N_ANIFLY_PIG, Color.WHITE, R.drawable.anifly_bg_frame_trim_pig_1, BACKGROUND_TYPE_FULL),
		ANIFLY_RAB(N_ANIFLY_RAB, Color.BLACK, R.drawable.anifly_bg_frame_trim_rab_1, BACKGROUND_TYPE_FULL),
		ANIFLY_MON(N_ANIFLY_MON, Color.BLACK, R.drawable.anifly_bg_frame_trim_mon_1, BACKGROUND_TYPE_FULL),
		ANIFLY_DOG(N_ANIFLY_DOG, Color.WHITE, R.drawable.anifly_bg_frame_trim_dog_1, BACKGROUND_TYPE_FULL),
		ANIFLY_SQU_LEFT(N_ANIFLY_SQU_LEFT, Color.BLACK, R.drawable.anifly_bg_frame_trim_squ_2, BACKGROUND_TYPE_FULL),
		ANIFLY_PIG_LEFT(N_ANIFLY_PIG_LEFT, Color.BLACK, R.drawable.anifly_bg_frame_trim_pig_2, BACKGROUND_TYPE_FULL),
		ANIFLY_RAB_LEFT(N_ANIFLY_RAB_LEFT, Color.BLACK, R.drawable.anifly_bg_frame_trim_rab_2, BACKGROUND_TYPE_FULL),
		ANIFLY_MON_LEFT(N_ANIFLY_MON_LEFT, Color.BLACK, R.drawable.anifly_bg_frame_trim_mon_2, BACKGROUND_TYPE_FULL),
		ANIFLY_DOG_LEFT(N_ANIFLY_DOG_LEFT, Color.BLACK, R.drawable.anifly_bg_frame_trim_dog_2, BACKGROUND_TYPE_FULL),
		ANIFLY_SQU_FACE(N_ANIFLY_SQU_FACE, Color.BLACK, R.drawable.anifly_bg_frame_trim_face_squ, BACKGROUND_TYPE_FULL),
		ANIFLY_PIG_FACE(N_ANIFLY_PIG_FACE, Color.WHITE, R.drawable.anifly_bg_frame_trim_face_pig, BACKGROUND_TYPE_FULL),
		ANIFLY_RAB_FACE(N_ANIFLY_RAB_FACE, Color.BLACK, R.drawable.anifly_bg_frame_trim_face_rab, BACKGROUND_TYPE_FULL),
		ANIFLY_MON_FACE(N_ANIFLY_MON_FACE, Color.BLACK, R.drawable.anifly_bg_frame_trim_face_mon, BACKGROUND_TYPE_FULL),
		ANIFLY_DOG_FACE(N_ANIFLY_DOG_FACE, Color.WHITE, R.drawable.anifly_bg_frame_trim_face_dog, BACKGROUND_TYPE_FULL),
		/**
		 * WHITEBEAR doubles as the fallback that getCharacterType returns for any id without a
		 * matching entry, including 0 itself.
		 */
		WHITEBEAR(N_WHITEBEAR, Color.BLACK, R.drawable.widget_bg_whitebear_trim, BACKGROUND_TYPE_FULL),
		FROG(N_FROG, Color.WHITE, R.drawable.widget_bg_frog_trim, BACKGROUND_TYPE_FULL),
		PENGUIN(N_PENGUIN, Color.WHITE, R.drawable.widget_bg_penguin_trim, BACKGROUND_TYPE_FULL),
		BLACKCAT(N_BLACKCAT, Color.WHITE, R.drawable.widget_bg_blackcat_trim, BACKGROUND_TYPE_FULL),
		BEAR(N_BEAR, Color.WHITE, R.drawable.widget_bg_bear_trim, BACKGROUND_TYPE_FULL),
		
		BATMAN(N_BATMAN, Color.WHITE, R.drawable.widget_bg_batman_trim, BACKGROUND_TYPE_FULL),
		SPIDERMAN(N_SPIDERMAN, Color.WHITE, R.drawable.widget_bg_spider_trim, BACKGROUND_TYPE_FULL),
		/**
		 * Some entries take DKGRAY instead of black or white as their text color; the value is
		 * passed straight to setTextColor.
		 */
		IRONMAN(N_IRONMAN, Color.DKGRAY, R.drawable.widget_bg_ironman_trim, BACKGROUND_TYPE_FULL),
		SIMSON(N_SIMSON, Color.DKGRAY, R.drawable.widget_bg_simson_trim, BACKGROUND_TYPE_FULL),
		MUSTACHE(N_MASTACHE, Color.DKGRAY, R.drawable.widget_bg_mustache_trim, BACKGROUND_TYPE_FULL),
		
		PINK_PENGUIN(N_PINK_PENGUIN, Color.WHITE, R.drawable.widget_bg_pink_penguin_trim, BACKGROUND_TYPE_FULL),
		PINK_CAT(N_PINK_CAT, Color.WHITE, R.drawable.widget_bg_pink_cat_trim, BACKGROUND_TYPE_FULL),
		PANDA(N_PANDA, Color.BLACK, R.drawable.widget_bg_panda_trim, BACKGROUND_TYPE_FULL),
		
		/**
		 * These two sit among the character ids (16 and 17) but use the SIMPLE background kind,
		 * unlike the FULL entries around them.
		 */
		DOG_DM(N_DOG_DM, Color.BLACK, R.drawable.widget_bg_dm_dog, BACKGROUND_TYPE_SIMPLE),
		DOG2_DM(N_DOG2_DM, Color.WHITE, R.drawable.widget_bg_dm_dog2, BACKGROUND_TYPE_SIMPLE),
		
		// 카드
		CARD_SPADE_A(N_CARD_SPADE_A, Color.BLACK, R.drawable.widget_bg_card_trim_s_a, BACKGROUND_TYPE_SIMPLE),
		/**
		 * Heart cards carry Color.RED as text color while spade cards carry black.
		 */
		CARD_SPADE_7(N_CARD_SPADE_7, Color.BLACK, R.drawable.widget_bg_card_trim_s_7, BACKGROUND_TYPE_SIMPLE),
		CARD_HEART_A(N_CARD_HEART_A, Color.RED, R.drawable.widget_bg_card_trim_h_a, BACKGROUND_TYPE_SIMPLE),
		CARD_HEART_7(N_CARD_HEART_7, Color.RED, R.drawable.widget_bg_card_trim_h_7, BACKGROUND_TYPE_SIMPLE),
		
		// 검은색, 흰색 단색
		PLAIN_BLACK(N_PLAIN_BLACK, Color.WHITE, R.drawable.widget_bg_plain_black_trim, BACKGROUND_TYPE_SIMPLE),
		PLAIN_WHITE(N_PLAIN_WHITE, Color.BLACK, R.drawable.widget_bg_plain_white_trim, BACKGROUND_TYPE_SIMPLE),
		
		// 쪽지 기본형
		NOTE(N_NOTE, Color.DKGRAY, R.drawable.widget_bg_note_trim, BACKGROUND_TYPE_SIMPLE),
		NOTE_BLUE(N_NOTE_BLUE, Color.WHITE, R.drawable.widget_bg_note_color_blue, BACKGROUND_TYPE_SIMPLE),
		NOTE_GREEN(N_NOTE_GREEN, Color.WHITE, R.drawable.widget_bg_note_color_green, BACKGROUND_TYPE_SIMPLE),
		NOTE_ORANGE(N_NOTE_ORANGE, Color.WHITE, R.drawable.widget_bg_note_color_orange, BACKGROUND_TYPE_SIMPLE),
		NOTE_PINK(N_NOTE_PINK, Color.WHITE, R.drawable.widget_bg_note_color_pink, BACKGROUND_TYPE_SIMPLE),
		NOTE_YELLOW(N_NOTE_YELLOW, Color.BLACK, R.drawable.widget_bg_note_color_yellow, BACKGROUND_TYPE_SIMPLE),
		
		// 아이콘
		ICON_MAC_1(N_ICON_MAC_1, Color.WHITE, R.drawable.widget_bg_mac_1, BACKGROUND_TYPE_SIMPLE),
		ICON_MAC_2(N_ICON_MAC_2, Color.BLACK, R.drawable.widget_bg_mac_2, BACKGROUND_TYPE_SIMPLE),
		
		// 일러스트
		ILLUSTRATE_STARBUCKS_1(N_ILLUSTRATE_STARBUCKS_1, Color.BLACK, R.drawable.illustrate_startbucks_1, BACKGROUND_TYPE_SIMPLE),
		ILLUSTRATE_STARBUCKS_2(N_ILLUSTRATE_STARBUCKS_2, Color.BLACK, R.drawable.illustrate_startbucks_2, BACKGROUND_TYPE_SIMPLE),
		ILLUSTRATE_TOKTOK(N_ILLUSTRATE_TOKTOK, Color.BLACK, R.drawable.illustrate_toktok, BACKGROUND_TYPE_SIMPLE),
		ILLUSTRATE_TREE(N_ILLUSTRATE_TREE, Color.BLACK, R.drawable.illustrate_tree, BACKGROUND_TYPE_SIMPLE),
		/**
		 * HEART (406) is declared before RAINBOW (405); since ids are unique and the lookup
		 * compares ids, the order does not change the result.
		 */
		ILLUSTRATE_HEART(N_ILLUSTRATE_HEART, Color.BLACK, R.drawable.illustrate_heart, BACKGROUND_TYPE_SIMPLE),
		ILLUSTRATE_RAINBOW(N_ILLUSTRATE_RAINBOW, Color.BLACK, R.drawable.illustrate_rainbow, BACKGROUND_TYPE_SIMPLE),
		
		// 이모티콘
		EMOTI_HEART_1(N_EMOTICON_HEART_1, Color.WHITE, R.drawable.widget_emoticon_heart_1, BACKGROUND_TYPE_SIMPLE),
		EMOTI_HEART_2(N_EMOTICON_HEART_2, Color.DKGRAY, R.drawable.widget_emoticon_heart_2, BACKGROUND_TYPE_SIMPLE),
		EMOTI_HEART_3(N_EMOTICON_HEART_3, Color.BLACK, R.drawable.widget_emoticon_heart_3, BACKGROUND_TYPE_SIMPLE),
		EMOTI_HEART_4(N_EMOTICON_HEART_4, Color.WHITE, R.drawable.widget_emoticon_heart_4, BACKGROUND_TYPE_SIMPLE),
		EMOTI_HEART_5(N_EMOTICON_HEART_5, Color.WHITE, R.drawable.widget_emoticon_heart_5, BACKGROUND_TYPE_SIMPLE),
		EMOTI_SMILE_1(N_EMOTICON_SMILE_1, Color.WHITE, R.drawable.widget_emoticon_smile_1, BACKGROUND_TYPE_SIMPLE),
		EMOTI_SMILE_2(N_EMOTICON_SMILE_2, Color.DKGRAY, R.drawable.widget_emoticon_smile_2, BACKGROUND_TYPE_SIMPLE),
		EMOTI_SMILE_3(N_EMOTICON_SMILE_3, Color.BLACK, R.drawable.widget_emoticon_smile_3, BACKGROUND_TYPE_SIMPLE),
		
		// 단색쪽지
		ONECOLOR_BLUE(N_ONECOLOR_BLUE, Color.WHITE, R.drawable.widget_bg_onecolor_blue, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_BLUE2(N_ONECOLOR_BLUE2, Color.WHITE, R.drawable.widget_bg_onecolor_blue2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_BROWN(N_ONECOLOR_BROWN, Color.WHITE, R.drawable.widget_bg_onecolor_brown, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_BROWN2(N_ONECOLOR_BROWN2, Color.WHITE, R.drawable.widget_bg_onecolor_brown2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_GRAY(N_ONECOLOR_GRAY, Color.WHITE, R.drawable.widget_bg_onecolor_gray, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_GREEN(N_ONECOLOR_GREEN, Color.WHITE, R.drawable.widget_bg_onecolor_green, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_GREEN2(N_ONECOLOR_GREEN2, Color.WHITE, R.drawable.widget_bg_onecolor_green2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_PINK(N_ONECOLOR_PINK, Color.WHITE, R.drawable.widget_bg_onecolor_pink, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_PINK2(N_ONECOLOR_PINK2, Color.WHITE, R.drawable.widget_bg_onecolor_pink2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_PURPLE(N_ONECOLOR_PURPLE, Color.WHITE, R.drawable.widget_bg_onecolor_purple, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_RED(N_ONECOLOR_RED, Color.WHITE, R.drawable.widget_bg_onecolor_red, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_RED2(N_ONECOLOR_RED2, Color.WHITE, R.drawable.widget_bg_onecolor_red2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_SKYBLUE(N_ONECOLOR_SKYBLUE, Color.WHITE, R.drawable.widget_bg_onecolor_skyblue, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_WHITE(N_ONECOLOR_WHITE, Color.BLACK, R.drawable.widget_bg_onecolor_white, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_YELLOW(N_ONECOLOR_YELLOW, Color.DKGRAY, R.drawable.widget_bg_onecolor_yellow, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_YELLOW2(N_ONECOLOR_YELLOW2, Color.DKGRAY, R.drawable.widget_bg_onecolor_yellow2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_ORANGE(N_ONECOLOR_ORANGE, Color.WHITE, R.drawable.widget_bg_onecolor_orange, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_BLACK(N_ONECOLOR_BLACK, Color.WHITE, R.drawable.widget_bg_onecolor_black, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_WHITEGRAY(N_ONECOLOR_WHITEGRAY, Color.BLACK, R.drawable.widget_bg_onecolor_whitegray, BACKGROUND_TYPE_SIMPLE),
		
		// 단색쪽지 - 라인라운드 버전
		LINE_ROUND_BLUE(N_LINE_ROUND_BLUE, 0xFF1C75BC, R.drawable.widget_bg_line_rd_blue, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_BLUE2(N_LINE_ROUND_BLUE2, 0xFF223F7D, R.drawable.widget_bg_line_rd_blue2, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_BROWN(N_LINE_ROUND_BROWN, 0xFFE9A02C, R.drawable.widget_bg_line_rd_brown, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_BROWN2(N_LINE_ROUND_BROWN2, 0xFF603913, R.drawable.widget_bg_line_rd_brown2, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_GRAY(N_LINE_ROUND_GRAY, 0xFF585858, R.drawable.widget_bg_line_rd_gray, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_GREEN(N_LINE_ROUND_GREEN, 0xFF7DC575, R.drawable.widget_bg_line_rd_green, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_GREEN2(N_LINE_ROUND_GREEN2, 0xFF1EA84A, R.drawable.widget_bg_line_rd_green2, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_PINK(N_LINE_ROUND_PINK, 0xFFF5A7C9, R.drawable.widget_bg_line_rd_pink, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_PINK2(N_LINE_ROUND_PINK2, 0xFFDE70AC, R.drawable.widget_bg_line_rd_pink2, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_PURPLE(N_LINE_ROUND_PURPLE, 0xFF662D91, R.drawable.widget_bg_line_rd_purple, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_RED(N_LINE_ROUND_RED, 0xFFEE2928, R.drawable.widget_bg_line_rd_red, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_RED2(N_LINE_ROUND_RED2, 0xFFE75A5A, R.drawable.widget_bg_line_rd_red2, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_SKYBLUE(N_LINE_ROUND_SKYBLUE, 0xFF3BBFEF, R.drawable.widget_bg_line_rd_skyblue, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_WHITE(N_LINE_ROUND_WHITE, 0xFFFFFFFF, R.drawable.widget_bg_line_rd_white, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_YELLOW(N_LINE_ROUND_YELLOW, 0xFFFBD220, R.drawable.widget_bg_line_rd_yellow, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_YELLOW2(N_LINE_ROUND_YELLOW2, 0xFFEACB50, R.drawable.widget_bg_line_rd_yellow2, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_ORANGE(N_LINE_ROUND_ORANGE, 0xFFFAAF18, R.drawable.widget_bg_line_rd_orange, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_BLACK(N_LINE_ROUND_BLACK, 0xFF000000, R.drawable.widget_bg_line_rd_black, BACKGROUND_TYPE_SIMPLE),
		LINE_ROUND_WHITEGRAY(N_LINE_ROUND_WHITEGRAY, 0xFFCFCECE, R.drawable.widget_bg_line_rd_whitegray, BACKGROUND_TYPE_SIMPLE),
		
		// 네모 단색쪽지
		ONECOLOR_REC_BLUE(N_ONECOLOR_REC_BLUE, Color.WHITE, R.drawable.widget_bg_onecolor_rec_blue, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_BLUE2(N_ONECOLOR_REC_BLUE2, Color.WHITE, R.drawable.widget_bg_onecolor_rec_blue2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_BROWN(N_ONECOLOR_REC_BROWN, Color.WHITE, R.drawable.widget_bg_onecolor_rec_brown, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_BROWN2(N_ONECOLOR_REC_BROWN2, Color.WHITE, R.drawable.widget_bg_onecolor_rec_brown2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_GRAY(N_ONECOLOR_REC_GRAY, Color.WHITE, R.drawable.widget_bg_onecolor_rec_gray, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_GREEN(N_ONECOLOR_REC_GREEN, Color.WHITE, R.drawable.widget_bg_onecolor_rec_green, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_GREEN2(N_ONECOLOR_REC_GREEN2, Color.WHITE, R.drawable.widget_bg_onecolor_rec_green2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_PINK(N_ONECOLOR_REC_PINK, Color.WHITE, R.drawable.widget_bg_onecolor_rec_pink, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_PINK2(N_ONECOLOR_REC_PINK2, Color.WHITE, R.drawable.widget_bg_onecolor_rec_pink2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_PURPLE(N_ONECOLOR_REC_PURPLE, Color.WHITE, R.drawable.widget_bg_onecolor_rec_purple, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_RED(N_ONECOLOR_REC_RED, Color.WHITE, R.drawable.widget_bg_onecolor_rec_red, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_RED2(N_ONECOLOR_REC_RED2, Color.WHITE, R.drawable.widget_bg_onecolor_rec_red2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_SKYBLUE(N_ONECOLOR_REC_SKYBLUE, Color.WHITE, R.drawable.widget_bg_onecolor_rec_skyblue, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_WHITE(N_ONECOLOR_REC_WHITE, Color.BLACK, R.drawable.widget_bg_onecolor_rec_white, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_YELLOW(N_ONECOLOR_REC_YELLOW, Color.DKGRAY, R.drawable.widget_bg_onecolor_rec_yellow, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_YELLOW2(N_ONECOLOR_REC_YELLOW2, Color.DKGRAY, R.drawable.widget_bg_onecolor_rec_yellow2, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_ORANGE(N_ONECOLOR_REC_ORANGE, Color.WHITE, R.drawable.widget_bg_onecolor_rec_orange, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_BLACK(N_ONECOLOR_REC_BLACK, Color.WHITE, R.drawable.widget_bg_onecolor_rec_black, BACKGROUND_TYPE_SIMPLE),
		ONECOLOR_REC_WHITEGRAY(N_ONECOLOR_REC_WHITEGRAY, Color.BLACK, R.drawable.widget_bg_onecolor_rec_whitegray, BACKGROUND_TYPE_SIMPLE),
		
		// 말풍선
		CHAT_1_LEFT_BLACK(N_CHAT_1_LEFT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_1_left_black, BACKGROUND_TYPE_SIMPLE), 
		CHAT_1_LEFT_BLUE(N_CHAT_1_LEFT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_1_left_blue, BACKGROUND_TYPE_SIMPLE),
		CHAT_1_LEFT_GREEN(N_CHAT_1_LEFT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_1_left_green, BACKGROUND_TYPE_SIMPLE), 
		CHAT_1_LEFT_PINK(N_CHAT_1_LEFT_PINK, Color.WHITE, R.drawable.memo_bg_chat_1_left_pink, BACKGROUND_TYPE_SIMPLE), 
		CHAT_1_LEFT_RED(N_CHAT_1_LEFT_RED, Color.WHITE, R.drawable.memo_bg_chat_1_left_red, BACKGROUND_TYPE_SIMPLE), 
		CHAT_1_LEFT_WHITE(N_CHAT_1_LEFT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_1_left_white, BACKGROUND_TYPE_SIMPLE), 
		CHAT_1_LEFT_YELLOW(N_CHAT_1_LEFT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_1_left_yellow, BACKGROUND_TYPE_SIMPLE), 
		CHAT_1_RIGHT_BLACK(N_CHAT_1_RIGHT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_1_right_black, BACKGROUND_TYPE_SIMPLE), 
		CHAT_1_RIGHT_BLUE(N_CHAT_1_RIGHT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_1_right_blue, BACKGROUND_TYPE_SIMPLE), 
		CHAT_1_RIGHT_GREEN(N_CHAT_1_RIGHT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_1_right_green, BACKGROUND_TYPE_SIMPLE), 
		CHAT_1_RIGHT_PINK(N_CHAT_1_RIGHT_PINK, Color.WHITE, R.drawable.memo_bg_chat_1_right_pink, BACKGROUND_TYPE_SIMPLE),
		CHAT_1_RIGHT_RED(N_CHAT_1_RIGHT_RED, Color.WHITE, R.drawable.memo_bg_chat_1_right_red, BACKGROUND_TYPE_SIMPLE), 
		CHAT_1_RIGHT_WHITE(N_CHAT_1_RIGHT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_1_right_white, BACKGROUND_TYPE_SIMPLE),
		CHAT_1_RIGHT_YELLOW(N_CHAT_1_RIGHT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_1_right_yellow, BACKGROUND_TYPE_SIMPLE), 
		
		CHAT_2_LEFT_BLACK(N_CHAT_2_LEFT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_2_left_black, BACKGROUND_TYPE_SIMPLE), 
		CHAT_2_LEFT_BLUE(N_CHAT_2_LEFT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_2_left_blue, BACKGROUND_TYPE_SIMPLE),
		CHAT_2_LEFT_GREEN(N_CHAT_2_LEFT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_2_left_green, BACKGROUND_TYPE_SIMPLE), 
		CHAT_2_LEFT_PINK(N_CHAT_2_LEFT_PINK, Color.WHITE, R.drawable.memo_bg_chat_2_left_pink, BACKGROUND_TYPE_SIMPLE), 
		CHAT_2_LEFT_RED(N_CHAT_2_LEFT_RED, Color.WHITE, R.drawable.memo_bg_chat_2_left_red, BACKGROUND_TYPE_SIMPLE), 
		CHAT_2_LEFT_WHITE(N_CHAT_2_LEFT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_2_left_white, BACKGROUND_TYPE_SIMPLE), 
		CHAT_2_LEFT_YELLOW(N_CHAT_2_LEFT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_2_left_yellow, BACKGROUND_TYPE_SIMPLE), 
		CHAT_2_RIGHT_BLACK(N_CHAT_2_RIGHT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_2_right_black, BACKGROUND_TYPE_SIMPLE), 
		CHAT_2_RIGHT_BLUE(N_CHAT_2_RIGHT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_2_right_blue, BACKGROUND_TYPE_SIMPLE), 
		CHAT_2_RIGHT_GREEN(N_CHAT_2_RIGHT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_2_right_green, BACKGROUND_TYPE_SIMPLE), 
		CHAT_2_RIGHT_PINK(N_CHAT_2_RIGHT_PINK, Color.WHITE, R.drawable.memo_bg_chat_2_right_pink, BACKGROUND_TYPE_SIMPLE),
		CHAT_2_RIGHT_RED(N_CHAT_2_RIGHT_RED, Color.WHITE, R.drawable.memo_bg_chat_2_right_red, BACKGROUND_TYPE_SIMPLE), 
		CHAT_2_RIGHT_WHITE(N_CHAT_2_RIGHT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_2_right_white, BACKGROUND_TYPE_SIMPLE),
		CHAT_2_RIGHT_YELLOW(N_CHAT_2_RIGHT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_2_right_yellow, BACKGROUND_TYPE_SIMPLE),  
		
		CHAT_3_LEFT_BLACK(N_CHAT_3_LEFT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_3_left_black, BACKGROUND_TYPE_SIMPLE), 
		CHAT_3_LEFT_BLUE(N_CHAT_3_LEFT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_3_left_blue, BACKGROUND_TYPE_SIMPLE),
		CHAT_3_LEFT_GREEN(N_CHAT_3_LEFT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_3_left_green, BACKGROUND_TYPE_SIMPLE), 
		CHAT_3_LEFT_PINK(N_CHAT_3_LEFT_PINK, Color.WHITE, R.drawable.memo_bg_chat_3_left_pink, BACKGROUND_TYPE_SIMPLE), 
		CHAT_3_LEFT_RED(N_CHAT_3_LEFT_RED, Color.WHITE, R.drawable.memo_bg_chat_3_left_red, BACKGROUND_TYPE_SIMPLE), 
		CHAT_3_LEFT_WHITE(N_CHAT_3_LEFT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_3_left_white, BACKGROUND_TYPE_SIMPLE), 
		CHAT_3_LEFT_YELLOW(N_CHAT_3_LEFT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_3_left_yellow, BACKGROUND_TYPE_SIMPLE), 
		CHAT_3_RIGHT_BLACK(N_CHAT_3_RIGHT_BLACK, Color.WHITE, R.drawable.memo_bg_chat_3_right_black, BACKGROUND_TYPE_SIMPLE), 
		CHAT_3_RIGHT_BLUE(N_CHAT_3_RIGHT_BLUE, Color.WHITE, R.drawable.memo_bg_chat_3_right_blue, BACKGROUND_TYPE_SIMPLE), 
		CHAT_3_RIGHT_GREEN(N_CHAT_3_RIGHT_GREEN, Color.WHITE, R.drawable.memo_bg_chat_3_right_green, BACKGROUND_TYPE_SIMPLE), 
		CHAT_3_RIGHT_PINK(N_CHAT_3_RIGHT_PINK, Color.WHITE, R.drawable.memo_bg_chat_3_right_pink, BACKGROUND_TYPE_SIMPLE),
		CHAT_3_RIGHT_RED(N_CHAT_3_RIGHT_RED, Color.WHITE, R.drawable.memo_bg_chat_3_right_red, BACKGROUND_TYPE_SIMPLE), 
		CHAT_3_RIGHT_WHITE(N_CHAT_3_RIGHT_WHITE, Color.BLACK, R.drawable.memo_bg_chat_3_right_white, BACKGROUND_TYPE_SIMPLE),
		CHAT_3_RIGHT_YELLOW(N_CHAT_3_RIGHT_YELLOW, Color.BLACK, R.drawable.memo_bg_chat_3_right_yellow, BACKGROUND_TYPE_SIMPLE), 
		
		
		/**
		 * The semicolon after the trailing comma closes the constant list so fields and methods
		 * can follow.
		 */
		;
		/**
		 * Holds the character id compared in getCharacterType, not a view or resource id, despite
		 * sharing its name with the view-id parameters of the static methods below.
		 */
		private int rid;
		private int color;
		private int drawable;
		private int backgroundType;
		
		/**
		 * The draw argument is stored as drawable and later passed to setBackgroundResource or
		 * setImageViewResource, so it must be a drawable resource id.
		 */
		private CharacterType(int rid,int color,int draw,int backgroundType){
			this.rid = rid;
			this.color = color;
			this.drawable = draw;
			this.backgroundType = backgroundType;
		}
		/**
		 * Compared against the requested id in getCharacterType.
		 */
		public int getRid() {
			return rid;
		}
		/**
		 * Packed ARGB int, used as-is by setTextColor on both RemoteViews and TextView.
		 */
		public int getColor() {
			return color;
		}
		public int getDrawable() {
			return drawable;
		}
		/**
		 * Returns BACKGROUND_TYPE_FULL or BACKGROUND_TYPE_SIMPLE for every declared entry.
		 */
		public int getBackgroundType() {
			return backgroundType;
		}
		
	}
	
	// 위젯 배경 설정
	public static void setWidgetBg(int rid,int caRid,RemoteViews widget){
		// Here rid is the view id inside the widget layout and caRid the character id; setInt
		// queues a call of the named View method with the drawable id, which runs when the
		// RemoteViews are applied, so the target view must have a setBackgroundResource(int)
		// method.
		widget.setInt(rid, "setBackgroundResource", getCharacterType(caRid).getDrawable());
	}
	// 아이콘 이미지 설정
	public static void setWidgetImageResource(int rid,int caRid,RemoteViews widget){
		// Uses the same drawable as setWidgetBg but as the image content of an ImageView rather
		// than as a background.
		widget.setImageViewResource(rid, getCharacterType(caRid).getDrawable());
	}
	// 위젯 글자색 설정
	public static void setWidgetTextColor(int rid,int caRid,RemoteViews widget){
		// Applies only the entry's text color, so pairing it with setWidgetBg for the same caRid
		// keeps text and background from the same entry.
		widget.setTextColor(rid, getCharacterType(caRid).getColor());
	}
	// 텍스트 설정
	public static void setText(String text,int rid,RemoteViews widget){
		// Plain pass-through to setTextViewText; no character lookup is involved.
		widget.setTextViewText(rid, text);
	}

	/**
	 * Applies only the background and returns the resolved entry, which lets the caller reuse its
	 * color or background kind without a second lookup; an unknown id yields WHITEBEAR here too.
	 */
	public static CharacterType setBackgroundTodoListView(int characterId, View detailView) {
		CharacterType selectCt = getCharacterType(characterId);
		detailView.setBackgroundResource(selectCt.getDrawable());
		return selectCt;
	}
	/**
	 * Sets both background and text color from one lookup, so the two always come from the same
	 * entry, and returns that entry to the caller.
	 */
	public static CharacterType setTextView(int characterId, TextView detailTextView) {
		CharacterType selectCt = getCharacterType(characterId);
		detailTextView.setBackgroundResource(selectCt.getDrawable());
		setTextViewColor(selectCt, detailTextView);
		return selectCt;
	}
	/**
	 * Takes an already resolved entry, so it skips the lookup; a null selectCt throws on getColor.
	 */
	public static void setTextViewColor(CharacterType selectCt, TextView detailTextView) {
		detailTextView.setTextColor(selectCt.getColor());
	}
	/**
	 * Linear scan over all entries in declaration order, stopping at the first id match; e.g.
	 * 10025 yields CHAT_2_RIGHT_PINK, while 999 matches nothing and yields WHITEBEAR. The result
	 * is never null.
	 */
	public static CharacterType getCharacterType(int characterId){
		CharacterType ce = null;
		for(CharacterType ct : CharacterType.values()){
			if(ct.getRid() == characterId) {
				ce = ct; break;
			}
		}
		// Fallback for ids without an entry (for example 8, 18 or any negative value), so callers
		// never receive null.
		if(ce == null) {
			ce = CharacterType.WHITEBEAR;
		}
		return ce;
	}

	/**
	 * The rowId argument is not read; every call returns Color.BLUE.
	 */
	public static int isTextColorForce(int rowId) {
		return Color.BLUE;
	}
	
	// 위젯 매니저
	/**
	 * 선택된 메모를 가지고 있는 로우 값 저장
	 * @param context
	 * @param appWidgetId
	 * @param rowId
	 */
	public static void setWidgetValue(Context context, int appWidgetId, int rowId){
		// The file name includes the widget id, and mode 0 is Context.MODE_PRIVATE, so each
		// widget's value lives in its own private preferences file.
		SharedPreferences.Editor prefs = context.getSharedPreferences(
				PREFS_NAME_SELECT_MEMO + String.valueOf(appWidgetId), 0).edit();
		// The key repeats the widget id, e.g. widget 42 and row 7 store 7 under "rid.42" in file
		// "com.cutememo.selectmemo.pref.42"; a second call for the same widget overwrites the
		// earlier row.
		prefs.putInt(PREFS_NAME_SELECT_MEMO_ROWID + String.valueOf(appWidgetId), rowId);
		// commit writes synchronously and returns a success flag that is ignored here.
		prefs.commit();
	}
	/**
	 * Reads the value written by setWidgetValue from the same file and key built from the same
	 * prefixes and widget id.
	 */
	public static int getWidgetValueRowId(Context context, int appWidgetId){
		SharedPreferences sh = context.getSharedPreferences(PREFS_NAME_SELECT_MEMO + String.valueOf(appWidgetId), 0);
		// Returns 0 when nothing was stored for this widget, so a stored row id of 0 cannot be
		// told apart from an unset widget.
		return sh.getInt(PREFS_NAME_SELECT_MEMO_ROWID + String.valueOf(appWidgetId), 0);
	}
	
}
