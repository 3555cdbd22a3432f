/*
 * Shows a web page in a WebView under a title bar that has a back action. start packs the title,
 * URL and a flag into intent extras. onCreate reads the flag to hide the system bars, then
 * setUpWebView reads the title and URL and falls back to a string resource and a locale-based URL
 * when either is missing. Back presses first step through the WebView history and only leave the
 * screen when there is none left.
 */
package app.ui;

import app.ui.window.EdgeToEdgeActivity;

import app.ui.dialog2.TitleBar;
import app.ui.dialog2.ActionCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;

import java.io.StreamCorruptedException;
import java.security.AccessControlException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

/**
 * 网页界面的Activity
 */
public class WebPageActivity extends EdgeToEdgeActivity implements ActionCallback {

    /**
     * Intent extra keys shared by start and the reading side in onCreate and setUpWebView.
     */
    public static final String EXTRA_FLAG = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_HEADER = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_FOOTER = StringDecoder.decode(new byte[]{});

    private TitleBar toolbar;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so bars are hidden only when the extra is present and true; start
        // always sets it to true.
        boolean barVisible = getIntent().getBooleanExtra(EXTRA_FLAG, false);
        setContentView(R.layout.ru);
        if (barVisible) {
            hideSystemBars();
        }
        setUpWebView();
    }

    private void setUpWebView() {
        try {
            if (l1II111l1I.I11IllI11l(4812)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            Bundle args = getIntent().getExtras();
            String title = null;
            String url = null;
            // With no extras at all, both title and url stay null and both fallbacks below are
            // used.
            if (null != args) {
                title = args.getString(EXTRA_TITLE, null);
                url = args.getString(EXTRA_URL, null);
            }
            //返回、标题
            toolbar = findViewById(R.id.a9s);
            toolbar.setTitle(null == title ? getString(R.string.anz) : title);
            toolbar.setonBackListener(this);

            webView = findViewById(R.id.ava);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null); //使用硬件加速层
            // With no URL given, the address is built from two constant pieces with the locale's
            // country code after the first and its language code after the second; for a German
            // locale in Germany that inserts "DE" and then "de".
            webView.loadUrl(null == url ? StringDecoder.decode(new byte[]{})+ getResources().getConfiguration().locale.getCountry()+ StringDecoder.decode(new byte[]{})+ getResources().getConfiguration().locale.getLanguage() : url);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Links the page opens are handled by WebLinkClient, which receives this activity.
            webView.setWebViewClient(new WebLinkClient(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onResume() {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 358644187L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            if (I1I11II1lI.IlIll11lI1(1338375077L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that failed before the WebView was looked up; destroy
        // releases the view's resources once the activity is gone.
        if (webView != null) {
            webView.destroy();
        }
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 2750)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (lll11IIIlI.lIIllII1l1(366556004L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // Steps back one page at a time inside the WebView and only closes the activity when
            // it has no history left.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void execute() {
        // Title bar back action, routed through the same history-first back handling.
        onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            if (IIIIl1lll1.lIIllII1l1(2906)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 打开网页界面
     *
     * @param context  上下文
     * @param title    标题
     * @param url      网址
     */
    public static void start(Context context, String title, String url) {
        try {
            final Intent intent = new Intent();
            //是否隐藏静态栏，true隐藏
            intent.putExtra(EXTRA_FLAG, true);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_URL, url);
            // The activity class is set explicitly, so the intent always opens this screen; a null
            // title or URL makes it use its defaults.
            intent.setClass(context, WebPageActivity.class);
            context.startActivity(intent);
            if (I1lllI1l1l.I1lIIlIl1l(490067223L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
