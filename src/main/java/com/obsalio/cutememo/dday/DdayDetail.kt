/*
 * Loads or starts one Room-backed d-day and keeps every edit in a single DdayPref. onCreate reads
 * the stored row through DdayDao or sets up defaults, wraps the pref in a DdayPrefViewModel, and
 * registers an observer. That observer redraws the background, colours, date, type and day count
 * each time refresh is called. The text watcher, the date, type, colour and folder pickers and the
 * bottom-bar callbacks all change ddayPref, add to its countEditing and then refresh.
 * handleBackPressed weighs that counter with the auto-save setting, and saving or deleting writes
 * through the DAO, updates widgets and closes with finishPasscode.
 */
package com.obsalio.cutememo.dday

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.obsalio.cutememo.R
import com.obsalio.cutememo.common.DetailBackAction
import com.obsalio.cutememo.common.DetailBackPolicy
import com.obsalio.cutememo.databinding.DdayDetailBinding
import com.obsalio.cutememo.databinding.FolderAlertdialogBinding
import com.obsalio.cutememo.databinding.FolderSelectAlertdialogBinding
import com.obsalio.cutememo.dday.detail.DdayPref
import com.obsalio.cutememo.dday.detail.DdayPrefViewModel
import com.obsalio.cutememo.icons.BgBottomFragment
import com.obsalio.cutememo.icons.DdayBgBottomFragment
import com.obsalio.cutememo.icons.adapter.BgIconsGridAdapter
import com.obsalio.cutememo.icons.adapter.IconViewPagerAdapter
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.bgicon.BgIconParser
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager
import com.obsalio.cutememo.model.dday.DdayDao
import com.obsalio.cutememo.model.dday.DdayRoom
import com.obsalio.cutememo.model.dday.FolderDdayDao
import com.obsalio.cutememo.model.dday.FolderDdayRoom
import com.obsalio.cutememo.reward.RewardBaseActivity
import com.obsalio.cutememo.util.NotiUtil
import com.obsalio.cutememo.util.PreferenceUtil
import com.obsalio.cutememo.util.SoftKeyboardDetectorView
import com.obsalio.cutememo.util.WidgetUtil

/**
 * Creates or edits one d-day: the extra PreferenceUtil.DDAY_MESSAGE_ROWID holds its row id, -1 for
 * a new one (DDAY_MESSAGE_FOLDERID then names its folder). Title, detail, date, count type, folder,
 * background and text colour are edited in a DdayPref, which DdayPrefViewModel hands to the
 * preview; the result line shows the day count. The fields and handlers are those of
 * DdayDetail_ViewBinding.
 */
