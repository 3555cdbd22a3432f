/*
 * WebChromeClient that forwards progress, title and JavaScript prompt callbacks to the WebView
 * itself when the view implements WebEventListener. Listener exceptions are printed and swallowed,
 * so a failing listener never stops the callback. For prompts, the listener's boolean decides
 * whether the default WebChromeClient prompt handling runs.
 */
package app.ssl.dialog;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.I1l11IlI11;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class BaseChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // A listener exception is printed and swallowed, so the superclass progress handling below
        // still runs.
        try {
            if (view instanceof WebEventListener)
                ((WebEventListener) view).onWebEvent(view);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Same forwarding as for progress, but the superclass title callback is not called here.
        try {
            if (view instanceof WebEventListener)
                ((WebEventListener) view).onWebEvent(view);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{
            }));
        }

        // handled stays false when the view is not a WebEventListener or its handler throws, which
        // lets the default prompt handling run.
        boolean handled = false;
        try {
            if (view instanceof WebEventListener) {
                handled = ((WebEventListener) view).onJsPrompt(view, url, message, defaultValue, result);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (handled) {
            if (I1l11IlI11.I1lIIlIl1l(351276745L)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{
                }));
            }

            return true;
        }
        // Falls back to WebChromeClient's default because no listener claimed the prompt.
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
