package com.obsalio.cutememo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.todo.TodoDao;
import com.obsalio.cutememo.model.todo.TodoRoom;
import com.obsalio.cutememo.todo.TodoDetailOld;
import com.obsalio.cutememo.util.ResourceTodoData;
import com.obsalio.cutememo.util.TodoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The todo editors of older versions, on the Room todo table (todo_obsalio is folder 1). */
@RunWith(RobolectricTestRunner.class)
public class OldTodoEditorsTest {
    private TodoDao dao() {
        // The assertions read through this instance, so they pass only if the editors write to the
        // same database.
        return CumoDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).todoDao();
    }

    private TodoRoom inFolder(int folder, String text) {
        for (TodoRoom todo : dao().getFolderSync(folder)) {
            if (text.equals(todo.getTodoStr())) return todo;
        }
        return null;
    }

    private Activity open(Class<? extends Activity> screen, int rowId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (rowId > -1) intent.putExtra("com.obsalio.cutememo.position.todo", rowId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void assertClosed(Activity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(1000, shadowOf(screen).getResultCode());
    }

    @Test
    public void todoDetailSavesANewTodoIntoTheFirstFolder() {
        Activity screen = open(TodoDetail.class, -1);
        ((EditText) screen.findViewById(R.id.todo_detail_edittext)).setText("Buy milk");
        screen.findViewById(R.id.todo_detail_button_add).performClick();

        assertEquals((Integer) 0, inFolder(1, "Buy milk").getDone());
        assertClosed(screen);
    }

    @Test
    public void todoDetailOldMarksDoneEditsAndDeletes() {
        TodoRoom todo = new TodoRoom("Laundry", 1, 0);
        // insert returns the new row id as a long; the editor intent carries it as an int.
        int id = (int) dao().insert(todo);

        Activity screen = open(TodoDetailOld.class, id);
        EditText text = screen.findViewById(R.id.todo_detail_edittext);
        assertEquals("Laundry", text.getText().toString());
        screen.findViewById(R.id.todo_detail_checkbox).performClick();
        // The checkbox writes done straight away, before the add button is pressed.
        assertEquals((Integer) 1, dao().getSync(id).getDone());
        text.setText("Laundry twice");
        screen.findViewById(R.id.todo_detail_button_add).performClick();
        assertEquals("Laundry twice", dao().getSync(id).getTodoStr());
        assertClosed(screen);

        screen = open(TodoDetailOld.class, id);
        screen.findViewById(R.id.todo_detail_button_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deletion is checked only after the posted work has run on the main looper.
        ShadowLooper.idleMainLooper();
        assertNull(dao().getSync(id));
        assertClosed(screen);
    }

    @Test
    public void todoManagerKeepsEachOldTableInItsFolder() {
        TodoManager.getInstance().insertTodoRecord("todo_obsalio_3", "Call mum", 0);

        // A record for an old table name ending in 3 must land in folder 3, not in the first
        // folder, and listing that table must include the new row.
        assertNull(inFolder(1, "Call mum"));
        boolean listed = false;
        for (ResourceTodoData data : TodoManager.getInstance().selectResourceTodoDataList("todo_obsalio_3")) {
            // |= keeps listed true once any row matches.
            listed |= data.getRowId() == inFolder(3, "Call mum").getId();
        }
        assertTrue(listed);
    }
}
