/*
 * Feeds a ViewPager with pages of background-choice buttons for a to-do list and, for one icon
 * set, two app-link buttons. setType fills two parallel lists, drawable ids and CharacterType
 * values, with the icons of the chosen ICON_TYPE. getCount and instantiateItem slice those lists
 * into pages of ICON_COUNT_PAGE buttons, or ICON_COUNT_PAGE_LINK for ANIFLY. Tapping an icon
 * stores its CharacterType for table mTableNum, refreshes widgets, repaints the list view and logs
 * an analytics event. On ANIFLY pages a CheckPkgTask checks in the background whether two packages
 * are installed, then shows link buttons that launch the app or open its store page. Because
 * getItemPosition returns POSITION_NONE, calling notifyDataSetChanged after setType makes the
 * pager rebuild every page from the new lists.
 */
package com.obsalio.cutememo.viewpager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.google.GoogleTracker;
import com.obsalio.cutememo.icons.BgConceptManager;
import com.obsalio.cutememo.icons.BgConceptManager.ICON_TYPE;
import com.obsalio.cutememo.todo.TodoListAdapter;
import com.obsalio.cutememo.util.PreferenceUtilTodo;
import com.obsalio.cutememo.util.ResourceUtil;
import com.obsalio.cutememo.util.ResourceUtil.CharacterType;
import com.obsalio.cutememo.util.TLog;
import com.obsalio.cutememo.util.WidgetUtil;

import java.util.ArrayList;

/**
 * Each page is an inflated button grid, and the page's key object is that view itself, which is
 * why isViewFromObject compares by identity.
 */
