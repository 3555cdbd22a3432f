package app.theme.preview;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import app.ad.splash.PreloadServiceManager;
import app.router.RewardLoaderManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.loader.TextResolver;

@RunWith(RobolectricTestRunner.class)
public class CoreServiceTest {
    /** The splash side binds CoreService and asks it to preload: the ad loaders are made and started there. */
    @Test
    public void preloadRequestReachesTheAdLoaders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CoreService.class);
        IBinder binder = Robolectric.buildService(CoreService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, CoreService.class), binder);
        String placement = TextResolver.resolve("").getName(); // the placement keys are hidden strings ("" here)

        PreloadServiceManager manager = PreloadServiceManager.getInstance();
        manager.bindPreloadService();
        shadowOf(Looper.getMainLooper()).idle();
        manager.requestPreload();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(RewardLoaderManager.getInstance().getRoute(placement));
    }
}
