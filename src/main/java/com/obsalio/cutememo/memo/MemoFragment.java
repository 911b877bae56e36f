/*
 * Shows the memo tab: a pager of memo lists under tabs, a quick-add field and the header buttons.
 * onCreateView inflates the binding and wires the handlers, onViewCreated builds the
 * MemoPagerAdapter and hooks the tabs to it, and onResume reloads the folders and the growth card.
 * The adapter must exist before loadFolders, currentFolderId or any handler that touches the pages
 * runs. Memos added here go to the database and then to adapter.dataChange, which reloads the
 * living pages. Changes made in other screens show up when onResume calls loadFolders again,
 * because setFolders makes the pager rebuild every page.
 */
package com.obsalio.cutememo.memo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obsalio.cutememo.FolderActivity;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.databinding.AlertCustomThemeBinding;
import com.obsalio.cutememo.databinding.MemoFragmentBinding;
import com.obsalio.cutememo.marketing.CumoGrowthChannel;
import com.obsalio.cutememo.marketing.GrowthCardPresentation;
import com.obsalio.cutememo.memo.detail.MemoDetail;
import com.obsalio.cutememo.memo.detail.MemoPref;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.memo.FolderMemoRoom;
import com.obsalio.cutememo.model.memo.FolderMemoViewModel;
import com.obsalio.cutememo.model.memo.MemoRoom;
import com.obsalio.cutememo.setting.SettingActivity;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.WidgetUtil;

/**
 * The memo tab, the app's first screen: a page of every memo and one per folder, a quick-add
 * field, and the buttons for a new memo, the folders, the list layout, the sort order, the theme
 * and the settings. The fields and handlers are those of MemoFragment_ViewBinding; the views come
 * from MemoFragmentBinding, whose add_memo is an ExtendedFloatingActionButton, so addButton stays
 * unset and add_memo is wired here.
 */
public class MemoFragment extends Fragment {
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView addButton;
    ImageView layoutSortButton;
    ImageView folderButton;
    EditText editTextQuick;
    NestedScrollView nestedScrollView;

