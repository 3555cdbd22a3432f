package app.ads.loader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.theme.preview.ThemeStore;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ThemeApplyActivity2Test {
    /** The DIY-theme upload form fills in the author saved last time; upload is allowed only with a name and an author. */
    @Test
    public void uploadNeedsANameAndAnAuthor() {
        ThemeStore.getInstance().saveAuthor("Ann");
        Intent upload = new Intent(RuntimeEnvironment.getApplication(), ThemeApplyActivity2.class)
                .putExtra(StringDecoder.decode(new byte[]{}), "{}");
        ThemeApplyActivity2 form = Robolectric.buildActivity(ThemeApplyActivity2.class, upload).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText author = form.findViewById(R.id.bd1);
        assertEquals("Ann", author.getText().toString());
        assertFalse(form.findViewById(R.id.l5).isEnabled());

        ((EditText) form.findViewById(R.id.b5z)).setText("Blue sky");
        assertTrue(form.findViewById(R.id.l5).isEnabled());

        form.findViewById(R.id.rj).performClick();
        assertEquals("", author.getText().toString());
        assertFalse(form.findViewById(R.id.l5).isEnabled());
    }
}
