package com.obsalio.cutememo.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalio.cutememo.MainActivity;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.util.AppManager;
import com.obsalio.cutememo.util.ResourceMemoData;
import com.obsalio.cutememo.util.ResourceUtil;

import java.util.ArrayList;

/**
 * Configure screen of the memo widgets (MemoAppWidgetProvider_2x2 / _4x1): picks the memo the
 * widget shows, its type and its transparency. OK saves them, draws the widget and returns
 * RESULT_OK with the widget id.
 */
public class MemoSelectActivityConfigure_2x1 extends AppCompatActivity {

    /** The six text views of memo_widget_layout; the transparent type applies to all of them. */
    static final int[] TEXT_VIEW_IDS = {R.id.widget_layout_textview_big_left,
            R.id.widget_layout_textview_big_center, R.id.widget_layout_textview_big_right,
            R.id.widget_layout_textview_big_left_center, R.id.widget_layout_textview_big_center_center,
            R.id.widget_layout_textview_big_right_center};

    TextView homeButton;
    RecyclerView listView;
    SeekBar seekBar;
    ImageView iconType1;
    ImageView iconType2;

    int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    int type;
    ArrayList<ResourceMemoData> resourceDataList;
    WidgetSelectAdapter adapter;

    static String prefKey(int appWidgetId) {
        return "memo." + appWidgetId;
    }

    /** The saved type and transparency on a memo widget's views. */
    static void applyType(Context context, int appWidgetId, RemoteViews views) {
        WidgetPref.apply(context, prefKey(appWidgetId), views, TEXT_VIEW_IDS, TEXT_VIEW_IDS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_memo_activity_configure);
        new MemoSelectActivityConfigure_2x1_ViewBinding(this);
        // Backing out leaves the widget unplaced.
        setResult(RESULT_CANCELED);
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        resourceDataList = AppManager.getInstance().selectResourceMemoDataList();
        ArrayList<String> texts = new ArrayList<String>();
        ArrayList<Integer> looks = new ArrayList<Integer>();
        int selected = -1;
        int savedRowId = ResourceUtil.getWidgetValueRowId(this, appWidgetId);
        for (ResourceMemoData rd : resourceDataList) {
            if (rd.getRowId() == savedRowId) {
                selected = texts.size();
            }
            texts.add(rd.getMemoStr());
            looks.add(rd.getResourceId());
        }
        adapter = new WidgetSelectAdapter(texts, looks, selected);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);

        type = WidgetPref.getType(this, prefKey(appWidgetId));
        seekBar.setMax(100);
        seekBar.setProgress(WidgetPref.getTransparency(this, prefKey(appWidgetId)));
        showType();
    }

    private void showType() {
        iconType1.setAlpha(type == WidgetPref.TYPE_FULL ? 1f : 0.4f);
        iconType2.setAlpha(type == WidgetPref.TYPE_TRANSPARENT ? 1f : 0.4f);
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

    /** Does nothing until a memo is picked. */
    void clickOk() {
        if (adapter.selected < 0) {
            return;
        }
        ResourceMemoData rd = resourceDataList.get(adapter.selected);
        ResourceUtil.setWidgetValue(this, rd.getMemoStr(), appWidgetId, rd.getRowId());
        WidgetPref.save(this, prefKey(appWidgetId), rd.getRowId(), type, seekBar.getProgress());
        // The host calls no onUpdate for a widget placed through its configure screen. Both memo
        // providers draw alike.
        new MemoAppWidgetProvider_2x2().onUpdate(this, AppWidgetManager.getInstance(this), new int[]{appWidgetId});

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
