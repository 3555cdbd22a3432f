package app.settings.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.ItemListener;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwitchItemTest {
    /** A settings row with two switches tells the list which switch was flipped and its new value. */
    @Test
    public void flippedSwitchIsPostedToTheList() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> posted = new ArrayList<>();
        ItemListener list = new ItemListener() {
            @Override
            public void handleMessage(Message msg) {
                SwitchItem item = (SwitchItem) msg.obj;
                posted.add(item.getCallback() + "=" + item.getValue());
            }
        };
        SwitchItem row = new SwitchItem(5);
        View view = row.createView(list, LayoutInflater.from(context), null, null);
        row.refresh();

        view.findViewById(R.id.aws).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.awr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.awr).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("SECOND=true", "DEFAULT=true", "DEFAULT=false"), posted);
    }
}
