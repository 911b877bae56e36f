/*
 * Runs the screen for creating or editing one focus entry: its title, detail, focus and break
 * minutes, cycle count, background icon, text color and folder. onCreate either loads the entry
 * whose row id arrives in the intent extras or starts a new preference set with a random
 * background, and then wires every control. Each edit writes into the shared focusPref, usually
 * raises its countEditing, and passes it to viewModel.refresh, whose observer redraws the preview.
 * saveFocus checks the title, inserts or updates the row, refreshes widgets, logs an event and
 * calls finishPasscode. The back decision, the play button and the folder picker all build on that
 * save path and on the folderList snapshot.
 */
package com.obsalio.cutememo.focus

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.obsalio.cutememo.GlobalApplication
import com.obsalio.cutememo.R
import com.obsalio.cutememo.common.DetailBackAction
import com.obsalio.cutememo.common.DetailBackPolicy
import com.obsalio.cutememo.databinding.FocusDetailBinding
import com.obsalio.cutememo.focus.detail.FocusPref
import com.obsalio.cutememo.focus.detail.FocusPrefViewModelFactory
import com.obsalio.cutememo.focus.full.FocusFullScreen
import com.obsalio.cutememo.icons.BgBottomFragment
import com.obsalio.cutememo.icons.FocusBgBottomFragment
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.bgicon.BgIconParser
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager
import com.obsalio.cutememo.model.focus.FocusDao
import com.obsalio.cutememo.model.focus.FocusRoom
import com.obsalio.cutememo.model.focus.FolderFocusDao
import com.obsalio.cutememo.model.focus.FolderFocusRoom
import com.obsalio.cutememo.reward.RewardBaseActivity
import com.obsalio.cutememo.util.AnalyticsUtils
import com.obsalio.cutememo.util.NotiUtil
import com.obsalio.cutememo.util.PreferenceUtil
import com.obsalio.cutememo.util.SoftKeyboardDetectorView
import com.obsalio.cutememo.util.WidgetUtil

/**
 * Acts as the TextWatcher for both text fields and as the listener for the background bottom
 * fragment, so typing and picks made in the fragment both arrive here and feed the same focusPref.
 */
