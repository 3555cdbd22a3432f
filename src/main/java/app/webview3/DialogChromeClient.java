/*
 * Answers every JavaScript dialog from a page without showing any UI. Alert, confirm, prompt and
 * before-unload each call confirm on the result and return true, which tells the WebView that the
 * dialog has been handled. WebViewUtils.setChromeClient installs this client.
 */
package app.webview3;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.I1l1IIl111;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

class DialogChromeClient extends WebChromeClient {

    @Override
    public boolean onJsAlert(WebView view, java.lang.String url, java.lang.String message, JsResult result) {
        try {
            if (I1l1IIl111.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 188859275L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // Returning true means this client owns the dialog, so the result must be resolved;
            // otherwise the page's script stays blocked waiting for it.
            result.confirm();
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean onJsConfirm(WebView view, java.lang.String url, java.lang.String message, JsResult result) {
        result.confirm();
        if (I1I11II1lI.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, java.lang.String url, java.lang.String message, java.lang.String defaultValue, JsPromptResult result) {
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, java.lang.String url, java.lang.String message, JsResult result) {
        // Confirming here lets the page's navigation away go ahead, with no user prompt.
        result.confirm();
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
