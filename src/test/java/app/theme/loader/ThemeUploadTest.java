package app.theme.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.webview2.BrowserActivity;

import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeUploadTest {
    /**
     * Apply on a DIY theme's preview opens the theme page and starts uploading the theme's wallpaper, the progress
     * showing meanwhile (a failed start would have dropped it at once). The preview opens over the desktop, whose
     * wallpaper it draws behind the theme.
     */
    @Test
    public void applyOpensThePageAndStartsTheUpload() throws Exception {
        LauncherStarter.start();
        // the extra and JSON keys are hidden strings; each decodes to "" here
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemePreviewActivity.class)
                .putExtra("", "{\"\":{\"\":\"/sdcard/theme/diy_1\"}}");
        ThemePreviewActivity preview = Robolectric.buildActivity(ThemePreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        preview.findViewById(R.id.b0f).performClick();

        assertEquals(BrowserActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(preview.progressDialog);
    }
}
