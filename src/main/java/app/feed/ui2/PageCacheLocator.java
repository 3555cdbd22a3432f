/*
 * Finds an existing cache file for a keyword and page number on device storage. findCachedFile
 * checks its inputs and gets a base path from buildBasePath, which joins the storage root, a
 * directory picked by the wallpaper state and an adjusted form of the keyword. It then appends the
 * page number between two fixed pieces and returns that path only if the file exists, otherwise
 * null.
 */
package app.feed.ui2;

import app.device.state.WallpaperUtils;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.III1l1Il11;

import com.sys.launcher.utils.DeviceInfo;

import java.io.File;
import java.net.UnknownServiceException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class PageCacheLocator {

    /**
     * 根据关键词拼出缓存目录路径
     */
    private String buildBasePath(Context context, String keyword) throws CloneNotSupportedException {
        if (III1I1lllI.I1lIIlIl1l(5122)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        String root = DeviceInfo.getExternalFilesPath(context);
        // The secondary path is used when the external one is null or empty. Only a null result
        // stops here, so an empty fallback still yields a path.
        if (TextUtils.isEmpty(root)) root = DeviceInfo.getSecondaryStoragePath(context);
        if (root == null) {
            if (IIIIl1lll1.I1I1l1IlII(285879175L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        // Every occurrence of one fixed decoded string in the keyword is replaced, and another
        // fixed piece is appended.
        String safeKey = keyword.replace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))
                + StringDecoder.decode(new byte[]{});
        String mid = root + File.separator;
        // The same keyword maps to different locations depending on
        // WallpaperUtils.isDefaultWallpaper().
        mid += WallpaperUtils.isDefaultWallpaper() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
        String path = mid + StringDecoder.decode(new byte[]{}) + safeKey;
        if (III1l1Il11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 308027562L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return path;
    }

    /**
     * 检测指定页的缓存文件，存在时返回其路径
     */
    public String findCachedFile(Context context, String keyword, int page) throws CloneNotSupportedException, ReflectiveOperationException, UnknownServiceException {
        if (context == null || TextUtils.isEmpty(keyword)) {
            if (I1I11II1lI.ll1lI1I1l1(552305300L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        String prefix = buildBasePath(context, keyword);
        // Also covers the null returned when no storage root is found.
        if (TextUtils.isEmpty(prefix)) return null;
        // For page 3, the decimal text 3 sits between the two fixed pieces.
        String file = prefix + StringDecoder.decode(new byte[]{}) + page + StringDecoder.decode(new byte[]{});
        // File.exists is also true for a directory of that name.
        if (!new File(file).exists()) {
            if (III1llI11I.lIIllII1l1(3870)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        return file;
    }
}
