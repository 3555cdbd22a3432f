package app.webview.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A plain in-app browser page: the page named by the intent's data, a back button (BackPressListener), an action
 * button that opens the page in another browser (ActionClickListener); downloads go to other apps
 * (ExternalDownloadListener); the page is loaded once the window is laid out (ListPostTask).
 */
public class ItemAdapter3 extends Activity {
    BrowserController webView;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent() != null ? getIntent().getData() : null;
        url = data != null ? data.toString() : null;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(this);
        back.setText("<");
        final BackPressListener backListener = new BackPressListener(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.onDismiss();
            }
        });
        Button action = new Button(this);
        action.setText("\u2197");
        action.setOnClickListener(new ActionClickListener(this));
        bar.addView(back);
        bar.addView(action);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        webView = new BrowserController(this);
        webView.setDownloadListener(new ExternalDownloadListener(this));
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        root.post(new ListPostTask(this));
    }

    /** Loads the page (posted once the window is up). */
    void runDeferred(ItemAdapter3 activity) {
        if (activity.url != null && !activity.isFinishing()) {
            activity.webView.loadStartUrl(activity.url);
        }
    }

    /** Opens the current page in another browser. */
    void handleActionClick() {
        String current = webView != null && webView.getUrl() != null ? webView.getUrl() : url;
        if (current == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(current)));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
