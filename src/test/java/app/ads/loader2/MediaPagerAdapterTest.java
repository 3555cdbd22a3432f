package app.ads.loader2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import app.ui.loading.ErrorView;
import app.ui.loading.LoadingView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPagerAdapterTest {

    @Test
    public void aVideoWithoutThumbnailKeepsTheRetryViewHidden() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThemePreviewFragment fragment = new ThemePreviewFragment() {
            @Override
            Context getContext() {
                return activity;
            }

            @Override
            boolean isReleased() {
                return false;
            }

            @Override
            boolean isClosed() {
                return true;
            }

            @Override
            void setViewPagerBackgroundColor(Bitmap bitmap) {
            }
        };
        fragment.theme = new VideoTheme();
        ErrorView retry = new ErrorView(activity);
        retry.setVisibility(View.GONE);

        new MediaPagerAdapter(fragment).bindMedia(fragment.theme, new ImageView(activity), new VideoView(activity),
                null, new FrameLayout(activity), new LoadingView(activity), retry);

        assertEquals(View.GONE, retry.getVisibility());
    }

    private static class VideoTheme implements ThemeInfo {
        public String getName() { return "clip"; }
        public String getPackageName() { return "com.example.clip"; }
        public String getUrl() { return ""; }
        public String getChecksum() { return ""; }
        public String getDirName() { return "clip"; }
        public List<String> getMediaUrls() { return Collections.singletonList("clip.mp4"); }
        public String getVideoId() { return "clip"; }
        public String getThumbnailUrl() { return ""; }
    }
}
