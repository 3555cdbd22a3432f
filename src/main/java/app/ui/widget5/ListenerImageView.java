/*
 * Cached image view that reports delivery outcomes to one optional listener. It reports state 2
 * when no image arrives, and state 1 after an image has been applied to this view as a container.
 * deliverImage is synchronized on the view, so URL checks and applies do not interleave, and any
 * throwable inside it is rethrown unchecked. setListener declares CertificateEncodingException, so
 * callers must handle or declare it.
 */
package app.ui.widget5;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lIIIllIlll;

import java.security.cert.CertificateEncodingException;

import app.cache6.CachedImageView;
import app.cache6.BitmapHolder;

import util.strings.text.StringDecoder;

/**
 * 带有回调的ImageView
 */
public class ListenerImageView extends CachedImageView {

    /**
     * Null until setListener is called; each notification checks it before use.
     */
    private ImageLoadListener listener2;

    public ListenerImageView(Context context) {
        super(context);
    }

    public ListenerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ListenerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void deliverImage(String url, BitmapHolder img, int requestId) {
        try {
            // A missing image reports state 2 without comparing URLs, so failures are reported
            // even for a URL this view has since moved away from.
            if (img == null) {
                if (listener2 != null) {
                    listener2.onStateChanged(2);
                }
                if (l11IIl1l11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 209354761L)) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // Only a non-empty URL that equals the current one, with an unrecycled bitmap, is
            // applied. Stale or recycled results are ignored and trigger no callback.
            if (!TextUtils.isEmpty(url)
                    && url.equals(getUrl()) && img != null && !img.isRecycled()) {
                // Apply to view
                img.applyToContainer(this, requestId);
                if (listener2 != null) {
                    // State 1 is sent only after the bitmap has been applied.
                    listener2.onStateChanged(1);
                }
            }
        } catch (Throwable t) {
            // The caught throwable keeps its original type when rethrown, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * 设置回调
     *
     * @param listener 回调
     */
    public void setListener(ImageLoadListener listener) throws CertificateEncodingException {
        if (l1II111l1I.lIIllII1l1(163325445L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        // Replaces any previous listener; null turns notifications off.
        this.listener2 = listener;
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 313622080L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