class DdayDetail : RewardBaseActivity(), TextWatcher, BgBottomFragment.OnClickBgFromBottomListener,
    BgIconsGridAdapter.OnClickBgIconGridAdapterListener, DdayBgBottomFragment.OnDdayPrefListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cancelButton: ImageView
    lateinit var addButton: ImageView
    lateinit var dateTextViewCreate: TextView
    lateinit var folderTextView: TextView
    lateinit var folderButton: ImageView
    lateinit var titleEditText: EditText
    lateinit var detailEditText: EditText
    lateinit var dateTextView: TextView
    lateinit var typeTextView: TextView
    lateinit var resultTextView: TextView
    lateinit var deleteButton: ImageView
    lateinit var nestedScrollView: NestedScrollView
    lateinit var iconsViewPager: ViewPager
    lateinit var bottomIconScroll: HorizontalScrollView
    lateinit var bottomIconScrollLayout: LinearLayout

    /**
     * The view binding, used directly for preview views that have no ButterKnife field.
     */
    private lateinit var binding: DdayDetailBinding
    /**
     * Set in onCreate from the fragment manager and again in onAttachFragment.
     */
    private lateinit var bottomFragment: DdayBgBottomFragment
    /**
     * Kept so the picker's own click handlers can dismiss it; null until the picker first opens.
     */
    private var folderDialog: AlertDialog? = null

    private lateinit var ddayDao: DdayDao
    /**
     * An empty row for a new d-day, replaced by the stored row when editing; saveDday and
     * deleteDday pass it to the DAO.
     */
    private lateinit var ddayRoom: DdayRoom
    private lateinit var folderDdayDao: FolderDdayDao
    private var folderList: List<FolderDdayRoom> = emptyList()
    /**
     * The working copy of all edits; onCreate swaps it for the ViewModel's copy when one survives.
     */
    private lateinit var ddayPref: DdayPref
    private lateinit var viewModel: DdayPrefViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before ButterKnife.bind, since bind looks the fields up in
        // it.
        binding = DdayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this)
        bottomFragment =
            supportFragmentManager.findFragmentById(R.id.bgIconBottomFragment) as DdayBgBottomFragment

        val database = CumoDatabase.getInstance(applicationContext)
        ddayDao = database.ddayDao()
        folderDdayDao = database.folderDdayDao()
        // The folder list is read once; the picker and the folder label use this snapshot.
        folderList = folderDdayDao.getAllSync()
        ddayRoom = DdayRoom()
        ddayPref = DdayPref(this)
        intent.extras?.let { bundle ->
            // Only a stored positive id is edited; anything else starts a new d-day.
            val rowid = bundle.getInt(PreferenceUtil.DDAY_MESSAGE_ROWID, -1)
            // When the id is not in the table, ddayRoom stays empty and isNew keeps the value
            // DdayPref gave it.
            val stored = if (rowid > 0) ddayDao.getSync(rowid) else null
            if (stored != null) {
                ddayRoom = stored
                ddayPref.isNew = false
            }
            // Stored even when no row was found, for example -1 for a new d-day; saveDday later
            // replaces it with the inserted id.
            ddayPref.id = rowid
            // -1 when the extra is absent; getFolderName treats any value of 0 or below as no
            // folder.
            ddayPref.folderRowId = bundle.getInt(PreferenceUtil.DDAY_MESSAGE_FOLDERID, -1)
        }

        if (ddayPref.isNew) {
            ddayPref.newPref()
            ddayPref.randomBgIcon()
        } else {
            ddayPref.loadPref(ddayRoom)
            titleEditText.setText(ddayPref.ddayTitle)
            detailEditText.setText(ddayPref.ddayDetail)
        }
        // Read again on each creation; handleBackPressed passes it to DetailBackPolicy.
        ddayPref.isAutoSave = PreferenceUtil.getAutoSave(applicationContext)

        // bottomFragment is already set here, and the keyboard callback calls it.
        setKeyboardListener()

        // The factory runs only when no ViewModel is kept for this activity. After a configuration
        // change, get returns the earlier one and ignores the ddayPref built above.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DdayPrefViewModel(ddayPref) as T
        }).get(DdayPrefViewModel::class.java)
        // A retained ViewModel keeps the pref being edited; carry on with it.
        ddayPref = viewModel.ddayPref.value ?: ddayPref
        // Drawn after ddayPref is settled, so a kept pref shows its own folder.
        setFolderName(getFolderName(ddayPref.folderRowId))
        // Runs on every viewModel.refresh and redraws the preview from ddayPref.
        viewModel.ddayPref.observe(this) { dday ->
            val bgDrawable = dday.loadBgDrawable()
            // Only the bottom_right icon type takes the corner layout; every other type fills the
            // background view.
            if (BgIconManager.getInstance().getTypeByResId(dday.resId) == "bottom_right") {
                // The icon sits in the corner over a background of the icon's main colour.
                binding.bottomRightDdayDetail.setImageDrawable(bgDrawable)
                binding.bottomRightDdayDetail.visibility = View.VISIBLE
                binding.ivDdayDetail.background = null
                binding.layoutDdayTitleDdayDetail.setBackgroundColor(
                    Color.parseColor(BgIconManager.getInstance().getBgColorByResId(dday.resId)))
            } else {
                binding.bottomRightDdayDetail.visibility = View.GONE
                binding.ivDdayDetail.background = bgDrawable
                binding.layoutDdayTitleDdayDetail.background = null
            }
            // One text colour is shared by the title, detail text, result line and date line.
            titleEditText.setTextColor(dday.textColor)
            binding.textDdayDetail.setTextColor(dday.textColor)
            resultTextView.setTextColor(dday.textColor)
            dateTextViewCreate.setTextColor(dday.textColor)
            // Recomputed against today on each refresh; for example, a DDAY date three days ahead
            // gives the dday_count_before string with 3.
            resultTextView.text = DdayCount.text(this, dday.year, dday.month, dday.day, dday.type)
            val date = DdayCount.dateText(dday.year, dday.month, dday.day)
            dateTextViewCreate.text = date
            dateTextView.text = date
            typeTextView.text = DdayCount.typeText(this, dday.type)
            // Lets the bottom bar mark the colour now in use.
            bottomFragment.syncWithDdayPreferences(dday.textColor)
        }

        iconsViewPager.adapter = IconViewPagerAdapter(this, this)
        // Attached after the stored texts are set, so that filling them in is no edit.
        titleEditText.addTextChangedListener(this)
        detailEditText.addTextChangedListener(this)
    }

    /**
     * Runs as each fragment attaches, so the bottom fragment gets its listeners whichever way it
     * was created.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is DdayBgBottomFragment) {
            fragment.setOnClickBgFromBottomListener(this)
            fragment.setOnDdayPrefListener(this)
            bottomFragment = fragment
        }
    }

    /**
     * Counts one edit and redraws the preview; handleBackPressed later reads the count.
     */
    private fun edited() {
        ddayPref.countEditing = ddayPref.countEditing + 1
        viewModel.refresh(ddayPref)
    }

    /**
     * A background also brings its paired text colour, replacing any colour chosen before.
     */
    override fun onClickBgFromBottom(parser: BgIconParser) {
        ddayPref.resId = parser.resId
        ddayPref.textColor = parser.textColorInt
        edited()
    }

    /**
     * Grid picks take the same path as picks from the bottom bar.
     */
    override fun onClickItemBgIconGrid(parser: BgIconParser) {
        onClickBgFromBottom(parser)
    }

    override fun hideKeyboardFromBottom() {
        hideKeyboard()
    }

    override fun onSelectTextColor(color: Int) {
        ddayPref.textColor = color
        edited()
    }

    /**
     * Counted when the dialog opens, so opening it and cancelling still counts as an edit.
     */
    override fun onClickTextColor() {
        ddayPref.countEditing = ddayPref.countEditing + 1
        ColorPickerDialogBuilder
            .with(this)
            .setTitle("Choose color")
            .initialColor(ddayPref.textColor)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { }
            .setPositiveButton("ok") { _, selectedColor, _ ->
                ddayPref.textColor = selectedColor
                // Only ok redraws; the count was already raised when the dialog opened.
                viewModel.refresh(ddayPref)
            }
            .setNegativeButton("cancel") { _, _ -> }
            .build()
            .show()
    }

    override fun onClickDelete() {
        clickDelete()
    }

    /**
     * Goes through the dispatcher rather than finishing, so it takes the same path as the system
     * back button.
     */
    fun clickBack() {
        hideKeyboard()
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * saveDday refuses an empty title and leaves the screen open.
     */
    fun clickAdd() {
        hideKeyboard()
        saveDday()
    }

    fun clickFolderTextView() {
        alertSelectFolder()
    }

    fun clickFolder() {
        alertSelectFolder()
    }

    /** Picks the date; month is zero-based in the picker as in ddayPref. */
    fun clickDate(view: View) {
        // Counted on opening; cancelling the picker keeps the old date and does not refresh.
        ddayPref.countEditing = ddayPref.countEditing + 1
        DatePickerDialog(this, { _, year, month, day ->
            ddayPref.year = year
            ddayPref.month = month
            ddayPref.day = day
            viewModel.refresh(ddayPref)
        }, ddayPref.year, ddayPref.month, ddayPref.day).show()
    }

    /** Picks the count type, listed in the order of DdayUtil.DDAY_TYPE. */
    fun clickType() {
        ddayPref.countEditing = ddayPref.countEditing + 1
        // The list shows these values in this order, so which indexes straight back into the same
        // array.
        val types = DdayUtil.DDAY_TYPE.values()
        AlertDialog.Builder(this)
            .setTitle(R.string.dday_type_select)
            .setItems(types.map { DdayCount.typeText(this, it) }.toTypedArray()) { _, which ->
                ddayPref.type = types[which]
                viewModel.refresh(ddayPref)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Opens the text colour panel of the bottom bar. */
    fun clickTextColor() {
        hideKeyboard()
        bottomFragment.showBottomMenus(1)
    }

    /**
     * Deleting always asks first; only the positive button reaches deleteDday.
     */
    fun clickDelete() {
        AlertDialog.Builder(this)
            .setTitle(R.string.detail_delete)
            .setMessage(R.string.action_detail_delete)
            .setPositiveButton(R.string.detail_delete) { _, _ -> deleteDday() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun deleteDday() {
        // A new d-day has no stored row, so deleting it only closes the screen.
        if (!ddayPref.isNew) {
            // Removes the row loaded in onCreate.
            ddayDao.delete(ddayRoom)
            // Widgets are refreshed so they stop showing the removed d-day.
            WidgetUtil.updateWidgets(applicationContext)
            NotiUtil.showToastFromResource(applicationContext, R.string.delete_toast, 0)
        }
        finishPasscode()
    }

    /**
     * Writes the d-day: a new one is inserted and from then on updated. An empty title is refused
     * and keeps the screen open; a save closes it.
     */
    private fun saveDday(): Boolean {
        // Only an empty title is refused; a title of only spaces passes.
        if (titleEditText.text.isNullOrEmpty()) {
            titleEditText.error = getString(R.string.dday_detail_error_empty)
            return false
        }
        // Both texts are read again here so the row gets exactly what the fields hold.
        ddayPref.ddayTitle = titleEditText.text.toString()
        ddayPref.ddayDetail = detailEditText.text.toString()
        val room = ddayPref.ddayRoom(ddayRoom)
        if (ddayPref.isNew) {
            // insert returns the new row id as a Long, narrowed to Int. Putting it on the row and
            // clearing isNew makes any later save in this screen an update rather than a second
            // insert.
            ddayPref.id = ddayDao.insert(room).toInt()
            room.id = ddayPref.id
            ddayPref.isNew = false
        } else {
            ddayDao.update(room)
        }
        // Widgets are refreshed on both insert and update.
        WidgetUtil.updateWidgets(applicationContext)
        finishPasscode()
        return true
    }

    private fun alertSelectFolder() {
        ddayPref.countEditing = ddayPref.countEditing + 1
        val dialogBinding = FolderSelectAlertdialogBinding.inflate(layoutInflater)
        // The row above the list opens the new-folder prompt instead of choosing a folder.
        dialogBinding.folderSelectAlertLayout.setOnClickListener {
            // Opens the new-folder prompt and closes the picker.
            alertNewFolder()
            folderDialog?.dismiss()
        }
        // A folder with a null name is listed under the folder_empty text.
        dialogBinding.folderSelectAlertListview.adapter = ArrayAdapter(this,
            android.R.layout.simple_list_item_1, folderList.map { it.folderName ?: getString(R.string.folder_empty) })
        dialogBinding.folderSelectAlertListview.setOnItemClickListener { _, _, position, _ ->
            ddayPref.folderRowId = folderList[position].folderId
            setFolderName(folderList[position].folderName)
            folderDialog?.dismiss()
        }
        // Kept in folderDialog so the click handlers above can dismiss it.
        folderDialog = AlertDialog.Builder(this)
            .setTitle(R.string.select_folder)
            .setView(dialogBinding.root)
            .create()
        folderDialog?.show()
    }

    private fun alertNewFolder() {
        val dialogBinding = FolderAlertdialogBinding.inflate(layoutInflater)
        AlertDialog.Builder(this)
            .setTitle(R.string.new_folder)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                val name = dialogBinding.folderAlertEdittext.text.toString().trim()
                // A blank or whitespace-only name creates nothing; the dialog still closes.
                if (name.isEmpty()) return@setPositiveButton
                val folder = FolderDdayRoom()
                folder.folderName = name
                // A new folder goes last.
                folder.orderIndex = folderDdayDao.getMaxOrderIndex() + 1
                // The new folder is chosen for this d-day straight away.
                ddayPref.folderRowId = folderDdayDao.insert(folder).toInt()
                // Reloaded so the picker and getFolderName see the new folder.
                folderList = folderDdayDao.getAllSync()
                setFolderName(name)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** null for no folder or a folder that is gone. */
    private fun getFolderName(folderRowId: Int): String? {
        // For example, -1 from a new d-day opened on the page of every d-day.
        if (folderRowId <= 0) return null
        // An id missing from the snapshot gives null, and the label then shows folder_empty.
        return folderList.firstOrNull { it.folderId == folderRowId }?.folderName
    }

    private fun setFolderName(name: String?) {
        folderTextView.text = name ?: getString(R.string.folder_empty)
    }

    private fun hideKeyboard() {
        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Both fields' windows are asked, so the keyboard closes whichever field had focus.
        mgr.hideSoftInputFromWindow(titleEditText.windowToken, 0)
        mgr.hideSoftInputFromWindow(detailEditText.windowToken, 0)
    }

    /**
     * A full-size detector view over the content reports the keyboard; when it shows, the bottom
     * bar shows its buttons and closes its panels.
     */
    private fun setKeyboardListener() {
        val detector = SoftKeyboardDetectorView(this)
        // Added on top of the content and sized to the whole window.
        addContentView(detector, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        detector.setOnShownKeyboard { bottomFragment.showFunctionsFromKeyboard() }
    }

    override fun handleBackPressed() {
        // Only the title decides whether there is text to save; the detail is ignored.
        val title = titleEditText.text
        val hasText = title != null && title.isNotEmpty()
        // DetailBackPolicy turns the edit count, the auto-save flag and the title into one of
        // three actions.
        when (DetailBackPolicy.decide(ddayPref.countEditing, ddayPref.isAutoSave, hasText)) {
            DetailBackAction.EXIT -> finishPasscode()
            // With an empty title, saveDday shows the error and the screen stays open.
            DetailBackAction.SAVE -> saveDday()
            DetailBackAction.PROMPT -> saveAlert()
        }
    }

    /** Cancel only closes the prompt; the editor stays open. */
    private fun saveAlert() {
        // Shown when the policy asks; the positive button takes the same checks as the add button.
        AlertDialog.Builder(this)
            .setTitle(R.string.save)
            .setMessage(R.string.action_detail_autosave)
            .setPositiveButton(R.string.detail_save) { _, _ -> saveDday() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Each change to either field counts, one keystroke at a time.
        ddayPref.countEditing = ddayPref.countEditing + 1
    }

    override fun afterTextChanged(s: Editable) {
        // Both fields are copied whichever one changed, then the preview is redrawn.
        ddayPref.ddayTitle = titleEditText.text.toString()
        ddayPref.ddayDetail = detailEditText.text.toString()
        viewModel.refresh(ddayPref)
    }
}
