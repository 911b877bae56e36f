/*
 * Checks that WidgetUtil.updateWidgets sends ACTION_APPWIDGET_UPDATE to a provider that has a
 * placed widget. The broadcast must be addressed to that provider and must carry the provider's
 * widget ids in EXTRA_APPWIDGET_IDS.
 */
package com.obsalio.cutememo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetUtilTest {
    @Test
    public void placedWidgetsOfTheNamedProvidersGetAnUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        // The provider is named by a string, so it must match the component that WidgetUtil
        // addresses exactly, or the equality check below fails.
        ComponentName todo = new ComponentName(app, "com.obsalio.cutememo.widget.TodoAppWidgetProvider_4x2");
        // Binding id 7 makes the manager report one placed widget for this provider.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, todo);

        WidgetUtil.updateWidgets(app);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only this provider has a widget bound, and exactly one broadcast is expected. So
        // providers with no placed widgets must get no update.
        assertEquals(1, sent.size());
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.get(0).getAction());
        assertEquals(todo, sent.get(0).getComponent());
        assertArrayEquals(new int[] {7}, sent.get(0).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }
}
