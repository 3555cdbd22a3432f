package app.ui.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> answers = new ArrayList<>();

    /** The confirm dialog shows its text; OK answers 1 and closes it. */
    @Test
    public void confirmAnswersOkAndCloses() {
        ConfirmDialog dialog = new ConfirmDialog(activity, "Delete this item?", this::answer);
        dialog.show();
        assertEquals("Delete this item?", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());

        dialog.findViewById(R.id.tv_ok).performClick();

        assertEquals(List.of("1:"), answers);
        assertFalse(dialog.isShowing());
    }

    /** The input dialog starts with the given text and hands back what the user typed. */
    @Test
    public void inputHandsBackTheEditedText() {
        InputDialog dialog = new InputDialog(activity, "old name", this::answer);
        dialog.show();
        EditText field = dialog.findViewById(R.id.etContext);
        assertEquals("old name", field.getText().toString());
        field.setText("new name");

        dialog.findViewById(R.id.tvOk).performClick();

        assertEquals(List.of("1:new name"), answers);
        assertTrue(!dialog.isShowing());
    }

    private Unit answer(Integer code, String text) {
        answers.add(code + ":" + text);
        return Unit.INSTANCE;
    }
}
