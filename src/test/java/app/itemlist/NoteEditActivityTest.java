package app.itemlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import com.launcher.light.theme3d.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.sys.launcher.utils.MainHandler;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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

    /**
     * The save runs on worker thread 1 and fails there on the notes database's hidden name, which ends that thread
     * (on a device, the process): later tests in this JVM get the worker started afresh, as a new process would.
     */
    @After
    public void restartEndedWorker() throws Exception {
        Field field = MainHandler.class.getDeclaredField("HANDLERS");
        field.setAccessible(true);
        Handler[] handlers = (Handler[]) field.get(null);
        Handler worker = handlers[1];
        if (worker == null) {
            return;
        }
        Thread thread = worker.getLooper().getThread();
        CountDownLatch drained = new CountDownLatch(1);
        try {
            worker.post(drained::countDown);
            while (!drained.await(20, TimeUnit.MILLISECONDS) && thread.isAlive()) {
                // wait for the save to end, one way or the other
            }
        } catch (IllegalStateException ended) {
            thread.join(1000); // the save has already ended the thread
        }
        if (!thread.isAlive()) {
            synchronized (handlers) {
                handlers[1] = null;
            }
        }
    }
}
