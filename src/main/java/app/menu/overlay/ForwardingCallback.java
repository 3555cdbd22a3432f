/*
 * Relays the outcome of an ad load from an AdLoadListener source to a SimpleCallback held
 * alongside an OverlayMenu. A failure is passed on with its code and message unchanged. A success
 * first calls setEnabled(false) on the callback and then hands the DataSource to the object that
 * call returns.
 */
package app.menu.overlay;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.loader.content.drawable.lll11IIIlI;

import app.data.model.DataSource;
import app.data.model.AdLoadListener;
import app.data.model.SimpleCallback;

import java.security.cert.CertPathBuilderException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

/** 把广告加载结果转交给 SimpleCallback */
class ForwardingCallback implements AdLoadListener {
    final  OverlayMenu overlayMenu;
    /**
     * May be null; both callbacks check it and then do nothing.
     */
    final  SimpleCallback pageListener;

    ForwardingCallback(OverlayMenu view, SimpleCallback listener) {
        overlayMenu = view;
        pageListener = listener;
    }

    @Override
    public void onLoadFailed(int errorCode, String message) {
        try {
            if (Il1IIl1lII.IlIIllIlIl(327867014L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            if (pageListener != null) {
                pageListener.onLoadFailed(errorCode, message);
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method unchanged and
            // unwrapped, even though the method declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onLoaded(DataSource data) {
        if (lll11IIIlI.I1I1l1IlII(6907)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        if (pageListener != null) {
            // setEnabled(false) always runs before delivery, and onLoaded goes to whatever
            // setEnabled returns.
            pageListener.setEnabled(false).onLoaded(data);
        }
    }

    /** 在不声明受检异常的方法里原样抛出受检异常 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original object is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...), and the method never
        // returns normally.
        throw (T) thrown;
    }
}
