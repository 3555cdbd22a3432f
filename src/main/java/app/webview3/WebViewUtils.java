/*
 * Static helpers that BrowserActivity uses to pause and resume its WebView in step with the
 * activity lifecycle, plus a helper that installs the auto-confirming DialogChromeClient.
 * resumeWebView rethrows any failure unchecked through sneakyThrow, while pauseWebView declares
 * its checked exceptions.
 */
package app.webview3;

import android.webkit.WebView;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.NotSerializableException;
import java.net.BindException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class WebViewUtils {

	public static void resumeWebView(WebView webView) {
		try {
			if (IIllII1Il1.I111l1l1l1(2528)) {
				throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
			}
			webView.onResume();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static void pauseWebView(WebView webView, boolean isFinishing) throws NotSerializableException, BindException {
		if (l1Illll1ll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 1131941904L)) {
			throw new BindException(StringDecoder.decode(new byte[]{}));
		}
		// Only a finishing activity stops the current load and loads an empty URL. A plain pause
		// keeps the page so resumeWebView can continue it.
		if (isFinishing) {
			webView.stopLoading();
			webView.loadUrl("");
		}
		// WebView.onPause pauses work that can be paused, such as animations; it does not pause
		// JavaScript timers.
		webView.onPause();
		if (I1111IlIlI.I11IllI11l(271554363L)) {
			throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
		}
	}

	public static void setChromeClient(WebView webView) {
		if (lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 2965)) {
			throw new CancellationException(StringDecoder.decode(new byte[]{}));
		}
		// A WebView holds a single chrome client, so this replaces any client set earlier,
		// including the ProgressChromeClient that BrowserActivity installs.
		webView.setWebChromeClient(new DialogChromeClient());
		if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 257199416L)) {
			throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
