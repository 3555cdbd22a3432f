package app.webview2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.sys.launcher.utils.BackgroundExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * The DIY-theme browser: shows the theme maker's web page with {@link JsBridge} as its script interface; the page
 * saves icons, wallpapers and styles through it (under files/diy), asks for app and system facts, and may take over
 * the back key. Started by {@link #open}.
 */
public class BrowserActivity extends Activity {
    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_DIY_TOKEN = "diy_token";
    static final String EXTRA_WALLPAPER_CATEGORY = "wallpaper_category_id";
    static final String EXTRA_WALLPAPER_TAG = "wallpaper_tag";
    static final String EXTRA_WALLPAPER_NAME = "diy_wallpaper_name";
    static final String EXTRA_ONLINE_WALLPAPER = "online_wallpaper";
    static final String EXTRA_SHARE_PARAMS = "share_params";
    private static final String PREFS = "diy_browser";
    private static final String KEY_DIY_ID = "diy_id";
    static final String KEY_LOCAL_THEME = "local_theme";
    private static final int MSG_HIDE_PROGRESS = 1001;

    WebView webView;
    ProgressBar progressBar;
    Handler handler;
    /** The page's back-key callback, called once with true on the next back press. */
    String pendingCallback;
    JSONObject shareParams;
    String requestResult;
    boolean requesting;
    private String diyId;

    /** Opens the browser on url; type tells the page what it was opened for. */
    public static void open(Context context, String url, String title, int type) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_HIDE_PROGRESS && progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        };
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);

        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        String params = intent.getStringExtra(EXTRA_SHARE_PARAMS);
        if (!TextUtils.isEmpty(params)) {
            try {
                shareParams = new JSONObject(params);
            } catch (JSONException e) {
                shareParams = null;
            }
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        JsBridge bridge = new JsBridge(this);
        webView.addJavascriptInterface(bridge, bridge.getInterfaceName());
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient(this));
        String url = intent.getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        if (shareParams != null) {
            requesting = true;
            BackgroundExecutor.execute(new ShareImageTask(this));
        }
    }

    @Override
    public void onBackPressed() {
        if (pendingCallback != null) {
            runOnUiThread(new ResultCallbackTask(this, true));
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /** Runs script in the page, on the main thread. */
    public void evaluateJs(String script) {
        runOnUiThread(() -> {
            if (webView != null) {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    /** The page's back-key interceptor: the callback to call on the next back press. */
    public void notifyResult(String callback) {
        pendingCallback = TextUtils.isEmpty(callback) ? null : callback;
    }

    private void callPage(String callback, String value) {
        if (!TextUtils.isEmpty(callback)) {
            evaluateJs(callback + "(" + JSONObject.quote(value) + ")");
        }
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** This install's DIY id, made once and kept. */
    public String getDiyId() {
        if (TextUtils.isEmpty(diyId)) {
            diyId = prefs().getString(KEY_DIY_ID, "");
        }
        return diyId;
    }

    /** Makes the DIY id if there is none yet. */
    public void retryGetDiyId() {
        if (TextUtils.isEmpty(getDiyId())) {
            diyId = UUID.randomUUID().toString();
            prefs().edit().putString(KEY_DIY_ID, diyId).apply();
        }
    }

    public String getDiyToken() {
        return stringExtra(EXTRA_DIY_TOKEN);
    }

    public String getWallpaperCategoryId() {
        return stringExtra(EXTRA_WALLPAPER_CATEGORY);
    }

    public String getWallpaperTag() {
        return stringExtra(EXTRA_WALLPAPER_TAG);
    }

    public String getDiyWallpaperName() {
        return stringExtra(EXTRA_WALLPAPER_NAME);
    }

    public boolean isOnlineWallpaper() {
        return getIntent().getBooleanExtra(EXTRA_ONLINE_WALLPAPER, false);
    }

    /** After a share: the server's answer, the DIY id and the wallpaper's tag. */
    public String getSharedFirstValue() {
        return requestResult == null ? "" : requestResult;
    }

    public String getSharedSecondValue() {
        return getDiyId();
    }

    public String getSharedThirdValue() {
        return getWallpaperTag();
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    public void getAppVersion(String callback) {
        String version = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        callPage(callback, version);
    }

    public void getSystemVersion(String callback) {
        callPage(callback, Build.VERSION.RELEASE);
    }

    /** The packages of the apps on the home screen, as a JSON array. */
    public void getPkgList(String callback) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = getPackageManager().queryIntentActivities(launcher, 0);
        JSONArray array = new JSONArray();
        for (ResolveInfo app : apps) {
            array.put(app.activityInfo.packageName);
        }
        callPage(callback, array.toString());
    }

    /** Saves an icon the page drew (base64 PNG) as files/diy/orient/res/name.png. */
    public void saveAppIcon(String res, String name, String data, String orient) {
        saveImage(new File(diyDir(orient), res), name, data);
    }

    /** Saves the wallpaper the page made (base64 image) as files/diy/orient/name.png. */
    public void saveWallpaper(String name, String data, String orient) {
        saveImage(diyDir(orient), name, data);
    }

    /** Writes the theme's styles (JSON) as files/diy/fileName. */
    public void packageTheme(String styles, String fileName) {
        writeFile(new File(diyDir(null), fileName), styles == null ? new byte[0] : styles.getBytes());
    }

    File diyDir(String orient) {
        File dir = new File(getFilesDir(), "diy");
        return TextUtils.isEmpty(orient) ? dir : new File(dir, orient);
    }

    private void saveImage(File dir, String name, String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return;
        }
        writeFile(new File(dir, (TextUtils.isEmpty(name) ? "image" : name) + ".png"), bytes);
    }

    private static boolean writeFile(File file, byte[] bytes) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
