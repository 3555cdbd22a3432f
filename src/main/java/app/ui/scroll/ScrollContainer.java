/*
 * A ScrollHost whose scrollable view is a TouchScrollView, an OverScrollContainer unless
 * createScrollView is overridden, and which reports whether that view sits at its top or bottom
 * edge. The host obtains the view through createView. isAtTop and isAtBottom read the offset of
 * the inherited scrollableView field cast to GLScrollView, so that field must hold the view built
 * here. Both report false while isBusy() is true.
 */
package app.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lI1l1lIIIl;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLScrollView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.ObjectStreamException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.security.KeyStoreException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class ScrollContainer extends ScrollHost {

    public ScrollContainer(Context context, AttributeSet attrs) throws CharConversionException, EOFException, ObjectStreamException, IllegalAccessException, NoRouteToHostException, PortUnreachableException, KeyStoreException, CRLException, CertificateException {
        super(context, attrs);
    }

    @Override
    protected GLView createView(Context context, AttributeSet attrs) throws CRLException {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 5011)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // createView delegates to createScrollView, so a subclass can supply a different
        // TouchScrollView by overriding only that method.
        TouchScrollView scrollView = createScrollView(context, attrs);
        if (l11IIl1l11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 246301440L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        return scrollView;
    }

    @Override
    public final EmptyHelper getDefaultHelper() {
        try {
            if (l1II111l1I.IlIIllIlIl(274303317L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            EmptyHelper helper = EmptyHelper.DEFAULT;
            if (lIlIllIllI.IlIIllIlIl(2508)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            return helper;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected TouchScrollView createScrollView(Context context, AttributeSet attrs) {
        if (lII1ll1lIl.I11IllI11l(7476)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        // The container passes itself as the first argument, with the same context and attributes
        // it was given.
        return new OverScrollContainer(this, context, attrs);
    }

    @Override
    protected boolean isAtTop() throws PortUnreachableException {
        // While the host is busy, neither edge counts as reached.
        if (isBusy()) {
            if (l111lI1l1I.I1lIIlIl1l(267675015L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        // Only an offset of exactly 0 counts as the top.
        return ((GLScrollView) scrollableView).getScrollY() == 0;
    }

    @Override
    protected boolean isAtBottom() throws InstantiationException, UnrecoverableEntryException, CertPathValidatorException {
        if (lI1l1lIIIl.IlIIllIlIl(4936)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        if (isBusy()) {
            if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 190761572L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        // The first child is taken as the scrolled content; without a child the method reports
        // false.
        GLView scrollView = ((GLScrollView) scrollableView).getChildAt(0);
        if (scrollView != null) {
            // The limit uses this container's height, not the child's: content 1500 high in a
            // 600-high container is at the bottom once scrollY >= 900. Content shorter than the
            // container gives a negative limit, so any offset of 0 or more counts as the bottom.
            boolean atBottom = ((GLScrollView) scrollableView).getScrollY() >= (scrollView.getHeight() - getHeight());
            if (IIIIlIll1l.lIIllII1l1(2073)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return atBottom;
        }
        return false;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as-is; the return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
