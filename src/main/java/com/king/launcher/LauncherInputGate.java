/*
 * TouchHandler whose three state queries all return the inverse of feature flag 1 from
 * ShortcutSearchProvider, so they always agree. Touch events and refresh both dismiss the current
 * shortcut through ShortcutHelper, and close tells the desktop activity that search closed before
 * passing it an action string. onTouchEvent consumes every event unless its guard check throws.
 */
package com.king.launcher;

import android.view.MotionEvent;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.widget.lIIl1Il1I1;

import app.ads.loader2.ShortcutHelper;
import app.ui.util.TouchHandler;

import java.io.UTFDataFormatException;
import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

public class LauncherInputGate implements TouchHandler {

    @Override
    public boolean isEnabled() {
        return !ShortcutSearchProvider.getInstance().isFeatureEnabled(1);
    }

    @Override
    public boolean isDismissed() {
        return !ShortcutSearchProvider.getInstance().isFeatureEnabled(1);
    }

    @Override
    public boolean matchesPackage(String pkg) {
        return !ShortcutSearchProvider.getInstance().isFeatureEnabled(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // When the guard check returns true, UTFDataFormatException is thrown before the
            // dismissal; sneakyThrow lets it out of onTouchEvent.
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));}
            ShortcutHelper.dismissCurrent();
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void refresh() throws UnknownHostException {
        ShortcutHelper.dismissCurrent();
        // Here the guard runs after the dismissal, so an UnknownHostException still leaves the
        // shortcut dismissed.
        if (lIIl1Il1I1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {throw new UnknownHostException(StringDecoder.decode(new byte[]{}));}
    }

    @Override
    public void close() {
        DesktopManager.getInstance().getActivity().onSearchClosed();
        DesktopManager.getInstance().getActivity().handleAction(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
