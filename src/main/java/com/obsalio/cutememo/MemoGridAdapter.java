/*
 * Supplies grid cells for memo records loaded through AppManager, each showing the memo text with
 * a font size and gravity read from preferences once at construction, and colors chosen from the
 * record's resource id. Cell views are reused whenever the grid passes one back. The adapter can
 * also load a bitmap into an ImageView on a background AsyncTask. It first places a placeholder
 * drawable that weakly holds the task, so a later request for the same view can find that task and
 * either cancel it (different source) or skip the reload (same source). There are two parallel
 * paths, one for resource ids and one for internal file names.
 */
package com.obsalio.cutememo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalio.cutememo.util.AppManager;
import com.obsalio.cutememo.util.BitmapUtil;
import com.obsalio.cutememo.util.MemoData;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.ResourceUtil;
import com.obsalio.cutememo.util.TLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MemoGridAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Width and height handed to BitmapUtil.decodeBitmapFromResource when decoding resource
	 * bitmaps.
	 */
	private int rowWidth = 120;
	private int rowHeight = 160;
	/**
	 * Replaced as a whole by init or initFolder; getCount and getView read whichever list was
	 * assigned last.
	 */
	ArrayList<MemoData> resourceDataList;

	/**
	 * Bitmaps wrapped by the async placeholder drawables and shown while a load task is still
	 * running.
	 */
	Bitmap mPlaceHolderBitmapResource;
	Bitmap mPlaceHolderBitmapInternal;

	AppManager dbManager;

	/**
	 * Overwritten from preferences in the constructor and applied to every cell, so later
	 * preference changes only show up in a newly built adapter.
	 */
	private float textSize = 15.0f;
	private int gravity = Gravity.START;

	public MemoGridAdapter(Context context) {
		this.context = context;
		dbManager = AppManager.getInstance();
		// Must come after dbManager is assigned, because init queries it.
		init();
		textSize = PreferenceUtil.getFontSizeSp(context, "com.cutememo.font.size");
		gravity = PreferenceUtil.getTextGravity(context);
	}

	public void init() {
		TLog.d("init");
		resourceDataList = dbManager.selectResourceMemoDataList();
	}

	/**
	 * Narrows the list to the memos of one folder row; init restores the full list.
	 */
	public void initFolder(int folderRow) {
		resourceDataList = dbManager.selectResourceMemoDataListByFolder(folderRow);
	}

	public int getCount() {
		return resourceDataList.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		FrameLayout row = null;
		// Inflate only when there is no recycled view; every text, size, gravity and color below
		// is set again on each call, so a reused cell keeps nothing from its previous position.
		if(convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = (FrameLayout) inflater.inflate(R.layout.cell_grid, parent, false);
		} else {
			row = (FrameLayout) convertView;
		}
		int resourceId = resourceDataList.get(position).getResourceId();

		TextView tv = (TextView) row.findViewById(R.id.grid_textview);
		tv.setText(resourceDataList.get(position).getMemoStr());
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		tv.setGravity(gravity);
		ResourceUtil.setTextViewBgColor(resourceId, tv);
		ResourceUtil.setTextViewTextColor(resourceId, tv);

		return row;
	}

	/**
	 * Starts a background load of an internal file only if no task for the same file already owns
	 * the view; the placeholder is attached before execute so a second call for this view finds
	 * the task through the drawable.
	 */
	public void loadBitmapI(String filename, ImageView imageView) {
		TLog.d("filename : " + filename);
		if (cancelInternalPotentialWork(filename, imageView)) {
			final BitmapInternalWorkerTask task = new BitmapInternalWorkerTask(imageView);
			final AsyncInternalDrawable asyncDrawable =
				new AsyncInternalDrawable(context.getResources(), mPlaceHolderBitmapInternal, task);
			imageView.setImageDrawable(asyncDrawable);
			task.execute(filename);
		}
	}

	/**
	 * Resource-id counterpart of loadBitmapI, following the same cancel-or-skip check before
	 * starting a task.
	 */
	public void loadBitmapR(int resId, ImageView imageView) {
		TLog.d("resId : " + resId);
		if (cancelResourcePotentialWork(resId, imageView)) {
			final BitmapResourceWorkerTask task = new BitmapResourceWorkerTask(imageView);
			final AsyncResourceDrawable asyncDrawable =
				new AsyncResourceDrawable(context.getResources(), mPlaceHolderBitmapResource, task);
			imageView.setImageDrawable(asyncDrawable);
			task.execute(resId);
		}
	}

	/**
	 * Returns true when a new load should start: no task is attached, or the attached task was for
	 * another id and has just been cancelled. Example: with a task for id 7 on the view, asking
	 * for 7 returns false, while asking for 9 cancels that task and returns true.
	 */
	public static boolean cancelResourcePotentialWork(int data, ImageView imageView) {
		final BitmapResourceWorkerTask bitmapWorkerTask = getBitmapResourceWorkerTask(imageView);

		if (bitmapWorkerTask != null) {
			final int bitmapData = bitmapWorkerTask.data;
			if (bitmapData != data) {
				bitmapWorkerTask.cancel(true);
			} else {
				return false;
			}
		}
		return true;
	}

	public static boolean cancelInternalPotentialWork(String filename, ImageView imageView) {
		final BitmapInternalWorkerTask bitmapWorkerTask = getBitmapInternalWorkerTask(imageView);

		if (bitmapWorkerTask != null) {
			final String bitmapData = bitmapWorkerTask.filename;
			// Null-aware comparison: a recorded null filename matches only a null request, and
			// otherwise equals decides.
			if (bitmapData == null ? filename != null : !bitmapData.equals(filename)) {
				bitmapWorkerTask.cancel(true);
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Reaches the task through the view's current drawable; a null view, any other drawable, or a
	 * task already cleared from the weak reference gives null, which callers read as free to load.
	 */
	private static BitmapResourceWorkerTask getBitmapResourceWorkerTask(ImageView imageView) {
		if (imageView != null) {
			final Drawable drawable = imageView.getDrawable();
			if (drawable instanceof AsyncResourceDrawable) {
				final AsyncResourceDrawable asyncDrawable = (AsyncResourceDrawable) drawable;
				return asyncDrawable.getBitmapWorkerTask();
			}
		}
		return null;
	}

	private static BitmapInternalWorkerTask getBitmapInternalWorkerTask(ImageView imageView) {
		if (imageView != null) {
			final Drawable drawable = imageView.getDrawable();
			if (drawable instanceof AsyncInternalDrawable) {
				final AsyncInternalDrawable asyncDrawable = (AsyncInternalDrawable) drawable;
				return asyncDrawable.getBitmapWorkerTask();
			}
		}
		return null;
	}

	class BitmapResourceWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
		/**
		 * Weak so that a pending task does not keep a discarded view alive; onPostExecute checks
		 * for a cleared reference.
		 */
		private final WeakReference<ImageView> imageViewReference;
		/**
		 * Id being decoded; it stays 0 until doInBackground runs, and cancelResourcePotentialWork
		 * compares requests against it.
		 */
		private int data = 0;

		public BitmapResourceWorkerTask(ImageView imageView) {
			imageViewReference = new WeakReference<ImageView>(imageView);
		}

		@Override
		protected Bitmap doInBackground(Integer... params) {
			data = params[0];
			return BitmapUtil.decodeBitmapFromResource(
				context.getResources(),
				data,
				rowWidth,
				rowHeight);
		}

		/**
		 * AsyncTask calls onCancelled instead of this method for a cancelled task, so a cancelled
		 * load never writes into the view.
		 */
		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// A null bitmap leaves the placeholder in place; a real bitmap replaces the async
			// drawable, which also detaches the task, so later lookups on this view return null.
			if (imageViewReference != null && bitmap != null) {
				final ImageView imageView = imageViewReference.get();
				if (imageView != null) {
					imageView.setImageBitmap(bitmap);
				}
			}

		}
	}

	/**
	 * Same flow as the resource task, but it decodes a named internal file through
	 * BitmapUtil.getBitmapInternal.
	 */
	class BitmapInternalWorkerTask extends AsyncTask<String, Void, Bitmap> {
		private final WeakReference<ImageView> imageViewReference;
		private String filename = null;

		public BitmapInternalWorkerTask(ImageView imageView) {
			imageViewReference = new WeakReference<ImageView>(imageView);
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			filename = params[0];
			return BitmapUtil.getBitmapInternal(context, filename);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (imageViewReference != null && bitmap != null) {
				final ImageView imageView = imageViewReference.get();
				if (imageView != null) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}
	}

	/**
	 * Placeholder drawable that also links the view back to its task; the link is weak so the
	 * drawable does not keep a finished task alive.
	 */
	static class AsyncResourceDrawable extends BitmapDrawable {
		private final WeakReference<BitmapResourceWorkerTask> bitmapWorkerTaskReference;

		public AsyncResourceDrawable(Resources res, Bitmap bitmap,
				BitmapResourceWorkerTask bitmapWorkerTask) {
			super(res, bitmap);
			bitmapWorkerTaskReference =
				new WeakReference<BitmapResourceWorkerTask>(bitmapWorkerTask);
		}

		public BitmapResourceWorkerTask getBitmapWorkerTask() {
			return bitmapWorkerTaskReference.get();
		}
	}

	static class AsyncInternalDrawable extends BitmapDrawable {
		private final WeakReference<BitmapInternalWorkerTask> bitmapWorkerTaskReference;

		public AsyncInternalDrawable(Resources res, Bitmap bitmap,
				BitmapInternalWorkerTask bitmapWorkerTask) {
			super(res, bitmap);
			bitmapWorkerTaskReference =
				new WeakReference<BitmapInternalWorkerTask>(bitmapWorkerTask);
		}

		public BitmapInternalWorkerTask getBitmapWorkerTask() {
			return bitmapWorkerTaskReference.get();
		}
	}

}
