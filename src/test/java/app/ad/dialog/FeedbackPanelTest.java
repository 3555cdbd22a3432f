package app.ad.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.widget.banner.BannerPager;

@RunWith(RobolectricTestRunner.class)
public class FeedbackPanelTest {
    private static <T extends View> T add(LinearLayout parent, T child, int id) {
        child.setId(id);
        parent.addView(child);
        return child;
    }

    /** A bound panel lays its pages out as high as the screen is wide calls for. */
    @Test
    public void boundPanelSizesItsPagesToTheScreen() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout source = new FrameLayout(screen);
        ImageView icon = new ImageView(screen);
        icon.setId(R.id.i2);
        source.addView(icon);
        ViewStub stub = new ViewStub(screen);
        stub.setId(R.id.bdv);
        source.addView(stub);

        LinearLayout content = new LinearLayout(screen);
        BannerPager banner = add(content, new BannerPager(screen), R.id.gs);
        ViewPager pages = add(banner, new ViewPager(screen), R.id.h2);
        add(banner, new LinearLayout(screen), R.id.gv);
        add(content, new View(screen), R.id.b0m);
        add(content, new ImageView(screen), R.id.a7_);
        add(content, new View(screen), R.id.b0l);
        add(content, new TextView(screen), R.id.bb1);
        add(content, new TextView(screen), R.id.bb2);
        add(content, new CheckBox(screen), R.id.mw);
        for (int id : new int[]{R.id.b9s, R.id.b9v, R.id.b9u, R.id.b9r}) {
            add(content, new TextView(screen), id);
        }
        FeedbackPanel panel = new FeedbackPanel();
        ReflectionHelpers.setField(panel, "pagerView", content);

        panel.bind(source);

        assertEquals((int) (181 * (DensityUtils.screenWidth(screen) / 360f)), pages.getLayoutParams().height);
    }
}
