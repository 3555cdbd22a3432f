package app.data;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheProviderTest {
    private static final String AUTHORITY = "com.launcher.light.theme3d.cache";

    @Test
    public void callStoresJsonRowsUnderNewIds() {
        Robolectric.setupContentProvider(CacheProvider.class, AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://" + AUTHORITY);

        long first = insert(resolver, uri, "{\"key\":\"k1\",\"value\":\"v1\"}");
        long second = insert(resolver, uri, "{\"key\":\"k2\",\"value\":\"v2\"}");

        assertTrue(first > 0);
        assertNotEquals(first, second);
    }

    private static long insert(ContentResolver resolver, Uri uri, String json) {
        Bundle extras = new Bundle();
        extras.putString(CacheProvider.KEY_VALUES, json);
        Bundle result = resolver.call(uri, CacheProvider.METHOD_INSERT, DatabaseHelper.TABLE_CACHE, extras);
        return result.getLong(CacheProvider.KEY_RESULT);
    }
}
