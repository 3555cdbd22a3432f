package com.king.launcher.wallpaper.upload;

import android.app.Service;
import util.strings.text.StringDecoder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;

import com.sys.launcher.utils.MainHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads the wallpaper picked in {@link WallpaperPreviewActivity} in the background and shows its
 * progress in a notification. The screen binds to it ({@link ServiceControllerImpl}) and hands over the
 * picture's uri and the upload request.
 */
public class UploadService extends Service {
    /** Upload as a JSON request (true) or post the picture to the url in {@link #EXTRA_PATH}. */
    public static final String EXTRA_JSON = "upload_json";
    public static final String EXTRA_PAYLOAD = "upload_payload";
    public static final String EXTRA_MODE = "upload_mode";
    public static final String EXTRA_PATH = "upload_path";
    public static final String EXTRA_CANCEL = "upload_cancel";

    /** The wallpaper upload server (a hidden string). */
    private static final String UPLOAD_HOST = StringDecoder.decode(new byte[]{});
    private static final int MAX_SIDE = 1920;
    private static final int WORKER = 2;

    Uri dataUri;
    volatile ServiceState serviceState = ServiceState.AVAILABLE;
    volatile boolean cancelled;
    UploadNotifier uploadNotifier;
    private ServiceControllerImpl controller;

    @Override
    public void onCreate() {
        super.onCreate();
        uploadNotifier = new UploadNotifier(this);
        controller = new ServiceControllerImpl(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return controller;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getData() != null) {
            dataUri = intent.getData();
            handleIntent(intent);
        }
        return START_NOT_STICKY;
    }

    /** Starts the upload the intent asks for, or cancels the running one. */
    void handleIntent(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_CANCEL, false)) {
            cancelled = true;
            return;
        }
        if (serviceState == ServiceState.RUNNING) {
            return;
        }
        cancelled = false;
        boolean json = intent.getBooleanExtra(EXTRA_JSON, false);
        String payload = intent.getStringExtra(EXTRA_PAYLOAD);
        String path = intent.getStringExtra(EXTRA_PATH);
        UploadMode mode = UploadMode.DEFAULT;
        String modeName = intent.getStringExtra(EXTRA_MODE);
        if (modeName != null) {
            try {
                mode = UploadMode.valueOf(modeName);
            } catch (IllegalArgumentException ignored) {
            }
        }
        MainHandler.post(WORKER, new UploadTask(this, json, payload, mode, path));
    }

    /** Posts the picture to the upload url; true when the server took it. */
    boolean upload(String url) {
        if (url == null || dataUri == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try (InputStream in = loadScaledStream(this, dataUri)) {
            if (in == null) {
                return false;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "image/jpeg");
            try (OutputStream out = connection.getOutputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (cancelled) {
                        return false;
                    }
                    out.write(buf, 0, n);
                }
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The upload request's address: the upload host with the mode, the app's package and the request's JSON
     * (Base64, URL-safe) as query parameters.
     */
    public static String encodeRequest(Context context, UploadMode mode, String json) {
        Uri.Builder builder = Uri.parse(UPLOAD_HOST).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}), mode.name().toLowerCase(java.util.Locale.US));
        if (context != null) {
            builder.appendQueryParameter(StringDecoder.decode(new byte[]{}), context.getPackageName());
        }
        if (json != null) {
            builder.appendQueryParameter(StringDecoder.decode(new byte[]{}), android.util.Base64.encodeToString(
                    json.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP));
        }
        return builder.build().toString();
    }

    /** The picture at the uri as JPEG, scaled down so its longer side is at most 1920 pixels; null if unreadable. */
    public static InputStream loadScaledStream(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            bitmap.recycle();
            return new ByteArrayInputStream(out.toByteArray());
        } catch (Exception e) {
            return null;
        }
    }
}
