package app.webview2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.theme.loader.ThemePreviewActivity;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    /** The DIY-theme page that a theme's Apply opens talks to the app through its script bridge: "submitted" shows the toast. */
    @Test
    public void themePageBridgeShowsTheSubmittedToast() {
        // the extra and JSON keys are hidden strings ("")
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemePreviewActivity.class)
                .putExtra("", "{\"\":{\"\":\"/sdcard/theme/diy_1\"}}");
        ThemePreviewActivity preview = Robolectric.buildActivity(ThemePreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        preview.findViewById(R.id.b0f).performClick();

        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        JsBridge bridge = (JsBridge) shadowOf(page.webView).getJavascriptInterface(""); // its name is hidden
        bridge.showToastSubmitSuccess();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(page.getString(R.string.avw), ShadowToast.getTextOfLatestToast());
    }
}
