package com.obsalio.cutememo;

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

import com.obsalio.cutememo.google.GoogleTracker;
import com.obsalio.cutememo.util.AppManager;
import com.obsalio.cutememo.util.DateUtil;
import com.obsalio.cutememo.util.NotiUtil;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.ResourceTodoData;
import com.obsalio.cutememo.util.TLog;
import com.obsalio.cutememo.util.WidgetUtil;

import java.util.ArrayList;
import java.util.Date;

public class TodoDetail extends AppCompatActivity {
	private String todoStr;
    private int isDone;
	private String dueDateStr;
	boolean isAutoSave;
	/**
	 * Decides whether saveTodo inserts or modifies, and lets a confirmed delete skip the database
	 * when no row exists yet.
	 */
	private boolean isNew = false;
    private int rowId = -1;
	EditText todoEditText;
	private Button addButton, cancelButton, deleteButton;
    private TextView createTextView;
    private CheckBox doneCheckBox;
	/**
	 * Counts every text change, including the one caused by the setText call in onCreate.
	 */
	int countEditing = 0;
	AppManager dbManager;
    ArrayList<ResourceTodoData> resourceTodoList;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The items of this menu are handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.detail, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs each time the screen comes to the front, not only the first time.
		GoogleTracker.setScreenTracker("cumo.todo.detail.modify");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for handled items; unknown ids return false so the framework can handle them.
		boolean result = true;
		InputMethodManager mgr = (InputMethodManager) 
				getSystemService(Context.INPUT_METHOD_SERVICE);
    	// The keyboard is hidden for any menu item before the switch dispatches it.
    	mgr.hideSoftInputFromWindow(todoEditText.getWindowToken(), 0);
		switch (item.getItemId()) {
            case android.R.id.home:
                // Home leaves without saving, even if the text was edited.
                setResult(1000);
                finish();
                break;
            case R.id.action_detail_add:
                // An empty field saves nothing and keeps the screen open.
                if (todoEditText.getText().length() > 0) {
                    saveTodo();
                    setResult(1000);
                    finish();
                }
                break;

            case R.id.action_detail_delete:
                addAlertDelete();
                break;
            default:
                result = false;
                break;
		}
		return result;
	}

	// save todo
	private void saveTodo() {
        AppManager am = AppManager.getInstance();
		todoStr = todoEditText.getText().toString();
		if (isNew) {
			// A new record gets the current time in milliseconds as its creation time and starts
			// as NOT_YET.
			am.insertTodoRecord(todoStr, new Date().getTime(), AppManager.TODO_DONE.NOT_YET.getInt());
		} else {
			// Only the text of an existing record changes here. Its done state is written
			// separately by the checkbox listener.
			am.modifyTodoRecordString(rowId, todoStr);
		}

        // ウィジェットを更新
        WidgetUtil.updateWidgetsTodo(getApplicationContext());

		NotiUtil.showToastFromResource(this, R.string.detail_save_toast, Toast.LENGTH_SHORT);
		GoogleTracker.setEventTracking("cumo.todo",
				"cumo.todo.save",
				"cumo.todo.save.detail");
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
		initAd();
		addButton = (Button) findViewById(R.id.todo_detail_button_add);
		cancelButton = (Button) findViewById(R.id.todo_detail_button_back);
		deleteButton = (Button) findViewById(R.id.todo_detail_button_delete);
        doneCheckBox = (CheckBox) findViewById(R.id.todo_detail_checkbox);
        createTextView = (TextView) findViewById(R.id.todo_detail_textview_create);
		todoEditText = (EditText) findViewById(R.id.todo_detail_edittext);
		// The watcher is added before setText at the end of onCreate, so that fill makes
		// countEditing 1.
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

		if (rowId > -1) {
			isNew = false;
            dbManager = AppManager.getInstance();
            resourceTodoList = dbManager.selectResourceTodoDataList();

            // Scans the whole list without breaking out of the loop, so if several entries had
            // this row id, the last one would win.
            for (ResourceTodoData rd : resourceTodoList) {
                if (rowId == rd.getRowId()) {
                    todoStr = rd.getTodoStr();
                    createTextView.setText(DateUtil.getDateStr(rd.getCreateTime()));
                    isDone = rd.getDone();
                }
            }
		} else {
			isNew = true;
            isDone = AppManager.TODO_DONE.NOT_YET.getInt();
            doneCheckBox.setVisibility(View.GONE);
		}
		todoEditText.setText(todoStr);
		// Puts the cursor after the last character.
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
				if (todoEditText.getText().length() > 0) {
					saveTodo();
					setResult(1000);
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
				setResult(1000);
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
        // Sets the starting style. Done means checked, grey and struck through. Otherwise the
        // strike-through flag is masked off, which leaves the other paint flags as they were.
        if (isDone == AppManager.TODO_DONE.DONE.getInt()) {
            doneCheckBox.setChecked(true);
            todoEditText.setTextColor(Color.GRAY);
            todoEditText.setPaintFlags(todoEditText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            doneCheckBox.setChecked(false);
            todoEditText.setTextColor(Color.BLACK);
            todoEditText.setPaintFlags(todoEditText.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        }
        // Toggles based on isDone rather than the checkbox state, writes the new value to the
        // database at once without saving the text, and then sets the checkbox to match.
        doneCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDone == AppManager.TODO_DONE.DONE.getInt()) {
                    dbManager.modifyTodoRecordDone(rowId, AppManager.TODO_DONE.NOT_YET.getInt());
                    todoEditText.setTextColor(Color.BLACK);
                    todoEditText.setPaintFlags(todoEditText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    isDone = AppManager.TODO_DONE.NOT_YET.getInt();
                    doneCheckBox.setChecked(false);
                } else {
                    dbManager.modifyTodoRecordDone(rowId, AppManager.TODO_DONE.DONE.getInt());
                    todoEditText.setTextColor(Color.GRAY);
                    todoEditText.setPaintFlags(todoEditText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    isDone = AppManager.TODO_DONE.DONE.getInt();
                    doneCheckBox.setChecked(true);
                }
                // ウィジェットを更新
                WidgetUtil.updateWidgetsTodo(getApplicationContext());
            }
        });
	}

	private void addAlertDelete() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setPositiveButton(R.string.detail_delete,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						if (!isNew) {
							AppManager am = AppManager.getInstance();
							am.deleteTodoRecord(rowId);

                            NotiUtil.showToastFromResource(getApplicationContext(), R.string.detail_todo_delete_toast, Toast.LENGTH_SHORT);

                            // ウィジェットを更新
                            WidgetUtil.updateWidgetsTodo(getApplicationContext());
						}

                        setResult(1000);
						finish();
					}
				});
		// Cancel just dismisses the dialog and the editor stays open.
		builder.setNegativeButton(R.string.cancel, 
                new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

		builder.setMessage(R.string.action_detail_delete);

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// the initial setText counts as one change, so 1 means nothing was edited
			if (countEditing == 1) {
                setResult(1000);
				finish();
			} else {
				if (isAutoSave) {
					if (todoEditText.getText().length() > 0) {
						saveTodo();
					}
                    setResult(1000);
                    finish();
				} else {
					// With auto-save off, non-empty text brings up the save dialog, and an empty
					// field leaves at once.
					if (todoEditText.getText().length() > 0) {
						saveAlert();
					} else {
                        setResult(1000);
						finish();
					}
				}
			}
		} else {
			// Only the back key is handled here; every other key goes to the default handling.
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * The positive button saves the text and leaves. The negative button drops the edits and
	 * leaves. Both set result code 1000.
	 */
	private void saveAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setPositiveButton(R.string.detail_save,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						saveTodo();
                        setResult(1000);
						finish();
					}
				});
		builder.setNegativeButton(R.string.cancel, 
                new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(1000);
                finish();
            }
        });

		builder.setMessage(R.string.action_detail_autosave);

		AlertDialog dialog = builder.create();
		dialog.show();
	}

    private void initAdMob() {
    }

    /**
     * Called from onCreate before the views are looked up; it delegates to initAdMob.
     */
    private void initAd() {
    	initAdMob();
    }
}
