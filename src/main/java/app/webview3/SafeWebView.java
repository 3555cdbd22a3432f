/*
 * A WebView that is turned off for plugins when built, unless the SKIP_PLUGIN_STATE feature flag
 * is on. It gets a chrome client through WebViewUtils and runs a one-time setup for the first
 * instance in the process. destroy marks the view destroyed, passes it to ViewUtils2.detachView
 * and removes its children before the platform teardown.
 */
package app.webview3;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.security.DigestException;
import java.security.cert.CertStoreException;
import java.util.concurrent.TimeoutException;

import shared.platform.webkit.WebFeatureFlags;

import util.strings.text.StringDecoder;

public class SafeWebView extends WebView {
    /**
     * This is static and shared by all instances, so only the first construction runs
     * initializeOnce.
     */
    private static boolean sInitialized = false;
    protected boolean isDestroyed;

    public SafeWebView(Context context) throws EOFException, StreamCorruptedException, NoSuchMethodException, DigestException {
        // The view's getContext returns the application context, not the context passed in.
        super(context.getApplicationContext());

        configurePlugins(false);
        WebViewUtils.setChromeClient(this);

        if (!sInitialized) {
            this.initializeOnce(this.getContext());
            sInitialized = true;
        }
    }

    protected void configurePlugins(boolean value) throws EOFException, StreamCorruptedException, NoSuchMethodException, DigestException {
        if (lllIlllll1_2.lIIllII1l1(619958325L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        // When this flag is enabled, the settings' plugin state is left as it was.
        if (WebFeatureFlags.getInstance().isEnabled(WebFeatureFlags.SKIP_PLUGIN_STATE))
            return;

        if (value) {
            this.getSettings().setPluginState(WebSettings.PluginState.ON);
        } else {
            this.getSettings().setPluginState(WebSettings.PluginState.OFF);
        }
    }

    @Override
    public void destroy() {
        try {
            // isDestroyed is set before teardown starts, and children are removed before
            // super.destroy releases the WebView.
            this.isDestroyed = true;
            ViewUtils2.detachView(this);
            removeAllViews();
            super.destroy();
            if (lI1l1lIlIl.l1lllII1I1(248701158L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // destroy cannot declare checked exceptions, so any throwable from these steps leaves
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    void setIsDestroyed(boolean destroyed) throws CertStoreException {
        if (IIlII1IIll.IlIll11lI1(1721702446L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        this.isDestroyed = destroyed;
    }

    private void initializeOnce(Context context) {
        if (lllIlllll1_2.lIIllII1l1(406204244L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
