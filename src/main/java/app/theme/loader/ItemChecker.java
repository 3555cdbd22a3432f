package app.theme.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.ads.loader2.ListItem2;
import app.cache.loader2.JsonCallback2;

import com.king.launcher.wallpaper.upload.UploadMode;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of themes, wallpapers and videos on the device (where they are cached, copying and unpacking them, reading
 * their config), the items' JSON by path or link, and wallpaper uploads.
 */
public class ItemChecker {
    private static final String THEME_DIR = "theme";
    private static final String WALLPAPER_DIR = "wallpaper";
    private static final String CACHE_DIR = "theme_cache";
    private static final String VIDEO_DIR = "video";
    private static final String VIDEO_TEMP_DIR = "video_tmp";
    private static final String ZIP_SUFFIX = ".zip";
    private static final String ICON_KEY = "icon";
    private static final int TIMEOUT = 15000;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Hears an upload: its progress, whether it should stop, and the server's answer (null when it failed). */
    public interface UploadCallback {
        void onProgress(int percent);

        boolean isCancelled();

        default void onFinished(String response) {
        }
    }

    private ItemChecker() {
    }

    private static File filesRoot(Context context) {
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** Where the DIY theme's own pictures are kept. */
    public static File getThemeDir(Context context) {
        return dir(filesRoot(context), THEME_DIR);
    }

    /** Where downloaded wallpaper and theme packages are kept. */
    public static File getWallpaperDir(Context context) {
        return dir(filesRoot(context), WALLPAPER_DIR);
    }

    /** Root under which each cached theme gets its own folder. */
    public static File getCacheRoot(Context context) {
        return dir(filesRoot(context), CACHE_DIR);
    }

    /** The file a downloaded theme package of that name is kept in; a remote one is a zip. */
    public static File getCachedFile(Context context, String name, boolean remote) {
        File dir = getWallpaperDir(context);
        if (dir == null) {
            return null;
        }
        return new File(dir, remote ? name + ZIP_SUFFIX : name);
    }

    /** As {@link #getCachedFile(Context, String, boolean)}, for a package known by its numeric key. */
    public static File getCachedFile(Context context, long key, boolean remote) {
        return getCachedFile(context, String.valueOf(key), remote);
    }

    /** Folder that videos are downloaded into before they are checked. */
    public static String getBaseDirectory(Context context) {
        return new File(context.getCacheDir(), VIDEO_TEMP_DIR).getAbsolutePath();
    }

    /** Folder of the checked, cached videos. */
    public static String getVideoDirectory(Context context) {
        return new File(filesRoot(context), VIDEO_DIR).getAbsolutePath();
    }

    /** Copies the file into the folder dest (keeping its name), or to the file dest; true when done. */
    public static boolean copyFile(String src, String dest) {
        File from = new File(src);
        if (!from.isFile()) {
            return false;
        }
        File to = new File(dest);
        if (to.isDirectory()) {
            to = new File(to, from.getName());
        } else if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Unpacks the zip stream into the temp folder, then moves what it held into dest; true when done. */
    public static boolean extractTo(InputStream in, String tempPath, String destPath) {
        File temp = new File(tempPath);
        File dest = new File(destPath);
        try (ZipInputStream zip = new ZipInputStream(in)) {
            String tempRoot = temp.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(temp, entry.getName());
                if (!out.getCanonicalPath().startsWith(tempRoot)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(zip, os);
                    }
                }
            }
        } catch (IOException e) {
            delete(temp);
            return false;
        }
        dest.mkdirs();
        boolean moved = move(temp, dest);
        delete(temp);
        return moved;
    }

