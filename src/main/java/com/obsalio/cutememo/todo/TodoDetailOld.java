package com.obsalio.cutememo.todo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalio.cutememo.R;
import com.obsalio.cutememo.google.GoogleTracker;
import com.obsalio.cutememo.util.DateUtil;
import com.obsalio.cutememo.util.NotiUtil;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.ResourceTodoData;
import com.obsalio.cutememo.util.TLog;
import com.obsalio.cutememo.util.TodoManager;
import com.obsalio.cutememo.util.WidgetUtil;

import java.util.ArrayList;

public class TodoDetailOld extends AppCompatActivity {

	private boolean isNew = false;
	private int rowId = -1;
	private String todoStr, dueDateStr;
	private TextView createTextView;
	EditText todoEditText;
	private Button addButton, cancelButton, deleteButton;
	private CheckBox doneCheckBox;
	private int isDone;
	TodoManager todoManager;
	ArrayList<ResourceTodoData> resourceTodoList;

	/**
	 * Read once in onCreate, so changing the setting while this screen is open has no effect until
	 * it is opened again.
	 */
	boolean isAutoSave;

	/**
	 * Counts every onTextChanged call, including the one caused by the initial setText in
	 * onCreate, so the back key can tell whether the user typed anything.
	 */
	int countEditing = 0;


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.detail, menu);
		return super.onCreateOptionsMenu(menu);
	}


	@Override
	protected void onResume() {
		super.onResume();
		GoogleTracker.setScreenTracker("cumo.todo.detail.modify");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean value = false;

		// 키보드 감추기
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromWindow(todoEditText.getWindowToken(), 0);

		switch (item.getItemId()) {

			case android.R.id.home:
				// 이동
				setResult(1000);
				finish();

				value = true;
				break;
			// Empty text saves nothing and keeps the screen open, but the item still counts as
			// handled.
			case R.id.action_detail_add:
				// DB에 저장하고 이동
				if (todoEditText.getText().length() > 0) {
					saveTodo();
					// 이동
					setResult(1000);
					finish();
				}

				value = true;
				break;

			case R.id.action_detail_delete:
				addAlertDelete();

				value = true;
				break;
		}
		return value;
	}

	private void saveTodo() {
		TodoManager am = TodoManager.getInstance();
		todoStr = todoEditText.getText().toString();
		if (isNew) {
			am.insertTodoRecord("todo_obsalio", todoStr, TodoManager.TODO_DONE.NOT_YET.getInt());
		} else {
			am.modifyTodoRecordString("todo_obsalio", rowId, todoStr);

		}
		// 위젯 갱신
		WidgetUtil.updateWidgetsTodo(getApplicationContext());
		// 토스트 입력 완료
		NotiUtil.showToastFromResource(this, R.string.detail_save_toast, Toast.LENGTH_SHORT);
		GoogleTracker.setEventTracking("cumo.todo", "cumo.todo.save", "cumo.todo.save.detail");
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
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			rowId = bundle.getInt("com.obsalio.cutememo.position.todo", -1);
		}

		initAd();


		addButton = (Button) findViewById(R.id.todo_detail_button_add);
		cancelButton = (Button) findViewById(R.id.todo_detail_button_back);
		deleteButton = (Button) findViewById(R.id.todo_detail_button_delete);
		doneCheckBox = (CheckBox) findViewById(R.id.todo_detail_checkbox);
		createTextView = (TextView) findViewById(R.id.todo_detail_textview_create);
		todoEditText = (EditText) findViewById(R.id.todo_detail_edittext);
		todoEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				TLog.d("todo edit onTextChanged");
				countEditing++;
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		if (rowId > -1) {
			isNew = false;

			todoManager = TodoManager.getInstance();
			resourceTodoList = todoManager.selectResourceTodoDataList("todo_obsalio");

			for (ResourceTodoData rd : resourceTodoList) {
				if (rowId == rd.getRowId()) {
					todoStr = rd.getTodoStr();
					createTextView.setText(DateUtil.getDateStr(rd.getCreateTime()));
					isDone = rd.getDone();
				}
			}

		} else {
			isNew = true;
			isDone = TodoManager.TODO_DONE.NOT_YET.getInt();
			doneCheckBox.setVisibility(View.GONE);
		}

		// Runs after the watcher is attached, so it adds one to countEditing. setSelection then
		// puts the cursor after the last character.
		todoEditText.setText(todoStr);
		todoEditText.setSelection(todoEditText.getText().length());

		isAutoSave = PreferenceUtil.getAutoSave(getApplicationContext());

		setButtonListener();
	}

	/**
	 * Called at the end of onCreate because the first checkbox and strike-through state depend on
	 * the isDone value loaded there.
	 */
	public void setButtonListener() {
		addButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 키보드 감추기
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.hideSoftInputFromWindow(todoEditText.getWindowToken(), 0);
				if (todoEditText.getText().length() > 0) {
					saveTodo();
					// 이동
					setResult(1000);
					finish();
				}

			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 키보드 감추기
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.hideSoftInputFromWindow(todoEditText.getWindowToken(), 0);

				setResult(1000);
				finish();
			}
		});

		deleteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// 키보드 감추기
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.hideSoftInputFromWindow(todoEditText.getWindowToken(), 0);

				addAlertDelete();
			}
		});

		if (isDone == TodoManager.TODO_DONE.DONE.getInt()) {
			doneCheckBox.setChecked(true);

			todoEditText.setTextColor(Color.GRAY);
			// OR-ing and AND-NOT-ing only STRIKE_THRU_TEXT_FLAG keeps any other paint flags
			// already on the EditText.
			todoEditText.setPaintFlags(todoEditText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		} else {
			doneCheckBox.setChecked(false);

			todoEditText.setTextColor(Color.BLACK);
			todoEditText.setPaintFlags(todoEditText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
		}

		// Each click flips the stored done state in the database right away, mirrors it in isDone,
		// the text colour, the strike-through and the checkbox, and then refreshes the widgets.
		doneCheckBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (isDone == TodoManager.TODO_DONE.DONE.getInt()) {
					todoManager.modifyTodoRecordDone("todo_obsalio", rowId, TodoManager.TODO_DONE.NOT_YET.getInt());

					todoEditText.setTextColor(Color.BLACK);
					todoEditText.setPaintFlags(todoEditText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
					isDone = TodoManager.TODO_DONE.NOT_YET.getInt();

					doneCheckBox.setChecked(false);
				} else {
					todoManager.modifyTodoRecordDone("todo_obsalio", rowId, TodoManager.TODO_DONE.DONE.getInt());
					todoEditText.setTextColor(Color.GRAY);
					todoEditText.setPaintFlags(todoEditText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					isDone = TodoManager.TODO_DONE.DONE.getInt();

					doneCheckBox.setChecked(true);
				}
				WidgetUtil.updateWidgetsTodo(getApplicationContext());
			}
		});
	}


	private void addAlertDelete() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setPositiveButton(R.string.detail_delete,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// 확인 지우기

						if (!isNew) {
							TodoManager am = TodoManager.getInstance();
							am.deleteTodoRecord("todo_obsalio", rowId);

							NotiUtil.showToastFromResource(getApplicationContext(), R.string.detail_todo_delete_toast, Toast.LENGTH_SHORT);
							// 위젯 갱신
							WidgetUtil.updateWidgetsTodo(getApplicationContext());
						}

						// 이동
						setResult(1000);
						finish();
					}
				});

		builder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// User cancelled the dialog
					}
				});

		// Set other dialog properties
		builder.setMessage(R.string.action_detail_delete);
		AlertDialog dialog = builder.create();

		dialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean value = false;

		// The back key is handled here without calling super; every other key goes to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 백버튼 누름

			// only the initial setText has changed the text, so nothing to save
			if (countEditing == 1) {
				setResult(1000);
				finish();
			} else if (isAutoSave) {

				if (todoEditText.getText().length() > 0) {

					saveTodo();
				}

				setResult(1000);
				finish();

			} else {
				// With auto-save off, the user is asked only when there is text to lose; otherwise
				// the screen just closes.
				if (todoEditText.getText().length() > 0) {

					saveAlert();
				} else {
					setResult(1000);
					finish();
				}
			}
		} else {
			value = super.onKeyDown(keyCode, event);
		}
		return value;
	}

	/**
	 * Both buttons close the screen: the positive one saves first, and the negative one leaves any
	 * changes unsaved.
	 */
	private void saveAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setPositiveButton(R.string.detail_save,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						saveTodo();

						// 이동
						setResult(1000);
						finish();
					}
				});

		builder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// 이동
						setResult(1000);
						finish();
					}
				});


		// Set other dialog properties
		builder.setMessage(R.string.action_detail_autosave);
		AlertDialog dialog = builder.create();

		dialog.show();
	}

	private void initAd() {
		initAdMob();


	}

	private void initAdMob() {

	}

}
