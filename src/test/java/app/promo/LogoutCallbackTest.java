package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Looper;

import app.launcher.internal.CacheEntry;
import app.launcher.internal.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoutCallbackTest {
    /** A promoted app that is not installed yet: the loading screen opens and fits its widget to the screen. */
    @Test
    public void missingPromotedAppOpensTheLoadingScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MatrixCursor row = new MatrixCursor(new String[] {"entry_key", "entry_data"});
        row.addRow(new Object[] {"k", "{\"packageName\":\"com.example.promoted\"}"});
        row.moveToFirst();
        LogoutCallback callback = new LogoutCallback();
        callback.context = app;
        callback.config = new CacheEntry().fromCursor(row);

        callback.onResult(null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View loading = splash.findViewById(com.launcher.light.theme3d.R.id.ace);
        assertNotNull(loading);
        assertEquals(splash.getResources().getDisplayMetrics().widthPixels, loading.getLayoutParams().width);
        assertEquals(splash.getResources().getDisplayMetrics().heightPixels, loading.getLayoutParams().height);
    }
}
