package chooser.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ripple.AppInfo2;
import app.ripple.AppListCache;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooserDialogFragmentTest {
    /** The default-launcher chooser lists the home apps; the one tapped and confirmed is the answer on closing. */
    @Test
    public void confirmedHomeAppIsTheAnswer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppInfo2 system = new AppInfo2(new ColorDrawable(), "System home", "android.home", true);
        AppInfo2 ours = new AppInfo2(new ColorDrawable(), "This home", host.getPackageName(), false);
        List<AppInfo2> cached = AppListCache.INSTANCE.getCachedApps();
        cached.add(system);
        cached.add(ours);
        List<Object[]> answers = new ArrayList<>();

        ChooserDialogFragment chooser = ChooserDialogFragment.newInstance(null);
        chooser.setCallback((action, info) -> answers.add(new Object[]{action, info}));
        chooser.show(host.getSupportFragmentManager(), "chooser");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chooser.getView().findViewById(R.id.arv);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        chooser.getView().findViewById(R.id.b_t).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        assertEquals(chooser.modeOne, answers.get(0)[0]);
        assertSame(ours, answers.get(0)[1]);
        cached.clear(); // the cache is shared by the other tests in this JVM
    }
}
