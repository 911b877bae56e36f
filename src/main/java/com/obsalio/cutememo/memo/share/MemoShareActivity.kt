/*
 * Turns text passed in by another app into a new memo, and never asks for the passcode. onCreate
 * builds a fresh MemoPref and fills the title and body from intent extras. It then wires
 * listeners, and the body watcher keeps the save button enabled only while the body has non-blank
 * text. attemptSave checks the input and sets isSaving. saveMemo then inserts the row, stores font
 * size and gravity under the new id, refreshes widgets, logs an event and closes the screen.
 */
package com.obsalio.cutememo.memo.share

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.obsalio.cutememo.R
import com.obsalio.cutememo.common.PasscodeBaseActivity
import com.obsalio.cutememo.databinding.ActivityMemoShareBinding
import com.obsalio.cutememo.google.GoogleTracker
import com.obsalio.cutememo.memo.detail.MemoPref
import com.obsalio.cutememo.model.CumoDatabase
import com.obsalio.cutememo.model.memo.MemoDao
import com.obsalio.cutememo.model.memo.MemoRoom
import com.obsalio.cutememo.util.PreferenceUtil
import com.obsalio.cutememo.util.WidgetUtil

class MemoShareActivity : PasscodeBaseActivity() {

    private lateinit var binding: ActivityMemoShareBinding
    private lateinit var memoDao: MemoDao
    private lateinit var memoPref: MemoPref
    /**
     * Blocks a second save from repeated taps. It is set once in attemptSave and never cleared,
     * because saveMemo ends by finishing the screen.
     */
    private var isSaving = false

    override fun shouldRequirePasscode(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemoShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        memoDao = CumoDatabase.getInstance(applicationContext).memoDao()
        // saveMemo later reads memoStr, mTextSizeSP and mGravity from this object, so it must be
        // set up before any save.
        memoPref = MemoPref(this).apply {
            setNew(true)
            newPref()
            randomBgIcon()
        }
        setupToolbar()
        populatePreset()
        setupInputs()
        setupButtons()
        // The text watcher is attached after the prefill, so the preset text never fired it; this
        // call sets the button's first state.
        updateSaveButtonState()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { finishPasscode() }
    }

    private fun populatePreset() {
        // The takeIf calls make blank extras count as absent, so they add nothing to the fields.
        val presetSubject = intent.getStringExtra(EXTRA_PRESET_SUBJECT)?.takeIf { it.isNotBlank() }
        val presetBody = intent.getStringExtra(EXTRA_PRESET_BODY)?.takeIf { it.isNotBlank() }
        val sourceApp = intent.getStringExtra(EXTRA_PRESET_SOURCE_APP)?.takeIf { it.isNotBlank() }

        presetSubject?.let { binding.editTitle.setText(it) }

        // Example: a body of "  hi " with source app "X" becomes "hi", a blank line, then the
        // formatted suffix. A source app alone gives just the suffix.
        val bodyBuilder = StringBuilder()
        presetBody?.let { bodyBuilder.append(it.trim()) }
        sourceApp?.let {
            if (bodyBuilder.isNotEmpty()) bodyBuilder.append("\n\n")
            bodyBuilder.append(getString(R.string.memo_share_app_suffix, it))
        }
        if (bodyBuilder.isNotEmpty()) {
            binding.editBody.setText(bodyBuilder.toString())
        }
    }

    private fun setupInputs() {
        binding.editBody.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                clearBodyError()
                updateSaveButtonState()
            }
        })
    }

    private fun setupButtons() {
        binding.buttonSave.setOnClickListener { attemptSave() }
        binding.buttonCancel.setOnClickListener { finishPasscode() }
    }

    private fun attemptSave() {
        if (isSaving) {
            return
        }

        clearBodyError()
        val title = binding.editTitle.text?.toString()?.trim().orEmpty()
        val rawBody = binding.editBody.text?.toString()?.trim().orEmpty()

        if (rawBody.isEmpty()) {
            binding.inputBody.error = getString(R.string.memo_share_error_empty_body)
            binding.editBody.requestFocus()
            return
        }

        // A title "A" and a body "b" give "A\n\nb". The length limit counts the title too, so a
        // long title can push an allowed body over the limit.
        val content = if (title.isNotEmpty()) "$title\n\n$rawBody" else rawBody
        if (content.length > MAX_MEMO_LENGTH) {
            binding.inputBody.error = getString(R.string.memo_share_error_too_long, MAX_MEMO_LENGTH)
            binding.editBody.requestFocus()
            return
        }

        isSaving = true
        updateSaveButtonState()

        saveMemo(content)
    }

    private fun saveMemo(content: String) {
        memoPref.memoStr = content
        // The value returned by insert is narrowed to Int and becomes the memo id. The preferences
        // below are keyed by that id, so they must come after the insert.
        val memoId = memoDao.insert(memoPref.memoRoom(MemoRoom())).toInt()
        memoPref.id = memoId

        // Font size and gravity are each stored under the new id, with their matching flag set to
        // true.
        PreferenceUtil.setFontSizeForId(
            applicationContext,
            memoPref.mTextSizeSP,
            PreferenceUtil.SHARED_PREFS_FONT_SIZE_ROWID,
            memoPref.id
        )
        PreferenceUtil.setIsFontSizeForId(applicationContext, memoPref.id, true)
        PreferenceUtil.setTextGravityForId(
            applicationContext,
            memoPref.mGravity,
            memoPref.id
        )
        PreferenceUtil.setIsTextGravityForId(applicationContext, memoPref.id, true)

        // Widgets are refreshed only after the memo row exists, so they can pick it up.
        WidgetUtil.updateWidgets(applicationContext)
        GoogleTracker.setEventTracking(
            "cumo.memo",
            "cumo.memo.save",
            "cumo.memo.save.detail"
        )
        finishPasscode()
    }

    private fun updateSaveButtonState() {
        // Whitespace-only bodies keep the button disabled, matching the trimmed empty check in
        // attemptSave.
        val canSave = !binding.editBody.text.isNullOrBlank()
        binding.buttonSave.isEnabled = canSave && !isSaving
    }

    private fun clearBodyError() {
        binding.inputBody.error = null
    }

    companion object {
        const val EXTRA_PRESET_SUBJECT = "extra_preset_subject"
        const val EXTRA_PRESET_BODY = "extra_preset_body"
        const val EXTRA_PRESET_SOURCE_APP = "extra_preset_source_app"
        /**
         * The upper bound, in characters, on the combined title and body content.
         */
        private const val MAX_MEMO_LENGTH = 10_000
    }
}
