package com.obsalio.cutememo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.TLog;

public class FolderDetail extends Activity {

	@SuppressWarnings("unused")
	private int rowId = -1;
	private Button addButton, cancelButton, deleteButton;
	EditText todoEditText;
	boolean isAutoSave;
	String todoStr, dueDateStr;
	/**
	 * Incremented on every text change reported by the watcher added in onCreate.
	 */
	int countEditing = 0;

	// keep the edited text and hand it back to the caller
	private void saveTodo() {
		todoStr = todoEditText.getText().toString();
		// The text goes back under Intent.EXTRA_TEXT with RESULT_OK, and this has to run before
		// finish for the caller to receive it.
		setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, todoStr));
	}

	@Override
	protected void onDestroy() {
		TLog.d("in");

		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.todo_detail);

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		if (extras != null) {
			rowId = extras.getInt("com.obsalio.cutememo.position.todo", -1);
		}

		addButton = (Button) findViewById(R.id.todo_detail_button_add);
		cancelButton = (Button) findViewById(R.id.todo_detail_button_back);
		deleteButton = (Button) findViewById(R.id.todo_detail_button_delete);
		todoEditText = (EditText) findViewById(R.id.todo_detail_edittext);
		// The watcher is added before the setText call below, so the initial fill is counted in
		// countEditing too.
		todoEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				TLog.d("todo edit onTextChanged");
				countEditing++;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		todoEditText.setText(todoStr);
		todoEditText.setSelection(todoEditText.getText().length());

		isAutoSave = PreferenceUtil.getAutoSave(getApplicationContext());
		setButtonListener();
	}

	public void setButtonListener() {
		addButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager mgr = (InputMethodManager) 
						getSystemService(Context.INPUT_METHOD_SERVICE);
		    	mgr.hideSoftInputFromWindow(todoEditText.getWindowToken(), 0);
				// If the field is empty, the keyboard is hidden but nothing is returned and the
				// screen stays open.
				if (todoEditText.getText().length() > 0) {
					saveTodo();
					finish();
				}
			}

		});
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager mgr = (InputMethodManager) 
						getSystemService(Context.INPUT_METHOD_SERVICE);
		    	mgr.hideSoftInputFromWindow(todoEditText.getWindowToken(), 0);
				// No setResult is called here, so the caller gets the default RESULT_CANCELED and
				// no text.
				finish();
			}

		});
		deleteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager mgr = (InputMethodManager) 
						getSystemService(Context.INPUT_METHOD_SERVICE);
		    	mgr.hideSoftInputFromWindow(todoEditText.getWindowToken(), 0);

				addAlertDelete();
			}

		});
	}

	private void addAlertDelete() {
	}

	/**
	 * Asks whether to keep the edit. The positive button returns the text through saveTodo. The
	 * negative button closes with no result. Either choice finishes the activity.
	 */
	private void saveAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setPositiveButton(R.string.detail_save,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        saveTodo();
                        finish();
                    }
                });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setMessage(R.string.action_detail_autosave);

        AlertDialog dialog = builder.create();
        dialog.show();
	}
}
