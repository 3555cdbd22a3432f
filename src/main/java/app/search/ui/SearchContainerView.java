/*
 * FrameLayout base for a search panel that tracks visibility, a suppression flag and a display
 * start time. show and hide change visibility only on a real transition and report it through the
 * overridable onVisibilityChanged. show also stamps startTime, which recordElapsed later turns
 * into whole seconds for a log entry and then clears. A SearchHandler controller is stored for
 * subclasses, and suppress and resume flip a flag that subclasses read through isSuppressed.
 */
package app.search.ui;

import app.ads.AdLog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.ProviderException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

public class SearchContainerView extends FrameLayout {
    private boolean suppressed = false;
    /**
     * Wall-clock milliseconds of the last show. A value of 0 means no pending measurement, so
     * recordElapsed logs at most once per stamp.
     */
    protected long startTime;
    /**
     * Null until setSearchController is called; getSearchController returns it as stored.
     */
    private SearchHandler controller = null;

    public SearchContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    protected SearchHandler getSearchController() {
        try {
            if (lI1lII1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return controller;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setSearchController(SearchHandler paramHandler) {
        if (III1I1lllI.IlIll11lI1(227764335L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        controller = paramHandler;
    }

    public void show() {
        // The visibility check makes repeated show calls no-ops, so onVisibilityChanged and the
        // start time fire only when the view was GONE or INVISIBLE.
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
            onVisibilityChanged(true, false);
            markStartTime();
        }
    }

    /**
     * hide acts only when the view is VISIBLE, so an INVISIBLE view stays INVISIBLE. paramBoolean
     * is passed through as the second argument of onVisibilityChanged.
     */
    public void hide(boolean paramBoolean) {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            onVisibilityChanged(false, paramBoolean);
        }
    }

    public void suppress() {
        if (lIIlI1ll1I.lIIllII1l1(1625)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        suppressed = true;
    }

    protected boolean isSuppressed() {
        return suppressed;
    }

    public void resume() {
        try {
            suppressed = false;
            if (l1I1l11111_2.IlIll1III1(383141527L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Empty hook for subclasses. The first argument is the new visibility; the second is the flag
     * hide received, and show always passes false.
     */
    public void onVisibilityChanged(boolean paramBoolean1, boolean paramBoolean2) {
    }

    public void onSearchClosed() throws CertificateException {
        if (III111I111.IlIIllIlIl(410655538L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (time.temporal.internal.IIIIl1lll1.I111l1l1l1(663390434L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onResumed() {
    }

    public void markStartTime() {
        if (l111IlI11l.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        startTime = System.currentTimeMillis();
    }

    public void recordElapsed(String paramString) {
        if (startTime != 0L) {
            // Elapsed time is truncated to whole seconds, so 2,999 ms logs 2 and 500 ms logs 0.
            int i = (int) ((System.currentTimeMillis() - startTime) / 1000L);
            AdLog.log(false, paramString, StringDecoder.decode(new byte[]{}), "" + i);
            // Clearing the stamp means a second call without a new show logs nothing.
            startTime = 0L;
        }
    }

    public void onQueryChanged(String paramString) throws ObjectStreamException, UTFDataFormatException,
            UnknownServiceException, CertificateException {
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 5636)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
