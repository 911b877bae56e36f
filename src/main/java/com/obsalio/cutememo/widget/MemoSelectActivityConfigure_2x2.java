/*
 * Lets the user pick a memo for a home-screen widget and draws it on that widget at once. onCreate
 * loads every memo record from the AppManager singleton into resourceDataList and binds the same
 * list to a MemoSelectAdapter. onResume copies the widget id from the launching intent into
 * appWidgetId. onListItemClick takes the record at the tapped position, builds RemoteViews for
 * memo_widget_layout, pushes them to that widget and reports RESULT_OK. A tap therefore relies on
 * onResume having run first and on list rows keeping the order of resourceDataList.
 */
package com.obsalio.cutememo.widget;

import android.app.ListActivity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RemoteViews;

import com.obsalio.cutememo.memo.detail.MemoDetail;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.util.AppManager;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.ResourceMemoData;
import com.obsalio.cutememo.util.ResourceUtil;
import com.obsalio.cutememo.util.TLog;

import java.util.ArrayList;

/**
 * A list-based configuration screen whose only state is the loaded records and the id of the
 * widget being set up.
 */
public class MemoSelectActivityConfigure_2x2 extends ListActivity {
    
	AppManager dbManager;
	/**
	 * Loaded once in onCreate and indexed by list position in onListItemClick, so its order must
	 * match what the adapter shows.
	 */
	ArrayList<ResourceMemoData> resourceDataList;
	MemoSelectAdapter mAdapter;
	/**
	 * Stays -1 if the launching intent has no extras; if extras exist but lack the widget key it
	 * becomes AppWidgetManager.INVALID_APPWIDGET_ID instead.
	 */
	int appWidgetId = -1;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		dbManager = AppManager.getInstance();
		// The records are fetched directly on the main thread before any view exists; an empty
		// result just gives an empty list with nothing to tap.
		resourceDataList = dbManager.selectResourceMemoDataList();
		ArrayList<String> values = new ArrayList<String>();

