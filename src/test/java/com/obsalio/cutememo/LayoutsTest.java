/*
 * Smoke-tests the layouts in two ways. The first test derives each layout's view-binding class
 * name from its resource name and inflates it by reflection. The second opens the listed
 * activities or inflates the listed layouts, then checks with shows that each listed view has
 * something to show. Both tests gather every problem into one assertion message instead of
 * stopping at the first.
 */
package com.obsalio.cutememo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import com.obsalio.cutememo.dday.DdayDetail;
import com.obsalio.cutememo.todo.TodoFullEditActivity;
import com.obsalio.cutememo.todo.TodoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /** Every view-binding class in the build inflates its layout and finds all of its views. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.obsalio.cutememo.databinding.");
            // Turns snake_case into the binding class name; for example,
            // select_todo_activity_configure becomes SelectTodoActivityConfigureBinding in the
            // databinding package.
            for (String part : field.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type;
            try {
                type = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException e) {
                // Layouts with no binding class are skipped, not failed.
                continue;
            }
            try {
                // An activity's inflater, as layouts with a <fragment> need; one each, as those
                // fragments share an id.
                LayoutInflater inflater = LayoutInflater.from(
                        Robolectric.buildActivity(AppCompatActivity.class).setup().get());
                // inflate is static, hence the null receiver. An exception thrown inside it
                // arrives wrapped in InvocationTargetException, and only its cause is recorded.
                // Other reflection errors fail the test at once.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (binding.getRoot() != null) bound++;
            } catch (InvocationTargetException e) {
                failures.add(field.getName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Without a floor, a mismatch between layout names and class names would skip every
        // layout, and the test would pass having bound nothing.
        assertTrue("bound " + bound, bound >= 100);
    }

    /**
     * The controls the code makes clickable show an image, a back arrow or a word once their screen
     * (or their layout, for rows, dialogs, tabs and widgets) is up; the quick add field shows Done.
     */
    @Test
    public void clickableViewsShowSomething() {
        // Each row starts with either an activity class or a layout id. An activity is launched
        // and searched through its decor view; a layout is inflated with host's inflater. The
        // remaining entries are ids of views that must show something.
        Object[][] screens = {
                {TodoListActivity.class, R.id.folder_todoPager, R.id.theme_todo, R.id.setting_todoPager,
                        R.id.quickSave_todoPager, R.id.textsize_todoPager, R.id.gravity_todoPager,
                        R.id.textColor_todoPager, R.id.reorder_todoPager, R.id.editText_todoPager},
                {TodoFullEditActivity.class, R.id.toolbarTodoFullEdit},
                {FolderActivity.class, R.id.toolbar, R.id.textDragHint},
                {DdayDetail.class, R.id.back_ddayDetail, R.id.add_ddayDetail, R.id.folder_ddayDetail,
                        R.id.dday_detail_button_delete, R.id.textColor_ddayDetail, R.id.arrow_ddayDetail,
                        R.id.bgIcon_ddayBottom, R.id.textColor_ddayBottom, R.id.delete_ddayBottom},
                {R.layout.cell_list_todo_v2, R.id.buttonEditCellTodo, R.id.buttonDeleteCellTodo},
                {R.layout.cell_list_delete_done, R.id.cell_list_delete_done_imageview, R.id.cell_list_delete_done_textview},
                {R.layout.folder_select_alertdialog, R.id.folder_select_alert_layout},
                {R.layout.dday_fragment, R.id.folder_dday, R.id.sorting_dday},
                {R.layout.activity_info, R.id.back, R.id.share_info},
                {R.layout.item_folder_manage, R.id.buttonFolderDelete},
                {R.layout.memo_fragment, R.id.ayou_growth_dismiss},
                {R.layout.todo_schedule_bottom_sheet, R.id.iconScheduleToggle},
                {R.layout.widget_link_single, R.id.buttonOpenLink},
                {R.layout.widget_link_list_item, R.id.buttonItemOpen},
                {R.layout.activity_link_editor, R.id.toolbar},
                {R.layout.activity_link_folder_list, R.id.toolbar},
                {R.layout.activity_link_folder_manage, R.id.toolbar},
                {R.layout.activity_memo_share, R.id.toolbar},
        };
        // One host serves both to inflate the layout rows and to turn ids into resource entry
        // names for the failure message.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> blank = new ArrayList<>();
        for (Object[] screen : screens) {
            // Layouts are inflated with no parent, which is enough for finding views by id.
            @SuppressWarnings("unchecked")
            View root = screen[0] instanceof Class
                    ? Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get().getWindow().getDecorView()
                    : LayoutInflater.from(host).inflate((Integer) screen[0], null);
            for (int i = 1; i < screen.length; i++) {
                // An id missing from the screen gives null, which shows treats as showing nothing,
                // so it is reported as blank too.
                if (!shows(root.findViewById((Integer) screen[i]))) {
                    blank.add(host.getResources().getResourceEntryName((Integer) screen[i]));
                }
            }
        }
        assertTrue("blank: " + blank, blank.isEmpty());
    }

    /** A row shows what a child shows; a list covering it shows nothing of its own. */
    private static boolean shows(View view) {
        // Order matters: Toolbar is a ViewGroup and EditText is a TextView, so the specific checks
        // must come before the general ones.
        if (view instanceof Toolbar) return ((Toolbar) view).getNavigationIcon() != null;
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            // An EditText passes on its IME options alone, whatever its text: Done must be the
            // action and the field must not be multi-line.
            return edit.getImeOptions() == EditorInfo.IME_ACTION_DONE
                    && (edit.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0;
        }
        if (view instanceof TextView) return ((TextView) view).length() > 0;
        // A null view fails every instanceof test above and returns false here.
        if (!(view instanceof ViewGroup) || view instanceof AdapterView) return false;
        // For example, a layout holding an empty TextView and an ImageView with a drawable shows
        // something, through the image.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }
}
