package storage.cache.paths;

import android.content.Context;

import com.king.launcher.LauncherApp;

import java.io.File;
import java.security.MessageDigest;

/** Where app.cache6.ResourceCacheManager keeps downloaded images, and the file names it gives them. */
public class CachePaths {

    static final String IMAGE_DIR = "image_cache";

    /** The image cache folder under the app's cache dir, or null while there is no app context. */
    public static String defaultDir() {
        Context context = LauncherApp.getContext();
        if (context == null) return null;
        File dir = new File(context.getCacheDir(), IMAGE_DIR);
        return dir.getAbsolutePath();
    }

    /** The MD5 of the text, as 32 lower-case hex digits (a file name for a url). */
    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(String.valueOf(text).hashCode());
        }
    }
}