    private static boolean move(File from, File to) {
        File[] children = from.listFiles();
        if (children == null) {
            return true;
        }
        boolean ok = true;
        for (File child : children) {
            File target = new File(to, child.getName());
            if (child.isDirectory()) {
                target.mkdirs();
                ok &= move(child, target);
            } else {
                if (target.exists()) {
                    target.delete();
                }
                if (!child.renameTo(target)) {
                    ok &= copyFile(child.getAbsolutePath(), target.getAbsolutePath());
                }
            }
        }
        return ok;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The value under key in the JSON file at path; null when the file or the key is missing. */
    public static Object readValue(String path, String key) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return new JSONObject(readText(in)).opt(key);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the item's file is already on the device. */
    public static boolean isLocal(Context context, ListItem2 item) {
        if (item == null) {
            return false;
        }
        try {
            String local = item.getLocalPath();
            if (local != null && new File(local).exists()) {
                return true;
            }
        } catch (IOException ignored) {
        }
        String media = item.getMediaPath();
        return media != null && new File(media).exists();
    }

    /** Same as {@link #isLocal}: true when the item need not be fetched. */
    public static boolean check(Context context, ListItem2 item) {
        return isLocal(context, item);
    }

    /**
     * Whether a theme need not be fetched: a list item whose file is on the device, a theme whose
     * path is on the device, or one whose package is installed.
     */
    public static boolean check(Context context, app.ads.loader2.AlbumItem item) {
        if (item == null) {
            return false;
        }
        if (item instanceof ListItem2) {
            return isLocal(context, (ListItem2) item);
        }
        if (item.getPath() != null && new File(item.getPath()).exists()) {
            return true;
        }
        if (item.getPackageName() != null && context != null) {
            try {
                context.getPackageManager().getPackageInfo(item.getPackageName(), 0);
                return true;
            } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    /** Loads the item the link points at (its JSON) in the background and hands it to the callback on the main thread. */
    public static <T> void open(String url, JsonCallback2<T> callback, Context context) {
        check(url, callback, context);
    }

    /** Loads the item at path (a link, or a JSON file on the device) in the background; answers on the main thread. */
    @SuppressWarnings("unchecked")
    public static <T> void check(String path, JsonCallback2<T> callback, Context context) {
        final JSONObject request = new JSONObject();
        try {
            request.put("path", path);
        } catch (Exception ignored) {
        }
        new Thread(() -> {
            T result = null;
            try {
                String text;
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                    connection.setConnectTimeout(TIMEOUT);
                    connection.setReadTimeout(TIMEOUT);
                    try (InputStream in = connection.getInputStream()) {
                        text = readText(in);
                    } finally {
                        connection.disconnect();
                    }
                } else {
                    try (InputStream in = new FileInputStream(Uri.parse(path).getPath() != null ? Uri.parse(path).getPath() : path)) {
                        text = readText(in);
                    }
                }
                result = (T) new ThemeJsonParser().parseTheme(new JSONObject(text));
            } catch (Exception ignored) {
            }
            final T item = result;
            mainHandler.post(() -> {
                if (callback == null) {
                    return;
                }
                if (item != null) {
                    callback.onSuccess(request, item);
                } else {
                    callback.onFailure(request, -1, null);
                }
            });
        }).start();
    }

    /**
     * Uploads the picture at uri with the details in json (the icon, when given, goes along as PNG in base64) in the
     * background; the callback hears the server's answer.
     */
    public static void uploadWallpaper(Context context, Bitmap icon, Uri uri, JSONObject json, UploadMode mode,
                                       AlbumInfoView callback) {
        if (json == null) {
            json = new JSONObject();
        }
        if (icon != null && !json.has(ICON_KEY)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            try {
                json.put(ICON_KEY, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            } catch (Exception ignored) {
            }
        }
        new Thread(new WallpaperUploadTask(context.getApplicationContext(), uri, json, callback)).start();
    }

    /** Shares a picture: uploads it as {@link #uploadWallpaper} does. */
    public static void shareImage(Context context, Bitmap icon, Uri uri, JSONObject json, UploadMode mode,
                                  AlbumInfoView callback) {
        uploadWallpaper(context, icon, uri, json, mode, callback);
    }

    /** Uploads (creates or updates) the item: as {@link #uploadWallpaper}. */
    public static void check(Context context, Bitmap icon, Uri uri, JSONObject json, UploadMode mode,
                             AlbumInfoView callback) {
        uploadWallpaper(context, icon, uri, json, mode, callback);
    }

    /**
     * Posts to url as multipart form data, with the stream (when given) as the file part named fileName, reporting
     * progress; returns the server's answer, or null when it failed or was cancelled.
     */
    public static String check(Context context, String url, InputStream in, String fileName, UploadCallback callback) {
        String response = post(url, in, fileName, callback);
        if (callback != null) {
            callback.onFinished(response);
        }
        return response;
    }

    /**
     * Uploads the first of the files at paths that is there, as {@link #check(Context, String, InputStream, String,
     * UploadCallback)} does; null when none is there.
     */
    public static String check(Context context, String url, String fileName, List<String> paths, UploadCallback callback) {
        if (paths != null) {
            for (String path : paths) {
                File file = path != null ? new File(path) : null;
                if (file != null && file.isFile()) {
                    try {
                        return check(context, url, new FileInputStream(file), fileName, callback);
                    } catch (IOException e) {
                        break;
                    }
                }
            }
        }
        if (callback != null) {
            callback.onFinished(null);
        }
        return null;
    }

    private static String post(String url, InputStream in, String fileName, UploadCallback callback) {
        if (url == null) {
            return null;
        }
        String boundary = "----upload" + System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            byte[] data = null;
            if (in != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                copy(in, buf);
                data = buf.toByteArray();
                in.close();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                if (data != null) {
                    out.writeBytes("--" + boundary + "\r\n");
                    out.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n");
                    out.writeBytes("Content-Type: application/octet-stream\r\n\r\n");
                    int done = 0;
                    while (done < data.length) {
                        if (callback != null && callback.isCancelled()) {
                            return null;
                        }
                        int n = Math.min(8192, data.length - done);
                        out.write(data, done, n);
                        done += n;
                        if (callback != null) {
                            callback.onProgress((int) (done * 100L / data.length));
                        }
                    }
                    out.writeBytes("\r\n");
                }
                out.writeBytes("--" + boundary + "--\r\n");
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return null;
            }
            try (InputStream body = connection.getInputStream()) {
                return readText(body);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
