/*
 * Carries out one queued page entry by picking a branch from its kind and pushing the resolved
 * component into the launcher's views. TaskQueue calls setEntry and then dispatch on one reused
 * instance. For kinds none and single, a component is resolved with ComponentFactory from the
 * entry's target and bound to the hotseat or the page dragger. When TaskQueue's position is 1, or
 * when the activity or view it needs is missing, TaskQueue.start is called, which dequeues this
 * entry and dispatches the next one.
 */
package app.cache3;

import app.ui.widget3.LiveWallpaperView;

import android.util.Log;

import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.I1III1llll;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.Hotseat;
import com.king.launcher.DesktopManager;

import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;

import app.pager.PageDragger;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

import app.component.ComponentFactory;

import app.analytics.events.Analytics;

/**
 * Dispatches page entries to the launcher's views
 *
 */
public class EntryDispatcher {
    /**
     * Must be set before dispatch; a null entry fails at getKind, and that exception is rethrown
     * unchanged.
     */
    private PageEntry entry;
    public void setEntry(PageEntry entry) {
        this.entry = entry;
        if(lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 387695708L)){
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Any throwable, checked or not, from the getters or the launcher calls leaves through
     * sneakyThrow as-is, not wrapped.
     */
    public void dispatch() throws InvalidObjectException, NotActiveException, NotSerializableException,
            StreamCorruptedException, SocketTimeoutException, KeyManagementException {
        try {
            // An entry whose kind matches none of the three constants falls through every branch
            // and does not advance the queue.
            if (PageEntry.KIND_NONE == entry.getKind()) {
                LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                if (activity != null) {
                    Hotseat desktop = activity.getHotseat();
                    if (desktop != null) {
                        // Resolves with ComponentFactory.lastType, while the single-kind branch
                        // uses defaultType; the cast fails if the result is not an ErrorInfo.
                        ErrorInfo info = (ErrorInfo) ComponentFactory.resolve(ComponentFactory.lastType, entry.getTarget(), activity.getApplicationContext());
                        desktop.bindInfo(info);
                        // At position 1 the queue moves on at once instead of refreshing the
                        // hotseat, but the wallpaper and analytics steps below still run.
                        if(TaskQueue.getInstance().getPosition() == 1){
                            TaskQueue.getInstance().start();
                        }else{
                            desktop.refresh();
                        }
                        // Receives the same resolved info that the hotseat was bound to.
                        LiveWallpaperView wallpaperView = activity.getLiveWallpaperView();
                        if(wallpaperView != null){
                            wallpaperView.setWallpaperSource(info);
                        }
                        // The page is logged one-based, so page 0 is sent as "1".
                        Analytics.getInstance().logEvent(false,StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                                Integer.toString(entry.getPage()+1),StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}));
                    } else {
                        // Without a hotseat nothing is shown, so the queue is advanced here rather
                        // than left waiting on this entry.
                        TaskQueue.getInstance().start();
                    }
                } else {
                    TaskQueue.getInstance().start();
                }
            } else if (PageEntry.KIND_SINGLE == entry.getKind()) {
                LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                if (activity != null) {
                    PageDragger pager = activity.getPageDragger();
                    if (pager != null) {
                        // Resolution happens before the position check, so the pager is bound even
                        // when the queue is advanced straight after.
                        pager.bindInfo(ComponentFactory.resolve(ComponentFactory.defaultType, entry.getTarget(), activity.getApplicationContext()));
                        if(TaskQueue.getInstance().getPosition() == 1 ){
                            TaskQueue.getInstance().start();
                        }else{
                            pager.showTarget(entry.getTarget());
                        }
                        Analytics.getInstance().logEvent(false,StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}),
                                Integer.toString(entry.getPage()+1),
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    } else {
                        TaskQueue.getInstance().start();
                    }
                } else {
                    TaskQueue.getInstance().start();
                }
            } else if (PageEntry.KIND_MULTI == entry.getKind()) {
                // When the activity exists, this branch calls start on no path, so this entry
                // stays at the queue's head, marked ready.
                LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                if (activity != null) {
                    activity.openTarget(entry.getTarget());
                    Analytics.getInstance().logEvent(false,StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), Integer.toString(entry.getPage()+1),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                } else {
                    TaskQueue.getInstance().start();
                }
            }
            if (I1III1llll.lIIllII1l1(364960961L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so no cast
        // check runs and a checked exception passes without a throws clause; the return type
        // exists only so that callers can write throw.
        throw (T) thrown;
    }
}
