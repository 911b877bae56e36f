/*
 * Feeds a RecyclerView with memo records from AppManager, choosing each cell's layout from the
 * main-grid sort preference and styling its text per record. Tapping a cell opens MemoDetail for a
 * result and passes the record's row id, looked up in the list the holder was last bound with.
 * init and initFolder swap in a new list; each bind then updates the holder's copy of the
 * reference, so clicks resolve against the current data.
 */
package com.obsalio.cutememo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalio.cutememo.memo.detail.MemoDetail;
import com.obsalio.cutememo.util.AppManager;
import com.obsalio.cutememo.util.MemoData;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.ResourceUtil;
import com.obsalio.cutememo.util.TLog;

import java.util.ArrayList;

public class MemoRecyclerAdapter extends
	RecyclerView.Adapter<MemoRecyclerAdapter.ViewHolder> {

	public Context context;
	private int rowWidth = 120;
	private int rowHeight = 160;
	/**
	 * Handed to each holder at creation and again on every bind, because holders look up row ids
	 * on click.
	 */
	ArrayList<MemoData> resourceDataList;

	Bitmap mPlaceHolderBitmapResource;
	Bitmap mPlaceHolderBitmapInternal;

	AppManager dbManager;

	/**
	 *Constructor
	 */
	public MemoRecyclerAdapter(Context context) {
		this.context = context;
		dbManager = AppManager.getInstance();
		init();
	}

	public void init() {
		TLog.d("init");
		resourceDataList = dbManager.selectResourceMemoDataList();
	}

	public void initFolder(int folderRow) {
		resourceDataList = dbManager.selectResourceMemoDataListByFolder(folderRow);
	}

	/**
	 * Each holder keeps the list it was last bound with, refreshed on every bind after init or
	 * initFolder swap in a new list.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder
	implements View.OnClickListener {

		/**
		 * Must be an Activity, because onClick casts it in order to call startActivityForResult.
		 */
		public Context mContext;
		public TextView mTextView;
		public ArrayList<MemoData> mResourceDataList;
		public ViewHolder(View v, Context context, ArrayList<MemoData> resourceDataList) {
			super(v);
			v.setOnClickListener(this);
			mContext = context;
			mTextView =  (TextView) v.findViewById(R.id.grid_textview);
			mResourceDataList = resourceDataList;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mContext, MemoDetail.class);
			// Sends the row id rather than the position, so MemoDetail identifies the record
			// regardless of list order; the result comes back to the hosting Activity under
			// request code 100.
			intent.putExtra("com.obsalio.cutememo.position", mResourceDataList.get(getPosition()).getRowId());
			((Activity)mContext).startActivityForResult(intent, 100);
		}
	}

	@Override
	public MemoRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// The layout is fixed when the holder is created; any sort value outside the five checked
		// here falls back to cell_grid_staggered.
		int sortValue = PreferenceUtil.getMainGridSort(context);

		View v = null;
		if (sortValue == PreferenceUtil.SortMainGrid.LIST3.getValue()) {
			v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.cell_grid_list_3, parent, false);
		} else if (sortValue == PreferenceUtil.SortMainGrid.LIST2.getValue()) {
			v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.cell_grid_list_2, parent, false);
		} else if (sortValue == PreferenceUtil.SortMainGrid.GRID3.getValue()) {
			v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.cell_grid_staggered_3, parent, false);
		} else if (sortValue == PreferenceUtil.SortMainGrid.GRID2.getValue()) {
			v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.cell_grid_staggered_2, parent, false);
		}  else if (sortValue == PreferenceUtil.SortMainGrid.LIST_TITLE.getValue()) {
			v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.cell_grid_list_title, parent, false);
		} else {
			v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.cell_grid_staggered, parent, false);
		}
		ViewHolder vh = new ViewHolder(v, context, resourceDataList);
		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		// Refreshes the holder's list reference so that a click after init or initFolder indexes
		// the current list, not the one present when the holder was created.
		holder.mResourceDataList = resourceDataList;
		int resourceId = resourceDataList.get(position).getResourceId();
		TextView tv = holder.mTextView;
		tv.setText(resourceDataList.get(position).getMemoStr());

		int sortValue = PreferenceUtil.getMainGridSort(context);
		// Title-list cells get a transparent background and black text and skip the per-record
		// font size, gravity and colors.
		if (sortValue == PreferenceUtil.SortMainGrid.LIST_TITLE.getValue()) {
			tv.setBackgroundColor(Color.TRANSPARENT);
			tv.setTextColor(Color.BLACK);
		} else {
			int rowId = resourceDataList.get(position).getRowId();
			// A font size or gravity stored for this row id overrides the global preference. For
			// example, row 12 with its own saved size uses that size, while row 13 without one
			// uses the value under "com.cutememo.font.size".
			boolean isFontSizeForRowId = PreferenceUtil.isFontSizeForId(context, rowId);
			float textSize;
			if (isFontSizeForRowId) {
				textSize = PreferenceUtil.getFontSizeSpForId(context, "com.cutememo.font.size.rowid", rowId);
			} else {
				textSize = PreferenceUtil.getFontSizeSp(context, "com.cutememo.font.size");
			}

			boolean isGravityForRowId = PreferenceUtil.isTextGravityForId(context, rowId);
			int gravity;
			if (isGravityForRowId) {
				gravity = PreferenceUtil.getTextGravityForId(context, rowId);
			} else {
				gravity = PreferenceUtil.getTextGravity(context);
			}

			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			tv.setGravity(gravity);
			// Background and text colors come from the record's resource id and are set on every
			// bind, so recycled cells are recolored.
			ResourceUtil.setTextViewBgColor(resourceId, tv);
			ResourceUtil.setTextViewTextColor(resourceId, tv);
		}
	}

	@Override
	public int getItemCount() {
		return resourceDataList.size();
	}

}
