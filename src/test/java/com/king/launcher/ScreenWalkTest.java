package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.effects.PromptDialogManager;
import app.settings.prefs.SettingsManager;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @After
    public void endSelection() {
        ItemSource.getInstance().setActiveSession(ItemSource.getInstance().getDefaultSession());
    }

    /**
     * From the launcher icon to the home screen of a 360 x 740 dp phone, then by touches at the controls' centres:
     * a desktop icon starts its app; the icon, selected, brings the drop bar, whose Delete asks to confirm and whose
     * OK takes the icon off the page; the in-app prompt the start chain shows closes by its close button. (A plain
     * view carries the app's item, as in HomeScreenTest: the icon's own view parses a hidden colour; a long press
     * stops where the drag controller looks up the input method service by a hidden name, so the icon is selected.)
     */
    @Test
    public void touchesFromTheStartReachTheControlsOfEachScreen() throws Exception {
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        HomeScreenTest.installLaunchable(game, "Game");
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        HomeScreenTest.waitForModel();
        View window = home.getWindow().getDecorView();
        assertEquals(GLView.GONE, home.dropTargetBar.getVisibility());
        for (GLView part : new GLView[]{home.getDock(), home.getPageIndicator()}) {
            onScreen(window, part.getLocationOnScreen(), part.getWidth(), part.getHeight());
        }

        ShortcutInfo item = new ShortcutInfo(DesktopManager.getInstance().getModel().findApp(game.getPackageName(),
                game.getClassName()));
        GLView icon = new GLView(home);
        icon.setTag(item);
        icon.setOnClickListener(home);
        home.getWorkspace().addToContainer(icon, FolderItem.CONTAINER_DESKTOP, home.getWorkspace().getCurrentPage(),
                1, 0, 2, 1);
        tap(window, icon);
        assertEquals(game, shadowOf(home).getNextStartedActivity().getComponent());

        ItemSource.getInstance().setMode(2);
        ItemSource.getInstance().select(2, item, icon, home.getHotseat());
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.bcd, R.id.ap_, R.id.ahz}) {
            GLView target = home.dropTargetBar.findViewById(id);
            onScreen(window, target.getLocationOnScreen(), target.getWidth(), target.getHeight());
        }
        tap(window, (GLView) home.dropTargetBar.findViewById(R.id.ahz));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        tap(confirm.getWindow().getDecorView(), findText(confirm.getWindow().getDecorView(), home.getString(R.string.je)));
        assertFalse(confirm.isShowing());
        assertNull(home.getWorkspace().findViewWithTag(item));

        SettingsManager.getInstance().setLastPromptTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3));
        home.onNewIntent(new Intent(home, LauncherActivity2.class)
                .putExtra(PromptDialogManager.EXTRA_URL, home.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotSame(confirm, prompt);
        for (int id : new int[]{R.id.b75, R.id.k5, R.id.axi}) {
            onScreen(prompt.getWindow().getDecorView(), prompt.findViewById(id));
        }
        tap(prompt.getWindow().getDecorView(), prompt.findViewById(R.id.o8));
        assertFalse(prompt.isShowing());
    }

    /** Taps a GL view of the home screen at its centre, through the window, after checking it is on the screen. */
    private static void tap(View window, GLView view) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = view.getLocationOnScreen();
        onScreen(window, at, view.getWidth(), view.getHeight());
        touch(window, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Taps a view of a window at its centre, after checking it is on the screen. */
    private static void tap(View window, View view) {
        int[] at = onScreen(window, view);
        touch(window, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    private static int[] onScreen(View window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view + " is not shown", view.isShown());
        onScreen(window, at, view.getWidth(), view.getHeight());
        return at;
    }

    /** Fails on a box that is empty or reaches past the window (a 360 x 740 dp screen). */
    private static void onScreen(View window, int[] at, int width, int height) {
        Rect box = new Rect(at[0], at[1], at[0] + width, at[1] + height);
        assertFalse("empty: " + box, box.isEmpty());
        assertTrue("off the screen: " + box, new Rect(0, 0, window.getWidth(), window.getHeight()).contains(box));
    }

    private static void touch(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
