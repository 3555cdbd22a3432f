package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.activity.OnBackPressedCallback;

import com.king.launcher.LauncherStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** The splash page of a routed click is not left with Back: it closes itself once its ad is done. */
@RunWith(RobolectricTestRunner.class)
public class SplashWaitRulesTest {
    @Test
    public void backIsNotHandledOnTheSplashPage() throws Exception {
        Activity home = LauncherStarter.start();
        ProgressActivity.Companion.start(home, "", "", "");
        Intent started = shadowOf(home).getNextStartedActivity();
        ProgressActivity page = Robolectric.buildActivity(ProgressActivity.class, started).setup().get();
        AtomicInteger backs = new AtomicInteger();
        page.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backs.incrementAndGet();
            }
        });

        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(0, backs.get());

        // other keys are the activity's usual business
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
