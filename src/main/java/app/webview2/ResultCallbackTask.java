/*
 * Runnable that reports a boolean result to the script callback named in pendingCallback and then
 * clears that field.
 */
package app.webview2;

import util.strings.text.StringDecoder;

class ResultCallbackTask implements Runnable {
    final BrowserActivity activity;
    final boolean flag;

    ResultCallbackTask(BrowserActivity ref, boolean result) {
        activity = ref;
        flag = result;
    }

    @Override
    public void run() {
        if (activity.webView != null) {
            String js = String.format(StringDecoder.decode(new byte[]{}), activity.pendingCallback, flag);
            activity.evaluateJs(js);
            // Clearing happens only after evaluation, so pendingCallback stays set when the web
            // view is null.
            activity.pendingCallback = null;
        }
    }
}
