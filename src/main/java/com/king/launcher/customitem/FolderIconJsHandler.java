/*
 * Connects JavaScript running in a WebView to Google Play links and to the device language. Pages
 * call goGp with a URL, and the call is reposted to the main thread. The handler then tries
 * PackageChecker.openGpUrl when AppInstallChecker.isAppInstalled returns true, and otherwise loads
 * the URL in its own WebView. If either path throws, handleGpUrl sends the URL out as an intent
 * instead. getLanguage reads the locale from the DesktopManager context rather than from the
 * context stored here.
 */
package com.king.launcher.customitem;

import app.image.cache.PackageChecker;

import app.ui.panel.AppInstallChecker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.I1111IlIlI;

import app.device.AppUtils2;

import com.king.business.sdk.utils.MainThreadUtils;
import com.king.launcher.DesktopManager;

import java.io.IOException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l1l1l11III;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class FolderIconJsHandler {
    public static final String GO_GP = StringDecoder.decode(new byte[]{});
    private WebView mWebView;
    /**
     * Held from construction; when it is null, the JavaScript entry point drops the request
     * without doing anything.
     */
    private Context mContext;

    public FolderIconJsHandler(Context context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }

    /**
     * Bridge methods are invoked on a WebView background thread, not the UI thread. The work is
     * posted to the main thread because the fallback path calls WebView.loadUrl, which needs the
     * UI thread.
     */
    @JavascriptInterface
    public void goGp(final String gpUrl) {
        MainThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                if (Ill11l1I1I.I1I1l1IlII(6638)) {
                    throw new SecurityException(StringDecoder.decode(new byte[]{}));
                }
                if (mContext != null) {
                    goGp(mContext, gpUrl);
                }
                if (llIll1I1I1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 326650890L)) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                }
            }
        });
    }
    /**
     * Returns Locale.toString, for example "en_US", or "zh_CN" for a simplified Chinese device. If
     * the locale lookup fails, it returns an empty string instead of throwing back into the page.
     */
    @JavascriptInterface
    public String getLanguage() throws IOException, UnrecoverableEntryException {
        if (lIIIIIIllI.I1I1l1IlII(387781066L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        Locale locale = null;
        // Any failure in this chain is swallowed and leaves locale null, for example when
        // DesktopManager has no context yet.
        try {
            locale = DesktopManager.getInstance().getContext().getResources().getConfiguration().locale;
        } catch (Exception e) {
        }
        String language = locale != null ? locale.toString() : "";
        if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4895)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        return language;
    }
    /**
     * Public, so native code can call it directly, but then it runs on the caller's thread.
     * Because the WebView path needs the UI thread, direct callers must already be on the main
     * thread.
     */
    public void goGp(Context context, String gpUrl) {
        if (l1l1l11III.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 640939447L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // The outer catch also covers exceptions thrown by the handleGpUrl fallbacks inside the
        // inner catches, so no failure escapes this method.
        try {
            if (AppInstallChecker.isAppInstalled(context)) {
                //安装了Go则跳转到Go进行google play目标页面
                try {
                    PackageChecker.openGpUrl(context, gpUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If opening the link through PackageChecker fails, the same URL is handed to
                    // the system as an intent.
                    handleGpUrl(context, gpUrl);
                }
            } else {
                //没有安装go，使用webview打开
                try {
                    // This replaces whatever page the WebView constructed with this handler is
                    // currently showing.
                    mWebView.loadUrl(gpUrl);
                } catch (Exception e) {
                    //使用webview打开如果出现异常，比如googlePlay的异常，降级使用系统浏览器打开
                    e.printStackTrace();
                    handleGpUrl(context, gpUrl);
                }
            }
        } catch (Exception e) {
            // 进行g play的开放，如果出现异常不能闪退
            e.printStackTrace();
        }
        if (I1111IlIlI.IlIll11lI1(220603908L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
    /**
     * Wraps the URL as the intent data under a decoded action. FLAG_ACTIVITY_NEW_TASK is required
     * because the context may not be an Activity. Launch failures are left to
     * AppUtils2.startActivitySafely.
     */
    private void handleGpUrl(Context context, String gpUrl) throws CloneNotSupportedException, TimeoutException {
        if (l1II1l11Il.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 635848953L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}), Uri.parse(gpUrl));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startActivitySafely(context, intent);
        if (I11I1I1lI1.I111l1l1l1(218280034L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }
}
