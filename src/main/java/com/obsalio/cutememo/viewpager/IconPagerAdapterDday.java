/*
 * Supplies the pages of a pager that shows selectable memo backgrounds and characters, grouped by
 * an icon category. setType fills two parallel lists, one of drawable ids and one of CharacterType
 * values, in a fixed order for the chosen category. getCount splits those lists into pages of 15
 * icons, or 10 for ANIFLY, and instantiateItem inflates a page layout and binds each slot to its
 * list entry. Clicking an icon stores the chosen type in the DdayData and restyles the detail
 * TextView. On ANIFLY pages a background task checks whether two external packages are installed,
 * then shows two link buttons that either launch the installed app or open its market details
 * page.
 */
package com.obsalio.cutememo.viewpager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.dday.DdayData;
import com.obsalio.cutememo.google.GoogleTracker;
import com.obsalio.cutememo.icons.BgConceptManager;
import com.obsalio.cutememo.util.GlobalApplicationContext;
import com.obsalio.cutememo.util.ResourceUtil;
import com.obsalio.cutememo.util.TLog;

import java.util.ArrayList;

public class IconPagerAdapterDday extends PagerAdapter {


    /**
     * Icon slots per page for every category except ANIFLY. instantiateItem never binds more than
     * this many slots, and getIconId15 maps only indexes 0 to 14, so raising it without new view
     * ids would reuse button_1. The field is static and not final, so a change affects every
     * adapter instance.
     */
    public static int ICON_COUNT_PAGE = 15;
    /**
     * Icon slots per ANIFLY page. This value is tied to getIconId10, which maps only indexes 0 to
     * 9, and to the smaller page layout that leaves room for the two link buttons.
     */
    public static int ICON_COUNT_PAGE_LINK = 10;

    /**
     * Both flags are written by CheckPkgTask on a worker thread and read by the link click
     * handlers. They start false, so before the check finishes a lookup would fall back to the
     * market page.
     */
    boolean mIsInstalled = false;
    boolean mIsInstalledGolgor = false;

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Optional view that previews the chosen background; the click handler skips it when it is
     * null.
     */
    TextView mDetailTextView;
    /**
     * Optional holder that receives the chosen CharacterType; a null value is skipped on click.
     */
    DdayData mDdayData;

    /**
     * mResIdList and mTypeList are parallel: index i in both lists describes the same icon.
     * instantiateItem reads both lists at the same index, so they must stay the same length and
     * order.
     */
    private ArrayList<Integer> mResIdList;
    private ArrayList<ResourceUtil.CharacterType> mTypeList;

    /**
     * Current category. It selects the entries setType loads, the page size in getCount and
     * instantiateItem, and the slot id map in getIconId.
     */
    private BgConceptManager.ICON_TYPE mType;

    /**
     * The text view and DdayData may be null. The constructor ends with setType(ONE_COLOR), so a
     * new adapter already holds the one-colour set and reports 4 pages.
     */
    public IconPagerAdapterDday(Context context, LayoutInflater inflater, TextView detailEditText, DdayData ddayData) {
        this.mContext = context;
        this.mInflater = inflater;
        mDetailTextView = detailEditText;
        mDdayData = ddayData;
        mResIdList = new ArrayList<Integer>();
        mTypeList = new ArrayList<ResourceUtil.CharacterType>();
        mType = BgConceptManager.ICON_TYPE.ONE_COLOR;
        setType(mType);
    }

