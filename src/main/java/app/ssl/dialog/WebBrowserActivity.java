package app.ssl.dialog;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.king.launcher.LauncherActivity;
import com.launcher.light.theme3d.R;

import app.render.scene.AppConfigStore;
import app.webview.WebProgressView;

/**
 * The app's web page for pushed links (PushActions.openActivity): the page named by the intent's data, a title bar
 * with back button and page title, a progress bar, an error view with retry; SSL errors go to SslDialogActivity
 * (SslDialogRegistry); a page may ask it to open another URL (WebViewRegistry.sendToBrowser).
 */
public class WebBrowserActivity extends LauncherActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    String currentUrl;
    String startUrl;
    WebProgressView eventListener;
    boolean loadError;
    View errorView;
    WebView contentView;
    long lastLoadTime;
    TextView titleView;
    String title;
    boolean titlePending;

    /** The package of the theme now applied (what pages ask through ThemeJsInterface). */
    public static String getAppliedThemePackage() {
        return AppConfigStore.getInstance().getCurrentTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent() != null ? getIntent().getData() : null;
        startUrl = data != null ? data.toString() : null;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(this);
        back.setText("<");
        back.setOnClickListener(new BackButtonListener(this));
        titleView = new TextView(this);
        titleView.setSingleLine(true);
        titleBar.addView(back);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(this);
        contentView = new WebView(this);
        WebSettings settings = contentView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        contentView.setWebViewClient(new BrowserWebViewClient(this));
        contentView.setWebChromeClient(new TitleChromeClient(this));
        contentView.setDownloadListener(new ExternalDownloadListener(this));
        contentView.addJavascriptInterface(new com.king.launcher.customitem.ThemeJsInterface(), com.king.launcher.customitem.ThemeJsInterface.THEME_INFO);
        content.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        errorView = getLayoutInflater().inflate(R.layout.rc, content, false);
        errorView.setVisibility(View.GONE);
        errorView.findViewById(R.id.ap2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        content.addView(errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        eventListener = new WebProgressView(this);
        eventListener.setVisibility(View.GONE);
        content.addView(eventListener, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        WebViewRegistry.getInstance().setBrowser(this);
        root.post(new BrowserInitTask(this));
    }

    /** Loads the start page (posted once the window is up). */
    void attach(WebBrowserActivity browser) {
        if (TextUtils.isEmpty(browser.startUrl) || browser.isFinishing()) {
            return;
        }
        browser.titlePending = true;
        browser.contentView.loadUrl(browser.startUrl);
    }

    void reload() {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        loadError = false;
        contentView.loadUrl(currentUrl != null ? currentUrl : startUrl);
    }

    void updateTitle(String newTitle) {
        titlePending = false;
        if (titleView != null) {
            titleView.setText(newTitle);
        }
        showContent();
    }

    void showContent() {
        if (!loadError) {
            contentView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
    }

    /** The page asked to open another URL (from any thread). */
    void sendMessage(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    contentView.loadUrl(url);
                }
            }
        });
    }

    /** The title bar's back: one page back, or leave. */
    void goBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (contentView != null && contentView.canGoBack() && !loadError) {
            contentView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (contentView != null) {
            contentView.destroy();
        }
        super.onDestroy();
    }
}
