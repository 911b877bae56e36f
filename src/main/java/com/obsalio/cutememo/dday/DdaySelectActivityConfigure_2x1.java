/*
 * Lets the user set up a 2x1 D-day widget whose id arrives in the intent extra. The screen lists
 * every d-day, lets one be picked, offers a full or a transparent style, and sets the
 * transparency. onCreate loads any settings saved for that widget under
 * DdayAppWidgetProvider_2x1.prefKey and preselects the saved d-day, style and transparency. The
 * inner adapter and showType keep the list's bookmark and the style icons in step with the
 * selected and type fields. clickOk writes those fields back through WidgetPref and then redraws
 * the widget.
 */
package com.obsalio.cutememo.dday;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalio.cutememo.MainActivity;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.databinding.SelectDdayRowLayoutBinding;
import com.obsalio.cutememo.dday.detail.DdayPref;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.dday.DdayRoom;
import com.obsalio.cutememo.util.ImageUtil;
import com.obsalio.cutememo.widget.DdayAppWidgetProvider_2x1;
import com.obsalio.cutememo.widget.WidgetPref;

import java.util.List;

/**
 * Configure screen of the D-day widget (DdayAppWidgetProvider_2x1): picks the d-day it shows, its
 * type (the d-day's own background, or a see-through one with the transparency row) and the
 * transparency. OK saves them, draws the widget and returns RESULT_OK with the widget id.
 */
public class DdaySelectActivityConfigure_2x1 extends AppCompatActivity {

    /**
     * These views are used only after the DdaySelectActivityConfigure_2x1_ViewBinding object is
     * built in onCreate.
     */
    SeekBar seekBar;
    TextView transButton;
    TextView homeButton;
    TextView transTitleTextView;
    RecyclerView listView;
    View layoutTransparent;
    ImageView iconType1;
    ImageView iconType2;

    /**
     * Stays INVALID_APPWIDGET_ID when the intent carries no id, and the preference key is then
     * built from that value.
     */
    int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Starts as whatever WidgetPref.getType returns for this widget; the type buttons set it to
     * TYPE_FULL or TYPE_TRANSPARENT.
     */
    int type;
    List<DdayRoom> ddayList;
    /** Position of the picked d-day, -1 while none is. */
    int selected = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_dday_activity_configure);
        new DdaySelectActivityConfigure_2x1_ViewBinding(this);
        // Set first so that leaving by back or through clickHome reports RESULT_CANCELED; only
        // clickOk replaces it.
        setResult(RESULT_CANCELED);
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        String key = DdayAppWidgetProvider_2x1.prefKey(appWidgetId);

        // The list order fixes the positions that selected refers to.
        ddayList = CumoDatabase.Companion.getInstance(this).ddayDao().getAllSync();
        // -1 is returned when nothing is saved for this widget, so no row matches and nothing
        // starts picked.
        int savedRowId = WidgetPref.getItem(this, key, -1);
        // Turns the saved row id into a list position. If the saved d-day no longer exists,
        // selected stays -1 and OK does nothing until a new pick is made.
        for (int i = 0; i < ddayList.size(); i++) {
            if (ddayList.get(i).getId() == savedRowId) {
                selected = i;
            }
        }
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(new DdaySelectAdapter());

        type = WidgetPref.getType(this, key);
        // The progress shown in the label and saved by clickOk runs from 0 to 100.
        seekBar.setMax(100);
        // Restored before the listener is attached, so this restore does not call showType; the
        // final showType call in onCreate draws the label once.
        seekBar.setProgress(WidgetPref.getTransparency(this, key));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Rewrites the transparency label with the new progress, along with the style
                // icons.
                showType();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        showType();
    }

    private void showType() {
        // Unpicked style icons are dimmed to 0.4 alpha, and the transparency row is shown only for
        // the transparent style.
        iconType1.setAlpha(type == WidgetPref.TYPE_FULL ? 1f : 0.4f);
        iconType2.setAlpha(type == WidgetPref.TYPE_TRANSPARENT ? 1f : 0.4f);
        layoutTransparent.setVisibility(type == WidgetPref.TYPE_TRANSPARENT ? View.VISIBLE : View.GONE);
        transTitleTextView.setText(getString(R.string.widget_transparency, seekBar.getProgress()));
    }

    void clickType1() {
        type = WidgetPref.TYPE_FULL;
        showType();
    }

    void clickType2() {
        type = WidgetPref.TYPE_TRANSPARENT;
        showType();
    }

    /** Does nothing until a d-day is picked. */
    void clickOk() {
        if (selected < 0) {
            return;
        }
        // Saves the picked d-day's row id rather than its position, because positions shift as the
        // list changes.
        WidgetPref.save(this, DdayAppWidgetProvider_2x1.prefKey(appWidgetId), ddayList.get(selected).getId(),
                type, seekBar.getProgress());
        // Draws the widget right away from the values just saved.
        DdayAppWidgetProvider_2x1.updateWidget(this, AppWidgetManager.getInstance(this), appWidgetId);

        Intent resultValue = new Intent();
        // The widget id goes back with RESULT_OK so the app-widget host knows which widget was
        // configured.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();
    }

    void clickHome() {
        // Finishes with RESULT_CANCELED still set, so this widget's setup ends without saving.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /** A row per d-day: its title and count, its background icon; the picked one is bookmarked. */
    class DdaySelectAdapter extends RecyclerView.Adapter<DdaySelectAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(SelectDdayRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // A new DdayPref per row, so each row shows the title, count and icon the same way the
            // main list does.
            DdayPref pref = new DdayPref(DdaySelectActivityConfigure_2x1.this);
            pref.loadPref(ddayList.get(position));
            holder.binding.selectDdayRowLayoutTextview.setText(pref.getDdayTitle() + "  " + DdayCount.text(
                    DdaySelectActivityConfigure_2x1.this, pref.getYear(), pref.getMonth(), pref.getDay(), pref.getType()));
            holder.binding.selectDdayRowLayoutButton.setImageDrawable(ImageUtil.getLocalImageFromFileName(pref.getResId()));
            // INVISIBLE keeps the bookmark's space, so rows keep their layout whether picked or
            // not.
            holder.binding.bookmarkSelectDday.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because the bound position may be stale.
                    // The full notify then moves the bookmark to the new row.
                    selected = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return ddayList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final SelectDdayRowLayoutBinding binding;

            ViewHolder(SelectDdayRowLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
