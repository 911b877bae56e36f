package com.obsalio.cutememo.todo

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obsalio.cutememo.GlobalApplication
import com.obsalio.cutememo.R
import com.obsalio.cutememo.common.PasscodeBaseActivity
import com.obsalio.cutememo.google.GoogleTracker
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.todo.FolderTodoDao
import com.obsalio.cutememo.model.todo.FolderTodoRoom
import com.obsalio.cutememo.model.todo.TodoDao
import com.obsalio.cutememo.model.todo.TodoRoom
import com.obsalio.cutememo.util.DateUtil
import com.obsalio.cutememo.util.NotiUtil
import com.obsalio.cutememo.util.PreferenceUtil
import com.obsalio.cutememo.util.TLog
import com.obsalio.cutememo.util.WidgetUtil
import java.util.Date

class TodoDetailNew : PasscodeBaseActivity(), TextWatcher {

    private var context: Context? = null
    /**
     * Counts every onTextChanged call, including the one from the programmatic setText in
     * onCreate. onBackPressed compares it with 0 for new items and 1 for existing ones to decide
     * whether anything was edited.
     */
    internal var countEditing = 0
    private var dueDateStr: String? = null
    private var folderDialog: AlertDialog? = null
    private var folderList: List<FolderTodoRoom>? = null
    private var folderTodoDao: FolderTodoDao? = null
    internal var isAutoSave = false
    private var isDone = 0
    private var mInterstitialAd: InterstitialAd? = null
    private var mTableName: String? = null
    private lateinit var todoDao: TodoDao
    private var todoRoom: TodoRoom? = null
    private var todoStr: String? = null

    /**
     * -1 means no folder chosen. getFolderName only looks up ids above 0, and saveTodo only copies
     * ids of 0 or more into the entity.
     */
    private var folderRowId = -1
    private var isNew = true

    /**
     * Stays -1 for a new item until saveTodo stores the id returned by insert. clickDone and the
     * reminder cancel both rely on it.
     */
    private var rowId = -1

