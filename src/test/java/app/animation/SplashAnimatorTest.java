package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAnimatorTest {

    @Test
    public void aStoppedSplashDoesNotPlayAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity, R.layout.weather_splash);
        stub.setId(R.id.bg4);
        root.addView(stub);
        activity.setContentView(root);
        SplashAnimator splash = new SplashAnimator(activity);
        splash.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        splash.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertFalse(splash.isRunning());
        View container = (View) activity.findViewById(R.id.bh1).getParent();
        assertEquals(View.GONE, container.getVisibility());
    }
}