public class IconPagerAdapterTodo extends
        PagerAdapter {
    /**
     * Drawable ids shown as button backgrounds; index i pairs with index i of mTypeList, and
     * addIconList appends to both so their sizes stay equal.
     */
    private ArrayList<Integer> mResIdList;
    /**
     * CharacterType applied when the button at the same index is tapped; instantiateItem reads it
     * with the same index as mResIdList, so a shorter list here would throw
     * IndexOutOfBoundsException.
     */
    private ArrayList<ResourceUtil.CharacterType> mTypeList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Key under which a tapped background is stored through PreferenceUtilTodo.
     */
    private int mTableNum;
    /**
     * List whose background is repainted on each tap; it may be null, in which case the repaint
     * and the mAdapter refresh are skipped.
     */
    private ListView mListView;
    private TodoListAdapter mAdapter;

    /**
     * Icon set currently loaded; it decides the page size, the page layout and which id mapping
     * getIconId uses.
     */
    private BgConceptManager.ICON_TYPE mType;

    /**
     * Buttons per page for every set except ANIFLY; getIconId15 maps page indexes 0 to 14 only.
     * Being public, static and non-final, a change here affects every instance at once.
     */
    public static int ICON_COUNT_PAGE = 15;
    /**
     * Buttons per page for ANIFLY, whose page layout also holds the two link buttons; getIconId10
     * maps page indexes 0 to 9 only.
     */
    public static int ICON_COUNT_PAGE_LINK = 10;

    /**
     * Written by CheckPkgTask on a worker thread and read when a link button is tapped; it stays
     * false until the first check finishes.
     */
    boolean mIsInstalled = false;
    /**
     * Same as mIsInstalled for the second checked package; read only by
     * setLinkStartActivityGolgor.
     */
    boolean mIsInstalledGolgor = false;

    /**
     * Checks two packages off the UI thread, then wires the link buttons on the page view it was
     * given; each ANIFLY page that is instantiated starts its own task.
     */
    private class CheckPkgTask extends AsyncTask<View, Void, View> {
        @Override
        protected View doInBackground(View... params) {

            TLog.d("doInBackground " + params);
            View ll = null;
            // With no view given, no package is checked and null is returned.
            if(params != null && params.length > 0) {

                PackageInfo packageinfo = null;

                // getPackageInfo throws NameNotFoundException when the package is absent; the
                // catch leaves packageinfo null, so the flag below becomes false.
                try {
                    packageinfo = mContext.getPackageManager().getPackageInfo( "com.hyomi.game.ani.fly.android", PackageManager.GET_META_DATA );
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                PackageInfo packageinfoGolgor = null;

                try {
                    packageinfoGolgor = mContext.getPackageManager().getPackageInfo( "com.hyomi.games.golgor", PackageManager.GET_META_DATA );
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                TLog.d( "packageinfo " + packageinfo );

                // Both flags are rewritten on every run, so a package removed since an earlier
                // check is seen as absent again.
                if( packageinfo != null ) {
                    mIsInstalled = true;
                } else {
                    mIsInstalled = false;
                }

                if( packageinfoGolgor != null ) {
                    mIsInstalledGolgor = true;
                } else {
                    mIsInstalledGolgor = false;
                }

                // The same view is handed back so onPostExecute, which runs on the UI thread, can
                // change it.
                ll = params[0];

            }
            return ll;
        }

        @Override
        protected void onPostExecute(View result) {
            super.onPostExecute(result);
            TLog.d( "onPostExecute " + result );

            // setLink looks up both link views inside result by id, so the view passed to execute
            // must be the link page layout.
            setLink( result );
        }
    }

    /**
     * Shows both link image views and sets their click handlers; the handlers read mType and the
     * installed flags when tapped, not when wired here.
     */
    private void setLink( View view ) {
        ImageView ivLink = (ImageView) view.findViewById(R.id.icon_view_pager_button_applink);
        ivLink.setVisibility(View.VISIBLE);

        ImageView ivLinkGolgor = (ImageView) view.findViewById(R.id.icon_view_pager_button_applink_golgor);
        ivLinkGolgor.setVisibility(View.VISIBLE);

        // 애니플라이 링크  버튼
        ivLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLinkStartActivity(mType);
            }
        });

        ivLinkGolgor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLinkStartActivityGolgor(mType);
            }
        });

    }

    /**
     * Acts only when type is ANIFLY; for any other set the tap does nothing.
     */
    private void setLinkStartActivity( ICON_TYPE type ) {
        if (type.equals(ICON_TYPE.ANIFLY)) {
            // 애니플라이 링크 설치 여부에 따라 액션 처리
            Intent i = null;
            // When the flag is set but getLaunchIntentForPackage finds no launchable activity, i
            // stays null and the store fallback below is used instead.
            if (mIsInstalled) {
                // 이미 설치되어있으면 바로 실행
                PackageManager manager = mContext.getPackageManager();
                // The app is installed, so its launch intent is started directly when one is found.
                i = manager.getLaunchIntentForPackage("com.hyomi.game.ani.fly.android");
            }
            if (i == null) {
                // 설치되어있지 않으면 구글 플레이로 이동
                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=com.hyomi.game.ani.fly.android"));
            }
            // ActivityNotFoundException, for example when no app handles the market URI, is only
            // logged, so the tap then has no visible effect.
            try {
                mContext.startActivity(i);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as setLinkStartActivity for the second package, driven by mIsInstalledGolgor; it
     * too acts only when type is ANIFLY.
     */
    private void setLinkStartActivityGolgor( ICON_TYPE type ) {
        if (type.equals(ICON_TYPE.ANIFLY)) {
            // 골고르 링크 설치 여부에 따라 액션 처리
            Intent i = null;
            if (mIsInstalledGolgor) {
                // 이미 설치되어있으면 바로 실행
                PackageManager manager = mContext.getPackageManager();
                i = manager.getLaunchIntentForPackage("com.hyomi.games.golgor");
            }
            if (i == null) {
                // 설치되어있지 않으면 구글 플레이로 이동
                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=com.hyomi.games.golgor"));
            }
            try {
                mContext.startActivity(i);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates the page at position and fills its buttons from the slice of the lists that starts
     * at position times the page size. Example: ONE_COLOR holds 57 icons, so page 3 starts at 45
     * and max is 57 − 45 = 12, filling buttons 1 to 12; the other three get no drawable or
     * listener here. With empty lists no layout is inflated and null is returned without adding
     * any view.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TLog.d("instantiateItem position " + position);

        View layout = null;

        if (mType.equals(ICON_TYPE.ANIFLY)) {
        	// ANIFLY pages hold 10 icons: its 15 icons give page 0 the indexes 0 to 9 and page 1
        	// the indexes 10 to 14, where max is 5.
        	int posCount = position*ICON_COUNT_PAGE_LINK;
            int max = mResIdList.size()-posCount;
            // Caps max at one full page; on the last page it is the remainder, which getCount
            // keeps above zero for every position it reports.
            if( max >= ICON_COUNT_PAGE_LINK ) max = ICON_COUNT_PAGE_LINK;

            if (mResIdList != null && mResIdList.size() > 0) {
                TLog.d("instantiateItem mResIdList mResIdList : " + mResIdList.size() + " max : " + max);
                // Inflated with no parent; the view is attached to the pager only by
                // container.addView below.
                layout = mInflater.inflate(R.layout.icon_view_pager_page_link, null);
                
                // 앱 설치 여부 체크
                CheckPkgTask myAsyncTask = new CheckPkgTask();
                // Runs in the background, so the page is shown first and its link buttons become
                // visible only after the task ends.
                myAsyncTask.execute(layout);

                // Because mType is ANIFLY, getIconId uses the ten-button mapping; i indexes the
                // page while i + posCount indexes the whole list.
                for (int i = 0; i < max && i < ICON_COUNT_PAGE_LINK; i++) {
                    ImageButton characterButton = (ImageButton) layout.findViewById(getIconId(i));

                    characterButton.setBackgroundResource(mResIdList.get(i + posCount));
                    setIconButtonEventListener(characterButton, mTypeList.get(i + posCount));
                }

                // The pager needs the view added to container; destroyItem later removes this same
                // object.
                container.addView(layout);
                // Sets the container's id to the latest instantiated position, which finishUpdate
                // then logs.
                container.setId(position);
            }
        } else {
        	// Other sets use 15 per page: CHAT's 42 icons give three pages, the last starting at
        	// index 30 with max 12.
        	int posCount = position*ICON_COUNT_PAGE;
            int max = mResIdList.size()-posCount;
            if( max >= ICON_COUNT_PAGE ) max = ICON_COUNT_PAGE;
            if (mResIdList != null && mResIdList.size() > 0) {
                TLog.d("instantiateItem mResIdList mResIdList : " + mResIdList.size() + " max : " + max);
                // Fifteen-button layout that has no link buttons, so no package check is started
                // for these pages.
                layout = mInflater.inflate(R.layout.icon_view_pager_page, null);

                for (int i = 0; i < max && i < ICON_COUNT_PAGE; i++) {
                    ImageButton characterButton = (ImageButton) layout.findViewById(getIconId(i));
                    
                    characterButton.setBackgroundResource(mResIdList.get(i + posCount));
                    setIconButtonEventListener(characterButton, mTypeList.get(i + posCount));
                }

                container.addView(layout);
                container.setId(position);
            }
        }

        return layout;
    }

    /**
     * Starts with empty lists and then loads the ONE_COLOR set through setType, so the pager has
     * content before any other set is chosen.
     */
    public IconPagerAdapterTodo(Context context, LayoutInflater inflater, ListView listView, TodoListAdapter adapter,
                                int tableNum) {
        mContext = context;
        mInflater = inflater;
        mListView = listView;
        mAdapter = adapter;
        mTableNum = tableNum;
        mResIdList = new ArrayList<Integer>();
        mTypeList = new ArrayList<CharacterType>();

        mType = ICON_TYPE.ONE_COLOR;
        setType(mType);
    }

    /**
     * Returns the live list; setType clears and refills this same object, so a held reference sees
     * each change.
     */
    public ArrayList<Integer> getmResIdList() {
        return mResIdList;
    }

    /**
     * Replaces the list outright; the caller must keep it the same length as mTypeList and call
     * notifyDataSetChanged for the pager to show it.
     */
    public void setmResIdList(ArrayList<Integer> resIdList) {
        this.mResIdList = resIdList;
    }

    public ArrayList<CharacterType> getmTypeList() {
        return mTypeList;
    }

    /**
     * Replaces the CharacterType list; its index i must match index i of mResIdList for taps to
     * apply the shown icon.
     */
    public void setmTypeList(ArrayList<CharacterType> typeList) {
        this.mTypeList = typeList;
    }

    /**
     * The tapped type is captured by the listener, so each button keeps its own CharacterType even
     * after the lists are refilled.
     */
    public void setIconButtonEventListener(ImageButton characterButton, final CharacterType characterType) {
        TLog.d("setIconButtonEventListener setOnClickListener characterType " + characterType);
        characterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing comes before the widget update; reversing the two would update widgets
                // before the new value is saved.
                PreferenceUtilTodo.setTodoBgResourceId(mTableNum, characterType);
                WidgetUtil.updateWidgetsTodo(mContext);

                // Without a list view, only storage, widget update and tracking happen; mAdapter
                // is touched only inside this check.
                if (mListView != null) {
                    // The list background comes from characterType.getDrawable(), not from the
                    // mResIdList id that the button shows.
                    mListView.setBackgroundResource(characterType.getDrawable());
                    mAdapter.notifyDataSetChanged();
                }

                // Google Tracker support (Google analytics, 구글 분석)
                GoogleTracker.setEventTracking("cumo.memo.character", "cumo.memo.character", String.valueOf(characterType.getRid()));
            }
        });
    }

    /**
     * Picks the id map that matches the layout inflated for mType: ten ids for ANIFLY, fifteen for
     * every other set.
     */
    private int getIconId(int i) {
        return mType.equals(ICON_TYPE.ANIFLY) ? getIconId10(i) : getIconId15(i);
    }

    /**
     * Maps page index 0 to 9 onto button ids 1 to 10; index 0 and any index outside 1 to 9 return
     * button 1.
     */
    private int getIconId10(int i) {
        int iconId = R.id.icon_view_pager_button_1;
        switch (i) {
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
     * Maps page index 0 to 14 onto button ids 1 to 15; index 0 and any index outside 1 to 14
     * return button 1.
     */
    private int getIconId15(int i) {
        int iconId = R.id.icon_view_pager_button_1;
        switch (i) {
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
     * Ceiling division of the icon count by the page size: 57 ONE_COLOR icons give (56 / 15) + 1 =
     * 4 pages, 16 EMOTICON icons give 2, and 15 ANIFLY icons give (14 / 10) + 1 = 2. An empty or
     * null list still reports one page, which instantiateItem renders as null.
     */
    @Override
    public int getCount() {
        if (mType.equals(ICON_TYPE.ANIFLY)) {
            if (mResIdList != null && mResIdList.size() > 0) {
                return ((mResIdList.size()-1) / ICON_COUNT_PAGE_LINK) + 1;
            }
        } else {
            if (mResIdList != null && mResIdList.size() > 0) {
                return ((mResIdList.size()-1) / ICON_COUNT_PAGE) + 1;
            }
        }
        return 1;
    }

    /**
     * instantiateItem returns the layout itself as the key, so identity comparison is enough to
     * match a page to its view.
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        TLog.d("isViewFromObject");
        return (arg0 == arg1);
    }

    /**
     * object is the view instantiateItem added, as isViewFromObject requires, so it can be removed
     * directly.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        TLog.d("destroyItem");
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        TLog.d("finishUpdate");
        // Tag key 99 is read only for this log line.
        TLog.d("finishUpdate getTag  " + container.getTag(99) + "  getId " + container.getId());
        super.finishUpdate(container);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        TLog.d("startUpdate");
        super.startUpdate(container);
    }

    /**
     * POSITION_NONE marks every page as gone, so after notifyDataSetChanged the pager destroys and
     * re-creates all pages; that is how a setType change reaches the screen.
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

    public ICON_TYPE getType() {
        return mType;
    }

    /**
     * Clears both lists in place, or creates them when null, and refills them with the drawables
     * and types of the given set in display order. A type matched by no branch leaves both lists
     * empty. The pager is not notified here; the caller must call notifyDataSetChanged afterwards.
     */
    public void setType( ICON_TYPE type) {
        this.mType = type;

        // Clearing in place keeps lists already returned by the getters in step with the new set.
        if (mResIdList != null) {
            mResIdList.clear();
        } else {
            mResIdList = new ArrayList<Integer>();
        }
        if (mTypeList != null) {
            mTypeList.clear();
        } else {
            mTypeList = new ArrayList<CharacterType>();
        }

        // 원컬러테마
        if (mType.equals(ICON_TYPE.ONE_COLOR)) {

            // Filled and round-line variants alternate per color, 19 colors giving 38 icons,
            // followed by 19 rectangle variants for 57 in all.
            addIconList(
                    R.drawable.widget_bg_onecolor_white,
                    CharacterType.ONECOLOR_WHITE);

            addIconList(
                    R.drawable.widget_bg_line_rd_white,
                    CharacterType.LINE_ROUND_WHITE);

            addIconList(
                    R.drawable.widget_bg_onecolor_whitegray,
                    CharacterType.ONECOLOR_WHITEGRAY);

            addIconList(
                    R.drawable.widget_bg_line_rd_whitegray,
                    CharacterType.LINE_ROUND_WHITEGRAY);

            addIconList(
                    R.drawable.widget_bg_onecolor_gray,
                    CharacterType.ONECOLOR_GRAY);

            addIconList(
                    R.drawable.widget_bg_line_rd_gray,
                    CharacterType.LINE_ROUND_GRAY);

            addIconList(
                    R.drawable.widget_bg_onecolor_black,
                    CharacterType.ONECOLOR_BLACK);

            addIconList(
                    R.drawable.widget_bg_line_rd_black,
                    CharacterType.LINE_ROUND_BLACK);

            addIconList(
                    R.drawable.widget_bg_onecolor_skyblue,
                    CharacterType.ONECOLOR_SKYBLUE);

            addIconList(
                    R.drawable.widget_bg_line_rd_skyblue,
                    CharacterType.LINE_ROUND_SKYBLUE);

            addIconList(
                    R.drawable.widget_bg_onecolor_blue,
                    CharacterType.ONECOLOR_BLUE);

            addIconList(
                    R.drawable.widget_bg_line_rd_blue,
                    CharacterType.LINE_ROUND_BLUE);

            addIconList(
                    R.drawable.widget_bg_onecolor_blue2,
                    CharacterType.ONECOLOR_BLUE2);

            addIconList(
                    R.drawable.widget_bg_line_rd_blue2,
                    CharacterType.LINE_ROUND_BLUE2);

            addIconList(
                    R.drawable.widget_bg_onecolor_brown,
                    CharacterType.ONECOLOR_BROWN);

            addIconList(
                    R.drawable.widget_bg_line_rd_brown,
                    CharacterType.LINE_ROUND_BROWN);

            addIconList(
                    R.drawable.widget_bg_onecolor_brown2,
                    CharacterType.ONECOLOR_BROWN2);

            addIconList(
                    R.drawable.widget_bg_line_rd_brown2,
                    CharacterType.LINE_ROUND_BROWN2);

            addIconList(
                    R.drawable.widget_bg_onecolor_green,
                    CharacterType.ONECOLOR_GREEN);

            addIconList(
                    R.drawable.widget_bg_line_rd_green,
                    CharacterType.LINE_ROUND_GREEN);

            addIconList(
                    R.drawable.widget_bg_onecolor_green2,
                    CharacterType.ONECOLOR_GREEN2);

            addIconList(
                    R.drawable.widget_bg_line_rd_green2,
                    CharacterType.LINE_ROUND_GREEN2);

            addIconList(
                    R.drawable.widget_bg_onecolor_pink,
                    CharacterType.ONECOLOR_PINK);

            addIconList(
                    R.drawable.widget_bg_line_rd_pink,
                    CharacterType.LINE_ROUND_PINK);

            addIconList(
                    R.drawable.widget_bg_onecolor_pink2,
                    CharacterType.ONECOLOR_PINK2);

            addIconList(
                    R.drawable.widget_bg_line_rd_pink2,
                    CharacterType.LINE_ROUND_PINK2);

            addIconList(
                    R.drawable.widget_bg_onecolor_purple,
                    CharacterType.ONECOLOR_PURPLE);

            addIconList(
                    R.drawable.widget_bg_line_rd_purple,
                    CharacterType.LINE_ROUND_PURPLE);

            addIconList(
                    R.drawable.widget_bg_onecolor_red,
                    CharacterType.ONECOLOR_RED);

            addIconList(
                    R.drawable.widget_bg_line_rd_red,
                    CharacterType.LINE_ROUND_RED);

            addIconList(
                    R.drawable.widget_bg_onecolor_red2,
                    CharacterType.ONECOLOR_RED2);

            addIconList(
                    R.drawable.widget_bg_line_rd_red2,
                    CharacterType.LINE_ROUND_RED2);

            addIconList(
                    R.drawable.widget_bg_onecolor_yellow,
                    CharacterType.ONECOLOR_YELLOW);

            addIconList(
                    R.drawable.widget_bg_line_rd_yellow,
                    CharacterType.LINE_ROUND_YELLOW);

            addIconList(
                    R.drawable.widget_bg_onecolor_yellow2,
                    CharacterType.ONECOLOR_YELLOW2);

            addIconList(
                    R.drawable.widget_bg_line_rd_yellow2,
                    CharacterType.LINE_ROUND_YELLOW2);

            addIconList(
                    R.drawable.widget_bg_onecolor_orange,
                    CharacterType.ONECOLOR_ORANGE);

            addIconList(
                    R.drawable.widget_bg_line_rd_orange,
                    CharacterType.LINE_ROUND_ORANGE);

            // Rectangle variants start at index 38, which lands on page 2 at page index 8 (38 −
            // 30), shown on button 9.
            addIconList(
                    R.drawable.widget_bg_onecolor_rec_white,
                    CharacterType.ONECOLOR_REC_WHITE);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_whitegray,
                    CharacterType.ONECOLOR_REC_WHITEGRAY);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_gray,
                    CharacterType.ONECOLOR_REC_GRAY);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_black,
                    CharacterType.ONECOLOR_REC_BLACK);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_skyblue,
                    CharacterType.ONECOLOR_REC_SKYBLUE);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_blue,
                    CharacterType.ONECOLOR_REC_BLUE);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_blue2,
                    CharacterType.ONECOLOR_REC_BLUE2);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_brown,
                    CharacterType.ONECOLOR_REC_BROWN);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_brown2,
                    CharacterType.ONECOLOR_REC_BROWN2);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_green,
                    CharacterType.ONECOLOR_REC_GREEN);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_green2,
                    CharacterType.ONECOLOR_REC_GREEN2);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_pink,
                    CharacterType.ONECOLOR_REC_PINK);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_pink2,
                    CharacterType.ONECOLOR_REC_PINK2);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_purple,
                    CharacterType.ONECOLOR_REC_PURPLE);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_red,
                    CharacterType.ONECOLOR_REC_RED);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_red2,
                    CharacterType.ONECOLOR_REC_RED2);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_yellow,
                    CharacterType.ONECOLOR_REC_YELLOW);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_yellow2,
                    CharacterType.ONECOLOR_REC_YELLOW2);

            addIconList(
                    R.drawable.widget_bg_onecolor_rec_orange,
                    CharacterType.ONECOLOR_REC_ORANGE);

        } else if (mType.equals(ICON_TYPE.EMOTICON)) {
            // 16 EMOTICON icons give two pages, the second holding only EMOTI_SMILE_3 at index 15.
            addIconList(R.drawable.widget_bg_mac_1, CharacterType.ICON_MAC_1);

            addIconList(R.drawable.widget_bg_mac_2, CharacterType.ICON_MAC_2);

            addIconList(R.drawable.illustrate_startbucks_1,
                    CharacterType.ILLUSTRATE_STARBUCKS_1);

            addIconList(R.drawable.illustrate_startbucks_2,
                    CharacterType.ILLUSTRATE_STARBUCKS_2);

            addIconList(R.drawable.illustrate_toktok,
                    CharacterType.ILLUSTRATE_TOKTOK);

            addIconList(R.drawable.illustrate_tree,
                    CharacterType.ILLUSTRATE_TREE);

            addIconList(R.drawable.illustrate_heart,
                    CharacterType.ILLUSTRATE_HEART);

            addIconList(R.drawable.illustrate_rainbow,
                    CharacterType.ILLUSTRATE_RAINBOW);

            addIconList(R.drawable.icon_emoticon_heart_1,
                    CharacterType.EMOTI_HEART_1);

            addIconList(R.drawable.icon_emoticon_heart_2,
                    CharacterType.EMOTI_HEART_2);

            addIconList(R.drawable.icon_emoticon_heart_3,
                    CharacterType.EMOTI_HEART_3);

            addIconList(R.drawable.icon_emoticon_heart_4,
                    CharacterType.EMOTI_HEART_4);

            addIconList(R.drawable.icon_emoticon_heart_5,
                    CharacterType.EMOTI_HEART_5);

            addIconList(R.drawable.icon_emoticon_smile_1,
                    CharacterType.EMOTI_SMILE_1);

            addIconList(R.drawable.icon_emoticon_smile_2,
                    CharacterType.EMOTI_SMILE_2);

            addIconList(R.drawable.icon_emoticon_smile_3,
                    CharacterType.EMOTI_SMILE_3);

        } else if (mType.equals(ICON_TYPE.CHARACTER)) {
            // 13 icons fit one 15-button page; the last two buttons get no drawable or listener
            // from instantiateItem.
            addIconList(R.drawable.icon_character_whitebear,
                    CharacterType.WHITEBEAR);

            addIconList(R.drawable.icon_character_penguin,
                    CharacterType.PENGUIN);

            addIconList(R.drawable.icon_character_frog, CharacterType.FROG);

            addIconList(R.drawable.icon_character_blackcat,
                    CharacterType.BLACKCAT);

            addIconList(R.drawable.icon_character_bear, CharacterType.BEAR);

            addIconList(R.drawable.icon_character_mustache,
                    CharacterType.MUSTACHE);

            addIconList(R.drawable.icon_character_simson, CharacterType.SIMSON);

            addIconList(R.drawable.icon_character_batman, CharacterType.BATMAN);

            addIconList(R.drawable.icon_character_ironman,
                    CharacterType.IRONMAN);

            addIconList(R.drawable.icon_character_spider,
                    CharacterType.SPIDERMAN);

            addIconList(R.drawable.icon_character_pink_penguin,
                    CharacterType.PINK_PENGUIN);

            addIconList(R.drawable.icon_character_pink_cat,
                    CharacterType.PINK_CAT);

            addIconList(R.drawable.icon_character_panda, CharacterType.PANDA);

        } else if (mType.equals(ICON_TYPE.ANIFLY)) {

            // 15 ANIFLY icons in three groups of five, paged ten at a time, so page 0 holds the
            // first two groups and page 1 the face group.
            addIconList(R.drawable.icon_character_anifly_squ,
                    CharacterType.ANIFLY_SQU);

            addIconList(R.drawable.icon_character_anifly_pig,
                    CharacterType.ANIFLY_PIG);

            addIconList(R.drawable.icon_character_anifly_rab,
                    CharacterType.ANIFLY_RAB);

            addIconList(R.drawable.icon_character_anifly_mon,
                    CharacterType.ANIFLY_MON);

            addIconList(R.drawable.icon_character_anifly_dog,
                    CharacterType.ANIFLY_DOG);

            addIconList(R.drawable.icon_character_anifly_squ_2,
                    CharacterType.ANIFLY_SQU_LEFT);

            addIconList(R.drawable.icon_character_anifly_pig_2,
                    CharacterType.ANIFLY_PIG_LEFT);

            addIconList(R.drawable.icon_character_anifly_rab_2,
                    CharacterType.ANIFLY_RAB_LEFT);
            addIconList(R.drawable.icon_character_anifly_mon_2,
                    CharacterType.ANIFLY_MON_LEFT);

            addIconList(R.drawable.icon_character_anifly_dog_2,
                    CharacterType.ANIFLY_DOG_LEFT);

            addIconList(R.drawable.icon_character_anifly_squ_face,
                    CharacterType.ANIFLY_SQU_FACE);

            addIconList(R.drawable.icon_character_anifly_pig_face,
                    CharacterType.ANIFLY_PIG_FACE);

            addIconList(R.drawable.icon_character_anifly_rab_face,
                    CharacterType.ANIFLY_RAB_FACE);
            addIconList(R.drawable.icon_character_anifly_mon_face,
                    CharacterType.ANIFLY_MON_FACE);

            addIconList(R.drawable.icon_character_anifly_dog_face,
                    CharacterType.ANIFLY_DOG_FACE);

        } else if (mType.equals(ICON_TYPE.PLAIN)) {

            // 12 icons, so this set fits on a single page.
            addIconList(R.drawable.icon_character_note,
                    CharacterType.NOTE);

            addIconList(R.drawable.icon_character_note_blue,
                    CharacterType.NOTE_BLUE);

            addIconList(R.drawable.icon_character_note_green,
                    CharacterType.NOTE_GREEN);

            addIconList(R.drawable.icon_character_note_orange,
                    CharacterType.NOTE_ORANGE);

            addIconList(R.drawable.icon_character_note_pink,
                    CharacterType.NOTE_PINK);

            addIconList(R.drawable.icon_character_note_yellow,
                    CharacterType.NOTE_YELLOW);

            addIconList(R.drawable.icon_character_plain_black,
                    CharacterType.PLAIN_BLACK);

            addIconList(R.drawable.icon_character_plain_white,
                    CharacterType.PLAIN_WHITE);

            addIconList(R.drawable.icon_character_card_h_7,
                    CharacterType.CARD_HEART_7);

            addIconList(R.drawable.icon_character_card_h_a,
                    CharacterType.CARD_HEART_A);

            addIconList(R.drawable.icon_character_card_s_7,
                    CharacterType.CARD_SPADE_7);

            addIconList(R.drawable.icon_character_card_s_a,
                    CharacterType.CARD_SPADE_A);

        } else if (mType.equals(ICON_TYPE.CHAT)) {

            // 42 icons ordered by style 1 to 3, then left before right, then seven colors; each
            // style spans 14 indexes, so style 2 starts at 14 and style 3 at 28.
            addIconList(R.drawable.memo_bg_chat_1_left_black,
                    CharacterType.CHAT_1_LEFT_BLACK);

            addIconList(R.drawable.memo_bg_chat_1_left_blue,
                    CharacterType.CHAT_1_LEFT_BLUE);

            addIconList(R.drawable.memo_bg_chat_1_left_green,
                    CharacterType.CHAT_1_LEFT_GREEN);

            addIconList(R.drawable.memo_bg_chat_1_left_pink,
                    CharacterType.CHAT_1_LEFT_PINK);

            addIconList(R.drawable.memo_bg_chat_1_left_red,
                    CharacterType.CHAT_1_LEFT_RED);

            addIconList(R.drawable.memo_bg_chat_1_left_white,
                    CharacterType.CHAT_1_LEFT_WHITE);

            addIconList(R.drawable.memo_bg_chat_1_left_yellow,
                    CharacterType.CHAT_1_LEFT_YELLOW);

            addIconList(R.drawable.memo_bg_chat_1_right_black,
                    CharacterType.CHAT_1_RIGHT_BLACK);

            addIconList(R.drawable.memo_bg_chat_1_right_blue,
                    CharacterType.CHAT_1_RIGHT_BLUE);

            addIconList(R.drawable.memo_bg_chat_1_right_green,
                    CharacterType.CHAT_1_RIGHT_GREEN);

            addIconList(R.drawable.memo_bg_chat_1_right_pink,
                    CharacterType.CHAT_1_RIGHT_PINK);

            addIconList(R.drawable.memo_bg_chat_1_right_red,
                    CharacterType.CHAT_1_RIGHT_RED);

            addIconList(R.drawable.memo_bg_chat_1_right_white,
                    CharacterType.CHAT_1_RIGHT_WHITE);

            addIconList(R.drawable.memo_bg_chat_1_right_yellow,
                    CharacterType.CHAT_1_RIGHT_YELLOW);

            addIconList(R.drawable.memo_bg_chat_2_left_black,
                    CharacterType.CHAT_2_LEFT_BLACK);

            addIconList(R.drawable.memo_bg_chat_2_left_blue,
                    CharacterType.CHAT_2_LEFT_BLUE);

            addIconList(R.drawable.memo_bg_chat_2_left_green,
                    CharacterType.CHAT_2_LEFT_GREEN);

            addIconList(R.drawable.memo_bg_chat_2_left_pink,
                    CharacterType.CHAT_2_LEFT_PINK);

            addIconList(R.drawable.memo_bg_chat_2_left_red,
                    CharacterType.CHAT_2_LEFT_RED);

            addIconList(R.drawable.memo_bg_chat_2_left_white,
                    CharacterType.CHAT_2_LEFT_WHITE);

            addIconList(R.drawable.memo_bg_chat_2_left_yellow,
                    CharacterType.CHAT_2_LEFT_YELLOW);

            addIconList(R.drawable.memo_bg_chat_2_right_black,
                    CharacterType.CHAT_2_RIGHT_BLACK);

            addIconList(R.drawable.memo_bg_chat_2_right_blue,
                    CharacterType.CHAT_2_RIGHT_BLUE);

            addIconList(R.drawable.memo_bg_chat_2_right_green,
                    CharacterType.CHAT_2_RIGHT_GREEN);

            addIconList(R.drawable.memo_bg_chat_2_right_pink,
                    CharacterType.CHAT_2_RIGHT_PINK);

            addIconList(R.drawable.memo_bg_chat_2_right_red,
                    CharacterType.CHAT_2_RIGHT_RED);

            addIconList(R.drawable.memo_bg_chat_2_right_white,
                    CharacterType.CHAT_2_RIGHT_WHITE);

            addIconList(R.drawable.memo_bg_chat_2_right_yellow,
                    CharacterType.CHAT_2_RIGHT_YELLOW);

            addIconList(R.drawable.memo_bg_chat_3_left_black,
                    CharacterType.CHAT_3_LEFT_BLACK);

            addIconList(R.drawable.memo_bg_chat_3_left_blue,
                    CharacterType.CHAT_3_LEFT_BLUE);

            addIconList(R.drawable.memo_bg_chat_3_left_green,
                    CharacterType.CHAT_3_LEFT_GREEN);

            addIconList(R.drawable.memo_bg_chat_3_left_pink,
                    CharacterType.CHAT_3_LEFT_PINK);

            addIconList(R.drawable.memo_bg_chat_3_left_red,
                    CharacterType.CHAT_3_LEFT_RED);

            addIconList(R.drawable.memo_bg_chat_3_left_white,
                    CharacterType.CHAT_3_LEFT_WHITE);

            addIconList(R.drawable.memo_bg_chat_3_left_yellow,
                    CharacterType.CHAT_3_LEFT_YELLOW);

            addIconList(R.drawable.memo_bg_chat_3_right_black,
                    CharacterType.CHAT_3_RIGHT_BLACK);

            addIconList(R.drawable.memo_bg_chat_3_right_blue,
                    CharacterType.CHAT_3_RIGHT_BLUE);

            addIconList(R.drawable.memo_bg_chat_3_right_green,
                    CharacterType.CHAT_3_RIGHT_GREEN);

            addIconList(R.drawable.memo_bg_chat_3_right_pink,
                    CharacterType.CHAT_3_RIGHT_PINK);

            addIconList(R.drawable.memo_bg_chat_3_right_red,
                    CharacterType.CHAT_3_RIGHT_RED);

            addIconList(R.drawable.memo_bg_chat_3_right_white,
                    CharacterType.CHAT_3_RIGHT_WHITE);

            addIconList(R.drawable.memo_bg_chat_3_right_yellow,
                    CharacterType.CHAT_3_RIGHT_YELLOW);
        }

    }

    /**
     * Appends to both lists together, keeping the index pairing that instantiateItem and the click
     * listeners rely on.
     */
    private void addIconList( int rid, CharacterType type ) {
        mResIdList.add( rid );
        mTypeList.add( type );
    }
}
