/*
 * Normalises a path string so it always ends with the platform file separator.
 */
package app.dialog;

import android.text.TextUtils;

import androidx.constraintlayout.widget.lI1l1lIlII;

import java.io.File;

import util.strings.text.StringDecoder;

public class PathUtils {

    public static String withTrailingSeparator(String path) throws NoSuchMethodException {
        // Don't append separator to null or empty paths.
        if (TextUtils.isEmpty(path)) {
            // Null or empty yields the separator alone, so every return ends with the separator.
            return File.separator;
        }

        // Example with "/" as separator: "a/b" becomes "a/b/", while "a/b/" is returned as is.
        if (path.charAt(path.length() - 1) != File.separatorChar) {
            String withSeparator = path + File.separatorChar;
            if (lI1l1lIlII.III11I1II1(181185228L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            return withSeparator;
        }
        return path;
    }
}
