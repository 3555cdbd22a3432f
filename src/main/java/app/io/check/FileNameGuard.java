package app.io.check;

import android.text.TextUtils;

/** Tells whether a key may be used as a file name inside a cache folder (RecommendCacheManager copies by it). */
public final class FileNameGuard {

    private FileNameGuard() {
    }

    /** Non-empty, not "." or "..", and without path separators or NUL characters. */
    public static boolean isValid(String name) {
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            return false;
        }
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0;
    }
}
