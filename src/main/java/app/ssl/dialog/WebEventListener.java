package app.ssl.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

/**
 * Base web view whose clients report every page event back to it (see WebClient, BaseChromeClient): on each event
 * it drops the platform's built-in script bridges that pages could reach, and it may answer a page's JS prompt.
 */
public class WebEventListener extends WebView {
    private static final String[] PLATFORM_BRIDGES = {"searchBoxJavaBridge_", "accessibility", "accessibilityTraversal"};

    public WebEventListener(Context context) {
        super(context);
        removePlatformBridges();
    }

    public WebEventListener(Context context, AttributeSet attrs) {
        super(context, attrs);
        removePlatformBridges();
    }

    private void removePlatformBridges() {
        for (String name : PLATFORM_BRIDGES) {
            removeJavascriptInterface(name);
        }
    }

    /** Called by the clients on every page event. */
    public void onWebEvent(WebView view) {
        removePlatformBridges();
    }

    /** Called before a URL is loaded. */
    public void onUrlLoading(WebView view) {
        onWebEvent(view);
    }

    /** A page's prompt(); subclasses that bridge prompts return true once they answered it. */
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }
}
