package app.ad.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.king.launcher.LauncherManagerStub;
import com.king.launcher.LauncherStarter;
import com.king.launcher.customitem.GestureSettingShortcutInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomShortcutServiceTest {
    /**
     * Another app binds the exported shortcut service and asks whether one of the launcher's own desktop items is on
     * the desktop: the binder answers from the running launcher (a fresh desktop holds none of them).
     */
    @Test
    public void boundServiceAnswersWhetherTheItemIsOnTheDesktop() throws Exception {
        LauncherStarter.start();
        LauncherManagerStub binder = (LauncherManagerStub) Robolectric.buildService(CustomShortcutService.class)
                .create().get().onBind(new Intent());

        assertTrue(binder instanceof ShortcutServiceStub);
        assertFalse(binder.isPackageLocked(GestureSettingShortcutInfo.class.getSimpleName()));
    }
}
