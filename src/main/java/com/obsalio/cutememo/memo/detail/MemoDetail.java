/*
 * Edits a single memo through a MemoPref that mirrors its text, background, text colour, size,
 * gravity and folder. onCreate adds the bottom bar fragment, loads the stored row or starts a new
 * one, and draws it. onStart wires the bar's controls once; from then on refresh keeps both the
 * editor and those controls in line with memoPref. Edits change memoPref and raise countEditing,
 * and style edits also call refresh. saveMemo writes memoPref to the database, and the back
 * handler decides from countEditing, the auto-save setting and the text whether to save, ask or
 * just close.
 */
package com.obsalio.cutememo.memo.detail;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.common.DetailBackPolicy;
import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.databinding.FolderAlertdialogBinding;
import com.obsalio.cutememo.databinding.FolderSelectAlertdialogBinding;
import com.obsalio.cutememo.databinding.IncludeTextstyleBottomFragmentBinding;
import com.obsalio.cutememo.databinding.MemoBgIconBottomFragmentBinding;
import com.obsalio.cutememo.databinding.MemoDetailBinding;
import com.obsalio.cutememo.icons.BgBottomFragment;
import com.obsalio.cutememo.icons.TextColorPaletteController;
import com.obsalio.cutememo.icons.adapter.BgIconsGridAdapter;
import com.obsalio.cutememo.icons.adapter.IconViewPagerAdapter;
import com.obsalio.cutememo.info.InfoActivity;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.bgicon.BgIconParser;
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager;
import com.obsalio.cutememo.model.memo.FolderMemoDao;
import com.obsalio.cutememo.model.memo.FolderMemoRoom;
import com.obsalio.cutememo.model.memo.MemoDao;
import com.obsalio.cutememo.model.memo.MemoRoom;
import com.obsalio.cutememo.reward.RewardBaseActivity;
import com.obsalio.cutememo.util.NotiUtil;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.WidgetUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import kotlin.Unit;

/**
 * Creates or edits one memo: the extra PreferenceUtil.MEMO_MESSAGE_ROWID holds its row id, -1 for
 * a new memo (MEMO_MESSAGE_FOLDERID then names its folder). The views of MemoDetail_ViewBinding
 * (the top bar, the row of buttons and the pager of background icons) and the memo bar of
 * BgBottomFragment (the themes and the text style panels) edit the same MemoPref.
 */
