package app.badge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.king.launcher.LauncherStarter;
import com.king.launcher.ShortcutInfo;
import com.sys.launcher.utils.MainHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {
    /** With the home screen up, a new unread news item shows a badge on the news icon; reading the news clears it. */
    @Test
    public void unreadNewsCountReachesTheIconsBadge() throws Exception {
        LauncherStarter.start();
        idleAll();
        // The news icon's component is a hidden string (""): the icon here stands for it as the desktop's icon does.
        ShortcutInfo newsIcon = new ShortcutInfo();
        newsIcon.intent = new Intent().setComponent(new ComponentName("", ""));
        List<Integer> shown = new ArrayList<>();
        ModuleManager.getInstance().register(shown::add, newsIcon);
        idleAll();

        UnreadCounter.increaseUnreadCount();
        idleAll();
        UnreadCounter.setUnreadCount(0);
        idleAll();

        assertEquals(List.of(0, 1, 0), shown);
    }

    private static void idleAll() {
        for (int i = 0; i < 3; i++) {
            shadowOf(MainHandler.getHandler(8).getLooper()).idle();
            shadowOf(MainHandler.getHandler(6).getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
