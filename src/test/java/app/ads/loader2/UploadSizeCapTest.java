package app.ads.loader2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.theme.preview.ThemeStore;

import com.launcher.light.theme3d.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class UploadSizeCapTest {
    /**
     * Not on Wi-Fi (the connectivity service's name is hidden, so the type is not Wi-Fi here), a theme file of 1 MB
     * or more is not uploaded at once: a dialog asks first and the form stays open.
     */
    @Test
    public void oneMegabyteOrMoreAsksBeforeUploading() throws Exception {
        File theme = new File(RuntimeEnvironment.getApplication().getCacheDir(), "theme.zip");
        try (RandomAccessFile out = new RandomAccessFile(theme, "rw")) {
            out.setLength(1024 * 1024);
        }
        ThemeStore.getInstance().saveAuthor("Ann");
        String hidden = StringDecoder.decode(new byte[]{});
        Intent upload = new Intent(RuntimeEnvironment.getApplication(), ThemeApplyActivity2.class)
                .putExtra(hidden, new JSONObject().put(hidden, theme.getAbsolutePath()).toString());
        ThemeApplyActivity2 form = Robolectric.buildActivity(ThemeApplyActivity2.class, upload).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.b5z)).setText("Blue sky");
        assertNull(ShadowDialog.getLatestDialog());

        form.findViewById(R.id.l5).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog asked = ShadowDialog.getLatestDialog();
        assertNotNull(asked);
        assertTrue(asked.isShowing());
        assertFalse(form.isFinishing());
    }
}
