package com.obsalio.cutememo.todo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.util.NotiUtil;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.PreferenceUtilTodo;
import com.obsalio.cutememo.util.ResourceTodoData;
import com.obsalio.cutememo.util.ResourceUtil;
import com.obsalio.cutememo.util.TLog;
import com.obsalio.cutememo.util.TodoManager;
import com.obsalio.cutememo.util.WidgetUtil;

import java.util.ArrayList;

public class TodoListAdapter extends BaseAdapter{

    Context context;

    ArrayList<ResourceTodoData> resourceTodoListReorderDone;

    TodoManager todoManager;

    private int mTableNum;
    private String mTableName;

    private float textSize = 15;
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;

    public TodoListAdapter(Context context, int tableNum){
        this.context = context;

        this.mTableNum = tableNum;
        this.todoManager = TodoManager.getInstance();
        this.mTableName = getTableName(mTableNum);

        initResourceTodo(mTableName);
        initPreference();
    }


    /**
     * Uses the same reordering as the fragment adapter: one pass fills an unfinished list and a
     * finished list, each in load order, and the finished list is appended; any done value but
     * NOT_YET counts as finished. It assigns a new list to the field, and the click listeners read
     * the field when they fire, so they index the most recent load.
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



    /**
     * Font size and gravity are per-table preferences; getView calls this for each row, so changes
     * made on other screens show on the next redraw.
     */
    public void initPreference(){
        textSize = PreferenceUtilTodo.getFontSizeTodo(context, mTableNum);
        gravity = PreferenceUtilTodo.getTextGravityTodo(mTableNum);
    }

    @Override
    public int getCount() {
        // The extra position is the delete-finished footer; with three items the count is 4 and
        // position 3 is the footer.
        return resourceTodoListReorderDone.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        TLog.d("in position " + position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        TLog.d("in position " + position);
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep separate recycle pools, so a convertView handed to getView was
        // inflated from the layout that matches its position's type: the checkbox row or the
        // footer.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < resourceTodoListReorderDone.size() ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        initPreference();
        initResourceTodo(mTableName);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int type = getItemViewType(position);


        // The background resource id is read from preferences on each call and picks the character
        // colour for the row text, the footer label and the footer icon.
        int resourceId = PreferenceUtilTodo.getTodoBgResourceId(mTableNum);

        LinearLayout row =null;
        if(type == 0){
            if(convertView == null){
                row = (LinearLayout)inflater.inflate(R.layout.cell_list_todo, parent, false);
            }else{
                row = (LinearLayout)convertView;
            }

            TextView tv = (TextView) row.findViewById(R.id.cell_list_textview);
            final CheckBox checkBox = (CheckBox) row.findViewById(R.id.cell_list_memo_check_done);

            // The listeners below look up the item by this index when they fire, against whatever
            // list the field holds then, not by a captured record.
            final int pos = position;
            tv.setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TodoDetailNew.class);
                    intent.putExtra(PreferenceUtil.TODO_MESSAGE_ROWID, resourceTodoListReorderDone.get(pos).getRowId());
                    intent.putExtra("todoTableName", mTableName);

                    ((Activity) context).startActivityForResult(intent, 100);
                }
            });

            tv.setText(resourceTodoListReorderDone.get(position).getTodoStr());
            tv.setTextSize(textSize);
            tv.setGravity(gravity);

            // Both branches set the strike-through and the checkbox because a recycled row may
            // still show the previous item's state.
            if(TodoManager.TODO_DONE.DONE.getInt() == resourceTodoListReorderDone.get(position).getDone()){
                tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                checkBox.setChecked(true);
            }else{
                tv.setPaintFlags(tv.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                checkBox.setChecked(false);
            }
            tv.setTextColor(ResourceUtil.getCharacterType(resourceId).getColor());

            TLog.d("rid : " + resourceId + " ctype : " + ResourceUtil.getCharacterType(resourceId));

            // CheckBox has already toggled itself when this runs, so isChecked gives the state the
            // user just chose; the reload before notifyDataSetChanged lets the item move between
            // the unfinished and finished groups.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( ((CheckBox) v).isChecked() ){
                        checkDone(pos);
                    }else{
                        uncheckDone(pos);
                    }

                    //全Widgetにアップデートをかける
                    initResourceTodo(mTableName);
                    WidgetUtil.updateWidgetsTodo(context);
                    notifyDataSetChanged();
                }
            });

        }else{
            // Colours and the click listener are applied only when the footer is first inflated; a
            // recycled footer keeps what it was given then.
            if(convertView == null){
                row = (LinearLayout)inflater.inflate(R.layout.cell_list_delete_done, parent, false);
                TextView tv = (TextView) row.findViewById(R.id.cell_list_delete_done_textview);
                tv.setTextColor(ResourceUtil.getCharacterType(resourceId).getColor());
                ImageView iv = (ImageView) row.findViewById(R.id.cell_list_delete_done_imageview);
                iv.setColorFilter(ResourceUtil.getCharacterType(resourceId).getColor());

                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //AlertDialogを出すことを確認
                        addAlertDelete();
                    }
                });
            }else{
                row = (LinearLayout)convertView;
            }
        }
        return row;
    }

    /**
     * Both helpers take an index into the current ordered list but write by the record's row id,
     * so the change reaches the intended record even though the list is re-sorted afterwards.
     */
    private void checkDone(int position){
        todoManager.modifyTodoRecordDone(mTableName, resourceTodoListReorderDone.get(position).getRowId(), TodoManager.TODO_DONE.DONE.getInt());
    }

    private void uncheckDone(int position){
        todoManager.modifyTodoRecordDone(mTableName, resourceTodoListReorderDone.get(position).getRowId(), TodoManager.TODO_DONE.NOT_YET.getInt());
    }

    public static String getTableName(int tableNum){
        String tableName;
        if(tableNum == 0)
            tableName = "todo_owner";
        else if (tableNum == 1)
            tableName = "todo_owner_2";
        else if (tableNum == 2)
            tableName = "todo_owner_3";
        else if (tableNum == 3)
            tableName = "todo_owner_4";
        else //想定外
            tableName = "todo_owner";
        return tableName;
    }

    /**
     * 確認用のダイアログを出して、OKの場合のみ削除する。
     */
    private void addAlertDelete(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton(R.string.detail_delete, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Deletes all finished records of this table in one call, then reloads and
                // notifies so those rows disappear without leaving the screen.
                TodoManager.getInstance().deleteTodoRecordCompletedAll(mTableName);

                NotiUtil.showToastFromResource(context, R.string.detail_todo_delete_toast, Toast.LENGTH_SHORT);

                initResourceTodo(mTableName);
                notifyDataSetChanged();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancel changes nothing; the button press only closes the dialog.
                return;
            }
        });

        builder.setMessage(R.string.action_detail_delete_completed_all);

        AlertDialog dialog = builder.create();
        dialog.show();
    }


}
