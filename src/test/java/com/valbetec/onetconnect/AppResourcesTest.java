/*
 * Boots the app under Robolectric, checks its manifest label, icon, banner and theme against the
 * app's R ids, then reflects over each listed R class to confirm every field id resolves to a
 * resource of matching type and name.
 */
package com.valbetec.onetconnect;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    @Test
    public void appLoadsAndEveryRClassIdNamesItsResource() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);

        Resources res = app.getResources();
        // Library R classes are checked against the app's own Resources, so their ids must resolve
        // in the merged resource table.
        for (Class<?> r : new Class<?>[] {R.class, com.DorbeVik.I2Localization.R.class,
                io.fabric.crashlytics.android.unity.R.class, io.fabric.answers.android.unity.R.class,
                io.fabric.beta.android.unity.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // Static field, so the receiver is null.
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // R field names use underscores where resource names have dots, e.g. entry
                    // "Theme.Main" becomes field "Theme_Main".
                    assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }
}
