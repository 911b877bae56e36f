package com.obsalio.cutememo.todo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.util.PreferenceUtilTodo;
import com.obsalio.cutememo.util.ResourceTodoData;
import com.obsalio.cutememo.util.ResourceUtil;
import com.obsalio.cutememo.util.TLog;
import com.obsalio.cutememo.util.TodoManager;

import java.util.ArrayList;

public class TodoFragmentListAdapter extends BaseAdapter{

	Context mContext;

	ArrayList<ResourceTodoData> resourceTodoListReorderDone;

	TodoManager todoManager;

	private int mTableNum;
	private String mTableName;
	private float textSize = 15;
	private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
	private int mResourceId;

	public TodoFragmentListAdapter(Context context, int tableNum,
			int resourceId) {
		this.mContext = context;
		this.mTableNum = tableNum;
		this.mTableName = TodoListAdapter.getTableName(mTableNum);

		this.mResourceId = resourceId;
		todoManager = TodoManager.getInstance();

		initPreference();
		initResourceTodo(mTableName);
	}


	/**
	 * Splits the loaded records in one pass into an unfinished list and a finished list, each
	 * keeping its load order, then appends the finished list after the unfinished one; any done
	 * value other than NOT_YET counts as finished. For example, A(done), B(not yet), C(done),
	 * D(not yet) becomes B, D, A, C.
	 */
	private void initResourceTodo(String tableName){
		ArrayList<ResourceTodoData> resourceTodoList = todoManager.selectResourceTodoDataList(tableName);
		ArrayList<ResourceTodoData> doneTodo = new ArrayList<ResourceTodoData>();
		resourceTodoListReorderDone = new ArrayList<ResourceTodoData>();
		for(int i=0; i<resourceTodoList.size(); i++){
			if(resourceTodoList.get(i).getDone() == TodoManager.TODO_DONE.NOT_YET.getInt()){
				resourceTodoListReorderDone.add(resourceTodoList.get(i));
			}else{
				doneTodo.add(resourceTodoList.get(i));
			}
		}

		for(ResourceTodoData rTodo : doneTodo){
			resourceTodoListReorderDone.add(rTodo);
		}

		doneTodo.clear();
		resourceTodoList.clear();
	}



	public void initPreference(){
		gravity = PreferenceUtilTodo.getTextGravityTodo(mTableNum);

		//初期値を設定する場合に利用
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		// getDimension returns pixels, and dividing by scaledDensity turns that into sp, the unit
		// that TextView.setTextSize(float) in getView expects.
		textSize = (mContext.getResources().getDimension(R.dimen.basic_text_size_small) / dm.scaledDensity);
	}



	@Override
	public int getCount() {
		return resourceTodoListReorderDone.size();
	}

	@Override
	public Object getItem(int position) {
		TLog.d("in position " + position);
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
    	return 0;
    }

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Preferences are re-read for every row, so a gravity change shows on the next redraw; the
		// item list is not reloaded here and stays the one loaded in the constructor.
		initPreference();

		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int type = getItemViewType(position);

        LinearLayout row =null;
        if(type == 0){
        	if(convertView == null){
        		row = (LinearLayout)inflater.inflate(R.layout.cell_list_todo_fragment, parent, false);
        	}else{
        		row = (LinearLayout)convertView;
        	}

        	TextView tv = (TextView) row.findViewById(R.id.cell_fragment_list_textview);
        	tv.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {

					Intent intent = new Intent(mContext, TodoDetail.class);
					intent.putExtra("com.obsalio.cutememo.position.todo", resourceTodoListReorderDone.get(position).getRowId());

					((Activity) mContext).startActivityForResult(intent, 100);
				}
        	});

            tv.setText(resourceTodoListReorderDone.get(position).getTodoStr());
            tv.setTextSize(textSize);
            tv.setGravity(gravity);
            // Both branches set the flag because a recycled convertView may still carry the
            // strike-through from the item it showed before.
            if(TodoManager.TODO_DONE.DONE.getInt() == resourceTodoListReorderDone.get(position).getDone()){
            	tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
            	tv.setPaintFlags(tv.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
			tv.setTextColor(ResourceUtil.getCharacterType(mResourceId).getColor());
        }

        return row;
	}

}
