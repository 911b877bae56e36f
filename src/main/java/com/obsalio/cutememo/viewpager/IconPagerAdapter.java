/*
 * Supplies the pages of a ViewPager that lets the user pick a memo background or icon. setType
 * fills two parallel lists, drawable ids and CharacterType values, for one category. getCount
 * splits them into pages of ICON_COUNT_PAGE items, or ICON_COUNT_PAGE_LINK items for the ANIFLY
 * category. instantiateItem inflates a page layout and binds each slot's background and click
 * listener. A click stores the choice in MemoData and restyles the detail EditText. On ANIFLY
 * pages a background task checks whether two packages are installed and then shows link buttons
 * that either launch the package or open its store page.
 */
package com.obsalio.cutememo.viewpager;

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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.google.GoogleTracker;
import com.obsalio.cutememo.icons.BgConceptManager.ICON_TYPE;
import com.obsalio.cutememo.util.GlobalApplicationContext;
import com.obsalio.cutememo.util.MemoData;
import com.obsalio.cutememo.util.ResourceUtil.CharacterType;
import com.obsalio.cutememo.util.TLog;

import java.util.ArrayList;

public class IconPagerAdapter extends PagerAdapter {
	
	/**
	 * Both page sizes are public, static and non-final, and getCount and instantiateItem read them
	 * on every call, so changing them changes paging at once. getIconId10 and getIconId15 only map
	 * slots 0–9 and 0–14; any higher slot falls to their default and reuses button 1.
	 */
	public static int ICON_COUNT_PAGE = 15;
	public static int ICON_COUNT_PAGE_LINK = 10;
	
	private LayoutInflater mInflater;
	/**
	 * May be null; the icon click listener checks before restyling it.
	 */
	EditText mDetailEditText;
	private Context mContext;
	/**
	 * Receives the CharacterType of each clicked icon. The constructor calls getSelected on it, so
	 * it must be non-null when the adapter is built, even though the click listener checks for
	 * null.
	 */
	MemoData mMemoData;
	/**
	 * Both install flags are written by CheckPkgTask off the UI thread and read when a link is
	 * clicked. They stay false until the task finishes, so a click before then goes to the store
	 * page.
	 */
	boolean mIsInstalled = false;
	boolean mIsInstalledGolgor = false;

	/**
	 * mResIdList and mTypeList are parallel: index i of one pairs with index i of the other.
	 * instantiateItem reads both at the same index, so they must keep equal length and order.
	 */
	private ArrayList<Integer> mResIdList;
	private ArrayList<CharacterType> mTypeList;
	
	/**
	 * Current category. It chooses the page size, the layout, the slot-to-id mapping and whether
	 * the link actions do anything. It is read at click time, so a later setType changes what
	 * already-bound link buttons do.
	 */
	private ICON_TYPE mType;
	
	
    public IconPagerAdapter(Context context, LayoutInflater inflater, EditText detailEditText, MemoData md) {
        super();
        mContext = context;
    	mInflater = inflater;
        mDetailEditText = detailEditText;
        mMemoData = md;
        
        
        TLog.d("slected memodata " + mMemoData);
        // The constructor dereferences md here, which is why md cannot be null at construction.
        TLog.d("slected memodata " + mMemoData.getSelected());
        
        // The lists exist before setType runs, so setType clears them instead of allocating new
        // ones.
        mResIdList = new ArrayList<Integer>();
        mTypeList = new ArrayList<CharacterType>();
        
    	mType = ICON_TYPE.ONE_COLOR;
    	
        // Fills the lists with the one-colour category, so a new adapter starts with 57 icons over
        // 4 pages.
        setType(mType);
    }
    

	
    // Checks in the background whether the linked games are installed, then shows their link buttons
    private class CheckPkgTask extends AsyncTask<View, Void, View> {
         
