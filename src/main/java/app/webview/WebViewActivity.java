/*
 * Activity that hosts a CustomWebView with a WebProgressView overlay and an inflated error view,
 * and logs visit analytics. onCreate records the start time, logs a visit with the intent's source
 * (default 1) and zero stay time, builds the layout, then loads initialUrl. Back presses first
 * walk the WebView history; only when leaving does the activity log a second visit with source 2
 * and the elapsed time. Pause and resume are forwarded to the WebView, and onDestroy detaches and
 * releases it.
 */
package app.webview;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.IOException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.SignatureException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import com.king.launcher.LauncherActivity;

public class WebViewActivity extends LauncherActivity {
    /** Source (Int) **/
    private final static String extraSource = StringDecoder.decode(new byte[]{});
    private final String initialUrl = StringDecoder.decode(new byte[]{});

    private CustomWebView webView;
    /**
     * Wall-clock milliseconds at creation; onBackPressed subtracts it to get the stay time.
     */
    private long startTime = 0;
    /**
     * Lets onResume skip the WebView resume on the first resume after creation, when nothing was
     * paused.
     */
    private boolean paused = false;
    private boolean finished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (lIlIllIllI.IlIIllIlIl(5944)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            super.onCreate(savedInstanceState);

            // Falls back to source 1 when the intent carries no such extra.
            int source = getIntent().getIntExtra(extraSource, 1);
            startTime = System.currentTimeMillis();
            reportVisit(source, 0);

            // setupLayout assigns webView, so it must run before loadPage.
            setupLayout();

            // Start loading
            webView.loadPage(initialUrl);
            if (l1Illll1ll.Il1llIlI1l(245614503L)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions escape without a throws clause.
     */
    @lombok.SneakyThrows
    private void setupLayout() {
        if (lll11IIIlI.I1lIIlIl1l(6466)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        FrameLayout container = new FrameLayout(this);
        container.setBackgroundColor(Color.WHITE);

        webView = new CustomWebView(this);

        // Progress view
        WebProgressView progressView = new WebProgressView(this);
        // Starting GONE matters: onPageStarted only resets the bar and starts the trickle when the
        // view is not visible, so the first load gets the animation.
        progressView.setVisibility(View.GONE);
        webView.setWebViewProgressBar(progressView);

        // Error view
        View errorView = getLayoutInflater().inflate(R.layout.rc, container, false);
        errorView.setVisibility(View.GONE);
        webView.setErrorPage(errorView);

        // Add views
        container.addView(errorView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        container.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Full width and its own height at the FrameLayout's default top-start gravity, so the bar
        // sits along the top edge.
        container.addView(progressView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        setContentView(container);
    }

    public void reportVisit(int from, long stayTime) throws GeneralSecurityException {
        if (lI1l1lIlII.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 908355648L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // stayTime is in milliseconds and integer division truncates it to whole seconds; for
        // example, 2,500 ms is logged as 2. Both the source and the seconds are sent as strings.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(from), StringDecoder.decode(new byte[]{}), String.valueOf(stayTime/1000));
        if (lI1l1lIlII.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onResume() {
        try {
            if (lIIIlll1l1.Il1llIlI1l(831979972L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }

            super.onResume();
            // Only a resume after a real pause reaches the WebView, and the flag is reset so the
            // next resume needs another pause.
            if (paused) {
                webView.onResume();
                paused = false;
            }
            if (l1I1l11111_2.I1lIIlIl1l(5710)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            paused = true;
            webView.onPause();
            if (l1I11lII11.IlIll1III1(9370)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (webView != null) {
                // Going back in history consumes the press without logging or leaving the
                // activity.
                if (webView.canGoBack()) {
                    webView.goBack();
                    if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4119)) {
                        throw new IOException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
            }

            // Stop loading before finishing
            webView.stopLoading();
            // For example, leaving 45,300 ms after creation logs a stay of 45 seconds with source
            // 2.
            long time = System.currentTimeMillis() - startTime;
            reportVisit(2, time);

            super.onBackPressed();
            if (lII1I1I1ll_2.IlIIllIlIl(5688)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detach the WebView from its parent and release it
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }

        webView.release();
        webView = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