    /**
     * Kept from onCreateView so that showGrowthCard can reach the card views once the view exists.
     */
    private MemoFragmentBinding binding;
    /**
     * Built in onViewCreated; loadFolders, currentFolderId and the quick-add, layout and sort
     * handlers all go through it, so none of them may run before the view is created.
     */
    private MemoPagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the fragment machinery adds the returned root to the container
        // itself.
        binding = MemoFragmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        tabLayout = binding.memoTabs;
        viewPager = binding.memoViewpager;
        // These views are looked up by id rather than through binding fields, so their ids must
        // stay in the fragment's layout or the listener calls below hit null.
        layoutSortButton = view.findViewById(R.id.layout_sort_memo);
        folderButton = view.findViewById(R.id.folder_memo);
        editTextQuick = view.findViewById(R.id.editTextQuick);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);

        binding.addMemo.setOnClickListener(this::newMemo);
        layoutSortButton.setOnClickListener(v -> layoutSortMemo());
        folderButton.setOnClickListener(v -> goFolder());
        // The quick-add field is the only view with two listeners: one for the keyboard action,
        // one for touch.
        editTextQuick.setOnEditorActionListener(this::editorActionQuick);
        editTextQuick.setOnTouchListener(this::quickEdit);
        view.findViewById(R.id.theme_memo).setOnClickListener(v -> clickTheme());
        view.findViewById(R.id.sorting_memo).setOnClickListener(v -> clickSorting());
        view.findViewById(R.id.setting_memo).setOnClickListener(v -> goSetting());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter needs an attached fragment for its context and database, so it is built
        // here. It starts with no folders, which means a single page of every memo until
        // loadFolders runs.
        adapter = new MemoPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // setupWithViewPager takes the tab titles from getPageTitle and rebuilds the tabs each
        // time the adapter's data set changes.
        tabLayout.setupWithViewPager(viewPager);
        // The layout icon and the header colour are read from the preferences for each new view,
        // so they carry over when the view is recreated.
        setLayoutButton();
        applyTheme(PreferenceUtil.getMemoTheme(requireContext()));
        // The first launch's folders are written in the background, after the first read.
        new ViewModelProvider(this).get(FolderMemoViewModel.class).getAll().observe(getViewLifecycleOwner(), folders -> loadFolders());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The folders may have changed in FolderActivity and the memos in MemoDetail.
        loadFolders();
        // Runs on every resume, so a card that stays visible records one impression each time the
        // user comes back to this screen.
        showGrowthCard();
    }

    /** The growth channel's card, while the channel has one to present; hidden otherwise. */
    private void showGrowthCard() {
        // The current time is passed in; a null presentation means there is nothing to show.
        GrowthCardPresentation presentation = CumoGrowthChannel.INSTANCE.presentation(requireContext(), System.currentTimeMillis());
        binding.ayouGrowthCard.setVisibility(presentation == null ? View.GONE : View.VISIBLE);
        if (presentation == null) {
            return;
        }
        // The impression is recorded only after the card has been made visible.
        CumoGrowthChannel.INSTANCE.recordImpression(requireContext(), presentation);
        // Both listeners capture this presentation; the next resume replaces them with listeners
        // for the presentation it gets.
        binding.ayouGrowthCta.setOnClickListener(v -> CumoGrowthChannel.INSTANCE.openDestination(requireContext(), presentation));
        binding.ayouGrowthDismiss.setOnClickListener(v -> {
            CumoGrowthChannel.INSTANCE.dismiss(requireContext(), presentation);
            // The card is hidden at once; the next resume asks the channel again.
            binding.ayouGrowthCard.setVisibility(View.GONE);
        });
    }

    private void loadFolders() {
        // The page index is kept so the user stays on the same tab after the rebuild.
        int current = viewPager.getCurrentItem();
        // getAllSync reads the folders on the calling thread, here the main thread, and setFolders
        // rebuilds every page from them.
        adapter.setFolders(CumoDatabase.Companion.getInstance(requireContext()).folderMemoDao().getAllSync());
        // If folders were removed, the old index can be past the end, so it is clamped to the last
        // page. For example, from page 3 with one folder left, the count is 2 and min(3, 1)
        // selects page 1. The count is never below 1, so the index never goes negative.
        viewPager.setCurrentItem(Math.min(current, adapter.getCount() - 1), false);
    }

    /** The folder of the page shown; new memos go into it. -1 on the page of every memo. */
    private int currentFolderId() {
        FolderMemoRoom folder = adapter.getFolder(viewPager.getCurrentItem());
        // For example, page 0 gets null from getFolder and so -1; page 2 gets the second folder's
        // id.
        return folder == null ? -1 : folder.getFolderId();
    }

    void newMemo(View view) {
        Intent intent = new Intent(getContext(), MemoDetail.class);
        intent.putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE);
        // Row id -1 makes MemoDetail start a new memo instead of loading one; the folder of the
        // page on screen becomes the memo's folder.
        intent.putExtra(PreferenceUtil.MEMO_MESSAGE_ROWID, -1);
        intent.putExtra(PreferenceUtil.MEMO_MESSAGE_FOLDERID, currentFolderId());
        // Every screen opened from here uses request code 100. The lists are reloaded by onResume
        // when the user returns, not from an activity result.
        startActivityForResult(intent, 100);
    }

    void layoutSortMemo() {
        // The preference is written first so the button and the pages read the new value.
        int next = PreferenceUtil.getMainGridSort(requireContext()) == PreferenceUtil.SortMainGrid.LIST_TITLE.getValue()
                ? PreferenceUtil.SortMainGrid.GRID2.getValue() : PreferenceUtil.SortMainGrid.LIST_TITLE.getValue();
        PreferenceUtil.setMainGridSort(requireContext(), next);
        setLayoutButton();
        // Swaps the layout manager of each living page; pages built later read the preference
        // themselves.
        adapter.updateLayoutMode();
    }

    private void setLayoutButton() {
        // Any value other than LIST_TITLE shows the grid icon, in line with the adapter's
        // two-column grid for those values.
        layoutSortButton.setImageResource(
                PreferenceUtil.getMainGridSort(requireContext()) == PreferenceUtil.SortMainGrid.LIST_TITLE.getValue()
                        ? R.drawable.button_sort_linear : R.drawable.button_sort_grid_2);
    }

    void goFolder() {
        Intent intent = new Intent(getContext(), FolderActivity.class);
        intent.putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE);
        intent.putExtra(FolderActivity.FolderExtra, FolderActivity.FOLDER_MEMO);
        startActivityForResult(intent, 100);
    }

    /**
     * The keyboard's action key saves the typed text as a new memo in the folder shown, with a
     * random background. Blank text saves nothing.
     */
    boolean editorActionQuick(TextView v, int actionId, KeyEvent event) {
        // This covers keyboards that send a hardware Enter instead of the DONE action. Only the
        // key-down event counts, so one press saves once.
        boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_DONE && !enterKey) {
            // Returning false leaves other editor actions to their default handling.
            return false;
        }
        String text = editTextQuick.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            // A blank entry still consumes the action: nothing is saved, the keyboard stays up and
            // the field keeps its whitespace.
            return true;
        }
        // The fresh MemoPref is marked as new, given the default style and a random background,
        // the same start that MemoDetail gives a new memo.
        MemoPref memoPref = new MemoPref(requireContext());
        memoPref.setNew(true);
        memoPref.newPref();
        memoPref.randomBgIcon();
        memoPref.memoStr = text;
        memoPref.folderRowId = currentFolderId();
        // The long row id from insert is narrowed to int and stored in memoPref.id before
        // saveTextStyle runs.
        memoPref.id = (int) CumoDatabase.Companion.getInstance(requireContext()).memoDao()
                .insert(memoPref.memoRoom(new MemoRoom()));
        memoPref.saveTextStyle();
        // Home screen widgets are refreshed with the application context, which outlives this
        // fragment.
        WidgetUtil.updateWidgets(requireContext().getApplicationContext());

        // The field is cleared only after the insert, so an insert that throws leaves the typed
        // text in place.
        editTextQuick.setText("");
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextQuick.getWindowToken(), 0);
        // Reloads every living page, so the new memo appears on the page of every memo and on its
        // folder's page if that page exists.
        adapter.dataChange();
        return true;
    }

    /** The field handles its own touches (focus, cursor, keyboard). */
    boolean quickEdit(View v, MotionEvent event) {
        return false;
    }

    /** The header's colour, picked from the theme dialog and kept in the preferences. */
    void clickTheme() {
        AlertCustomThemeBinding themeBinding = AlertCustomThemeBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(themeBinding.getRoot())
                .setNegativeButton(R.string.cancel, null)
                .create();
        // views and colors are parallel arrays of twelve entries each; index i pairs a swatch with
        // its colour resource.
        ImageView[] views = {themeBinding.alertThemePink, themeBinding.alertThemePink2, themeBinding.alertThemePeach,
                themeBinding.alertThemeRed, themeBinding.alertThemeYellow, themeBinding.alertThemeGreen,
                themeBinding.alertThemeGreen2, themeBinding.alertThemeSkyblue, themeBinding.alertThemeBlue,
                themeBinding.alertThemeBrown, themeBinding.alertThemeDarkgray, themeBinding.alertThemeBlack};
        int[] colors = {R.color.memo_theme_pink, R.color.memo_theme_pink2, R.color.memo_theme_peach,
                R.color.memo_theme_red, R.color.memo_theme_yellow, R.color.memo_theme_green,
                R.color.memo_theme_green2, R.color.memo_theme_skyblue, R.color.memo_theme_blue,
                R.color.memo_theme_brown, R.color.memo_theme_darkgray, R.color.memo_theme_black};
        for (int i = 0; i < views.length; i++) {
            // The colour is resolved once per swatch, and the click lambda captures this int, so
            // each swatch stores its own ARGB value.
            int color = ContextCompat.getColor(requireContext(), colors[i]);
            views[i].setBackgroundColor(color);
            // The dialog is created before the loop so that every swatch can close it.
            views[i].setOnClickListener(v -> {
                PreferenceUtil.setMemoTheme(requireContext(), color);
                applyTheme(color);
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    /** 0 (no theme picked yet) leaves the header as the layout draws it. */
    private void applyTheme(int color) {
        if (color != 0) {
            tabLayout.setBackgroundColor(color);
        }
    }

    void clickSorting() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.main_alert_sort)
                .setItems(R.array.array_main_alert_sort, (dialog, which) -> {
                    // Any index outside 0..3 is stored as 0.
                    PreferenceUtil.setMemoSort(requireContext(), which < 0 || which > 3 ? 0 : which);
                    // Reloads the living pages; loadMemos reads the new sort code on each load.
                    adapter.dataChange();
                })
                .create()
                .show();
    }

    void goSetting() {
        Intent intent = new Intent(getContext(), SettingActivity.class);
        intent.putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE);
        startActivityForResult(intent, 100);
    }
}
