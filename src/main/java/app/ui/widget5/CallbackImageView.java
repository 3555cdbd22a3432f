/*
 * URL image view that reports load outcomes to one optional callback. It reports state 2 when a
 * delivery carries no image, and state 1 after an image has been applied. setImageById is
 * synchronized on the view, so concurrent deliveries check the URL and apply bitmaps one at a
 * time.
 */
package app.ui.widget5;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;

import app.cache6.UrlImageView;
import app.cache6.BitmapHolder;

import util.strings.text.StringDecoder;

/**
 * 带有回调的ImageView
 */
public class CallbackImageView extends UrlImageView {

    /**
     * Null until setCB is called; every notification checks it first.
     */
    private ImageLoadCallback listener;

    public CallbackImageView(Context context) {
        super(context);
    }

    public CallbackImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CallbackImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void setImageById(String url, BitmapHolder img, int requestId) {
        if (llIIl1IIII.IlIIllIlIl(4237)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // A missing image reports state 2 before any URL check, so a failure is reported even for
        // a URL this view no longer shows.
        if (img == null) {
            if (listener != null) {
                listener.onStateChanged(2);
            }
            return;
        }
        // The bitmap is applied only for a non-empty URL that equals the view's current URL and
        // only if it is not recycled. Late results for an older URL are dropped silently, with no
        // callback.
        if (!TextUtils.isEmpty(url)
                && url.equals(getUrl()) && img != null && !img.isRecycled()) {
            // Apply to view
            img.applyToView(this, requestId);
            if (listener != null) {
                listener.onStateChanged(1);
            }
        }
    }

    /**
     * 设置回调
     *
     * @param listener 回调
     */
    public void setCB(ImageLoadCallback listener) {
        // Replaces any earlier callback; passing null stops notifications.
        this.listener = listener;
        if (III1l1Il11.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 191716730L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
