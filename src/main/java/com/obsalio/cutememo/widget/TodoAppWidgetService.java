package com.obsalio.cutememo.widget;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.todo.TodoRoom;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the todo widget (TodoAppWidgetProvider_4x2): every todo, the newest first, done
 * ones struck through. A row fills the provider's click template with the todo's row id.
 */
public class TodoAppWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new TodoRemoteViewsFactory(getApplicationContext());
    }

    static class TodoRemoteViewsFactory implements RemoteViewsFactory {
        private final Context context;
        private List<TodoRoom> todoList = new ArrayList<TodoRoom>();

        TodoRemoteViewsFactory(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
            // The first load reuses the refresh path.
            onDataSetChanged();
        }

        /** Runs on every notifyAppWidgetViewDataChanged. */
        @Override
        public void onDataSetChanged() {
            // The list is replaced whole by a synchronous DAO read made in this callback.
            todoList = CumoDatabase.Companion.getInstance(context).todoDao().getAllSync();
        }

        @Override
        public void onDestroy() {
            // After destroy, getCount reports 0.
            todoList = new ArrayList<TodoRoom>();
        }

        @Override
        public int getCount() {
            return todoList.size();
        }

        /** The todo goes in the left, center or right text view, as the text gravity says. */
        @Override
        public RemoteViews getViewAt(int position) {
            TodoRoom todo = todoList.get(position);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.cell_list_todo_widget);
            // Keeps only the horizontal bits. For example, the default START|CENTER_VERTICAL masks
            // to START and so falls to the left view; only CENTER_HORIZONTAL and END pick the
            // other two.
            int gravity = PreferenceUtil.getTextGravity(context) & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
            int shownId = gravity == Gravity.CENTER_HORIZONTAL ? R.id.cell_list_todo_widget_textview_center
                    : gravity == Gravity.END ? R.id.cell_list_todo_widget_textview_right
                    : R.id.cell_list_todo_widget_textview_left;
            // Exactly one of the three text views stays visible in each row.
            for (int id : new int[]{R.id.cell_list_todo_widget_textview_left,
                    R.id.cell_list_todo_widget_textview_center, R.id.cell_list_todo_widget_textview_right}) {
                views.setViewVisibility(id, id == shownId ? View.VISIBLE : View.GONE);
            }

            // A null text is shown as an empty row.
            SpannableString text = new SpannableString(todo.getTodoStr() == null ? "" : todo.getTodoStr());
            Integer done = todo.getDone();
            // A null done counts as not done; the null check comes first so unboxing can't throw.
            if (done != null && done == CumoDatabase.TODO_DONE.DONE.getInt()) {
                text.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            views.setTextViewText(shownId, text);
            ResourceUtil.setWidgetTextColor(shownId, PreferenceUtil.getTodoWidgetSelected(context), views);
            WidgetPref.apply(context, TodoSelectActivityConfigure.PREF_KEY, views, new int[0], shownId);

            Intent fillInIntent = new Intent();
            fillInIntent.putExtra(PreferenceUtil.TODO_MESSAGE_ROWID, todo.getId());
            views.setOnClickFillInIntent(shownId, fillInIntent);
            return views;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Null lets the host show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Row ids serve as item ids, which matches hasStableIds returning true.
            return todoList.get(position).getId();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
