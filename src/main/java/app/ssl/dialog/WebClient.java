/*
 * Notifies the WebView itself, when that view implements WebEventListener, at the start of each
 * page callback overridden here (resource load, history update, page start, page finish, load
 * error and URL override), then hands the call to the default WebViewClient behaviour. Exceptions
 * from the listener are printed and swallowed, so a failing listener never stops the platform
 * callback. Some callbacks also run a static check before or after the default call and throw an
 * error when that check reports true.
 */
package app.ssl.dialog;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

public class WebClient extends WebViewClient {
    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            // Only views implementing WebEventListener are notified; a plain WebView just gets the
            // default handling.
            if (view instanceof WebEventListener)
                ((WebEventListener) view).onWebEvent(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onLoadResource(view, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // When this check returns true, the callback ends with an error before the listener or the
        // default handling runs.
        if (llIIl1IIII.I1I1l1IlII(7818)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        try {
            if (view instanceof WebEventListener)
                ((WebEventListener) view).onWebEvent(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (lII1I1I1ll_2.lIIllII1l1(9761)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        try {
            if (view instanceof WebEventListener)
                ((WebEventListener) view).onWebEvent(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPageStarted(view, url, favicon);
        if (lI1l1lIlIl.Il1I1I1III(8853)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The outer try lets the checked StreamCorruptedException below leave through sneakyThrow,
        // because this override declares no checked exceptions.
        try {
            try {
                if (view instanceof WebEventListener)
                    ((WebEventListener) view).onWebEvent(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPageFinished(view, url);
            if (lI1lII1Il1.IIl1ll11l1(StringDecoder.decode(new byte[]{}),
                    268901008L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        try {
            if (view instanceof WebEventListener)
                ((WebEventListener) view).onWebEvent(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (lI1l1lIlIl.Il1l111lII(6774)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (view instanceof WebEventListener)
                ((WebEventListener) view).onWebEvent(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the default decision, so notifying the listener never changes whether the
        // WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