    private val edittext_todoDetail by lazy { findViewById<EditText>(R.id.edittext_todoDetail) }
    private val checkbox_todoDetail by lazy { findViewById<CheckBox>(R.id.checkbox_todoDetail) }
    private val date_todoDetail by lazy { findViewById<TextView>(R.id.date_todoDetail) }
    private val textviewFolder_todoDetail by lazy { findViewById<TextView>(R.id.textviewFolder_todoDetail) }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.todo_detail_new)
        context = this
        ButterKnife.bind(this)
        todoDao = CumoDatabase.getInstance(GlobalApplication.context).todoDao()
        folderTodoDao = CumoDatabase.getInstance(GlobalApplication.context).folderTodoDao()
        // Loaded synchronously and reused by getFolderName and the folder picker. alertNewFolder
        // reloads it after inserting a folder so the new name shows up.
        folderList = folderTodoDao!!.getAllSync()

        // Ad
        loadAd()

        //값 받기
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            rowId = extras.getInt(PreferenceUtil.TODO_MESSAGE_ROWID, -1)
            folderRowId = extras.getInt(PreferenceUtil.TODO_MESSAGE_FOLDERID, -1)
            // Any id of 0 or more switches to edit mode; a missing extra keeps the default -1 and
            // therefore a new item.
            if (rowId > -1) {
                isNew = false
            }
        }

        // 수정사항 체크하는 리스너 무조건 달아야함
        val todoDetail = edittext_todoDetail
        // Attached before setText below, so loading an existing item counts as one edit. That is
        // why onBackPressed treats 1, not 0, as unchanged for existing items.
        todoDetail.addTextChangedListener(this)

        if (isNew) {
            // A new item takes its folder from the extras, starts as not done, and hides the
            // checkbox because clickDone needs a stored row.
            todoRoom = TodoRoom()
            todoRoom!!.folderRowid = folderRowId
            isDone = CumoDatabase.TODO_DONE.NOT_YET.int
            checkbox_todoDetail.visibility = View.GONE
            todoRoom!!.done = isDone
        } else {
            // db에서 가져오기
            todoRoom = todoDao.getSync(rowId)
            if (todoRoom != null) {
                todoStr = todoRoom!!.todoStr
                isDone = todoRoom!!.done!!
                folderRowId = todoRoom!!.folderRowid!!

                // 화면에 표시
                edittext_todoDetail.setText(todoStr)
                edittext_todoDetail.text?.let {
                    edittext_todoDetail.setSelection(it.length)
                }
                val dateStr = DateUtil.getDateStr(todoRoom!!.modifyTime)
                date_todoDetail.text = dateStr
            } else {
                // The requested row was not found, so the screen falls back to a blank new item.
                // The folder id from the extras is discarded here as well.
                todoRoom = TodoRoom()
                isNew = true
                rowId = -1
                folderRowId = -1
                isDone = CumoDatabase.TODO_DONE.NOT_YET.int
                checkbox_todoDetail.visibility = View.GONE
                todoRoom!!.done = isDone
            }
        }

        val folderName = getFolderName(folderRowId)
        setFolderName(folderName)


        // 자동 저장 유무
        isAutoSave = PreferenceUtil.getAutoSave(applicationContext)

        // Done items are shown grey with strike-through. Clearing uses and with the inverted flag
        // so other paint flags on the EditText are kept.
        if (isDone == CumoDatabase.TODO_DONE.DONE.int) {
            checkbox_todoDetail.isChecked = true
            edittext_todoDetail.setTextColor(Color.GRAY)
            edittext_todoDetail.paintFlags = edittext_todoDetail.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            checkbox_todoDetail.isChecked = false
            edittext_todoDetail.setTextColor(Color.BLACK)
            edittext_todoDetail.paintFlags = edittext_todoDetail.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        // Loads asynchronously. Until onAdLoaded runs, mInterstitialAd stays null and
        // showInterstitial does nothing.
        InterstitialAd.load(this, getString(R.string.full_edit), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
    }

    private fun showInterstitial() {
        if (mInterstitialAd != null) {
            // After the ad is dismissed it is cleared and another is requested so a later save can
            // show one. A failure to show only clears it, with no reload.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null
                    loadAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                }
            }
            mInterstitialAd?.show(this)
        }
    }

    override fun onResume() {
        super.onResume()
        GoogleTracker.setScreenTracker("cumo.todo.detail.modify")
    }


    //save
    private fun saveTodo() {
        // Takes the current text and stamps modifyTime with epoch milliseconds as a string, e.g.
        // Date().time 1700000000000 becomes "1700000000000".
        todoStr = edittext_todoDetail.text.toString()
        todoRoom!!.todoStr = todoStr
        val thisDate = Date()
        todoRoom!!.modifyTime = thisDate.time.toString()
        // With folderRowId at -1, the entity keeps whatever folderRowid it already had, whether
        // loaded from the database or set in onCreate.
        if (folderRowId >= 0) {
            todoRoom!!.folderRowid = folderRowId
        }

        // insert returns the new row id as a Long, which is narrowed to Int and kept in rowId.
        if (isNew) {
            rowId = todoDao.insert(todoRoom!!).toInt()
        } else {
            todoDao.update(todoRoom!!)
        }

        WidgetUtil.updateWidgetsTodo(applicationContext)

        NotiUtil.showToastFromResource(this, R.string.detail_save_toast, 0)

        // Google Tracking
        GoogleTracker.setEventTracking("cumo.todo", "cumo.todo.save", "cumo.todo.save.detail")

        // The interstitial is only attempted when PreferenceUtil.modeAds is false, and only if an
        // ad has finished loading.
        if (!PreferenceUtil.modeAds) {
            showInterstitial()
        }
    }

    override fun onDestroy() {
        TLog.d("in")
        super.onDestroy()
    }

    /**
     * Linear search over the cached folder list. It returns null for ids of 0 or below or ids not
     * in the list, which setFolderName turns into the empty-folder label.
     */
    private fun getFolderName(folderRowId: Int): String? {
        if (folderRowId > 0) {
            folderList?.forEach {
                if (it.id == folderRowId) {
                    return it.folderName
                }
            }
        }
        return null
    }


    /*butterknife activity*/

    //menu
    @OnClick(R.id.menu_add)
    internal fun clickAdd() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edittext_todoDetail.windowToken, 0)

        // With empty text nothing is saved and the screen stays open; only the keyboard is hidden.
        if (edittext_todoDetail.text != null && edittext_todoDetail.text!!.isNotEmpty()) {
            saveTodo()
            finishPasscode()
        }
    }

    @OnClick(R.id.cancel_todoDetail)
    internal fun clickCancel() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edittext_todoDetail.windowToken, 0)
        finishPasscode()
    }

    @OnClick(R.id.delete_todoDetail)
    internal fun clickDelete() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edittext_todoDetail.windowToken, 0)

        addAlertDelete()
    }

    /**
     * Toggles the done state, its styling and the checkbox together. It writes the change at once
     * through updateDone, using rowId and the current time, independent of saveTodo.
     */
    @OnClick(R.id.checkbox_todoDetail)
    internal fun clickDone() {
        if (isDone == CumoDatabase.TODO_DONE.DONE.int) {
            val todoStr = edittext_todoDetail
            todoStr.setTextColor(Color.BLACK)
            todoStr.paintFlags = todoStr.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            isDone = CumoDatabase.TODO_DONE.NOT_YET.int
            checkbox_todoDetail.isChecked = false
        } else {
            val todoStr = edittext_todoDetail
            todoStr.setTextColor(Color.GRAY)
            todoStr.paintFlags = todoStr.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            isDone = CumoDatabase.TODO_DONE.DONE.int
            checkbox_todoDetail.isChecked = true
        }
        todoRoom!!.done = isDone
        todoDao.updateDone(isDone, rowId, Date().time.toString())
        WidgetUtil.updateWidgetsTodo(applicationContext)
    }

    @OnClick(R.id.folder_todoDetail)
    internal fun clickFolder() {
        alertSelectFolder()
    }

    @OnClick(R.id.textviewFolder_todoDetail)
    internal fun clickFolderTextView() {
        alertSelectFolder()
    }

    private fun addAlertDelete() {
        MaterialDialog(this).show {
            title(R.string.detail_delete)
            message(R.string.action_detail_delete)
            positiveButton(R.string.detail_delete) {
                // A new item has no stored row, so the dialog only closes the screen. An existing
                // one is deleted and its reminder for rowId is cancelled first.
                if (!isNew) {
                    todoDao.delete(todoRoom!!)
                    TodoReminderScheduler.cancel(applicationContext, rowId)
                    NotiUtil.showToastFromResource(applicationContext, R.string.detail_todo_delete_toast, 0)
                }
                finishPasscode()
            }
            negativeButton(R.string.cancel)
        }
    }

    //folder
    private fun alertSelectFolder() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val vg = findViewById<ViewGroup>(R.id.layout_folderSelectDialog)
        val droot = inflater.inflate(R.layout.folder_select_alertdialog, vg)

        val mContext: Context = this@TodoDetailNew
        val alertDialog = AlertDialog.Builder(mContext)
        alertDialog.setTitle(resources.getString(R.string.select_folder))

        // 새 폴더 생성 선택
        droot.findViewById<LinearLayout>(R.id.folder_select_alert_layout).setOnClickListener {
            // Opens the name dialog and closes this picker. The new folder is applied by
            // alertNewFolder's callback, not here.
            alertNewFolder()
            folderDialog?.dismiss()
        }
        val adapter = ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1)
        val listview = droot.findViewById<ListView>(R.id.folder_select_alert_listview)

        // Folders with a null name get no row, so rows index this list rather than folderList.
        val shownFolders = folderList.orEmpty().filter { it.folderName != null }
        adapter.addAll(shownFolders.mapNotNull { it.folderName })

        listview.adapter = adapter
        // The position is looked up in shownFolders, so it lines up with the adapter rows. The
        // chosen id is only kept in folderRowId until saveTodo stores it.
        listview.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            shownFolders.getOrNull(position)?.let {
                folderRowId = it.id
                textviewFolder_todoDetail.text = it.folderName
            }
            folderDialog?.dismiss()
        }

        alertDialog.setView(droot)
        folderDialog = alertDialog.create()
        folderDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        folderDialog?.show()
    }

    private fun setFolderName(name: String?) {
        // A null name, meaning no folder or an unknown id, shows the folder_empty string instead.
        textviewFolder_todoDetail.text = name ?: getString(R.string.folder_empty)
    }

    private fun alertNewFolder() {
        val mContext = this@TodoDetailNew
        MaterialDialog(mContext).show {
            title(R.string.new_folder)
            // Runs when the action button submits the text. The insert's returned id becomes
            // folderRowId, so the item joins the new folder on the next save.
            input { _, text ->
                // Text submitted with the action button
                val newFolderName = text.toString()

                val newFolderTodo = FolderTodoRoom()
                newFolderTodo.folderName = newFolderName
                folderTodoDao?.let {
                    val newFolderId = it.insert(newFolderTodo)
                    folderList = it.getAllSync()
                    folderRowId = newFolderId.toInt()
                    setFolderName(newFolderName)
                }
            }
            positiveButton(R.string.ok)
        }
    }


    override fun onBackPressed() {
        // Unchanged text leaves directly. Otherwise, with auto-save on, non-empty text is saved
        // before leaving. With it off, non-empty text opens saveAlert and empty text just leaves.
        if (countEditing == (if (isNew) 0 else 1)) {
            super.onBackPressed()
        } else {
            if (isAutoSave) {
                if (edittext_todoDetail.text != null && edittext_todoDetail.text!!.isNotEmpty()) {
                    saveTodo()
                }
                super.onBackPressed()
            } else {
                if (edittext_todoDetail.text != null) {
                    if (edittext_todoDetail.text!!.length > 0) {
                        saveAlert()
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    private fun saveAlert() {
        val alertBuilder = AlertDialog.Builder(this)
        // Both buttons close the screen; only the positive one saves first, so cancel discards the
        // edits.
        alertBuilder.setPositiveButton(R.string.detail_save) { dialog, which ->
            saveTodo()
            finishPasscode()
        }
        alertBuilder.setNegativeButton(R.string.cancel) { dialog, which ->
            finishPasscode()
        }
        alertBuilder.setMessage(R.string.action_detail_autosave)
        alertBuilder.create().show()
    }

    //edittext watcher
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Only ever increases, so typing and then deleting back to the original text still counts
        // as edited.
        countEditing++
    }

    override fun afterTextChanged(editable: Editable) {

    }
}
