/*
 * Renders each widget of this provider listed in an update. It finds the memo row linked to the
 * widget and applies that row's text and resource id to six alternative text views of a shared
 * layout. It then reveals just the one that matches the saved alignment. Rows come from a single
 * AppManager query per broadcast, and the widget-to-row link comes from ResourceUtil. Tapping
 * opens MemoDetail carrying the row id, and MemoSelectActivityConfigure_2x1.applyType adjusts the
 * views right before AppWidgetManager receives them.
 */
package com.obsalio.cutememo.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;

import com.obsalio.cutememo.memo.detail.MemoDetail;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.util.AppManager;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.ResourceMemoData;
import com.obsalio.cutememo.util.ResourceUtil;
import com.obsalio.cutememo.util.WidgetUtil;

import java.util.ArrayList;

/**
 * Both fields are refreshed at the start of each onUpdate and are not read before that.
 */
public class MemoAppWidgetProvider_4x1 extends AppWidgetProvider {

	/**
	 * The AppManager singleton, reused for the row query and passed into each
	 * WidgetUtil.setTextViewSize call.
	 */
	AppManager dbManager;
	/**
	 * All memo rows from one query, searched linearly for each widget. Four widgets over 10 rows
	 * make 40 comparisons.
	 */
	ArrayList<ResourceMemoData> resourceDataList;

