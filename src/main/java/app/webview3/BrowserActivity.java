/*
 * Hosts an in-app browser: a vertical layout wraps a RelativeLayout that stacks a WebView above a
 * bottom bar of four image buttons (left, right, reload, close). Callers launch it through start
 * or startWithInterface, which store an optional JavaScript bridge object and its name in static
 * fields and send an intent carrying the URL. onCreate builds the views, configures and loads the
 * WebView, wires the buttons and starts cookie syncing, in that order, because the later steps use
 * the fields that createLayout assigns. onPause and onResume pause and resume cookie sync and the
 * WebView together. onDestroy destroys the WebView and, when the activity is finishing, clears the
 * static bridge.
 */
package app.webview3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherActivity;

import res.drawable.browser.BrowserIcons;

public class BrowserActivity extends LauncherActivity {
    /**
     * Intent extra key that both start methods write and initWebView reads back to get the page to
     * load.
     */
    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{});
    /**
     * When non-empty, initWebView loads this right after the intent URL, so it replaces that page.
     */
    private static String fallbackUrl;
    /**
     * Package-private so ReloadClickListener can reach it directly. It is assigned in createLayout
     * and set to null in onDestroy, so listeners must not use it after destroy.
     */
    WebView webView;
    /**
     * Id given to the button bar so the WebView's ABOVE rule in createLayout can refer to it. It
     * must be set on the bar before that rule is laid out.
     */
    private static final int containerId =
        1;
    /**
     * Static bridge state written by the start methods and read in initWebView. Being static, it
     * carries over from the caller to the new activity instance, and each new launch overwrites
     * it.
     */
    private static String jsInterfaceName;
    private static Object jsInterface;

    /**
     * The four buttons are created in createLayout and styled in setupButtons, so they are null
     * until onCreate has run.
     */
    private ImageButton leftButton;
    private ImageButton rightButton;
    private ImageButton reloadButton;
    private ImageButton closeButton;

    /**
     * Returns the button built in createLayout. Any throwable raised inside is rethrown unchecked
     * through sneakyThrow.
     */
    public ImageButton getLeftButton() {
        try {
            if (I11I1I1lI1.Il1llIlI1l(194942070L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            if (lI1l1lIlII.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            return this.leftButton;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ImageButton getRightButton() {
        try {
            if (lII11l1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return this.rightButton;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public WebView getWebView() {
        try {
            if (lII111IIl1.lIIllII1l1(245374979L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return this.webView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Clears any bridge left by an earlier startWithInterface, so a plain launch never exposes an
     * old object. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context, such as the
     * application context.
     */
    public static void start(Context context, String url) {
        BrowserActivity.jsInterface = null;
        BrowserActivity.jsInterfaceName = null;
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The bridge is only stored here. initWebView adds it only if inf is non-null and name is
     * non-empty.
     */
    public static void startWithInterface(Context context, String url, Object inf, String name) {
        BrowserActivity.jsInterface = inf;
        BrowserActivity.jsInterfaceName = name;
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Callers that started this for a result receive RESULT_OK, even though no data is
            // returned.
            setResult(RESULT_OK);

            // requestFeature must come before setContentView, or Android throws. It enables the
            // title-bar progress that ProgressChromeClient updates.
            getWindow().requestFeature(Window.FEATURE_PROGRESS);
            getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

            // createLayout must run first, because initWebView and setupButtons dereference the
            // webView and button fields it assigns.
            setContentView(createLayout());
            initWebView();
            setupButtons();
            initCookies();
            if (lI1l1lIlIl.llIIIII1ll(5523)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The bridge is registered before loadUrl, so scripts on the first page can already see it. If
     * the extra is missing, getStringExtra returns null for the URL.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        if (jsInterface != null && !TextUtils.isEmpty(jsInterfaceName)) {
            webView.addJavascriptInterface(jsInterface, jsInterfaceName);
        }
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        if (!TextUtils.isEmpty(fallbackUrl)) {
            webView.loadUrl(fallbackUrl);
        }
        webView.setWebViewClient(new BrowserWebViewClient(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    /**
     * Transparent button backgrounds let the bar drawable set in createLayout show behind each
     * icon.
     */
    private void setupButtons() {
        leftButton.setBackgroundColor(Color.TRANSPARENT);
        leftButton.setOnClickListener(new LeftButtonClickListener(this));

        rightButton.setBackgroundColor(Color.TRANSPARENT);
        rightButton.setOnClickListener(new RightButtonClickListener(this));

        reloadButton.setBackgroundColor(Color.TRANSPARENT);
        reloadButton.setOnClickListener(new ReloadClickListener(this));

        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(new FinishClickListener(this));
    }

    /**
     * CookieSyncManager.createInstance must run before any getInstance call. onPause and onResume
     * call getInstance, and they only run after onCreate.
     */
    private void initCookies() {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I11llII1Il(5470)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
    }

    /**
     * Passing isFinishing lets WebViewUtils also stop loading and clear the page when the activity
     * is closing, rather than merely pausing.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onPause() {
        try {
            if (III1l1Il11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            super.onPause();
            CookieSyncManager.getInstance().stopSync();
            WebViewUtils.pauseWebView(webView, isFinishing());
            if (III111llIl_2.lIIllII1l1(702553491L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        if (lII11l1Il1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        super.onResume();
        CookieSyncManager.getInstance().startSync();
        WebViewUtils.resumeWebView(webView);
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 201660362L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Removes every view from the window's decor view, including the WebView, before the activity
     * finishes.
     */
    @Override
    public void finish() {
        ((ViewGroup)getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    /**
     * The WebView is destroyed and the field nulled so the freed instance is not used again. The
     * bridge is cleared only when finishing; a destroy without finishing keeps it, so a recreated
     * instance reads it again in initWebView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
        webView = null;
        if (isFinishing()) {
            jsInterface = null;
            jsInterfaceName = null;
        }
    }

    /**
     * Builds the view tree: the outer vertical LinearLayout holds a RelativeLayout. In that
     * RelativeLayout the button bar is pinned to the bottom, and the MATCH_PARENT WebView is
     * constrained ABOVE the bar, so it fills the space the bar leaves.
     */
    private View createLayout() throws EOFException, StreamCorruptedException, NoSuchMethodException, DigestException, NoSuchProviderException {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(relativeLayout);

        LinearLayout buttonContainer = new LinearLayout(this);
        buttonContainer.setId(containerId);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonContainer.setLayoutParams(params2);
        // setBackgroundDrawable is the deprecated form of setBackground and gives the whole bar
        // one background drawable.
        buttonContainer.setBackgroundDrawable(BrowserIcons.background.getDrawable(this));
        relativeLayout.addView(buttonContainer);

        leftButton = createButton(BrowserIcons.leftArrow.getDrawable(this));
        rightButton = createButton(BrowserIcons.rightArrow.getDrawable(this));
        reloadButton = createButton(BrowserIcons.reload.getDrawable(this));
        closeButton = createButton(BrowserIcons.close.getDrawable(this));
        buttonContainer.addView(leftButton);
        buttonContainer.addView(rightButton);
        buttonContainer.addView(reloadButton);
        buttonContainer.addView(closeButton);

        webView = new SafeWebView(this);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params1.addRule(RelativeLayout.ABOVE, containerId);
        webView.setLayoutParams(params1);

        relativeLayout.addView(webView);

        return linearLayout;
    }

    /**
     * A weight of 1.0 with WRAP_CONTENT width makes the four buttons share the bar's spare width
     * equally. CENTER_VERTICAL keeps each icon centred in the bar's height.
     */
    private ImageButton createButton(Drawable img) throws StreamCorruptedException, NoSuchProviderException {
        if (Ill11l1I1I.I1I1l1IlII(1204)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        ImageButton imageButton = new ImageButton(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        params.gravity = Gravity.CENTER_VERTICAL;
        imageButton.setLayoutParams(params);
        imageButton.setImageDrawable(img);

        if (III1l1Il11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }

        return imageButton;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked at runtime, so the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(t)" to satisfy flow analysis.
        throw (T) thrown;
    }
}
