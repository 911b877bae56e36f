package com.obsalio.cutememo.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.todo.TodoDetailNew;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.ResourceUtil;

public class TodoAppWidgetProvider_4x2 extends AppWidgetProvider{

	/**
	 * Builds the todo list views and pushes them to the given widgets
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		
		final int RLayoutWidget = R.layout.todo_widget_layout;
		final int RIdListviewBig = R.id.todo_widget_layout_listview_2x2_big;
		final int RIdButtonChange = R.id.todo_widget_layout_button_change_2x2;
		
		
		/**
		 * configure intent
		 */
		Intent mIntentConfigure = new Intent(context, TodoSelectActivityConfigure.class);
		mIntentConfigure.setData(Uri.parse(mIntentConfigure.toUri(Intent.URI_INTENT_SCHEME)));
		PendingIntent pendingIntentConfigure = PendingIntent.getActivity(context,
				0, mIntentConfigure, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		
		RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), RLayoutWidget);
		
		/*
		 * listview intent
		 */
		Intent mIntentTodoAppWidgetService = new Intent(context, TodoAppWidgetService.class);
    	mIntentTodoAppWidgetService.setData(Uri.parse(mIntentTodoAppWidgetService.toUri(Intent.URI_INTENT_SCHEME)));
    	// The list asks the service for its rows; the service intent's data URI is set first so
    	// the intent carries its full content as data.
    	mRemoteViews.setRemoteAdapter(RIdListviewBig, mIntentTodoAppWidgetService);
    	
		ResourceUtil.setWidgetBg(RIdListviewBig, PreferenceUtil.getTodoWidgetSelected(context), mRemoteViews);
		WidgetPref.apply(context, TodoSelectActivityConfigure.PREF_KEY, mRemoteViews, new int[]{RIdListviewBig});
    	/*
    	 * button
    	 */
    	/* Attach an on-click listener to the change button */
        mRemoteViews.setOnClickPendingIntent(RIdButtonChange, pendingIntentConfigure);
    	
        Intent onClickIntent = new Intent(context, TodoDetailNew.class);
        onClickIntent.setData(Uri.parse(onClickIntent.toUri(Intent.URI_INTENT_SCHEME)));
        // A template must be FLAG_MUTABLE because each row's fill-in intent is merged into it on
        // tap.
        PendingIntent onClickPendingIntent = PendingIntent.getActivity(context, 0, onClickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        //set onclick pending intent
        mRemoteViews.setPendingIntentTemplate(RIdListviewBig, onClickPendingIntent);
        
        // Makes the list re-query its rows before the views are pushed.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, RIdListviewBig);
        // Push update for these widgets to the home screen
        appWidgetManager.updateAppWidget(appWidgetIds, mRemoteViews);
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

    
}