    /**
     * Handles one update broadcast for a batch of widget ids. A zero-length array skips the loop
     * and only calls super.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
            int[] appWidgetIds) {
        final int N = appWidgetIds.length;
        dbManager = AppManager.getInstance();
        
        // Querying once here means every widget in the batch sees the same snapshot of rows.
        resourceDataList = dbManager.selectResourceMemoDataList();
        final int layoutId = R.layout.memo_widget_layout;
        // The upper trio of ids is revealed for the gravities without CENTER_VERTICAL, and the
        // "_center" trio for those that include it.
        final int bigLeftViewId = R.id.widget_layout_textview_big_left;
        final int bigCenterViewId = R.id.widget_layout_textview_big_center;
        final int bigRightViewId = R.id.widget_layout_textview_big_right;
        
        final int bigLeftCenterViewId = R.id.widget_layout_textview_big_left_center;
        final int bigCenterCenterViewId = R.id.widget_layout_textview_big_center_center;
        final int bigRightCenterViewId = R.id.widget_layout_textview_big_right_center;
        
        // Intents and RemoteViews are created per iteration, and only the fetched list is shared.
        for (int i=0; i<N; i++) {
            int appWidgetId = appWidgetIds[i];
            
            // Carries the widget id as an extra. Its URI form, which includes that id, is reused
            // as the detail intent's data.
            Intent configIntent = new Intent(context, MemoSelectActivityConfigure_2x1.class);
	    	configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
	    	// Distinct data per widget keeps the PendingIntents apart
	    	configIntent.setData(Uri.parse(configIntent.toUri(Intent.URI_INTENT_SCHEME)));

            // A fresh RemoteViews per widget id stops settings leaking between widgets in one
            // batch.
            RemoteViews views = new RemoteViews(context.getPackageName(),layoutId);
            
            // This widget's stored row id, matched by equality against the rows below.
            int memoRowId = ResourceUtil.getWidgetValueRowId(context, appWidgetId);
            
            String noMemoStr = context.getString(R.string.no_content);

            
            // Filled in only when a row matches. Otherwise a tap opens MemoDetail with no position
            // extra and no data, and the views keep the layout's own content.
            Intent intent = new Intent(context, MemoDetail.class);
            for(ResourceMemoData data : resourceDataList){
    			// Duplicate row ids would each overwrite the settings, leaving the last match in
    			// the list.
    			if(memoRowId == data.getRowId()){
    				String memoStr = data.getMemoStr();
    				intent.putExtra("com.obsalio.cutememo.position", data.getRowId());
    		    	// PendingIntents with equal data but different extras count as one. Taking the
    		    	// URI of the config intent, which contains this widget's id, gives widgets 3
    		    	// and 8 different data. Each then keeps its own position under
    		    	// FLAG_UPDATE_CURRENT.
    		    	intent.setData(Uri.parse(configIntent.toUri(Intent.URI_INTENT_SCHEME)));
    		        
    		        // Background, text color and text go to all six views, so the one revealed by
    		        // the gravity check needs no further setup.
    		        ResourceUtil.setWidgetBg(bigLeftViewId, data.getResourceId(), views);
    		    	ResourceUtil.setWidgetBg(bigCenterViewId, data.getResourceId(), views);
    		    	ResourceUtil.setWidgetBg(bigRightViewId, data.getResourceId(), views);
    		    	
    		    	ResourceUtil.setWidgetBg(bigLeftCenterViewId, data.getResourceId(), views);
    		    	ResourceUtil.setWidgetBg(bigCenterCenterViewId, data.getResourceId(), views);
    		    	ResourceUtil.setWidgetBg(bigRightCenterViewId, data.getResourceId(), views);
    		    	
    		    	ResourceUtil.setWidgetTextColor(bigLeftViewId, data.getResourceId(), views);
    		    	ResourceUtil.setWidgetTextColor(bigCenterViewId, data.getResourceId(), views);
    		    	ResourceUtil.setWidgetTextColor(bigRightViewId, data.getResourceId(), views);
    		    	
    		    	ResourceUtil.setWidgetTextColor(bigLeftCenterViewId, data.getResourceId(), views);
    		    	ResourceUtil.setWidgetTextColor(bigCenterCenterViewId, data.getResourceId(), views);
    		    	ResourceUtil.setWidgetTextColor(bigRightCenterViewId, data.getResourceId(), views);
    		    	
    		    	ResourceUtil.setText(memoStr, bigLeftViewId, views);
    		    	ResourceUtil.setText(memoStr, bigCenterViewId, views);
    		    	ResourceUtil.setText(memoStr, bigRightViewId, views);
    		    	
    		    	ResourceUtil.setText(memoStr, bigLeftCenterViewId, views);
    		    	ResourceUtil.setText(memoStr, bigCenterCenterViewId, views);
    		    	ResourceUtil.setText(memoStr, bigRightCenterViewId, views);
    			}
    		}
	    	
    		// Exact-match gravity values. START + CENTER_VERTICAL is 0x00800003 + 0x10 =
    		// 0x00800013, END + CENTER_VERTICAL is 0x00800005 + 0x10 = 0x00800015, and CENTER is
    		// 0x11. Other values reach the else.
    		int textGravity = PreferenceUtil.getTextGravity(context);
            // Each branch writes all six visibilities with exactly one VISIBLE. INVISIBLE keeps
            // the hidden views occupying layout space, unlike GONE.
            if(textGravity == Gravity.START) {
            	views.setViewVisibility(bigLeftViewId, View.VISIBLE);
            	views.setViewVisibility(bigCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightViewId, View.INVISIBLE);
            	
            	views.setViewVisibility(bigLeftCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightCenterViewId, View.INVISIBLE);
            } else if(textGravity == Gravity.CENTER_HORIZONTAL) {
            	views.setViewVisibility(bigLeftViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterViewId, View.VISIBLE);
            	views.setViewVisibility(bigRightViewId, View.INVISIBLE);
            	
            	views.setViewVisibility(bigLeftCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightCenterViewId, View.INVISIBLE);
            } else if(textGravity == Gravity.END) {
            	views.setViewVisibility(bigLeftViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightViewId, View.VISIBLE);
            	
            	views.setViewVisibility(bigLeftCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightCenterViewId, View.INVISIBLE);
            } else if(textGravity == Gravity.START + Gravity.CENTER_VERTICAL) {
            	views.setViewVisibility(bigLeftViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightViewId, View.INVISIBLE);
            	
            	views.setViewVisibility(bigLeftCenterViewId, View.VISIBLE);
            	views.setViewVisibility(bigCenterCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightCenterViewId, View.INVISIBLE);
            } else if(textGravity == Gravity.CENTER) {
            	views.setViewVisibility(bigLeftViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightViewId, View.INVISIBLE);
            	
            	views.setViewVisibility(bigLeftCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterCenterViewId, View.VISIBLE);
            	views.setViewVisibility(bigRightCenterViewId, View.INVISIBLE);
            } else if(textGravity == Gravity.END + Gravity.CENTER_VERTICAL) {
            	views.setViewVisibility(bigLeftViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightViewId, View.INVISIBLE);
            	
            	views.setViewVisibility(bigLeftCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightCenterViewId, View.VISIBLE);
            } else {
            	views.setViewVisibility(bigLeftViewId, View.VISIBLE);
            	views.setViewVisibility(bigCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightViewId, View.INVISIBLE);
            	
            	views.setViewVisibility(bigLeftCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigCenterCenterViewId, View.INVISIBLE);
            	views.setViewVisibility(bigRightCenterViewId, View.INVISIBLE);
            }
    		// One preference key sizes every view alike, so alignment and font size stay
    		// independent.
    		WidgetUtil.setTextViewSize(context, bigLeftViewId, dbManager, views, "com.cutememo.font.size");
    		WidgetUtil.setTextViewSize(context, bigCenterViewId, dbManager, views, "com.cutememo.font.size");
    		WidgetUtil.setTextViewSize(context, bigRightViewId, dbManager, views, "com.cutememo.font.size");
    		
    		WidgetUtil.setTextViewSize(context, bigLeftCenterViewId, dbManager, views, "com.cutememo.font.size");
    		WidgetUtil.setTextViewSize(context, bigCenterCenterViewId, dbManager, views, "com.cutememo.font.size");
    		WidgetUtil.setTextViewSize(context, bigRightCenterViewId, dbManager, views, "com.cutememo.font.size");
            
            // Request code 0 with FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE. The immutable flag keeps
            // the receiver from altering the wrapped intent.
            PendingIntent configPendingIntent = PendingIntent.getActivity(
	    			context, 0, configIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            
            // FLAG_UPDATE_CURRENT rewrites the extras of a matching existing PendingIntent, so the
            // position reflects the current link.
            PendingIntent pendingIntent = PendingIntent.getActivity(
        			context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // All six views share the click target, so the visible one always responds.
            views.setOnClickPendingIntent(bigLeftViewId, pendingIntent);
            views.setOnClickPendingIntent(bigCenterViewId, pendingIntent);
            views.setOnClickPendingIntent(bigRightViewId, pendingIntent);
            
            views.setOnClickPendingIntent(bigLeftCenterViewId, pendingIntent);
            views.setOnClickPendingIntent(bigCenterCenterViewId, pendingIntent);
            views.setOnClickPendingIntent(bigRightCenterViewId, pendingIntent);
            
            // Must run before updateAppWidget for its changes to views to appear in this push
            // rather than the next one.
            MemoSelectActivityConfigure_2x1.applyType(context, appWidgetId, views);
            // Replaces the widget's whole displayed RemoteViews with this one.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        // Reached once after the loop has pushed every widget in the batch.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