		for(ResourceMemoData rd:resourceDataList)
		{
			values.add(rd.getMemoStr());
		}
		// The adapter receives the same list object, so row p in the list view is record p in
		// resourceDataList.
		mAdapter = new MemoSelectAdapter(this, resourceDataList);
		setListAdapter(mAdapter);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onResume() {

		TLog.d("in");
        Intent mIntent = getIntent();
        Bundle extras = mIntent.getExtras();
        if (extras != null)
        {
        	// Read in onResume rather than onCreate, so the value is refreshed each time the
        	// screen returns to the foreground; onListItemClick targets whatever id is stored
        	// here.
        	appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        
		super.onResume();
	} 

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// One layout holds six text views, one per alignment; all six get identical content, and
		// visibility alone decides which one the user sees.
		final int RLayoutWidget 							 = R.layout.memo_widget_layout;
		final int RIdTextViewBigLeft                   		 = R.id.widget_layout_textview_big_left;
		final int RIdTextViewBigCenter                 		 = R.id.widget_layout_textview_big_center;
		final int RIdTextViewBigRight                  		 = R.id.widget_layout_textview_big_right;
		final int RIdTextViewBigLeftCenter                   = R.id.widget_layout_textview_big_left_center;
		final int RIdTextViewBigCenterCenter                 = R.id.widget_layout_textview_big_center_center;
		final int RIdTextViewBigRightCenter                  = R.id.widget_layout_textview_big_right_center;
		

        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(this);
        
		Intent mIntentConfigure = new Intent(this, MemoSelectActivityConfigure_2x2.class);
        mIntentConfigure.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    	// Writing the intent, extras included, into its own data makes it differ per widget id,
    	// because PendingIntent matching compares data but ignores extras.
    	mIntentConfigure.setData(Uri.parse(mIntentConfigure.toUri(Intent.URI_INTENT_SCHEME)));
    	// position is valid as long as the adapter is still backed by this same list.
    	ResourceMemoData rd = resourceDataList.get(position);
    	
    	final String text = rd.getMemoStr();
    	
		Intent mIntentDetailMemo = new Intent(this, MemoDetail.class);
        mIntentDetailMemo.putExtra("com.obsalio.cutememo.position", rd.getRowId());
        // The detail intent reuses the configure intent's URI, which carries this widget's id, so
        // each widget gets its own PendingIntent and FLAG_UPDATE_CURRENT below replaces the row id
        // extra when the same widget is reconfigured.
        mIntentDetailMemo.setData(Uri.parse(mIntentConfigure.toUri(Intent.URI_INTENT_SCHEME)));
		RemoteViews mRemoteViews;

        mRemoteViews = new RemoteViews(getPackageName(), RLayoutWidget);
        
		// Background and text colour are both derived from the memo's resource id and set on every
		// view, so whichever view ends up visible is styled.
		ResourceUtil.setWidgetBg(RIdTextViewBigLeft, rd.getResourceId(),mRemoteViews);
		ResourceUtil.setWidgetBg(RIdTextViewBigCenter, rd.getResourceId(),mRemoteViews);
		ResourceUtil.setWidgetBg(RIdTextViewBigRight, rd.getResourceId(),mRemoteViews);
		ResourceUtil.setWidgetBg(RIdTextViewBigLeftCenter, rd.getResourceId(),mRemoteViews);
		ResourceUtil.setWidgetBg(RIdTextViewBigCenterCenter, rd.getResourceId(),mRemoteViews);
		ResourceUtil.setWidgetBg(RIdTextViewBigRightCenter, rd.getResourceId(),mRemoteViews);
		
		ResourceUtil.setWidgetTextColor(RIdTextViewBigLeft, rd.getResourceId(),mRemoteViews);
		ResourceUtil.setWidgetTextColor(RIdTextViewBigCenter, rd.getResourceId(),mRemoteViews);
		ResourceUtil.setWidgetTextColor(RIdTextViewBigRight, rd.getResourceId(),mRemoteViews);
		ResourceUtil.setWidgetTextColor(RIdTextViewBigLeftCenter, rd.getResourceId(),mRemoteViews);
		ResourceUtil.setWidgetTextColor(RIdTextViewBigCenterCenter, rd.getResourceId(),mRemoteViews);
		ResourceUtil.setWidgetTextColor(RIdTextViewBigRightCenter, rd.getResourceId(),mRemoteViews);
		
		// The same memo text goes into all six views.
		ResourceUtil.setText(text, RIdTextViewBigLeft, mRemoteViews);
		ResourceUtil.setText(text, RIdTextViewBigCenter, mRemoteViews);
		ResourceUtil.setText(text, RIdTextViewBigRight, mRemoteViews);
		ResourceUtil.setText(text, RIdTextViewBigLeftCenter, mRemoteViews);
		ResourceUtil.setText(text, RIdTextViewBigCenterCenter, mRemoteViews);
		ResourceUtil.setText(text, RIdTextViewBigRightCenter, mRemoteViews);
		
		
		// show the text view matching the chosen text gravity
		int gravity = PreferenceUtil.getTextGravity(this);
		// Gravity is compared by exact value, so any other bit combination falls to the last
		// branch. Each branch shows exactly one view.
		if(gravity == Gravity.START)
		{
			mRemoteViews.setViewVisibility(RIdTextViewBigLeft, View.VISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRight, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigLeftCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenterCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRightCenter, View.INVISIBLE);
			
		}
		else if(gravity == Gravity.CENTER_HORIZONTAL)
		{
			mRemoteViews.setViewVisibility(RIdTextViewBigLeft, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenter, View.VISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRight, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigLeftCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenterCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRightCenter, View.INVISIBLE);
		}
		else if(gravity == Gravity.END)
		{
			mRemoteViews.setViewVisibility(RIdTextViewBigLeft, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRight, View.VISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigLeftCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenterCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRightCenter, View.INVISIBLE);
		}
		else if(gravity == (Gravity.START | Gravity.CENTER_VERTICAL))
		{
			// START combined with CENTER_VERTICAL selects the left _center view, while plain START
			// above selects the plain left view.
			mRemoteViews.setViewVisibility(RIdTextViewBigLeft, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRight, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigLeftCenter, View.VISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenterCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRightCenter, View.INVISIBLE);
		}
		else if(gravity == Gravity.CENTER)
		{
			// Gravity.CENTER is CENTER_HORIZONTAL plus CENTER_VERTICAL (0x11), so it does not
			// match the CENTER_HORIZONTAL (0x01) test above.
			mRemoteViews.setViewVisibility(RIdTextViewBigLeft, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRight, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigLeftCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenterCenter, View.VISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRightCenter, View.INVISIBLE);
		}
		else if(gravity == (Gravity.END | Gravity.CENTER_VERTICAL))
		{
			mRemoteViews.setViewVisibility(RIdTextViewBigLeft, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRight, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigLeftCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenterCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRightCenter, View.VISIBLE);
		}
		else{
			// Example: a stored Gravity.LEFT (3) is not equal to Gravity.START, which also carries
			// the relative-direction bit, so it lands here and still shows the left view.
			mRemoteViews.setViewVisibility(RIdTextViewBigLeft, View.VISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRight, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigLeftCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigCenterCenter, View.INVISIBLE);
			mRemoteViews.setViewVisibility(RIdTextViewBigRightCenter, View.INVISIBLE);
		}
		
		@SuppressWarnings("unused")
		PendingIntent mPendingIntentConfigure = PendingIntent.getActivity(this, 0, mIntentConfigure, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// Request code 0 with FLAG_UPDATE_CURRENT means intents with equal data share one
		// PendingIntent whose extras get overwritten; FLAG_IMMUTABLE is enough because nothing
		// fills in this intent later.
		PendingIntent mPendingIntentDetailMemo = PendingIntent.getActivity(this, 0, mIntentDetailMemo, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		
		// Every one of the six views opens the detail screen, so the click works whichever
		// alignment is visible.
		mRemoteViews.setOnClickPendingIntent(RIdTextViewBigLeft, mPendingIntentDetailMemo);
		mRemoteViews.setOnClickPendingIntent(RIdTextViewBigCenter, mPendingIntentDetailMemo);
		mRemoteViews.setOnClickPendingIntent(RIdTextViewBigRight, mPendingIntentDetailMemo);
		mRemoteViews.setOnClickPendingIntent(RIdTextViewBigLeftCenter, mPendingIntentDetailMemo);
		mRemoteViews.setOnClickPendingIntent(RIdTextViewBigCenterCenter, mPendingIntentDetailMemo);
		mRemoteViews.setOnClickPendingIntent(RIdTextViewBigRightCenter, mPendingIntentDetailMemo);
		
		// Pushes the views to this single widget, then passes the memo text and row id to
		// ResourceUtil.setWidgetValue under the same widget id.
		mAppWidgetManager.updateAppWidget(appWidgetId, mRemoteViews);
		ResourceUtil.setWidgetValue(this, text, appWidgetId, rd.getRowId());
		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		// The widget host takes RESULT_OK carrying EXTRA_APPWIDGET_ID as confirmation; backing out
		// without tapping leaves the default RESULT_CANCELED.
		setResult(RESULT_OK, resultValue);
		finish();

		
		super.onListItemClick(l, v, position, id);
	} 
}
