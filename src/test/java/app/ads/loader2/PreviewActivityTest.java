package app.ads.loader2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    /** A theme described by JSON (the extra and its keys are hidden strings, "" here) opens its preview screen. */
    @Test
    public void themeJsonOpensThePreview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("", "{\"\":\"file:///sdcard/theme/preview.png\"}");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preview.isFinishing());
        assertNotNull(preview.findViewById(R.id.go));
    }
}