        /**
         * Runs off the UI thread. getPackageInfo throws NameNotFoundException when a package is
         * absent; the catch leaves the matching PackageInfo null, and that null sets its flag to
         * false. Only the first view argument is used, and with no arguments the method returns
         * null without touching the flags.
         */
        protected View doInBackground(View... param) {
        	
        	TLog.d("doInBackground " + param);
        	if(param != null && param.length > 0) {
        		
        		
        		PackageInfo packageinfo = null;
                try {
                    packageinfo = mContext.getPackageManager().getPackageInfo("com.hyomi.game.ani.fly.android", PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                
                PackageInfo packageinfoGolgor = null;
                try {
                    packageinfoGolgor = mContext.getPackageManager().getPackageInfo("com.hyomi.games.golgor", PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                
                
                TLog.d("packageinfo " + packageinfo);

                if(packageinfo != null) {
                	mIsInstalled = true;
                	
                } else {
                	mIsInstalled = false;
                }
                
                
                
                if(packageinfoGolgor != null) {
                	mIsInstalledGolgor = true;
                	
                } else {
                	mIsInstalledGolgor = false;
                }

                // The page view is passed through so onPostExecute, which runs on the UI thread,
                // can change its child views.
                return param[0];
        	}
        	
        	return null;
        }
        
        /**
         * Runs on the UI thread after both flags have been written, so the link buttons appear
         * only once the check is done.
         */
        protected void onPostExecute(View result) {
        	super.onPostExecute(result);
        	
        	TLog.d("onPostExecute " + result);
        	
        	setLink(result);
        }
    }

	/**
	 * Makes both link images visible and attaches their listeners. The listeners pass mType as it
	 * is when clicked, not as it was when the page was built.
	 */
	private void setLink(View result) {
		ImageView tvLink = (ImageView)result.findViewById(R.id.icon_view_pager_button_applink);
		tvLink.setVisibility(View.VISIBLE);
		
		ImageView tvLinkGolgor = (ImageView)result.findViewById(R.id.icon_view_pager_button_applink_golgor);
		tvLinkGolgor.setVisibility(View.VISIBLE);
		
		tvLink.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View arg0) {
		    	setLinkStartActivity(mType);
			}
		});

		
		tvLinkGolgor.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View arg0) {
		    	setLinkStartActivityGolgor(mType);
			}
		});
	}
    
    
    /**
     * Does nothing unless the type is ANIFLY. A launch intent is requested only when the flag says
     * the package is installed. If that intent is null (flag false, or the package has no launch
     * entry), a VIEW intent with a market: details URI is started instead. If no activity handles
     * that URI, the exception is caught and only its stack trace is printed.
     */
    private void setLinkStartActivity(ICON_TYPE type) {
    	if(type.equals(ICON_TYPE.ANIFLY)) {
    		Intent launch = mIsInstalled ? mContext.getPackageManager().getLaunchIntentForPackage("com.hyomi.game.ani.fly.android") : null;
    		if(launch != null) {
    		    mContext.startActivity(launch);
    		} else {
    			Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=com.hyomi.game.ani.fly.android"));
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
    		}
    	}
    }
    
    /**
     * Same flow as setLinkStartActivity, but for the second package and the mIsInstalledGolgor
     * flag.
     */
    private void setLinkStartActivityGolgor(ICON_TYPE type) {
    	if(type.equals(ICON_TYPE.ANIFLY)) {
    		Intent launch = mIsInstalledGolgor ? mContext.getPackageManager().getLaunchIntentForPackage("com.hyomi.games.golgor") : null;
    		if(launch != null) {
    		    mContext.startActivity(launch);
    		} else {
    			Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=com.hyomi.games.golgor"));
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
    		}
    	}
	}
    
    /**
     * Builds page position from a window of the parallel lists starting at position × page size.
     * Example for ANIFLY, 15 icons, page size 10: position 1 gives posCount 10 and max 5, so slots
     * 0–4 show list entries 10–14 and the remaining buttons keep their layout defaults.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
    	TLog.d("instantiateItem position " + position);
    	View vl = null;
    	
    	if(mType.equals(ICON_TYPE.ANIFLY)) {
    		// Index of this page's first entry in both lists.
    		int posCount = position * ICON_COUNT_PAGE_LINK;
    		
    		// Counts the entries left from posCount and caps them at one page. Example for CHAT,
    		// 42 icons: position 2 gives 42 − 30 = 12, below 15, so 12 slots are filled.
    		int max = mResIdList.size() - posCount;
        	
    		
    		if(max >= ICON_COUNT_PAGE_LINK) {
        		max = ICON_COUNT_PAGE_LINK;
        	} 
        	
        	
        	// With an empty list no view is inflated or added, and null is returned as the page
        	// key.
        	if(mResIdList != null && mResIdList.size() > 0) {
        		TLog.d("instantiateItem mResIdList mResIdList : " + mResIdList.size() + " max : " + max);
        		// Inflated without a parent because the page is added to the container by hand
        		// further down.
        		vl = mInflater.inflate(R.layout.icon_view_pager_page_link, null);
        		
        		// A new check starts each time an ANIFLY page is created. Because getItemPosition
        		// returns POSITION_NONE, every rebuilt page checks the packages again.
        		CheckPkgTask myAsyncTask = new CheckPkgTask();
              myAsyncTask.execute(vl);
        		
        		for(int i = 0; i< max; i++) {
        			if(i <ICON_COUNT_PAGE_LINK) {
        				ImageButton tv1 = (ImageButton)vl.findViewById(getIconId(i));
            			// The same offset i + posCount indexes both lists, which keeps the
            			// drawable and its CharacterType paired.
            			tv1.setBackgroundResource(mResIdList.get(i + posCount));
            			
            			setIconButtonEventListener(tv1, mTypeList.get(i + posCount));
        			}
        			
        		}
        		
        		container.addView(vl);
        		// The container's id ends up as the position of the most recently created page;
        		// finishUpdate logs this value.
        		container.setId(position);
        	}
    	} else {
    		int posCount = position * ICON_COUNT_PAGE;
    		
    		int max = mResIdList.size() - posCount;
        	
    		
    		if(max >= ICON_COUNT_PAGE) {
        		max = ICON_COUNT_PAGE;
        	} 
        	
        	
        	if(mResIdList != null && mResIdList.size() > 0) {
        		TLog.d("instantiateItem mResIdList mResIdList : " + mResIdList.size() + " max : " + max);
        		vl = mInflater.inflate(R.layout.icon_view_pager_page, null);
        		
        		
        		for(int i = 0; i< max; i++) {
        			if(i <ICON_COUNT_PAGE) {
        				ImageButton tv1 = (ImageButton)vl.findViewById(getIconId(i));
            			tv1.setBackgroundResource(mResIdList.get(i + posCount));
            			
            			setIconButtonEventListener(tv1, mTypeList.get(i + posCount));
        			}
        			
        		}
        		
        		container.addView(vl);
        		container.setId(position);
        	}
    	}

        // The page view itself is the key object that isViewFromObject and destroyItem expect.
        return vl;
    }
    
    
    /**
     * Returns the live list, not a copy, so outside changes affect paging directly.
     */
    public ArrayList<Integer> getmResIdList() {
    	return mResIdList;
    }
    
    /**
     * Stores the caller's list by reference. Later setType calls clear and refill that same list.
     * Replacing only one of the two lists can leave them with different lengths.
     */
    public void setmResIdList(ArrayList<Integer> list) {
    	this.mResIdList = list;
    }
    
    
    
    public ArrayList<CharacterType> getmTypeList() {
    	return mTypeList;
    }
    
    public void setmTypeList(ArrayList<CharacterType> list) {
    	this.mTypeList = list;
    }
    
    
    /**
     * The final characterType is captured per button, so each listener applies the CharacterType
     * its slot had when the page was built.
     */
    public void setIconButtonEventListener(ImageButton characterButton, final CharacterType characterType) {
		TLog.d("setIconButtonEventListener setOnClickListener characterType " + characterType);
		
		characterButton.setOnClickListener(new android.view.View.OnClickListener() {
			 public void onClick(View arg0) {
					Context context = GlobalApplicationContext.getContext();
					// Builds the SharedPreferences handle from the global context on every click.
					SharedPreferences sharedPref = GlobalApplicationContext.getContext().getSharedPreferences("cutememo", Context.MODE_PRIVATE);
			    
					// Records the choice on the memo data; skipped when the adapter was given no
					// MemoData.
					if(mMemoData != null) {
				 		 mMemoData.setSelected(characterType);
				 	 }
					
					if(mDetailEditText != null) {
						// Applies the chosen type's drawable as background and its colour as text
						// colour, so the edit field previews the choice at once.
						mDetailEditText.setBackgroundResource(characterType.getDrawable());
						mDetailEditText.setTextColor(characterType.getColor());
					}
					
					// Sends one tracking event per click, using the type's getRid value as the
					// label.
					GoogleTracker.setEventTracking("cumo.memo.character", "cumo.memo.character", String.valueOf(characterType.getRid()));
				}
		 });
	}
    
    /**
     * Chooses the 10-slot mapping for ANIFLY and the 15-slot mapping otherwise. One branch always
     * runs, so the initial -1 is never returned.
     */
    private int getIconId(int position) {
    	int ret = -1;
    	
    	if(mType.equals(ICON_TYPE.ANIFLY)) {
    		ret = getIconId10(position);
    	} else {
    		ret = getIconId15(position);
    	}
    	
    	return ret;
    }
    
    /**
     * Maps slot index 0–9 to the button ids of the link page layout. The starting value makes any
     * other index resolve to button 1 instead of failing.
     */
    private int getIconId10(int position) {
    	int ret = R.id.icon_view_pager_button_1;
    	
    	switch(position) {
			case 0:
				ret = R.id.icon_view_pager_button_1;
				break;
			case 1:
				ret = R.id.icon_view_pager_button_2;
				break;
				
			case 2:
				ret = R.id.icon_view_pager_button_3;
				break;
				
			case 3:
				ret = R.id.icon_view_pager_button_4;
				break;
				
			case 4:
				ret = R.id.icon_view_pager_button_5;
				break;
				
			case 5:
				ret = R.id.icon_view_pager_button_6;
				break;
				
			case 6:
				ret = R.id.icon_view_pager_button_7;
				break;
				
			case 7:
				ret = R.id.icon_view_pager_button_8;
				break;
				
			case 8:
				ret = R.id.icon_view_pager_button_9;
				break;
				
			case 9:
				ret = R.id.icon_view_pager_button_10;
				break;
			
    	}
    	
    	
    	
    	return ret;
    }
    
    /**
     * Maps slot index 0–14 to the button ids of the standard page layout. Indexes outside that
     * range fall back to button 1.
     */
    private int getIconId15(int position) {
    	int ret = R.id.icon_view_pager_button_1;
    	
    	switch(position) {
			case 0:
				ret = R.id.icon_view_pager_button_1;
				break;
			case 1:
				ret = R.id.icon_view_pager_button_2;
				break;
				
			case 2:
				ret = R.id.icon_view_pager_button_3;
				break;
				
			case 3:
				ret = R.id.icon_view_pager_button_4;
				break;
				
			case 4:
				ret = R.id.icon_view_pager_button_5;
				break;
				
			case 5:
				ret = R.id.icon_view_pager_button_6;
				break;
				
			case 6:
				ret = R.id.icon_view_pager_button_7;
				break;
				
			case 7:
				ret = R.id.icon_view_pager_button_8;
				break;
				
			case 8:
				ret = R.id.icon_view_pager_button_9;
				break;
				
			case 9:
				ret = R.id.icon_view_pager_button_10;
				break;
				
			case 10:
				ret = R.id.icon_view_pager_button_11;
				break;
			case 11:
				ret = R.id.icon_view_pager_button_12;
				break;
				
			case 12:
				ret = R.id.icon_view_pager_button_13;
				break;
			case 13:
				ret = R.id.icon_view_pager_button_14;
				break;
				
			case 14:
				ret = R.id.icon_view_pager_button_15;
				break;
			
    	}
    	
    	
    	
    	return ret;
    }

    /**
     * Ceiling division of the icon count by page size, written as (n − 1) / size + 1 so that an
     * exact multiple adds no extra page. Examples: 57 one-colour icons give 56 / 15 + 1 = 4 pages,
     * and 15 ANIFLY icons give 14 / 10 + 1 = 2. An empty or null list still reports 1 page, and
     * instantiateItem returns null for it.
     */
    @Override
    public int getCount() {
    	if(mType.equals(ICON_TYPE.ANIFLY)) {
    		if(mResIdList != null && mResIdList.size() > 0) {
        		return ((mResIdList.size() - 1) / ICON_COUNT_PAGE_LINK) + 1;
        	} 
    	} else {
    		if(mResIdList != null && mResIdList.size() > 0) {
        		return ((mResIdList.size() - 1) / ICON_COUNT_PAGE) + 1;
        	} 
    	}

    	return 1;
        
    }

    /**
     * Works because instantiateItem returns the inflated view as its key, so identity comparison
     * matches a page to its view.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
    	TLog.d("isViewFromObject");
        
    	return view == object;
    }

    /**
     * Removes the view that instantiateItem added, using the key it returned.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    	TLog.d("destroyItem");
      
        container.removeView((View) object);
    }


	@Override
	public void finishUpdate(ViewGroup container) 
	{
		TLog.d("finishUpdate");
		// Tag key 99 and the container id are only logged here; the id holds the last position
		// that instantiateItem set.
		TLog.d("finishUpdate getTag  " + container.getTag(99) + "  getId " + container.getId());
		super.finishUpdate(container);

	}

	@Override
	public void startUpdate(ViewGroup container) {
		TLog.d("startUpdate");
		super.startUpdate(container);
	}

	@Override
	public int getItemPosition(Object object) {
		TLog.d("getItemPosition");
		// Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages.
		// Without this, a ViewPager would keep showing the previous category's pages after
		// setType.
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
	 * The parameter shadows the field, so the field is set through this and the branches below
	 * test the parameter. The lists are cleared in place and refilled in display order. A type
	 * matched by no branch leaves both lists empty. Callers still need notifyDataSetChanged to
	 * rebuild the pages.
	 */
	public void setType(ICON_TYPE mType) {
		this.mType = mType;
		
		if(mResIdList != null) {
       	 mResIdList.clear();
        } else {
       	 mResIdList = new ArrayList<Integer>();
        }
        
        if(mTypeList != null) {
       	 mTypeList.clear();
        } else {
       	 mTypeList = new ArrayList<CharacterType>();
        }
		
		
		// Call order here is display order: 38 alternating one-colour and rounded-line entries,
		// then 19 rectangle entries, 57 in total over 4 pages of 15.
		if(mType.equals(ICON_TYPE.ONE_COLOR)) {
	    	 
	    	 addIconList(R.drawable.widget_bg_onecolor_white, CharacterType.ONECOLOR_WHITE);
	    	 addIconList(R.drawable.widget_bg_line_rd_white, CharacterType.LINE_ROUND_WHITE);
	    	 addIconList(R.drawable.widget_bg_onecolor_whitegray, CharacterType.ONECOLOR_WHITEGRAY);
	    	 addIconList(R.drawable.widget_bg_line_rd_whitegray, CharacterType.LINE_ROUND_WHITEGRAY);
	    	 addIconList(R.drawable.widget_bg_onecolor_gray, CharacterType.ONECOLOR_GRAY);
	    	 addIconList(R.drawable.widget_bg_line_rd_gray, CharacterType.LINE_ROUND_GRAY);
	    	 addIconList(R.drawable.widget_bg_onecolor_black, CharacterType.ONECOLOR_BLACK);
	    	 addIconList(R.drawable.widget_bg_line_rd_black, CharacterType.LINE_ROUND_BLACK);
	    	 addIconList(R.drawable.widget_bg_onecolor_skyblue, CharacterType.ONECOLOR_SKYBLUE);
	    	 addIconList(R.drawable.widget_bg_line_rd_skyblue, CharacterType.LINE_ROUND_SKYBLUE);
	    	 addIconList(R.drawable.widget_bg_onecolor_blue, CharacterType.ONECOLOR_BLUE);
	    	 addIconList(R.drawable.widget_bg_line_rd_blue, CharacterType.LINE_ROUND_BLUE);
	    	 addIconList(R.drawable.widget_bg_onecolor_blue2, CharacterType.ONECOLOR_BLUE2);
	    	 addIconList(R.drawable.widget_bg_line_rd_blue2, CharacterType.LINE_ROUND_BLUE2);
	    	 addIconList(R.drawable.widget_bg_onecolor_brown, CharacterType.ONECOLOR_BROWN);
	    	 addIconList(R.drawable.widget_bg_line_rd_brown, CharacterType.LINE_ROUND_BROWN);
	    	 addIconList(R.drawable.widget_bg_onecolor_brown2, CharacterType.ONECOLOR_BROWN2);
	    	 addIconList(R.drawable.widget_bg_line_rd_brown2, CharacterType.LINE_ROUND_BROWN2);
	    	 addIconList(R.drawable.widget_bg_onecolor_green, CharacterType.ONECOLOR_GREEN);
	    	 addIconList(R.drawable.widget_bg_line_rd_green, CharacterType.LINE_ROUND_GREEN);
	    	 addIconList(R.drawable.widget_bg_onecolor_green2, CharacterType.ONECOLOR_GREEN2);
	    	 addIconList(R.drawable.widget_bg_line_rd_green2, CharacterType.LINE_ROUND_GREEN2);
	    	 addIconList(R.drawable.widget_bg_onecolor_pink, CharacterType.ONECOLOR_PINK);
	    	 addIconList(R.drawable.widget_bg_line_rd_pink, CharacterType.LINE_ROUND_PINK);
	    	 addIconList(R.drawable.widget_bg_onecolor_pink2, CharacterType.ONECOLOR_PINK2);
	    	 addIconList(R.drawable.widget_bg_line_rd_pink2, CharacterType.LINE_ROUND_PINK2);
	    	 addIconList(R.drawable.widget_bg_onecolor_purple, CharacterType.ONECOLOR_PURPLE);
	    	 addIconList(R.drawable.widget_bg_line_rd_purple, CharacterType.LINE_ROUND_PURPLE);
	    	 addIconList(R.drawable.widget_bg_onecolor_red, CharacterType.ONECOLOR_RED);
	    	 addIconList(R.drawable.widget_bg_line_rd_red, CharacterType.LINE_ROUND_RED);
	    	 addIconList(R.drawable.widget_bg_onecolor_red2, CharacterType.ONECOLOR_RED2);
	    	 addIconList(R.drawable.widget_bg_line_rd_red2, CharacterType.LINE_ROUND_RED2);
	    	 addIconList(R.drawable.widget_bg_onecolor_yellow, CharacterType.ONECOLOR_YELLOW);
	    	 addIconList(R.drawable.widget_bg_line_rd_yellow, CharacterType.LINE_ROUND_YELLOW);
	    	 addIconList(R.drawable.widget_bg_onecolor_yellow2, CharacterType.ONECOLOR_YELLOW2);
	    	 addIconList(R.drawable.widget_bg_line_rd_yellow2, CharacterType.LINE_ROUND_YELLOW2);
	    	 addIconList(R.drawable.widget_bg_onecolor_orange, CharacterType.ONECOLOR_ORANGE);
	    	 addIconList(R.drawable.widget_bg_line_rd_orange, CharacterType.LINE_ROUND_ORANGE);
	
	    	 // These 19 rectangle entries start at index 38, so they begin on the third page, at
	    	 // slot 8.
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_white, CharacterType.ONECOLOR_REC_WHITE);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_whitegray, CharacterType.ONECOLOR_REC_WHITEGRAY);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_gray, CharacterType.ONECOLOR_REC_GRAY);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_black, CharacterType.ONECOLOR_REC_BLACK);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_skyblue, CharacterType.ONECOLOR_REC_SKYBLUE);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_blue, CharacterType.ONECOLOR_REC_BLUE);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_blue2, CharacterType.ONECOLOR_REC_BLUE2);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_brown, CharacterType.ONECOLOR_REC_BROWN);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_brown2, CharacterType.ONECOLOR_REC_BROWN2);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_green, CharacterType.ONECOLOR_REC_GREEN);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_green2, CharacterType.ONECOLOR_REC_GREEN2);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_pink, CharacterType.ONECOLOR_REC_PINK);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_pink2, CharacterType.ONECOLOR_REC_PINK2);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_purple, CharacterType.ONECOLOR_REC_PURPLE);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_red, CharacterType.ONECOLOR_REC_RED);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_red2, CharacterType.ONECOLOR_REC_RED2);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_yellow, CharacterType.ONECOLOR_REC_YELLOW);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_yellow2, CharacterType.ONECOLOR_REC_YELLOW2);
	    	 addIconList(R.drawable.widget_bg_onecolor_rec_orange, CharacterType.ONECOLOR_REC_ORANGE);
	
			
		} else if(mType.equals(ICON_TYPE.EMOTICON)) {
	    	 // Emoticon category: 16 entries, which make a full first page and a second page with
	    	 // one icon.
	    	 addIconList(R.drawable.widget_bg_mac_1, CharacterType.ICON_MAC_1);
	    	 addIconList(R.drawable.widget_bg_mac_2, CharacterType.ICON_MAC_2);
	    	 
	    	 addIconList(R.drawable.illustrate_startbucks_1, CharacterType.ILLUSTRATE_STARBUCKS_1);
	    	 addIconList(R.drawable.illustrate_startbucks_2, CharacterType.ILLUSTRATE_STARBUCKS_2);
	    	 addIconList(R.drawable.illustrate_toktok, CharacterType.ILLUSTRATE_TOKTOK);
	    	 addIconList(R.drawable.illustrate_tree, CharacterType.ILLUSTRATE_TREE);
	    	 addIconList(R.drawable.illustrate_heart, CharacterType.ILLUSTRATE_HEART);
	    	 addIconList(R.drawable.illustrate_rainbow, CharacterType.ILLUSTRATE_RAINBOW);
	    	 
	    	 addIconList(R.drawable.icon_emoticon_heart_1, CharacterType.EMOTI_HEART_1);
	    	 addIconList(R.drawable.icon_emoticon_heart_2, CharacterType.EMOTI_HEART_2);
	    	 addIconList(R.drawable.icon_emoticon_heart_3, CharacterType.EMOTI_HEART_3);
	    	 addIconList(R.drawable.icon_emoticon_heart_4, CharacterType.EMOTI_HEART_4);
	    	 addIconList(R.drawable.icon_emoticon_heart_5, CharacterType.EMOTI_HEART_5);
	    	 
	    	 addIconList(R.drawable.icon_emoticon_smile_1, CharacterType.EMOTI_SMILE_1);
	    	 addIconList(R.drawable.icon_emoticon_smile_2, CharacterType.EMOTI_SMILE_2);
	    	 addIconList(R.drawable.icon_emoticon_smile_3, CharacterType.EMOTI_SMILE_3);
			
		} else if(mType.equals(ICON_TYPE.CHARACTER)) {
			 // Character category: 13 entries, all on one page with the last two slots left
			 // unfilled.
			 addIconList(R.drawable.icon_character_whitebear, CharacterType.WHITEBEAR);
			 addIconList(R.drawable.icon_character_penguin, CharacterType.PENGUIN);
			 addIconList(R.drawable.icon_character_frog, CharacterType.FROG);
			 addIconList(R.drawable.icon_character_blackcat, CharacterType.BLACKCAT);
			 addIconList(R.drawable.icon_character_bear, CharacterType.BEAR);
			 addIconList(R.drawable.icon_character_mustache, CharacterType.MUSTACHE);
			 addIconList(R.drawable.icon_character_simson, CharacterType.SIMSON);
			 addIconList(R.drawable.icon_character_batman, CharacterType.BATMAN);
			 addIconList(R.drawable.icon_character_ironman, CharacterType.IRONMAN);
			 addIconList(R.drawable.icon_character_spider, CharacterType.SPIDERMAN);
			 
			 addIconList(R.drawable.icon_character_pink_penguin, CharacterType.PINK_PENGUIN);
			 addIconList(R.drawable.icon_character_pink_cat, CharacterType.PINK_CAT);
			 addIconList(R.drawable.icon_character_panda, CharacterType.PANDA);
			
		} else if(mType.equals(ICON_TYPE.ANIFLY)) {
			// ANIFLY category: three groups of 5 entries, 15 in all. It is the only category shown
			// with 10-slot link pages and the package check.
			addIconList(R.drawable.icon_character_anifly_squ, CharacterType.ANIFLY_SQU);
			addIconList(R.drawable.icon_character_anifly_pig, CharacterType.ANIFLY_PIG);
			addIconList(R.drawable.icon_character_anifly_rab, CharacterType.ANIFLY_RAB);
			addIconList(R.drawable.icon_character_anifly_mon, CharacterType.ANIFLY_MON);
			addIconList(R.drawable.icon_character_anifly_dog, CharacterType.ANIFLY_DOG);
			
			addIconList(R.drawable.icon_character_anifly_squ_2, CharacterType.ANIFLY_SQU_LEFT);
			addIconList(R.drawable.icon_character_anifly_pig_2, CharacterType.ANIFLY_PIG_LEFT);
			addIconList(R.drawable.icon_character_anifly_rab_2, CharacterType.ANIFLY_RAB_LEFT);
			addIconList(R.drawable.icon_character_anifly_mon_2, CharacterType.ANIFLY_MON_LEFT);
			addIconList(R.drawable.icon_character_anifly_dog_2, CharacterType.ANIFLY_DOG_LEFT);
			
			addIconList(R.drawable.icon_character_anifly_squ_face, CharacterType.ANIFLY_SQU_FACE);
			addIconList(R.drawable.icon_character_anifly_pig_face, CharacterType.ANIFLY_PIG_FACE);
			addIconList(R.drawable.icon_character_anifly_rab_face, CharacterType.ANIFLY_RAB_FACE);
			addIconList(R.drawable.icon_character_anifly_mon_face, CharacterType.ANIFLY_MON_FACE);
			addIconList(R.drawable.icon_character_anifly_dog_face, CharacterType.ANIFLY_DOG_FACE);
		} else if(mType.equals(ICON_TYPE.PLAIN)) {
			 // Plain category: 12 entries on a single page.
			 addIconList(R.drawable.icon_character_note, CharacterType.NOTE);
			 addIconList(R.drawable.icon_character_note_blue, CharacterType.NOTE_BLUE);
			 addIconList(R.drawable.icon_character_note_green, CharacterType.NOTE_GREEN);
			 addIconList(R.drawable.icon_character_note_orange, CharacterType.NOTE_ORANGE);
			 addIconList(R.drawable.icon_character_note_pink, CharacterType.NOTE_PINK);
			 addIconList(R.drawable.icon_character_note_yellow, CharacterType.NOTE_YELLOW);
			 
			 addIconList(R.drawable.icon_character_plain_black, CharacterType.PLAIN_BLACK);
			 addIconList(R.drawable.icon_character_plain_white, CharacterType.PLAIN_WHITE);
			 addIconList(R.drawable.icon_character_card_h_7, CharacterType.CARD_HEART_7);
			 addIconList(R.drawable.icon_character_card_h_a, CharacterType.CARD_HEART_A);
			 addIconList(R.drawable.icon_character_card_s_7, CharacterType.CARD_SPADE_7);
			 addIconList(R.drawable.icon_character_card_s_a, CharacterType.CARD_SPADE_A);
		} else if(mType.equals(ICON_TYPE.CHAT)) {
			 // Chat category: six groups of 7 entries, 42 in all, spread over 3 pages.
			 addIconList(R.drawable.memo_bg_chat_1_left_black, CharacterType.CHAT_1_LEFT_BLACK);
			 addIconList(R.drawable.memo_bg_chat_1_left_blue, CharacterType.CHAT_1_LEFT_BLUE);
			 addIconList(R.drawable.memo_bg_chat_1_left_green, CharacterType.CHAT_1_LEFT_GREEN);
			 addIconList(R.drawable.memo_bg_chat_1_left_pink, CharacterType.CHAT_1_LEFT_PINK);
			 addIconList(R.drawable.memo_bg_chat_1_left_red, CharacterType.CHAT_1_LEFT_RED);
			 addIconList(R.drawable.memo_bg_chat_1_left_white, CharacterType.CHAT_1_LEFT_WHITE);
			 addIconList(R.drawable.memo_bg_chat_1_left_yellow, CharacterType.CHAT_1_LEFT_YELLOW);
			 
			 addIconList(R.drawable.memo_bg_chat_1_right_black, CharacterType.CHAT_1_RIGHT_BLACK);
			 addIconList(R.drawable.memo_bg_chat_1_right_blue, CharacterType.CHAT_1_RIGHT_BLUE);
			 addIconList(R.drawable.memo_bg_chat_1_right_green, CharacterType.CHAT_1_RIGHT_GREEN);
			 addIconList(R.drawable.memo_bg_chat_1_right_pink, CharacterType.CHAT_1_RIGHT_PINK);
			 addIconList(R.drawable.memo_bg_chat_1_right_red, CharacterType.CHAT_1_RIGHT_RED);
			 addIconList(R.drawable.memo_bg_chat_1_right_white, CharacterType.CHAT_1_RIGHT_WHITE);
			 addIconList(R.drawable.memo_bg_chat_1_right_yellow, CharacterType.CHAT_1_RIGHT_YELLOW);
			 
			 
			 addIconList(R.drawable.memo_bg_chat_2_left_black, CharacterType.CHAT_2_LEFT_BLACK);
			 addIconList(R.drawable.memo_bg_chat_2_left_blue, CharacterType.CHAT_2_LEFT_BLUE);
			 addIconList(R.drawable.memo_bg_chat_2_left_green, CharacterType.CHAT_2_LEFT_GREEN);
			 addIconList(R.drawable.memo_bg_chat_2_left_pink, CharacterType.CHAT_2_LEFT_PINK);
			 addIconList(R.drawable.memo_bg_chat_2_left_red, CharacterType.CHAT_2_LEFT_RED);
			 addIconList(R.drawable.memo_bg_chat_2_left_white, CharacterType.CHAT_2_LEFT_WHITE);
			 addIconList(R.drawable.memo_bg_chat_2_left_yellow, CharacterType.CHAT_2_LEFT_YELLOW);
			 
			 addIconList(R.drawable.memo_bg_chat_2_right_black, CharacterType.CHAT_2_RIGHT_BLACK);
			 addIconList(R.drawable.memo_bg_chat_2_right_blue, CharacterType.CHAT_2_RIGHT_BLUE);
			 addIconList(R.drawable.memo_bg_chat_2_right_green, CharacterType.CHAT_2_RIGHT_GREEN);
			 addIconList(R.drawable.memo_bg_chat_2_right_pink, CharacterType.CHAT_2_RIGHT_PINK);
			 addIconList(R.drawable.memo_bg_chat_2_right_red, CharacterType.CHAT_2_RIGHT_RED);
			 addIconList(R.drawable.memo_bg_chat_2_right_white, CharacterType.CHAT_2_RIGHT_WHITE);
			 addIconList(R.drawable.memo_bg_chat_2_right_yellow, CharacterType.CHAT_2_RIGHT_YELLOW);
			 
			 addIconList(R.drawable.memo_bg_chat_3_left_black, CharacterType.CHAT_3_LEFT_BLACK);
			 addIconList(R.drawable.memo_bg_chat_3_left_blue, CharacterType.CHAT_3_LEFT_BLUE);
			 addIconList(R.drawable.memo_bg_chat_3_left_green, CharacterType.CHAT_3_LEFT_GREEN);
			 addIconList(R.drawable.memo_bg_chat_3_left_pink, CharacterType.CHAT_3_LEFT_PINK);
			 addIconList(R.drawable.memo_bg_chat_3_left_red, CharacterType.CHAT_3_LEFT_RED);
			 addIconList(R.drawable.memo_bg_chat_3_left_white, CharacterType.CHAT_3_LEFT_WHITE);
			 addIconList(R.drawable.memo_bg_chat_3_left_yellow, CharacterType.CHAT_3_LEFT_YELLOW);
			 
			 addIconList(R.drawable.memo_bg_chat_3_right_black, CharacterType.CHAT_3_RIGHT_BLACK);
			 addIconList(R.drawable.memo_bg_chat_3_right_blue, CharacterType.CHAT_3_RIGHT_BLUE);
			 addIconList(R.drawable.memo_bg_chat_3_right_green, CharacterType.CHAT_3_RIGHT_GREEN);
			 addIconList(R.drawable.memo_bg_chat_3_right_pink, CharacterType.CHAT_3_RIGHT_PINK);
			 addIconList(R.drawable.memo_bg_chat_3_right_red, CharacterType.CHAT_3_RIGHT_RED);
			 addIconList(R.drawable.memo_bg_chat_3_right_white, CharacterType.CHAT_3_RIGHT_WHITE);
			 addIconList(R.drawable.memo_bg_chat_3_right_yellow, CharacterType.CHAT_3_RIGHT_YELLOW);
		}
	}
	
	/**
	 * Appending to both lists in a single call keeps their indexes paired for instantiateItem.
	 */
	private void addIconList(int rid, CharacterType ct) {
		mResIdList.add(rid);
		mTypeList.add(ct);
	}
	
	
}
