package com.obsalio.cutememo.todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.obsalio.cutememo.common.PasscodeBaseActivity
import com.obsalio.cutememo.databinding.ActivityTodoFullEditBinding

/**
 * A whole screen for a long todo text. It takes the text in EXTRA_TODO_TEXT and, on save, returns
 * the edited text in the same extra; the toolbar's back arrow returns nothing.
 */
class TodoFullEditActivity : PasscodeBaseActivity() {

    companion object {
        const val EXTRA_TODO_TEXT = "extra_todo_text"
    }

    private lateinit var binding: ActivityTodoFullEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodoFullEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val text = intent.getStringExtra(EXTRA_TODO_TEXT).orEmpty()
        binding.editTextFullTodo.setText(text)
        binding.editTextFullTodo.setSelection(text.length)

        binding.toolbarTodoFullEdit.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.buttonSaveFullTodo.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_TODO_TEXT, binding.editTextFullTodo.text.toString()))
            finish()
        }
    }
}
