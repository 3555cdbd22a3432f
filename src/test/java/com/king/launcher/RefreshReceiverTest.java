package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sys.launcher.utils.MainHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class RefreshReceiverTest {
    private static final String HIDDEN = StringDecoder.decode(new byte[]{});

    /** The home-key broadcast reaches the home screen a second later, which tells what covers the desktop. */
    @Test
    public void homeKeyBroadcastReachesTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        List<String> heard = new ArrayList<>();
        home.addListener(reason -> heard.add(reason) && false);

        app.sendBroadcast(new Intent(HIDDEN).setClass(app, RefreshReceiver.class).putExtra(HIDDEN, HIDDEN));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(MainHandler.getHandler(6).getLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(LauncherActivity2.HOME_KEY_REASON), heard);
    }

    /** Another action, or the receiver's own action without a reason, does not refresh the home screen. */
    @Test
    public void otherActionsAndBroadcastsWithoutAReasonAreIgnored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        List<String> heard = new ArrayList<>();
        home.addListener(reason -> heard.add(reason) && false);

        for (Intent intent : List.of(new Intent("com.example.OTHER").putExtra(HIDDEN, HIDDEN), new Intent(HIDDEN))) {
            new RefreshReceiver().onReceive(app, intent);
            shadowOf(MainHandler.getHandler(6).getLooper()).idleFor(Duration.ofSeconds(1));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(), heard);
    }
}