    /**
     * Makes both link images on a page visible and wires their clicks. Each listener reads mType
     * when it is clicked, not when the page was built, so the action follows the category that is
     * current at that moment.
     */
    private void setLink(View page){
        ImageView tvLink = (ImageView) page.findViewById(R.id.icon_view_pager_button_applink);
        tvLink.setVisibility(View.VISIBLE);

        ImageView tvLinkGolgor = (ImageView) page.findViewById(R.id.icon_view_pager_button_applink_golgor);
        tvLinkGolgor.setVisibility(View.VISIBLE);

        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLinkStartActivity(mType);
            }
        });

        tvLinkGolgor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLinkStartActivityGolgor(mType);
            }
        });
    }

    /**
     * Does nothing unless the current type is ANIFLY. If the first package was found installed, it
     * asks for that package's launch intent. That intent can still be null when the package has no
     * launcher entry, and then the code falls through to the market URI. An
     * ActivityNotFoundException from the market intent, which occurs when no app handles the
     * market scheme, is caught and only printed.
     */
    private void setLinkStartActivity(BgConceptManager.ICON_TYPE type){
        if (type.equals(BgConceptManager.ICON_TYPE.ANIFLY)) {
            Intent i = mIsInstalled ? mContext.getPackageManager().getLaunchIntentForPackage("com.example.game.ani.fly.android") : null;
            if (i != null) {
                mContext.startActivity(i);
            } else {
                Intent mIntent = new Intent("android.intent.action.VIEW");
                mIntent.setData(Uri.parse("market://details?id=com.example.game.ani.fly.android"));
                try {
                    mContext.startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same flow as setLinkStartActivity but for the second package, gated by mIsInstalledGolgor.
     * Only the ANIFLY category gets a launch or market intent.
     */
    private void setLinkStartActivityGolgor(BgConceptManager.ICON_TYPE type){
        if (type.equals(BgConceptManager.ICON_TYPE.ANIFLY)) {
            Intent i = mIsInstalledGolgor ? mContext.getPackageManager().getLaunchIntentForPackage("com.example.games.golgor") : null;
            if (i != null) {
                mContext.startActivity(i);
            } else {
                Intent mIntent = new Intent("android.intent.action.VIEW");
                mIntent.setData(Uri.parse("market://details?id=com.example.games.golgor"));
                try {
                    mContext.startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds one page by slicing the lists at position times the page size. For example, in
     * ONE_COLOR mode with 57 entries, position 1 gives posCount 15 and max 42, which is capped to
     * 15, so entries 15 to 29 are bound. Position 3 gives posCount 45 and max 12, so only the
     * first 12 slots are bound. When the list is empty, no page is inflated and null is returned,
     * although getCount still reports 1.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TLog.d("instantiateItem position " + position);
        View page = null;
        if (mType.equals(BgConceptManager.ICON_TYPE.ANIFLY)) {
            // For ANIFLY, with 15 entries, position 0 binds entries 0 to 9 and position 1 binds
            // entries 10 to 14, because max is 15 minus 10, which is 5.
            int posCount = position * ICON_COUNT_PAGE_LINK;
            int max = mResIdList.size() - posCount;
            if (max >= ICON_COUNT_PAGE_LINK) {
                max = ICON_COUNT_PAGE_LINK;
            }

            if (mResIdList != null && mResIdList.size() > 0) {
                TLog.d("instantiateItem mResIdList mResIdList : " + mResIdList.size() + " max : " + max);
                // The page is inflated without a parent and added to the container explicitly
                // below, so it is attached exactly once.
                page = mInflater.inflate(R.layout.icon_view_pager_page_link, null);
                // A new check task starts for every ANIFLY page built. The link buttons stay
                // hidden until its onPostExecute calls setLink on this same page.
                CheckPkgTask myAsyncTask = new CheckPkgTask();
                myAsyncTask.execute(page);
                // The bound max covers a short last page. Slots from max upward keep their layout
                // defaults, and this loop sets no listener on them.
                for (int i = 0; i < max && i < IconPagerAdapterDday.ICON_COUNT_PAGE_LINK ; i++) {
                    ImageButton tv = ((ImageButton) page.findViewById(getIconId(i + 0)));
                    // The list index is the slot index plus the page offset. The same index is
                    // used for mTypeList on the next line, which is why the lists must stay
                    // parallel.
                    tv.setBackgroundResource(mResIdList.get(i + posCount));
                    setIconButtonEventListener(tv, mTypeList.get(i + posCount));
                }
                container.addView(page);
                // Each call sets the container's id to the position it just built, so the id
                // reflects the most recently instantiated page; finishUpdate logs it.
                container.setId(position);
            }
        }else{
            // Same slicing for the other categories with 15 slots. For example, EMOTICON's 16
            // entries give a full page 0 and a page 1 holding only entry 15.
            int posCount = position * ICON_COUNT_PAGE;
            int max = mResIdList.size() - posCount;
            if (max >= ICON_COUNT_PAGE) {
                max = ICON_COUNT_PAGE;
            }

            if (mResIdList != null && mResIdList.size() > 0) {
                TLog.d("instantiateItem mResIdList mResIdList : " + mResIdList.size() + " max : " + max);
                page = mInflater.inflate(R.layout.icon_view_pager_page, null);
                for (int i = 0; i < max && i < IconPagerAdapterDday.ICON_COUNT_PAGE ; i++) {
                    ImageButton tv = ((ImageButton) page.findViewById(getIconId(i + 0)));
                    tv.setBackgroundResource(mResIdList.get(i + posCount));
                    setIconButtonEventListener(tv, mTypeList.get(i + posCount));
                }
                container.addView(page);
                container.setId(position);
            }
        }
        return page;
    }

    /**
     * Returns the live list, not a copy. setType clears it in place, so a caller holding it sees
     * it change.
     */
    public ArrayList<Integer> getmResIdList() {
        return mResIdList;
    }

    /**
     * Replaces the id list without touching mTypeList. Callers must also replace mTypeList with
     * one of the same length and order, then call notifyDataSetChanged.
     */
    public void setmResIdList(ArrayList<Integer> mResIdList) {
        this.mResIdList = mResIdList;
    }

    public ArrayList<ResourceUtil.CharacterType> getmTypeList() {
        return mTypeList;
    }

    /**
     * Replaces the type list independently. A shorter list than mResIdList makes instantiateItem's
     * get call fail at the first missing index.
     */
    public void setmTypeList(ArrayList<ResourceUtil.CharacterType> mTypeList) {
        this.mTypeList = mTypeList;
    }

    /**
     * Attaches the selection action to one icon button. The final characterType is captured by the
     * listener, so each button keeps the type it was bound with, even after the lists change. On
     * click it records the type in DdayData, applies the type's drawable and text colour to the
     * detail view, and passes the string form of getRid() to GoogleTracker.setEventTracking. Null
     * DdayData and a null detail view are each skipped.
     */
    public void setIconButtonEventListener(ImageButton characterButton, final ResourceUtil.CharacterType characterType){
        TLog.d("setIconButtonEventListener setOnClickListener characterType " + characterType);
        characterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context me = GlobalApplicationContext.getContext();
                final SharedPreferences pref = GlobalApplicationContext.getContext().getSharedPreferences("cutememo", Activity.MODE_PRIVATE);

                if(mDdayData != null) {
                    mDdayData.setSelected(characterType);
                }
                if (mDetailTextView != null) {
                    mDetailTextView.setBackgroundResource(characterType.getDrawable());
                    mDetailTextView.setTextColor(characterType.getColor());
                }

                GoogleTracker.setEventTracking("cumo.memo.character", "cumo.memo.character", String.valueOf(characterType.getRid()));
            }
        });
    }

    /**
     * Chooses the slot-to-view-id map by the current mType. This matches instantiateItem, which
     * picks the layout by the same test; the two must agree or findViewById could return null.
     */
    private int getIconId(int i){
        if (mType.equals(BgConceptManager.ICON_TYPE.ANIFLY)) {
            return getIconId10(i);
        }
        return getIconId15(i);
    }

    /**
     * Maps a slot index 0 to 9 to its button id. Any other index keeps the default button_1. The
     * callers bound their loops below 10, so the default case is not reached from them.
     */
    private int getIconId10(int i) {
        int iconId = R.id.icon_view_pager_button_1;

        switch (i) {
            case 0:
                iconId = R.id.icon_view_pager_button_1;
                break;
            case 1:
                iconId = R.id.icon_view_pager_button_2;
                break;
            case 2:
                iconId = R.id.icon_view_pager_button_3;
                break;
            case 3:
                iconId = R.id.icon_view_pager_button_4;
                break;
            case 4:
                iconId = R.id.icon_view_pager_button_5;
                break;
            case 5:
                iconId = R.id.icon_view_pager_button_6;
                break;
            case 6:
                iconId = R.id.icon_view_pager_button_7;
                break;
            case 7:
                iconId = R.id.icon_view_pager_button_8;
                break;
            case 8:
                iconId = R.id.icon_view_pager_button_9;
                break;
            case 9:
                iconId = R.id.icon_view_pager_button_10;
                break;
        }
        return iconId;
    }

    /**
     * Maps a slot index 0 to 14 to its button id, with button_1 for any other index. Callers bound
     * their loops below 15.
     */
    private int getIconId15(int i) {
        int iconId = R.id.icon_view_pager_button_1;

        switch (i) {
            case 0:
                iconId = R.id.icon_view_pager_button_1;
                break;
            case 1:
                iconId = R.id.icon_view_pager_button_2;
                break;
            case 2:
                iconId = R.id.icon_view_pager_button_3;
                break;
            case 3:
                iconId = R.id.icon_view_pager_button_4;
                break;
            case 4:
                iconId = R.id.icon_view_pager_button_5;
                break;
            case 5:
                iconId = R.id.icon_view_pager_button_6;
                break;
            case 6:
                iconId = R.id.icon_view_pager_button_7;
                break;
            case 7:
                iconId = R.id.icon_view_pager_button_8;
                break;
            case 8:
                iconId = R.id.icon_view_pager_button_9;
                break;
            case 9:
                iconId = R.id.icon_view_pager_button_10;
                break;
            case 10:
                iconId = R.id.icon_view_pager_button_11;
                break;
            case 11:
                iconId = R.id.icon_view_pager_button_12;
                break;
            case 12:
                iconId = R.id.icon_view_pager_button_13;
                break;
            case 13:
                iconId = R.id.icon_view_pager_button_14;
                break;
            case 14:
                iconId = R.id.icon_view_pager_button_15;
                break;
        }
        return iconId;
    }

    /**
     * Computes the ceiling of size divided by page size as (size − 1) / pageSize + 1. For example,
     * 57 one-colour entries give 56 / 15 + 1 = 4 pages, 15 ANIFLY entries give 14 / 10 + 1 = 2,
     * and exactly 10 give 1. A null or empty list still reports 1 page.
     */
    @Override
    public int getCount() {
        if (mType.equals(BgConceptManager.ICON_TYPE.ANIFLY)) {
            if (mResIdList != null && mResIdList.size() > 0) {
                return ((mResIdList.size() - 1) / ICON_COUNT_PAGE_LINK) + 1;
            }
        }else {
            if (mResIdList != null && mResIdList.size() > 0){
                return ((mResIdList.size() - 1) / ICON_COUNT_PAGE) + 1;
            }
        }
        return 1;
    }

    /**
     * instantiateItem returns the page view itself as the key object, so plain reference equality
     * identifies the page.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        TLog.d("isViewFromObject");
        return view == object;
    }

    /**
     * The object is the view that instantiateItem returned and added, so removing it undoes that
     * addView.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        TLog.d("destroyItem");
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        TLog.d("finishUpdate");
        // Only logs the view tag stored under key 99 and the id set in instantiateItem before
        // delegating.
        TLog.d("finishUpdate getTag  " + container.getTag(99) + "  getId " + container.getId());
        super.finishUpdate(container);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        TLog.d("startUpdate");
        super.startUpdate(container);
    }

    /**
     * POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged. This
     * is needed because setType changes both the content and the page count while positions keep
     * the same numbers.
     */
    @Override
    public int getItemPosition(Object object) {
        TLog.d("getItemPosition");
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        TLog.d("notifyDataSetChanged");
        super.notifyDataSetChanged();
    }

    public BgConceptManager.ICON_TYPE getType() {
        return mType;
    }

    /**
     * Switches the category and reloads both lists. The lists are cleared in place when present,
     * or created when a setter left them null. The insertion order below is the order icons appear
     * across the pages. A category with no branch here leaves both lists empty. This method does
     * not notify the pager itself, so callers must call notifyDataSetChanged afterwards for the
     * pages to redraw.
     */
    public void setType(BgConceptManager.ICON_TYPE type) {
        this.mType = type;

        if (mResIdList != null) {
            mResIdList.clear();
        }else{
            mResIdList = new ArrayList<Integer>();
        }
        if (mTypeList != null) {
            mTypeList.clear();
        }else{
            mTypeList = new ArrayList<ResourceUtil.CharacterType>();
        }

        if (mType.equals(BgConceptManager.ICON_TYPE.ONE_COLOR)) {
            // The one-colour category holds 57 entries: 19 pairs of a plain shape and a
            // rounded-line shape, then 19 rectangular shapes. That gives 4 pages, the last with 12
            // icons.
            addIconList(R.drawable.widget_bg_onecolor_white, ResourceUtil.CharacterType.ONECOLOR_WHITE);
            addIconList(R.drawable.widget_bg_line_rd_white, ResourceUtil.CharacterType.LINE_ROUND_WHITE);
            addIconList(R.drawable.widget_bg_onecolor_whitegray, ResourceUtil.CharacterType.ONECOLOR_WHITEGRAY);
            addIconList(R.drawable.widget_bg_line_rd_whitegray, ResourceUtil.CharacterType.LINE_ROUND_WHITEGRAY);
            addIconList(R.drawable.widget_bg_onecolor_gray, ResourceUtil.CharacterType.ONECOLOR_GRAY);
            addIconList(R.drawable.widget_bg_line_rd_gray, ResourceUtil.CharacterType.LINE_ROUND_GRAY);
            addIconList(R.drawable.widget_bg_onecolor_black, ResourceUtil.CharacterType.ONECOLOR_BLACK);
            addIconList(R.drawable.widget_bg_line_rd_black, ResourceUtil.CharacterType.LINE_ROUND_BLACK);
            addIconList(R.drawable.widget_bg_onecolor_skyblue, ResourceUtil.CharacterType.ONECOLOR_SKYBLUE);
            addIconList(R.drawable.widget_bg_line_rd_skyblue, ResourceUtil.CharacterType.LINE_ROUND_SKYBLUE);
            addIconList(R.drawable.widget_bg_onecolor_blue, ResourceUtil.CharacterType.ONECOLOR_BLUE);
            addIconList(R.drawable.widget_bg_line_rd_blue, ResourceUtil.CharacterType.LINE_ROUND_BLUE);
            addIconList(R.drawable.widget_bg_onecolor_blue2, ResourceUtil.CharacterType.ONECOLOR_BLUE2);
            addIconList(R.drawable.widget_bg_line_rd_blue2, ResourceUtil.CharacterType.LINE_ROUND_BLUE2);
            addIconList(R.drawable.widget_bg_onecolor_brown, ResourceUtil.CharacterType.ONECOLOR_BROWN);
            addIconList(R.drawable.widget_bg_line_rd_brown, ResourceUtil.CharacterType.LINE_ROUND_BROWN);
            addIconList(R.drawable.widget_bg_onecolor_brown2, ResourceUtil.CharacterType.ONECOLOR_BROWN2);
            addIconList(R.drawable.widget_bg_line_rd_brown2, ResourceUtil.CharacterType.LINE_ROUND_BROWN2);
            addIconList(R.drawable.widget_bg_onecolor_green, ResourceUtil.CharacterType.ONECOLOR_GREEN);
            addIconList(R.drawable.widget_bg_line_rd_green, ResourceUtil.CharacterType.LINE_ROUND_GREEN);
            addIconList(R.drawable.widget_bg_onecolor_green2, ResourceUtil.CharacterType.ONECOLOR_GREEN2);
            addIconList(R.drawable.widget_bg_line_rd_green2, ResourceUtil.CharacterType.LINE_ROUND_GREEN2);
            addIconList(R.drawable.widget_bg_onecolor_pink, ResourceUtil.CharacterType.ONECOLOR_PINK);
            addIconList(R.drawable.widget_bg_line_rd_pink, ResourceUtil.CharacterType.LINE_ROUND_PINK);
            addIconList(R.drawable.widget_bg_onecolor_pink2, ResourceUtil.CharacterType.ONECOLOR_PINK2);
            addIconList(R.drawable.widget_bg_line_rd_pink2, ResourceUtil.CharacterType.LINE_ROUND_PINK2);
            addIconList(R.drawable.widget_bg_onecolor_purple, ResourceUtil.CharacterType.ONECOLOR_PURPLE);
            addIconList(R.drawable.widget_bg_line_rd_purple, ResourceUtil.CharacterType.LINE_ROUND_PURPLE);
            addIconList(R.drawable.widget_bg_onecolor_red, ResourceUtil.CharacterType.ONECOLOR_RED);
            addIconList(R.drawable.widget_bg_line_rd_red, ResourceUtil.CharacterType.LINE_ROUND_RED);
            addIconList(R.drawable.widget_bg_onecolor_red2, ResourceUtil.CharacterType.ONECOLOR_RED2);
            addIconList(R.drawable.widget_bg_line_rd_red2, ResourceUtil.CharacterType.LINE_ROUND_RED2);
            addIconList(R.drawable.widget_bg_onecolor_yellow, ResourceUtil.CharacterType.ONECOLOR_YELLOW);
            addIconList(R.drawable.widget_bg_line_rd_yellow, ResourceUtil.CharacterType.LINE_ROUND_YELLOW);
            addIconList(R.drawable.widget_bg_onecolor_yellow2, ResourceUtil.CharacterType.ONECOLOR_YELLOW2);
            addIconList(R.drawable.widget_bg_line_rd_yellow2, ResourceUtil.CharacterType.LINE_ROUND_YELLOW2);
            addIconList(R.drawable.widget_bg_onecolor_orange, ResourceUtil.CharacterType.ONECOLOR_ORANGE);
            addIconList(R.drawable.widget_bg_line_rd_orange, ResourceUtil.CharacterType.LINE_ROUND_ORANGE);
            addIconList(R.drawable.widget_bg_onecolor_rec_white, ResourceUtil.CharacterType.ONECOLOR_REC_WHITE);
            addIconList(R.drawable.widget_bg_onecolor_rec_whitegray, ResourceUtil.CharacterType.ONECOLOR_REC_WHITEGRAY);
            addIconList(R.drawable.widget_bg_onecolor_rec_gray, ResourceUtil.CharacterType.ONECOLOR_REC_GRAY);
            addIconList(R.drawable.widget_bg_onecolor_rec_black, ResourceUtil.CharacterType.ONECOLOR_REC_BLACK);
            addIconList(R.drawable.widget_bg_onecolor_rec_skyblue, ResourceUtil.CharacterType.ONECOLOR_REC_SKYBLUE);
            addIconList(R.drawable.widget_bg_onecolor_rec_blue, ResourceUtil.CharacterType.ONECOLOR_REC_BLUE);
            addIconList(R.drawable.widget_bg_onecolor_rec_blue2, ResourceUtil.CharacterType.ONECOLOR_REC_BLUE2);
            addIconList(R.drawable.widget_bg_onecolor_rec_brown, ResourceUtil.CharacterType.ONECOLOR_REC_BROWN);
            addIconList(R.drawable.widget_bg_onecolor_rec_brown2, ResourceUtil.CharacterType.ONECOLOR_REC_BROWN2);
            addIconList(R.drawable.widget_bg_onecolor_rec_green, ResourceUtil.CharacterType.ONECOLOR_REC_GREEN);
            addIconList(R.drawable.widget_bg_onecolor_rec_green2, ResourceUtil.CharacterType.ONECOLOR_REC_GREEN2);
            addIconList(R.drawable.widget_bg_onecolor_rec_pink, ResourceUtil.CharacterType.ONECOLOR_REC_PINK);
            addIconList(R.drawable.widget_bg_onecolor_rec_pink2, ResourceUtil.CharacterType.ONECOLOR_REC_PINK2);
            addIconList(R.drawable.widget_bg_onecolor_rec_purple, ResourceUtil.CharacterType.ONECOLOR_REC_PURPLE);
            addIconList(R.drawable.widget_bg_onecolor_rec_red, ResourceUtil.CharacterType.ONECOLOR_REC_RED);
            addIconList(R.drawable.widget_bg_onecolor_rec_red2, ResourceUtil.CharacterType.ONECOLOR_REC_RED2);
            addIconList(R.drawable.widget_bg_onecolor_rec_yellow, ResourceUtil.CharacterType.ONECOLOR_REC_YELLOW);
            addIconList(R.drawable.widget_bg_onecolor_rec_yellow2, ResourceUtil.CharacterType.ONECOLOR_REC_YELLOW2);
            addIconList(R.drawable.widget_bg_onecolor_rec_orange, ResourceUtil.CharacterType.ONECOLOR_REC_ORANGE);

        } else if (mType.equals(BgConceptManager.ICON_TYPE.EMOTICON)) {
            // Eight illustration entries followed by eight emoticons make 16 entries, which gives
            // 2 pages.
            addIconList(R.drawable.widget_bg_mac_1, ResourceUtil.CharacterType.ICON_MAC_1);
            addIconList(R.drawable.widget_bg_mac_2, ResourceUtil.CharacterType.ICON_MAC_2);
            addIconList(R.drawable.illustrate_startbucks_1, ResourceUtil.CharacterType.ILLUSTRATE_STARBUCKS_1);
            addIconList(R.drawable.illustrate_startbucks_2, ResourceUtil.CharacterType.ILLUSTRATE_STARBUCKS_2);
            addIconList(R.drawable.illustrate_toktok, ResourceUtil.CharacterType.ILLUSTRATE_TOKTOK);
            addIconList(R.drawable.illustrate_tree, ResourceUtil.CharacterType.ILLUSTRATE_TREE);
            addIconList(R.drawable.illustrate_heart, ResourceUtil.CharacterType.ILLUSTRATE_HEART);
            addIconList(R.drawable.illustrate_rainbow, ResourceUtil.CharacterType.ILLUSTRATE_RAINBOW);

            addIconList(R.drawable.icon_emoticon_heart_1, ResourceUtil.CharacterType.EMOTI_HEART_1);
            addIconList(R.drawable.icon_emoticon_heart_2, ResourceUtil.CharacterType.EMOTI_HEART_2);
            addIconList(R.drawable.icon_emoticon_heart_3, ResourceUtil.CharacterType.EMOTI_HEART_3);
            addIconList(R.drawable.icon_emoticon_heart_4, ResourceUtil.CharacterType.EMOTI_HEART_4);
            addIconList(R.drawable.icon_emoticon_heart_5, ResourceUtil.CharacterType.EMOTI_HEART_5);
            addIconList(R.drawable.icon_emoticon_smile_1, ResourceUtil.CharacterType.EMOTI_SMILE_1);
            addIconList(R.drawable.icon_emoticon_smile_2, ResourceUtil.CharacterType.EMOTI_SMILE_2);
            addIconList(R.drawable.icon_emoticon_smile_3, ResourceUtil.CharacterType.EMOTI_SMILE_3);

        } else if (mType.equals(BgConceptManager.ICON_TYPE.CHARACTER)) {
            // Thirteen character entries fit on a single 15-slot page.
            addIconList(R.drawable.icon_character_whitebear, ResourceUtil.CharacterType.WHITEBEAR);
            addIconList(R.drawable.icon_character_penguin, ResourceUtil.CharacterType.PENGUIN);
            addIconList(R.drawable.icon_character_frog, ResourceUtil.CharacterType.FROG);
            addIconList(R.drawable.icon_character_blackcat, ResourceUtil.CharacterType.BLACKCAT);
            addIconList(R.drawable.icon_character_bear, ResourceUtil.CharacterType.BEAR);
            addIconList(R.drawable.icon_character_mustache, ResourceUtil.CharacterType.MUSTACHE);
            addIconList(R.drawable.icon_character_simson, ResourceUtil.CharacterType.SIMSON);
            addIconList(R.drawable.icon_character_batman, ResourceUtil.CharacterType.BATMAN);
            addIconList(R.drawable.icon_character_ironman, ResourceUtil.CharacterType.IRONMAN);
            addIconList(R.drawable.icon_character_spider, ResourceUtil.CharacterType.SPIDERMAN);
            addIconList(R.drawable.icon_character_pink_penguin, ResourceUtil.CharacterType.PINK_PENGUIN);
            addIconList(R.drawable.icon_character_pink_cat, ResourceUtil.CharacterType.PINK_CAT);
            addIconList(R.drawable.icon_character_panda, ResourceUtil.CharacterType.PANDA);
        }else if (mType.equals(BgConceptManager.ICON_TYPE.ANIFLY)) {
            // ANIFLY holds 15 entries in three groups of five, using the same animal order in each
            // group. With 10 slots per page, the first page ends partway through the second group.
            addIconList(R.drawable.icon_character_anifly_squ, ResourceUtil.CharacterType.ANIFLY_SQU);
            addIconList(R.drawable.icon_character_anifly_pig, ResourceUtil.CharacterType.ANIFLY_PIG);
            addIconList(R.drawable.icon_character_anifly_rab, ResourceUtil.CharacterType.ANIFLY_RAB);
            addIconList(R.drawable.icon_character_anifly_mon, ResourceUtil.CharacterType.ANIFLY_MON);
            addIconList(R.drawable.icon_character_anifly_dog, ResourceUtil.CharacterType.ANIFLY_DOG);

            addIconList(R.drawable.icon_character_anifly_squ_2, ResourceUtil.CharacterType.ANIFLY_SQU_LEFT);
            addIconList(R.drawable.icon_character_anifly_pig_2, ResourceUtil.CharacterType.ANIFLY_PIG_LEFT);
            addIconList(R.drawable.icon_character_anifly_rab_2, ResourceUtil.CharacterType.ANIFLY_RAB_LEFT);
            addIconList(R.drawable.icon_character_anifly_mon_2, ResourceUtil.CharacterType.ANIFLY_MON_LEFT);
            addIconList(R.drawable.icon_character_anifly_dog_2, ResourceUtil.CharacterType.ANIFLY_DOG_LEFT);

            addIconList(R.drawable.icon_character_anifly_squ_face, ResourceUtil.CharacterType.ANIFLY_SQU_FACE);
            addIconList(R.drawable.icon_character_anifly_pig_face, ResourceUtil.CharacterType.ANIFLY_PIG_FACE);
            addIconList(R.drawable.icon_character_anifly_rab_face, ResourceUtil.CharacterType.ANIFLY_RAB_FACE);
            addIconList(R.drawable.icon_character_anifly_mon_face, ResourceUtil.CharacterType.ANIFLY_MON_FACE);
            addIconList(R.drawable.icon_character_anifly_dog_face, ResourceUtil.CharacterType.ANIFLY_DOG_FACE);

        }else if (mType.equals(BgConceptManager.ICON_TYPE.PLAIN)) {
            // Twelve entries fit on a single page.
            addIconList(R.drawable.icon_character_note, ResourceUtil.CharacterType.NOTE);
            addIconList(R.drawable.icon_character_note_blue, ResourceUtil.CharacterType.NOTE_BLUE);
            addIconList(R.drawable.icon_character_note_green, ResourceUtil.CharacterType.NOTE_GREEN);
            addIconList(R.drawable.icon_character_note_orange, ResourceUtil.CharacterType.NOTE_ORANGE);
            addIconList(R.drawable.icon_character_note_pink, ResourceUtil.CharacterType.NOTE_PINK);
            addIconList(R.drawable.icon_character_note_yellow, ResourceUtil.CharacterType.NOTE_YELLOW);
            addIconList(R.drawable.icon_character_plain_black, ResourceUtil.CharacterType.PLAIN_BLACK);
            addIconList(R.drawable.icon_character_plain_white, ResourceUtil.CharacterType.PLAIN_WHITE);
            addIconList(R.drawable.icon_character_card_h_7, ResourceUtil.CharacterType.CARD_HEART_7);
            addIconList(R.drawable.icon_character_card_h_a, ResourceUtil.CharacterType.CARD_HEART_A);
            addIconList(R.drawable.icon_character_card_s_7, ResourceUtil.CharacterType.CARD_SPADE_7);
            addIconList(R.drawable.icon_character_card_s_a, ResourceUtil.CharacterType.CARD_SPADE_A);
        } else if (mType.equals(BgConceptManager.ICON_TYPE.CHAT)) {
            // Forty-two chat backgrounds are grouped by style number, then left before right, then
            // colour. They fill 3 pages, the last with 12 icons.
            addIconList(R.drawable.memo_bg_chat_1_left_black, ResourceUtil.CharacterType.CHAT_1_LEFT_BLACK);
            addIconList(R.drawable.memo_bg_chat_1_left_blue, ResourceUtil.CharacterType.CHAT_1_LEFT_BLUE);
            addIconList(R.drawable.memo_bg_chat_1_left_green, ResourceUtil.CharacterType.CHAT_1_LEFT_GREEN);
            addIconList(R.drawable.memo_bg_chat_1_left_pink, ResourceUtil.CharacterType.CHAT_1_LEFT_PINK);
            addIconList(R.drawable.memo_bg_chat_1_left_red, ResourceUtil.CharacterType.CHAT_1_LEFT_RED);
            addIconList(R.drawable.memo_bg_chat_1_left_white, ResourceUtil.CharacterType.CHAT_1_LEFT_WHITE);
            addIconList(R.drawable.memo_bg_chat_1_left_yellow, ResourceUtil.CharacterType.CHAT_1_LEFT_YELLOW);
            addIconList(R.drawable.memo_bg_chat_1_right_black, ResourceUtil.CharacterType.CHAT_1_RIGHT_BLACK);
            addIconList(R.drawable.memo_bg_chat_1_right_blue, ResourceUtil.CharacterType.CHAT_1_RIGHT_BLUE);
            addIconList(R.drawable.memo_bg_chat_1_right_green, ResourceUtil.CharacterType.CHAT_1_RIGHT_GREEN);
            addIconList(R.drawable.memo_bg_chat_1_right_pink, ResourceUtil.CharacterType.CHAT_1_RIGHT_PINK);
            addIconList(R.drawable.memo_bg_chat_1_right_red, ResourceUtil.CharacterType.CHAT_1_RIGHT_RED);
            addIconList(R.drawable.memo_bg_chat_1_right_white, ResourceUtil.CharacterType.CHAT_1_RIGHT_WHITE);
            addIconList(R.drawable.memo_bg_chat_1_right_yellow, ResourceUtil.CharacterType.CHAT_1_RIGHT_YELLOW);
            addIconList(R.drawable.memo_bg_chat_2_left_black, ResourceUtil.CharacterType.CHAT_2_LEFT_BLACK);
            addIconList(R.drawable.memo_bg_chat_2_left_blue, ResourceUtil.CharacterType.CHAT_2_LEFT_BLUE);
            addIconList(R.drawable.memo_bg_chat_2_left_green, ResourceUtil.CharacterType.CHAT_2_LEFT_GREEN);
            addIconList(R.drawable.memo_bg_chat_2_left_pink, ResourceUtil.CharacterType.CHAT_2_LEFT_PINK);
            addIconList(R.drawable.memo_bg_chat_2_left_red, ResourceUtil.CharacterType.CHAT_2_LEFT_RED);
            addIconList(R.drawable.memo_bg_chat_2_left_white, ResourceUtil.CharacterType.CHAT_2_LEFT_WHITE);
            addIconList(R.drawable.memo_bg_chat_2_left_yellow, ResourceUtil.CharacterType.CHAT_2_LEFT_YELLOW);
            addIconList(R.drawable.memo_bg_chat_2_right_black, ResourceUtil.CharacterType.CHAT_2_RIGHT_BLACK);
            addIconList(R.drawable.memo_bg_chat_2_right_blue, ResourceUtil.CharacterType.CHAT_2_RIGHT_BLUE);
            addIconList(R.drawable.memo_bg_chat_2_right_green, ResourceUtil.CharacterType.CHAT_2_RIGHT_GREEN);
            addIconList(R.drawable.memo_bg_chat_2_right_pink, ResourceUtil.CharacterType.CHAT_2_RIGHT_PINK);
            addIconList(R.drawable.memo_bg_chat_2_right_red, ResourceUtil.CharacterType.CHAT_2_RIGHT_RED);
            addIconList(R.drawable.memo_bg_chat_2_right_white, ResourceUtil.CharacterType.CHAT_2_RIGHT_WHITE);
            addIconList(R.drawable.memo_bg_chat_2_right_yellow, ResourceUtil.CharacterType.CHAT_2_RIGHT_YELLOW);
            addIconList(R.drawable.memo_bg_chat_3_left_black, ResourceUtil.CharacterType.CHAT_3_LEFT_BLACK);
            addIconList(R.drawable.memo_bg_chat_3_left_blue, ResourceUtil.CharacterType.CHAT_3_LEFT_BLUE);
            addIconList(R.drawable.memo_bg_chat_3_left_green, ResourceUtil.CharacterType.CHAT_3_LEFT_GREEN);
            addIconList(R.drawable.memo_bg_chat_3_left_pink, ResourceUtil.CharacterType.CHAT_3_LEFT_PINK);
            addIconList(R.drawable.memo_bg_chat_3_left_red, ResourceUtil.CharacterType.CHAT_3_LEFT_RED);
            addIconList(R.drawable.memo_bg_chat_3_left_white, ResourceUtil.CharacterType.CHAT_3_LEFT_WHITE);
            addIconList(R.drawable.memo_bg_chat_3_left_yellow, ResourceUtil.CharacterType.CHAT_3_LEFT_YELLOW);
            addIconList(R.drawable.memo_bg_chat_3_right_black, ResourceUtil.CharacterType.CHAT_3_RIGHT_BLACK);
            addIconList(R.drawable.memo_bg_chat_3_right_blue, ResourceUtil.CharacterType.CHAT_3_RIGHT_BLUE);
            addIconList(R.drawable.memo_bg_chat_3_right_green, ResourceUtil.CharacterType.CHAT_3_RIGHT_GREEN);
            addIconList(R.drawable.memo_bg_chat_3_right_pink, ResourceUtil.CharacterType.CHAT_3_RIGHT_PINK);
            addIconList(R.drawable.memo_bg_chat_3_right_red, ResourceUtil.CharacterType.CHAT_3_RIGHT_RED);
            addIconList(R.drawable.memo_bg_chat_3_right_white, ResourceUtil.CharacterType.CHAT_3_RIGHT_WHITE);
            addIconList(R.drawable.memo_bg_chat_3_right_yellow, ResourceUtil.CharacterType.CHAT_3_RIGHT_YELLOW);

        }

    }

    /**
     * The only place the adapter appends, so both lists always grow together and stay
     * index-aligned.
     */
    private void addIconList(int resId, ResourceUtil.CharacterType type) {
        mResIdList.add(resId);
        mTypeList.add(type);

    }

    /**
     * Runs the two package lookups off the main thread, then wires the link buttons on the UI
     * thread. The page view passes through the task unchanged, from the execute argument to
     * onPostExecute.
     */
    private class CheckPkgTask extends AsyncTask<View, Void, View> {

    @Override
    protected View doInBackground(View... params) {
        TLog.d("doInBackground " + params);
        View view = null;
        // With no argument, the flags are left untouched and null is returned.
        if( params != null && params.length > 0 ){
            PackageInfo packageinfo = null ;
            try {
                // getPackageInfo throws NameNotFoundException when the package is not installed.
                // That exception is caught, and the info stays null.
                packageinfo = mContext.getPackageManager().getPackageInfo("com.example.game.ani.fly.android",PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            PackageInfo packageinfoGolgor = null ;
            try {
                packageinfoGolgor = mContext.getPackageManager().getPackageInfo("com.example.games.golgor",PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            TLog.d("packageinfo " + packageinfo);
            // Both flags are rewritten on every run, so a later page reflects any install or
            // removal since the previous check.
            if ( packageinfo != null ) {
                mIsInstalled = true ;
            } else {
                mIsInstalled = false ;
            }
            if ( packageinfoGolgor != null ) {
                mIsInstalledGolgor = true ;
            } else {
                mIsInstalledGolgor = false ;
            }
            // Returns the first argument, the page passed to execute.
            view = params[0];
        }
        return view;
    }

    @Override
    protected void onPostExecute(View v) {
        super.onPostExecute(v);
        TLog.d("onPostExecute " + v);
        // The link buttons become visible and clickable only here, after both flags have been set.
        IconPagerAdapterDday.this.setLink(v);
    }
}
}
