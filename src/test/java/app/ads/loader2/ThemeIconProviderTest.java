package app.ads.loader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeIconProviderTest {
    /** Another process asks the provider (declared in the manifest) for a keyed icon and gets one row for its key. */
    @Test
    public void queryByKeyAnswersOneRowForTheKey() {
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://com.launcher.light.theme3d.themeicons");
        String key = "com.example/.Camera";

        try (Cursor cursor = app.getContentResolver().query(uri, null, key, null, null)) {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals(key, cursor.getString(0));
            assertEquals(key, cursor.getString(2));
        }
    }
}
