package app.ads.loader2;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GridAdapterTest {

    @Test
    public void anItemWithNoPreviewPathsLoadsNoPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlbumItem item = new AlbumItem();
        item.setPreviewPaths(new ArrayList<>());
        ImageView image = new ImageView(app);

        new GridAdapter(app).loadImage(image, item, null);

        assertNull(image.getDrawable());
    }
}
