package app.itemlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NoteEditActivityTest {
    /** The list's add button opens an empty editor; leaving it with text saves the note, empty it saves nothing. */
    @Test
    public void newNoteIsSavedOnlyWhenItHasText() {
        ItemListActivity list = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        list.findViewById(R.id.bb).performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(NoteEditActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(11, started.requestCode);

        NoteEditActivity empty = Robolectric.buildActivity(NoteEditActivity.class, started.intent).setup().get();
        empty.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());

        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class, started.intent).setup().get();
        ((EditText) editor.findViewById(R.id.vg)).setText("Buy milk");
        editor.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(22, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        assertTrue(result.getBooleanExtra(NoteEditActivity.EXTRA_NOTE_SAVED, false));
        assertTrue(editor.isFinishing());
    }
}
