/*
 * Runnable that formats the web host's title and the task message into a script and evaluates it
 * in the activity's WebView.
 */
package app.webview2;

import android.view.View;

import androidx.collection.util.core.lII11l1Il1;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class ShowTitleTask implements Runnable {
    final TaskHost host;

    ShowTitleTask(TaskHost taskHost) {
        host = taskHost;
    }

    @Override
    public void run() {
        try {
            if (lII11l1Il1.lIIllII1l1(5571)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            // Runs only when the web view exists and is VISIBLE. A hidden or missing view gets no
            // script, and the task does not post itself again.
            if (host.webHost.activity.webView != null && host.webHost.activity.webView.getVisibility() == View.VISIBLE) {
                String js = String.format(StringDecoder.decode(new byte[]{}), host.webHost.title, host.message);
                host.webHost.activity.evaluateJs(js);
            }
        } catch (Throwable t) {
            // Checked exceptions from the guard are rethrown unchanged through rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
