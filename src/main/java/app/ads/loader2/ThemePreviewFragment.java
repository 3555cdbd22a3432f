package app.ads.loader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A theme's preview pages ({@link MediaPagerAdapter}): its pictures or videos, from the theme's package (local mode),
 * by resource id or by url; the page views made so far are kept for reuse.
 */
abstract class ThemePreviewFragment {
    /** The launcher's side, asked whether the phone rings (the pages then make no click sound). */
    interface LauncherLink {
        RingState getService();
    }

    interface RingState {
        boolean isRinging() throws RemoteException;
    }

    final List<View> pageViews = new ArrayList<>();
    int pageCount;
    boolean maskVisible;
    PreviewMode previewMode;
    ThemeInfo theme;
    List<Integer> previewIds;
    List<String> previewUrls;
    LauncherLink launcherService;
    boolean mediaReady;
    boolean showingVideo;

    abstract Context getContext();

    /** Whether the page has been let go (nothing more is loaded into it). */
    abstract boolean isReleased();

    /** Whether the page has been closed (a video that becomes ready is not shown). */
    abstract boolean isClosed();

    /** Tints the pager's background after the first picture. */
    abstract void setViewPagerBackgroundColor(Bitmap bitmap);
}
