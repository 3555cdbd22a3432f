package com.king.business.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ads.nativecore.SdkManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Context, host and small file helpers the search SDK shares. */
public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private static volatile boolean enabled;
    private static volatile String storeDir;

    private String apiHost = "";

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return SdkManager.getInstance().getContext();
    }

    public String getApiHost() {
        return apiHost;
    }

    public void setApiHost(String apiHost) {
        this.apiHost = apiHost;
    }

    /** Whether the SDK's debug logging is on. */
    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /** Remembers the directory the SDK keeps its cached files in. */
    public static void store(String dir) {
        storeDir = dir;
    }

    public static String getStoreDir() {
        return storeDir;
    }

    /** The trending-search request url on the given host. */
    public static String buildRequestUrl(String host) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        return host.endsWith("/") ? host : host + "/";
    }

    /** The whole text of a file, or null when it cannot be read. */
    public static String readFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** An intent viewing the uri, or null when nothing can open it. */
    public static Intent createIntent(Context context, Uri uri, boolean newTask) {
        if (context == null || uri == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }
        return intent;
    }
}
