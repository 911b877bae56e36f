package com.obsalio.cutememo.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalio.cutememo.MainActivity;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.ResourceUtil;
import com.obsalio.cutememo.util.WidgetUtil;

import java.util.ArrayList;

/**
 * Configure screen of the todo widget (TodoAppWidgetProvider_4x2): picks the look of its list
 * (PreferenceUtil's todo widget look), its type and its transparency, the same for every todo
 * widget. OK saves them, redraws the todo widgets and returns RESULT_OK.
 */
public class TodoSelectActivityConfigure extends AppCompatActivity {

    static final String PREF_KEY = "todo";

    RecyclerView listView;
    TextView homeButton;
    SeekBar seekBar;
    ImageView iconType1;
    ImageView iconType2;

    int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    int type;
    ResourceUtil.CharacterType[] looks = ResourceUtil.CharacterType.values();
    WidgetSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_todo_activity_configure);
        // listView, seekBar and the icons are never assigned in this class, so this call must run
        // before they are used below.
        new TodoSelectActivityConfigure_ViewBinding(this);
        // Set first so that leaving by back or by clickHome reports a cancel, on which the widget
        // host does not place the widget.
        setResult(RESULT_CANCELED);
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        ArrayList<String> texts = new ArrayList<String>();
        ArrayList<Integer> rids = new ArrayList<Integer>();
        int selected = -1;
        // Every row gets the same sample text and differs only in look. selected takes rids.size()
        // before the add, which is the row index. For example, it becomes 2 when the third look
        // matches. It stays -1 if no look matches.
        for (ResourceUtil.CharacterType look : looks) {
            if (look.getRid() == PreferenceUtil.getTodoWidgetSelected(this)) {
                selected = rids.size();
            }
            texts.add(getString(R.string.widget_todo_look_sample));
            rids.add(look.getRid());
        }
        adapter = new WidgetSelectAdapter(texts, rids, selected);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);

        type = WidgetPref.getType(this, PREF_KEY);
        seekBar.setMax(100);
        // The transparency is a percentage, 0 when nothing is saved, within the 0-100 range set
        // just above.
        seekBar.setProgress(WidgetPref.getTransparency(this, PREF_KEY));
        showType();
    }

    private void showType() {
        iconType1.setAlpha(type == WidgetPref.TYPE_FULL ? 1f : 0.4f);
        iconType2.setAlpha(type == WidgetPref.TYPE_TRANSPARENT ? 1f : 0.4f);
        // The transparency only matters for TYPE_TRANSPARENT, so the bar is locked otherwise; its
        // progress is kept and clickOk still saves it.
        seekBar.setEnabled(type == WidgetPref.TYPE_TRANSPARENT);
    }

    void clickType1() {
        type = WidgetPref.TYPE_FULL;
        showType();
    }

    void clickType2() {
        type = WidgetPref.TYPE_TRANSPARENT;
        showType();
    }

    void clickOk() {
        // With no row selected the saved look is kept; otherwise the row index is valid in looks
        // because the rows were built from that array in order.
        int look = adapter.selected < 0 ? PreferenceUtil.getTodoWidgetSelected(this) : looks[adapter.selected].getRid();
        PreferenceUtil.setTodoWidgetSelected(this, look);
        WidgetPref.save(this, PREF_KEY, look, type, seekBar.getProgress());
        WidgetUtil.updateWidgetsTodo(this);

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();
    }

    void clickHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
