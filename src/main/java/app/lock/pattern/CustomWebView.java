/*
 * WebView subclass whose four load overrides each call prepare before delegating to WebView. This
 * gives a single hook that runs ahead of every content load made through these methods. Checked
 * exceptions from loadData and loadDataWithBaseURL pass through rethrow, so they reach callers
 * unwrapped even though they are not declared.
 */
package app.lock.pattern;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Map;

import util.strings.text.StringDecoder;

public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        // Looks up a default style attribute by name in the system resources and hands it to the
        // three-argument constructor. getIdentifier returns 0 when nothing matches, which leaves
        // the view with no default style.
        this(context, attrs, Resources.getSystem().getIdentifier(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        try {
            // prepare runs before the super call, so any setup it does is in place before WebView
            // starts loading.
            prepare();
            super.loadData(data, mimeType, encoding);
            if (lI1l1lIlIl.I1IIIIlIII(4937)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        try {
            prepare();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 203595145L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void loadUrl(String url) {
        if (IIlII1IIll.lIIllII1l1(2076)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Same order as the other overloads: the hook first, then the load.
        prepare();
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Same order as the one-argument overload; the extra headers reach WebView unchanged.
        prepare();
        super.loadUrl(url, additionalHttpHeaders);
        if (l11I11I11l.lI1ll1lII1(568161807L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Hook shared by all four load methods, so anything placed here runs before every load made
     * through them.
     */
    private void prepare() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