public class MemoDetail extends RewardBaseActivity implements TextWatcher,
        BgBottomFragment.OnClickBgFromBottomListener, BgIconsGridAdapter.OnClickBgIconGridAdapterListener {

    /**
     * Id of the notification channel for memo notifications on API 26 and up.
     */
    private static final String NOTI_CHANNEL = "memo_noti";
    /**
     * Tag under which the bar fragment is added and found again, including after recreation.
     */
    private static final String BOTTOM_BAR_TAG = "memo_bar";

    /** The text sizes the slider and the text size button step through, in sp. */
    private static final float[] TEXT_SIZE_STEPS = {9f, 11f, 13f, 15f, 17f, 20f, 23f};
    /** The gravities the gravity button steps through. */
    private static final int[] GRAVITY_STEPS = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};

    ImageView addButton;
    ImageView cancelButton;
    ImageView deleteButton;
    ImageView shareButton;
    TextView folderTextView;
    View layoutBottom;
    ImageView textSizeButton;
    ImageView gravityButton;
    ImageView notificationButton;
    EditText detailEditText;
    NestedScrollView nestedScrollView;
    View bottomLayout;
    ViewPager iconsViewPager;
    HorizontalScrollView bottomIconScroll;
    LinearLayout bottomIconScrollLayout;
    AdView adView;

    /**
     * Kept for the background views that refresh redraws.
     */
    private MemoDetailBinding binding;
    private BgBottomFragment bottomFragment;
    /**
     * Null until setupBottomBar runs; onStart and refresh use it as the sign that the bar's
     * controls exist.
     */
    private TextColorPaletteController paletteController;
    /**
     * Held in a field because the picker's click listeners are built before the dialog and need to
     * dismiss it.
     */
    private AlertDialog folderDialog;

    private MemoDao memoDao;
    private FolderMemoDao folderMemoDao;
    /**
     * Read in onCreate and read again only after a new folder is added on this screen.
     */
    private List<FolderMemoRoom> folderList;
    /**
     * The row being edited: the stored row, or a fresh MemoRoom that memoPref.memoRoom fills on
     * the first save.
     */
    private MemoRoom memoRoom;
    private MemoPref memoPref;
    /** Set while the text style controls are brought in line with memoPref, so they don't count as edits. */
    private boolean syncing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MemoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        // The memo bar goes under the row of buttons; a recreated screen gets its own back.
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, so findFragmentByTag below finds it
            // within the same call.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layoutBottom_memoDetail, new BgBottomFragment(), BOTTOM_BAR_TAG)
                    .commitNow();
        }
        bottomFragment = (BgBottomFragment) getSupportFragmentManager().findFragmentByTag(BOTTOM_BAR_TAG);
        // Set on every onCreate, for a newly added bar fragment and for a restored one alike.
        bottomFragment.setOnClickBgFromBottomListener(this);

        CumoDatabase db = CumoDatabase.Companion.getInstance(getApplicationContext());
        memoDao = db.memoDao();
        folderMemoDao = db.folderMemoDao();
        // The folder list is read once; the picker and the folder label use this snapshot.
        folderList = folderMemoDao.getAllSync();
        memoRoom = new MemoRoom();
        memoPref = new MemoPref(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only a stored positive id is edited; anything else starts a new memo.
            int rowid = bundle.getInt(PreferenceUtil.MEMO_MESSAGE_ROWID, -1);
            if (savedInstanceState != null) {
                // After recreation the saved id takes precedence over the intent's. A memo first
                // inserted in this session therefore reopens as stored: a new memo saved as row 42
                // comes back as row 42 instead of starting over.
                rowid = savedInstanceState.getInt(PreferenceUtil.MEMO_MESSAGE_ROWID, rowid);
            }
            // Ids of 0 or below never reach the database. A positive id with no stored row also
            // leaves memoRoom as a fresh object.
            MemoRoom stored = rowid > 0 ? memoDao.getSync(rowid) : null;
            if (stored != null) {
                memoRoom = stored;
                memoPref.setNew(false);
            }
            // memoPref.id takes the id as passed even when no row was found, for example -1 for a
            // new memo.
            memoPref.id = rowid;
            // The folder extra is read for every memo and defaults to -1 when absent; loadPref
            // runs afterwards for stored memos.
            memoPref.folderRowId = bundle.getInt(PreferenceUtil.MEMO_MESSAGE_FOLDERID, -1);
        }
        if (memoPref.isNew()) {
            // A new memo gets the default style and a random background; a stored memo is loaded
            // and its text put in the editor.
            memoPref.newPref();
            memoPref.randomBgIcon();
        } else {
            memoPref.loadPref(memoRoom);
            detailEditText.setText(memoPref.memoStr);
        }
        setFolderName(getFolderName(memoPref.folderRowId));
        // Read once per onCreate; handleBackPressed passes it to DetailBackPolicy.
        memoPref.isAutoSave = PreferenceUtil.getAutoSave(getApplicationContext());

        // The activity serves as both context and click listener, so a grid pick reaches
        // onClickItemBgIconGrid.
        iconsViewPager.setAdapter(new IconViewPagerAdapter(this, this));
        // Draws only the background and the editor's text style here, because the bar's controls
        // are not set up yet.
        refresh();
        // Attached after the stored text is set, so that filling it in is no edit.
        detailEditText.addTextChangedListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves memoPref.id, which after a first save holds the new row's id.
        outState.putInt(PreferenceUtil.MEMO_MESSAGE_ROWID, memoPref.id);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The memo bar's views are made as the screen starts for the first time.
        if (paletteController == null) {
            setupBottomBar();
            // This second refresh sets the new slider, gravity buttons and colour circles to
            // memoPref; the refresh in onCreate ran before they existed.
            refresh();
        }
    }

    /** The memo bar's action buttons and text style panel. */
    private void setupBottomBar() {
        // The cast relies on the bar fragment's binding being the memo bar layout.
        MemoBgIconBottomFragmentBinding bar = (MemoBgIconBottomFragmentBinding) bottomFragment.getBinding();
        bar.notificationMemoBottom.setOnClickListener(v -> clickNotification());
        bar.shareMemoBottom.setOnClickListener(v -> clickShare());
        bar.infoMemoBottom.setOnClickListener(v -> clickInfo());
        bar.deleteMemoBottom.setOnClickListener(v -> clickDelete());

        IncludeTextstyleBottomFragmentBinding style = bar.includedLayoutTextstyle;
        style.sliderTextSize.addOnChangeListener((slider, value, fromUser) -> {
            // The slider's value is a step index, not a size in sp: it is cast to int, clamped to
            // 0..6 and looked up, so a value of 4 gives 17 sp.
            float size = TEXT_SIZE_STEPS[Math.max(0, Math.min(TEXT_SIZE_STEPS.length - 1, (int) value))];
            // The label follows every change, including those refresh makes while syncing; the
            // memo itself changes only on a user drag.
            style.textSizeValueLabel.setText(getString(R.string.memo_text_size_value, (int) size));
            if (fromUser && !syncing) {
                memoPref.mTextSizeSP = size;
                edited();
            }
        });
        style.gravityToggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // Only the newly checked button counts, not the one that the same switch unchecks.
            if (!isChecked || syncing) return;
            memoPref.mGravity = gravityOfButton(checkedId);
            edited();
        });
        paletteController = new TextColorPaletteController(this, style.colorCircleContainer, null,
                color -> {
                    memoPref.textColor = color;
                    edited();
                    // Unit is returned because the controller takes Kotlin function types.
                    return Unit.INSTANCE;
                },
                // The presets are the memo's colours; the picker button goes back to the icon's own.
                () -> {
                    memoPref.textColor = BgIconManager.Companion.getInstance().getColorByResId(memoPref.resId);
                    edited();
                    return Unit.INSTANCE;
                });
        // Marks the memo's current colour when the circles are first drawn.
        paletteController.render(memoPref.textColor);
    }

    /**
     * Maps the six gravity buttons to gravities; an unknown id gives START.
     */
    private static int gravityOfButton(int buttonId) {
        if (buttonId == R.id.buttonGravityCenter) return Gravity.CENTER_HORIZONTAL;
        if (buttonId == R.id.buttonGravityEnd) return Gravity.END;
        if (buttonId == R.id.buttonGravityStartCenter) return Gravity.START | Gravity.CENTER_VERTICAL;
        if (buttonId == R.id.buttonGravityCenterFull) return Gravity.CENTER;
        if (buttonId == R.id.buttonGravityEndCenter) return Gravity.END | Gravity.CENTER_VERTICAL;
        return Gravity.START;
    }

    /**
     * The inverse of gravityOfButton; any other gravity checks the start button.
     */
    private static int buttonOfGravity(int gravity) {
        switch (gravity) {
            case Gravity.CENTER_HORIZONTAL: return R.id.buttonGravityCenter;
            case Gravity.END: return R.id.buttonGravityEnd;
            case Gravity.START | Gravity.CENTER_VERTICAL: return R.id.buttonGravityStartCenter;
            case Gravity.CENTER: return R.id.buttonGravityCenterFull;
            case Gravity.END | Gravity.CENTER_VERTICAL: return R.id.buttonGravityEndCenter;
            default: return R.id.buttonGravityStart;
        }
    }

    /**
     * Each style change goes through here: it counts as an edit for the back handling and redraws
     * at once.
     */
    private void edited() {
        memoPref.countEditing++;
        refresh();
    }

    /** Draws the background, text colour, size and gravity of memoPref, and sets the controls to them. */
    private void refresh() {
        String type = BgIconManager.Companion.getInstance().getTypeByResId(memoPref.resId);
        if ("bottom_right".equals(type)) {
            // The icon sits in the corner over a background of the icon's main colour.
            binding.bottomRightMemoDetail.setImageDrawable(memoPref.loadBgDrawable());
            binding.bottomRightMemoDetail.setVisibility(View.VISIBLE);
            binding.ivMemoDetail.setBackgroundColor(
                    Color.parseColor(BgIconManager.Companion.getInstance().getBgColorByResId(memoPref.resId)));
        } else {
            binding.bottomRightMemoDetail.setVisibility(View.GONE);
            binding.ivMemoDetail.setBackground(memoPref.loadBgDrawable());
        }
        detailEditText.setTextColor(memoPref.textColor);
        detailEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, memoPref.mTextSizeSP);
        detailEditText.setGravity(memoPref.mGravity);
        // Until the bar is set up, only the editor is drawn.
        if (paletteController == null) {
            return;
        }

        MemoBgIconBottomFragmentBinding bar = (MemoBgIconBottomFragmentBinding) bottomFragment.getBinding();
        // syncing stays true while the controls are set from code, so their listeners neither
        // change memoPref nor count an edit.
        syncing = true;
        // The slider takes the step index nearest the stored size, so a size between steps, such
        // as 12 sp, shows as its nearest step.
        bar.includedLayoutTextstyle.sliderTextSize.setValue(nearestTextSizeStep(memoPref.mTextSizeSP));
        bar.includedLayoutTextstyle.gravityToggleGroup.check(buttonOfGravity(memoPref.mGravity));
        paletteController.updateSelection(memoPref.textColor);
        syncing = false;
    }

    /**
     * Returns the index of the step closest to size. On a tie the smaller step wins, because only
     * a strictly closer step replaces best: 12 sp is 1 away from both 11 and 13 and gives index 1
     * (11 sp).
     */
    private static int nearestTextSizeStep(float size) {
        int best = 0;
        for (int i = 1; i < TEXT_SIZE_STEPS.length; i++) {
            if (Math.abs(TEXT_SIZE_STEPS[i] - size) < Math.abs(TEXT_SIZE_STEPS[best] - size)) best = i;
        }
        return best;
    }

    @Override
    public void onClickBgFromBottom(BgIconParser parser) {
        // A new background also resets the text colour to the one the icon provides, replacing any
        // colour picked before.
        memoPref.resId = parser.getResId();
        memoPref.textColor = parser.getTextColorInt();
        edited();
    }

    @Override
    public void onClickItemBgIconGrid(BgIconParser parser) {
        // Picks from the grid take the same path as picks from the bar.
        onClickBgFromBottom(parser);
    }

    void clickAdd() {
        hideKeyboard();
        saveMemo(true);
    }

    void clickCancel() {
        hideKeyboard();
        // Goes through the back dispatcher, so cancel is handled the same way as the system back
        // button.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Writes the memo: a new one is inserted and from then on updated. Blank text is refused.
     * finish closes the screen afterwards.
     */
    private boolean saveMemo(boolean finish) {
        String text = detailEditText.getText().toString();
        if (text.trim().isEmpty()) {
            detailEditText.setError(getString(R.string.memo_detail_error_empty));
            return false;
        }
        memoPref.memoStr = text;
        // memoRoom is filled from memoPref; after an insert, its id is set so that later saves
        // update the same row.
        MemoRoom room = memoPref.memoRoom(memoRoom);
        if (memoPref.isNew()) {
            // The long row id from insert is narrowed to int and becomes memoPref.id, which later
            // keys the notification and its tap intent.
            memoPref.id = (int) memoDao.insert(room);
            room.setId(memoPref.id);
            // From now on this memo counts as stored, so a second save updates it instead of
            // inserting again.
            memoPref.setNew(false);
        } else {
            memoDao.update(room);
        }
        // Runs after the insert, so memoPref.id already holds the row id.
        memoPref.saveTextStyle();
        WidgetUtil.updateWidgets(getApplicationContext());
        if (finish) {
            finishPasscode();
        }
        return true;
    }

    void clickDelete() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.detail_delete)
                .setMessage(R.string.action_detail_delete)
                .setPositiveButton(R.string.detail_delete, (dialog, which) -> deleteMemo())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void deleteMemo() {
        // A new memo has no stored row, so deleting it only closes the screen.
        if (!memoPref.isNew()) {
            memoDao.delete(memoRoom);
            // The notification id is the row id, as in clickNotification, so deleting also removes
            // the memo's ongoing notification.
            NotificationManagerCompat.from(this).cancel(memoPref.id);
            WidgetUtil.updateWidgets(getApplicationContext());
            NotiUtil.showToastFromResource(getApplicationContext(), R.string.delete_toast, 0);
        }
        finishPasscode();
    }

    void clickShare() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Shares the text currently in the editor, whether saved or not.
        sendIntent.putExtra(Intent.EXTRA_TEXT, detailEditText.getText().toString());
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share_to)));
    }

    void clickFolder() {
        alertSelectFolder();
    }

    void clickFolderTextView() {
        alertSelectFolder();
    }

    /** Steps the text size up one size, from the largest back to the smallest. */
    void clickTextSize() {
        // Steps from the nearest size, so 23 sp wraps round to 9 sp, and an off-step 14 sp (a tie
        // between 13 and 15 that resolves to 13) goes to 15 sp.
        memoPref.mTextSizeSP = TEXT_SIZE_STEPS[(nearestTextSizeStep(memoPref.mTextSizeSP) + 1) % TEXT_SIZE_STEPS.length];
        edited();
    }

    /** Steps the gravity through start, centre and end. */
    void clickGravity() {
        // A gravity outside the three steps, such as one set from the bar's centred buttons,
        // leaves next at 0 and so becomes START.
        int next = 0;
        for (int i = 0; i < GRAVITY_STEPS.length; i++) {
            if (GRAVITY_STEPS[i] == memoPref.mGravity) next = (i + 1) % GRAVITY_STEPS.length;
        }
        memoPref.mGravity = GRAVITY_STEPS[next];
        edited();
    }

    /** Opens the memo bar's text style panel, which holds the colours. */
    void clickTextColor() {
        bottomFragment.showMemoPanel(1);
    }

    void clickInfo() {
        Intent intent = new Intent(this, InfoActivity.class);
        intent.putExtra(PasscodeBaseActivity.EXTRA_MOVE_PASSCODE, PasscodeBaseActivity.MOVE_PASSCODE);
        // Opens the info screen for this memo's row id.
        intent.putExtra(InfoActivity.TYPE_MEMO, memoPref.id);
        startActivityForResult(intent, 100);
    }

    /**
     * Puts the memo's text in the notification bar, under the memo's row id; a tap opens the
     * memo. A new memo is saved first so that the notification can open it.
     */
    void clickNotification() {
        // Saving first gives a new memo a positive row id for the notification id and the tap
        // intent; blank text refuses the save and nothing is posted.
        if (memoPref.isNew() && !saveMemo(false)) {
            return;
        }
        String text = detailEditText.getText().toString();
        // On API 33 and up without the permission, the request is made and this call ends.
        // onRequestPermissionsResult calls back in if permission is granted, and by then the memo
        // is stored, so it is not saved twice.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists does not add a second one, so this call runs
            // on every post.
            manager.createNotificationChannel(new NotificationChannel(NOTI_CHANNEL,
                    getString(R.string.memo_noti_channel), NotificationManager.IMPORTANCE_LOW));
        }
        // The same text goes into both the collapsed and the expanded layout.
        RemoteViews small = new RemoteViews(getPackageName(), R.layout.memo_noti_small);
        small.setTextViewText(R.id.memo_noti_textview, text);
        RemoteViews big = new RemoteViews(getPackageName(), R.layout.memo_noti_big);
        big.setTextViewText(R.id.memo_noti_textview, text);

        Intent open = new Intent(this, MemoDetail.class);
        open.putExtra(PreferenceUtil.MEMO_MESSAGE_ROWID, memoPref.id);
        // The request code is the row id, so each memo gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one, and FLAG_IMMUTABLE is
        // required from API 31.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, memoPref.id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTI_CHANNEL)
                .setSmallIcon(R.drawable.ic_memo_noti)
                .setContentTitle(text)
                .setCustomContentView(small)
                .setCustomBigContentView(big)
                .setContentIntent(pendingIntent)
                .setOngoing(true);
        // Posting under the row id replaces an earlier notification for the same memo instead of
        // adding a second; setOngoing keeps it from being swiped away.
        NotificationManagerCompat.from(this).notify(memoPref.id, builder.build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the code that clickNotification uses for its request.
        if (requestCode == 0 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            clickNotification();
        }
    }

    private void alertSelectFolder() {
        // Opening the picker counts as an edit even if it is closed without a choice.
        memoPref.countEditing++;
        FolderSelectAlertdialogBinding dialogBinding = FolderSelectAlertdialogBinding.inflate(getLayoutInflater());
        dialogBinding.folderSelectAlertLayout.setOnClickListener(v -> {
            // Opens the new-folder prompt and closes the picker.
            alertNewFolder();
            folderDialog.dismiss();
        });
        // The list follows the order of folderList, so a clicked position indexes it directly; a
        // null name shows the no-folder label.
        List<String> names = new ArrayList<>();
        for (FolderMemoRoom folder : folderList) {
            names.add(folder.getFolderName() == null ? getString(R.string.folder_empty) : folder.getFolderName());
        }
        dialogBinding.folderSelectAlertListview.setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        dialogBinding.folderSelectAlertListview.setOnItemClickListener((parent, view, position, id) -> {
            memoPref.folderRowId = folderList.get(position).getFolderId();
            setFolderName(folderList.get(position).getFolderName());
            folderDialog.dismiss();
        });
        // Assigned before show, so the field is set by the time any of the listeners above can
        // run.
        folderDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.select_folder)
                .setView(dialogBinding.getRoot())
                .create();
        folderDialog.show();
    }

    private void alertNewFolder() {
        FolderAlertdialogBinding dialogBinding = FolderAlertdialogBinding.inflate(getLayoutInflater());
        new AlertDialog.Builder(this)
                .setTitle(R.string.new_folder)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String name = dialogBinding.folderAlertEdittext.getText().toString().trim();
                    // A blank name closes the dialog without adding a folder.
                    if (name.isEmpty()) return;
                    FolderMemoRoom folder = new FolderMemoRoom();
                    folder.setFolderName(name);
                    // A new folder goes last.
                    folder.setOrderIndex(folderMemoDao.getMaxOrderIndex() + 1);
                    // The new folder becomes the memo's folder, and the list is read again so that
                    // the picker offers it next time.
                    memoPref.folderRowId = (int) folderMemoDao.insert(folder);
                    folderList = folderMemoDao.getAllSync();
                    setFolderName(name);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** null for no folder or a folder that is gone. */
    private String getFolderName(int folderRowId) {
        // Ids of 0 or below, such as -1 from the page of every memo, mean no folder.
        if (folderRowId <= 0) return null;
        for (FolderMemoRoom folder : folderList) {
            if (folder.getFolderId() == folderRowId) return folder.getFolderName();
        }
        return null;
    }

    private void setFolderName(String name) {
        folderTextView.setText(name == null ? getString(R.string.folder_empty) : name);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(detailEditText.getWindowToken(), 0);
    }

    @Override
    protected void handleBackPressed() {
        Editable text = detailEditText.getText();
        // Text made only of whitespace counts as no text.
        boolean hasText = text != null && text.toString().trim().length() > 0;
        // SAVE saves and closes, though blank text stops the save and keeps the screen open.
        // PROMPT asks the user, and any other decision closes without saving.
        switch (DetailBackPolicy.INSTANCE.decide(memoPref.countEditing, memoPref.isAutoSave, hasText)) {
            case SAVE:
                saveMemo(true);
                break;
            case PROMPT:
                saveAlert();
                break;
            default:
                finishPasscode();
        }
    }

    /** Cancel only closes the prompt; the editor stays open. */
    private void saveAlert() {
        // Save goes through saveMemo(true), which refuses blank text.
        new AlertDialog.Builder(this)
                .setTitle(R.string.save)
                .setMessage(R.string.action_detail_autosave)
                .setPositiveButton(R.string.detail_save, (dialog, which) -> saveMemo(true))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change counts, so the back handling sees any typing as an edit.
        memoPref.countEditing++;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps memoPref.memoStr in step with the editor, although saveMemo reads the editor
        // itself.
        memoPref.memoStr = s.toString();
    }
}