class FocusDetail : RewardBaseActivity(), TextWatcher, BgBottomFragment.OnClickBgFromBottomListener,
    FocusBgBottomFragment.OnFocusPrefListener {
    /**
     * Set from findFragmentById in onCreate and again in onAttachFragment; the preview observer
     * and the keyboard detector both call into it.
     */
    private lateinit var bottomFragment: FocusBgBottomFragment
    private lateinit var binding: FocusDetailBinding
    /**
     * Holds the most recent folder picker so that its list click and its new-folder row can
     * dismiss it.
     */
    internal var folderDialog: AlertDialog? = null

    private lateinit var focusDao: FocusDao
    /**
     * Either the row loaded for editing or a blank FocusRoom. saveFocus passes it to
     * focusPref.focusRoom to build the row it stores, and deleteFocus removes it.
     */
    private lateinit var focusRoom: FocusRoom
    private lateinit var folderFocusDao: FolderFocusDao
    /**
     * Snapshot of all folders; null means not loaded, and both the picker and getFolderName then
     * treat it as having no folders.
     */
    private var folderList: List<FolderFocusRoom>? = null
    /**
     * The single mutable edit state that every handler writes to; the view model is built from it
     * and refresh is always handed this same object.
     */
    private lateinit var focusPref: FocusPref
    private lateinit var viewModel: FocusPrefViewModel

    companion object {
        private const val NOTI_ROWID = "noti_rowid_focus"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FocusDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bottomFragment =
            supportFragmentManager.findFragmentById(R.id.bgIconBottomFragment) as FocusBgBottomFragment

        focusDao = CumoDatabase.getInstance(GlobalApplication.getContext()).focusDao()
        folderFocusDao = CumoDatabase.getInstance(GlobalApplication.getContext()).folderFocusDao()
        // The folder list is read synchronously here and again after a new folder is created.
        // The folder picker and getFolderName both use this snapshot.
        folderList = folderFocusDao.getAllSync()
        focusRoom = FocusRoom()
        focusPref = FocusPref(this)
        val bundle = intent.extras
        if (bundle != null) {
            // A missing extra yields -1, so only a positive id loads a stored row; the elvis
            // operator keeps the blank FocusRoom when no row matches.
            val rowid = bundle.getInt(PreferenceUtil.DDAY_MESSAGE_ROWID, -1)
            if (rowid > 0) {
                focusRoom = focusDao.getSync(rowid) ?: focusRoom
                focusPref.isNew = false
            }
            // The id is stored even when it is -1 or 0; the analytics maps drop non-positive ids
            // through takeIf, so opening with no extras logs no focus_id.
            focusPref.id = rowid
            focusPref.folderRowId = bundle.getInt(PreferenceUtil.DDAY_MESSAGE_FOLDERID, -1)
        }

        // A new entry gets default values and a random background. An existing one is copied from
        // the loaded row and its text is placed into the two fields.
        if (focusPref.isNew) {
            focusPref.newPref()
            focusPref.randomBgIcon()
        } else {
            focusPref.loadPref(focusRoom)
            // These setText calls run before the text watchers are attached below. Prefilling
            // therefore does not count as an edit, and it cannot reach viewModel.refresh before
            // viewModel is initialised.
            binding.focusDetailEventnameEdittext.setText(focusPref.focusTitle)
            binding.focusDetailEventdetailEdittext.setText(focusPref.focusDetail)
        }

        // A non-positive folder id, or an id that no folder in folderList has, shows the
        // folder_empty string instead of a name.
        setFolderName(getFolderName(focusPref.folderRowId))
        focusPref.isAutoSave = PreferenceUtil.getAutoSave(applicationContext)

        // Parameters whose value is null are left out of the event
        AnalyticsUtils.logEvent(
            "focus_opened",
            mapOf(
                "is_new" to focusPref.isNew,
                "focus_id" to focusPref.id?.takeIf { it > 0 },
                "folder_id" to focusPref.folderRowId.takeIf { it > 0 }
            ).filterValues { it != null } as Map<String, Any>
        )

        // Must run after binding and bottomFragment are set, because the detector callback uses
        // bottomFragment.
        setKeyboardListener()

        // The observer reads the icon type from the emitted value's resId and takes every other
        // field from the activity's focusPref. It runs again on each viewModel.refresh.
        viewModel = ViewModelProvider(this, FocusPrefViewModelFactory(focusPref))
                .get(FocusPrefViewModel::class.java)
        viewModel.focusPref.observe(this) { focus ->
            val position = BgIconManager.getInstance().getTypeByResId(focus.resId)
            val bgDrawable = focusPref.loadBgDrawable()
            val adjustSize: Int
            val topMarginEditText: Int
            // The icon type string picks one of three layouts. bottom_right draws the icon in its
            // own image and tints a basic pin background with the icon's main color. full uses the
            // drawable as the whole background with the full-size top margin. Any other type does
            // the same but with the simple top margin.
            when (position) {
                "bottom_right" -> {
                    binding.bottomRightFocusDetail.setImageDrawable(bgDrawable)
                    binding.bottomRightFocusDetail.visibility = View.VISIBLE
                    binding.ivFocusDetail.setBackgroundResource(R.drawable.bg_pin_basic)
                    val mainColor = BgIconManager.getInstance().getBgColorByResId(focus.resId)
                    // Color.parseColor throws on a string it cannot parse, so every bottom_right
                    // icon needs a valid color string from getBgColorByResId.
                    binding.ivFocusDetail.backgroundTintList = ColorStateList.valueOf(Color.parseColor(mainColor))
                    topMarginEditText = resources.getDimension(R.dimen.simpleETTopMargin).toInt()
                    adjustSize = resources.getDimension(R.dimen.bgETBottomMargin).toInt()
                }
                "full" -> {
                    binding.bottomRightFocusDetail.visibility = View.GONE
                    binding.ivFocusDetail.background = bgDrawable
                    binding.ivFocusDetail.backgroundTintList = null
                    topMarginEditText = resources.getDimension(R.dimen.fullETTopMargin).toInt()
                    adjustSize = resources.getDimension(R.dimen.bgETBottomMargin).toInt()
                }
                else -> {
                    binding.bottomRightFocusDetail.visibility = View.GONE
                    binding.ivFocusDetail.background = bgDrawable
                    binding.ivFocusDetail.backgroundTintList = null
                    topMarginEditText = resources.getDimension(R.dimen.simpleETTopMargin).toInt()
                    adjustSize = resources.getDimension(R.dimen.bgETBottomMargin).toInt()
                }
            }

            // The background's top margin is reset to zero on every redraw, so no earlier layout
            // leaves an offset behind.
            val topParam = binding.ivFocusDetail.layoutParams as FrameLayout.LayoutParams
            topParam.topMargin = 0
            binding.ivFocusDetail.layoutParams = topParam

            // The preview text gets the margins chosen above; every branch currently uses the same
            // bottom margin dimension.
            val params = binding.textFocusDetail.layoutParams as FrameLayout.LayoutParams
            params.topMargin = topMarginEditText
            params.bottomMargin = adjustSize
            binding.textFocusDetail.layoutParams = params
            binding.textFocusDetail.setTextColor(focusPref.textColor)
            // Keeps the bottom fragment's color display in line with focusPref after a color or
            // background change.
            bottomFragment.syncWithFocusPreferences(focusPref.textColor)
            binding.focusTimerFocusDetail.text = "${focusPref.focusTimerValue} Min"
            binding.breakTimerFocusDetail.text = "${focusPref.breakTimerValue} Min"
            binding.cyclesTextFocusDetail.text = "${focusPref.cyclesValue}"
            // The preview shows the focus minutes in larger text and the title on the next line.
            // For example, 25 minutes and the title Read render as Focus 25 Min above Read. The
            // title is placed inside the HTML string as it is.
            binding.textFocusDetail.text = Html.fromHtml("<big>Focus ${focusPref.focusTimerValue} Min</big><br>${focusPref.focusTitle}")
        }

        binding.focusDetailEventnameEdittext.addTextChangedListener(this)
        binding.focusDetailEventdetailEdittext.addTextChangedListener(this)
        binding.addFocusDetail.setOnClickListener { clickAdd() }
        binding.backFocusDetail.setOnClickListener { clickBack() }
        binding.arrowFocusDetail.setOnClickListener { alertSelectFolder() }
        binding.textviewFolderFocusDetail.setOnClickListener { alertSelectFolder() }
        // Each setting opener raises countEditing as soon as it is tapped, before any choice. A
        // cancelled dialog still counts as an edit for the back decision.
        binding.focusTimerLayoutFocusDetail.setOnClickListener {
            focusPref.countEditing = focusPref.countEditing + 1
            selectFocusTimer()
        }
        binding.breakTimerLayoutFocusDetail.setOnClickListener {
            focusPref.countEditing = focusPref.countEditing + 1
            selectBreakTimer()
        }
        binding.cyclesTextLayoutFocusDetail.setOnClickListener {
            focusPref.countEditing = focusPref.countEditing + 1
            selectCycles()
        }
        // saveFocus returns false when the title is empty, so the session screen opens only after
        // a successful insert or update. The timer values are passed as plain intent extras.
        binding.btnPlayFocusDetail.setOnClickListener {
            if (saveFocus()) {
                val intent = Intent(this, FocusFullScreen::class.java)
                intent.putExtra("focusTimerValue", focusPref.focusTimerValue)
                intent.putExtra("breakTimerValue", focusPref.breakTimerValue)
                intent.putExtra("cyclesValue", focusPref.cyclesValue)
                intent.putExtra("focusTitle", focusPref.focusTitle)
                intent.putExtra("focusDetail", focusPref.focusDetail)

                AnalyticsUtils.logEvent(
                    "focus_session_launch",
                    mapOf(
                        "focus_id" to focusPref.id?.takeIf { it > 0 },
                        "focus_minutes" to focusPref.focusTimerValue,
                        "break_minutes" to focusPref.breakTimerValue,
                        "cycles" to focusPref.cyclesValue
                    ).filterValues { it != null } as Map<String, Any>
                )

                startActivity(intent)
            }
        }
    }

    /**
     * Registers this activity as both listeners of the bottom fragment and keeps the reference, so
     * the fragment reaches the activity even before the lookup in onCreate runs.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is FocusBgBottomFragment) {
            fragment.setOnClickBgFromBottomListener(this)
            fragment.setOnFocusPrefListener(this)
            bottomFragment = fragment
        }
    }

    override fun hideKeyboardFromBottom() {
        hideKeyboard()
    }

    /**
     * Only the positive button applies the wheel color and redraws; the selection listener and
     * cancel do nothing. countEditing is still raised when the dialog opens.
     */
    override fun onClickTextColor() {
        focusPref.countEditing = focusPref.countEditing + 1
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(focusPref.textColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener { }
                .setPositiveButton("ok") { dialog, selectedColor, allColors ->
                    run {
                        focusPref.textColor = selectedColor
                        viewModel.refresh(focusPref)
                    }
                }
                .setNegativeButton("cancel") { dialog, which -> }
                .build()
                .show()
    }


    /**
     * A color chosen directly in the bottom fragment is applied at once, with no dialog.
     */
    override fun onSelectTextColor(color: Int) {
        focusPref.countEditing = focusPref.countEditing + 1
        focusPref.textColor = color
        viewModel.refresh(focusPref)
    }

    override fun onClickDelete() {
        MaterialDialog(this).show {
            title(R.string.detail_delete)
            message(R.string.action_detail_delete)
            positiveButton(R.string.detail_delete) {
                deleteFocus()
            }
            negativeButton(R.string.cancel)
        }
    }

    /**
     * An entry that was never saved has no row, so it only closes the screen. An existing entry is
     * deleted, the widgets are refreshed and a toast is shown first.
     */
    private fun deleteFocus() {
        if (!focusPref.isNew) {
            focusDao.delete(focusRoom)
            WidgetUtil.updateWidgets(applicationContext)
            NotiUtil.showToastFromResource(applicationContext, R.string.delete_toast, 0)
        }
        PreferenceUtil.modeAds
        finishPasscode()
    }

    /**
     * Choosing a background also replaces the text color with that icon's own text color, so an
     * earlier custom color is lost.
     */
    override fun onClickBgFromBottom(parser: BgIconParser) {
        focusPref.countEditing = focusPref.countEditing + 1
        focusPref.resId = parser.resId
        focusPref.textColor = parser.textColorInt
        viewModel.refresh(focusPref)
    }

    /**
     * Linear search through the snapshot. It returns null for a non-positive id, for a missing
     * list and for an id that is not found; for example, -1 returns null at once.
     */
    private fun getFolderName(folderRowId: Int): String? {
        if (folderRowId <= 0 || folderList == null) return null
        for (folderRoom in folderList!!) {
            if (folderRoom.id == folderRowId) {
                return folderRoom.folderName
            }
        }
        return null
    }

    /**
     * Both fields are asked to hide, because either one may hold the keyboard.
     */
    fun hideKeyboard() {
        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.hideSoftInputFromWindow(binding.focusDetailEventnameEdittext.windowToken, 0)
        mgr.hideSoftInputFromWindow(binding.focusDetailEventdetailEdittext.windowToken, 0)

    }

    /**
     * Hides the keyboard for the detail field and then takes the same save path as the play
     * button, but ignores its result.
     */
    internal fun clickAdd() { // Save Focus
        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.hideSoftInputFromWindow(binding.focusDetailEventdetailEdittext.windowToken, 0)
        saveFocus()
    }

    /**
     * Routes through the back dispatcher, so this button takes the same path as a system back
     * press.
     */
    internal fun clickBack() {
        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.hideSoftInputFromWindow(binding.focusDetailEventdetailEdittext.windowToken, 0)
        getOnBackPressedDispatcher().onBackPressed()
    }

    /**
     * Opening the picker counts as an edit. The list is rebuilt from the current folderList every
     * time it opens.
     */
    private fun alertSelectFolder() {
        focusPref.countEditing = focusPref.countEditing + 1
        val alert_builder = AlertDialog.Builder(this@FocusDetail)
        alert_builder.setTitle(resources.getString(R.string.select_folder))

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.folder_select_alertdialog, null)
        val newfdbutton = view.findViewById<LinearLayout>(R.id.folder_select_alert_layout)
        // Opens the name dialog first and then dismisses the picker; the new folder is selected
        // when the name is confirmed.
        newfdbutton.setOnClickListener {
            alertNewFolder()
            if (folderDialog != null) {
                folderDialog!!.dismiss()
            }
        }
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        val items = ArrayList<String>()
        // Folders with a null name are skipped. For example, folders A, unnamed, B become the rows
        // A and B, and row 1 maps to B.
        val shownFolders = ArrayList<FolderFocusRoom>()
        if (folderList != null) {
            for (folderRoom in folderList!!) {
                if (folderRoom.folderName != null) {
                    items.add(folderRoom.folderName!!)
                    shownFolders.add(folderRoom)
                }
            }
        }
        adapter.addAll(items)

        val listView = view.findViewById<ListView>(R.id.folder_select_alert_listview)
        listView.adapter = adapter
        // position is used as an index into shownFolders, which lines up one-to-one and in
        // order with the adapter rows.
        listView.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            if (folderList != null) {
                focusPref.folderRowId = shownFolders[position].id
                binding.textviewFolderFocusDetail.text = shownFolders[position].folderName
            }
            if (folderDialog != null) {
                folderDialog!!.dismiss()
            }
        }
        alert_builder.setView(view)
        folderDialog = alert_builder.create()
        // Asks for the keyboard to stay visible while the picker's window is shown.
        folderDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        folderDialog?.show()
    }

    private fun setFolderName(name: String?) {
        if (name == null) {
            binding.textviewFolderFocusDetail.text = getString(R.string.folder_empty)
        } else {
            binding.textviewFolderFocusDetail.text = name
        }
    }

    /**
     * When a name is confirmed, the folder is inserted and the snapshot is reloaded, so later
     * lookups can find the new folder. Its insert id becomes the selected folder and the label is
     * set straight away.
     */
    private fun alertNewFolder() {
        focusPref.countEditing = focusPref.countEditing + 1
        MaterialDialog(this).show {
            title(R.string.new_folder)
            input { _, charSequence ->
                val string: String = charSequence.toString()
                val folderRoom = FolderFocusRoom()
                folderRoom.folderName = string
                val id = folderFocusDao.insert(folderRoom)
                folderList = folderFocusDao.getAllSync()
                focusPref.folderRowId = id.toInt()
                setFolderName(string)
            }
            positiveButton(R.string.ok)
        }
    }

    /**
     * The list offers fixed minute values. The manual entry in showTimerDialog accepts any
     * positive number, and this callback keeps only values below 1000: 45 is applied, 1200 is
     * ignored.
     */
    private fun selectFocusTimer() {
        val focusTimers = arrayOf(5,10,15,20,25,30,35,40,45,50,55,60,70,80,90,100,110,120)
        showTimerDialog("Focus timer setting", focusTimers) { selectedTimer ->
            if (selectedTimer < 1000) {
                focusPref.focusTimerValue = selectedTimer
                viewModel.refresh(focusPref)
            }
        }
    }

    /**
     * Same flow as the focus timer, with shorter break options and the same upper bound of 1000.
     */
    private fun selectBreakTimer() {
        val breakTimers = arrayOf(1,2,3,4,5,6,7,8,9,10,15,20,30)
        showTimerDialog("Break timer setting", breakTimers) { selectedTimer ->
            if (selectedTimer < 1000) {
                focusPref.breakTimerValue = selectedTimer
                viewModel.refresh(focusPref)
            }
        }
    }

    /**
     * The cycles dialog has no manual entry, so only the listed values 1 to 10 can arrive; the
     * check that the value is at most 10 matches that list.
     */
    private fun selectCycles() {
        val breakTimers = arrayOf(1,2,3,4,5,6,7,8,9,10)
        showCyclesDialog("Cycle setting", breakTimers) { selectedTimer ->
            if (selectedTimer <= 10) {
                focusPref.cyclesValue = selectedTimer
                viewModel.refresh(focusPref)
            }
        }
    }

    /**
     * Builds a dialog with a manual-entry row above a list of preset minutes. Tapping the manual
     * row opens a second dialog with a number field and dismisses this one. Picking a preset
     * reports it and closes the dialog.
     */
    private fun showTimerDialog(title: String, minutesArray: Array<Int>, onTimeSelected: (Int) -> Unit) {
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(50, 20, 50, 20) // 패딩 추가
        }

        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setView(layout)
            .setNegativeButton(R.string.cancel, null)
            .create()

        // 동적으로 시간 옵션 추가
        val timeOptions = minutesArray.map { "${it}m" }

        // 수기 입력 옵션 (첫 번째)
        val inputOption = android.view.LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_1, layout, false) as TextView
        inputOption.text = getString(R.string.manual_input_minutes)
        inputOption.setPadding(16, 16, 16, 16)
        inputOption.gravity = Gravity.CENTER_VERTICAL
        inputOption.setBackgroundResource(android.R.drawable.list_selector_background)
        val inputParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 20
            marginStart = 24
        }
        inputOption.layoutParams = inputParams
        inputOption.setOnClickListener {
            val editText = EditText(this).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                setPadding(10, 20, 10, 20)
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = 24
                    marginEnd = 24
                }
                layoutParams = params
            }

            val inputDialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.manual_input_minutes))
                .setView(editText)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val minutes = editText.text.toString().toIntOrNull()
                    if (minutes != null && minutes > 0) {
                        onTimeSelected(minutes)
                    }
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(editText.windowToken, 0)  // 버튼 클릭 후 키보드 숨기기
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    // Cancel 버튼을 클릭했을 때 키보드 숨기기
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(editText.windowToken, 0)  // 버튼 클릭 후 키보드 숨기기
                }
                .create()
            inputDialog.show()
            inputDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            dialog.dismiss()

        }
        layout.addView(inputOption)

        // 기본 시간 옵션들
        val listView = ListView(this).apply {
            // Each row reads as the minutes followed by m, for example 25m. Rows keep the order of
            // minutesArray, so the clicked position indexes it directly.
            adapter = ArrayAdapter(this@FocusDetail, android.R.layout.simple_list_item_1, timeOptions.toTypedArray())
            divider = null
            dividerHeight = 0
        }
        layout.addView(listView)

        // 리스트 아이템 선택 시
        listView.setOnItemClickListener { _, _, position, _ ->
            onTimeSelected(minutesArray[position])
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows a plain list of numbers with no manual entry. The list is added after show(), but the
     * layout is already the dialog's content view, so the list still appears in it.
     */
    private fun showCyclesDialog(title: String, minutesArray: Array<Int>, onCycleSelected: (Int) -> Unit) {
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(50, 20, 50, 20) // 패딩 추가
        }

        val timeOptions = minutesArray.map { "${it}" }

        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setView(layout)
            .setNegativeButton(R.string.cancel, null)
            .create()

        dialog.show()

        val listView = ListView(this).apply {
            adapter = ArrayAdapter(this@FocusDetail, android.R.layout.simple_list_item_1, timeOptions.toTypedArray())
        }

        // 리스트 아이템 선택 시
        listView.setOnItemClickListener { _, _, position, _ ->
            onCycleSelected(minutesArray[position])
            dialog.dismiss()
        }

        layout.addView(listView)
    }

    /**
     * Returns false and marks the title field when the title is empty. Otherwise it copies both
     * texts into focusPref and builds the row to store from it and the held focusRoom.
     */
    private fun saveFocus() : Boolean {
        if (binding.focusDetailEventnameEdittext.text?.length == 0) {
            binding.focusDetailEventnameEdittext.error = "error"
            return false
        }

        focusPref.focusTitle = binding.focusDetailEventnameEdittext.text.toString()
        focusPref.focusDetail = binding.focusDetailEventdetailEdittext.text.toString()
        val room = focusPref.focusRoom(focusRoom)
        // The mode is captured before the insert clears isNew, so the event still reports create.
        // After the first insert, later saves on this screen update that same row.
        val execMode = focusPref.isNew
        if (focusPref.isNew) {
            val rowid = focusDao.insert(room)
            focusPref.id = rowid.toInt()

            focusPref.isNew = false
        } else {
            focusDao.update(room)
        }
        // Widgets are refreshed after every successful save, whether it created or updated the
        // row.
        WidgetUtil.updateWidgetsFocus(applicationContext)
        AnalyticsUtils.logEvent(
            "focus_saved",
            mapOf(
                "action" to if (execMode) "create" else "update",
                "focus_id" to focusPref.id?.takeIf { it > 0 },
                "folder_id" to focusPref.folderRowId.takeIf { it > 0 }
            ).filterValues { it != null } as Map<String, Any>
        )

        // finishPasscode is called before returning true, so the play button starts the session
        // right after this call.
        finishPasscode()
        return true
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    /**
     * Every text change raises countEditing, so one typed character is enough to make the back
     * decision treat the entry as edited.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        focusPref.countEditing = focusPref.countEditing + 1
    }

    /**
     * Both fields are copied after any change, whichever field fired it, and the preview is
     * redrawn.
     */
    override fun afterTextChanged(editable: Editable) {
        focusPref.focusTitle = binding.focusDetailEventnameEdittext.text.toString()
        focusPref.focusDetail = binding.focusDetailEventdetailEdittext.text.toString()
        viewModel.refresh(focusPref)
    }

    /**
     * Adds a full-size detector view on top of the content. When the keyboard appears, the bottom
     * fragment shows its functions; hiding the keyboard does nothing.
     */
    private fun setKeyboardListener() {
        val mValues = SoftKeyboardDetectorView(this)
        addContentView(mValues, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mValues.setOnShownKeyboard {
            bottomFragment.showFunctionsFromKeyboard()
        }
        mValues.setOnHiddenKeyboard {
        }
    }

    /**
     * Hands the edit count, the autosave setting and whether the title has text to
     * DetailBackPolicy.decide. Its answer either exits, saves directly, or asks first through
     * saveAlert.
     */
    override fun handleBackPressed() {
        val countEditing = focusPref.countEditing
        val autoSave = focusPref.isAutoSave
        val titleText = binding.focusDetailEventnameEdittext.text
        val hasText = titleText != null && titleText.length > 0

        when (DetailBackPolicy.decide(countEditing, autoSave, hasText)) {
            DetailBackAction.EXIT -> finishPasscode()
            DetailBackAction.SAVE -> saveFocus()
            DetailBackAction.PROMPT -> saveAlert()
        }
    }

    /**
     * Confirming saves through saveFocus, which still refuses an empty title. Cancel only closes
     * the dialog and leaves the screen open.
     */
    private fun saveAlert() {
        MaterialDialog(this).show {
            title(R.string.save)
            message(R.string.action_detail_autosave)
            positiveButton(R.string.detail_save) {
                saveFocus()
            }
            negativeButton(R.string.cancel)
        }
    }
}
