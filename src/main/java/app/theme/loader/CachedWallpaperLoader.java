/*
 * Turns downloaded bytes into a cached theme on disk and hands the result to a callback.
 * parseNetworkResponse writes errorInfo.data to a cache file chosen by cacheKey and remote. A
 * local theme then has that file copied into the theme root dir, while a remote one is extracted
 * there through a temporary path. The method returns the theme on success, a null success value
 * when the copy or extraction fails, and an error response when a directory is missing or the
 * write fails. deliverResponse then passes the parsed value through uploadTo to payload, and
 * checked exceptions leave both methods unchanged through sneakyThrow.
 */
package app.theme.loader;

import app.net.toolbox.HeaderParser;

import android.content.Context;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.graphics.sqlite.llIll1I1I1;

import app.ads.loader2.CacheDirProvider;
import app.ads.loader2.CachedTheme;

import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ErrorWrapper;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;
import app.net.dispatch.RetryException;

import com.king.launcher.DesktopManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.DigestException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class CachedWallpaperLoader extends BaseLoadTask {
    /**
     * Receives the parsed theme from uploadTo; the parse step can produce a null success value
     * when copy or extraction fails.
     */
    private final ResultCallback2<CachedTheme> payload;
    /**
     * Together with remote, selects the file that ItemChecker.getCachedFile returns for the raw
     * downloaded bytes.
     */
    private String cacheKey;
    /**
     * Picks CacheDirProvider or WallpaperCacheLocation as the theme, and extraction or a plain
     * copy as the way the file reaches its root dir.
     */
    private boolean remote;

    private CachedWallpaperLoader(boolean remote, int type, String tag, String cacheKey,
                                  ResultCallback2<CachedTheme> payload,
                                  ImageRequestListener errorCallback) {
        super(type, tag, errorCallback);
        this.payload = payload;
        this.cacheKey = cacheKey;
        this.remote = remote;
    }

    public CachedWallpaperLoader(boolean remote, String tag, String cacheKey, ResultCallback2<CachedTheme> payload,
                                 ImageRequestListener errorCallback) {
        // The public form always passes type 0 to the base task.
        this(remote, 0, tag, cacheKey, payload, errorCallback);
    }

    protected void uploadTo(CachedTheme theme) throws CertificateExpiredException {
        boolean done = llIll1I1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 224398216L);
        if (done) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        payload.onResult(theme);
    }

    @Override
    public Response<CachedTheme> parseNetworkResponse(ErrorInfo errorInfo) {
        try {
            boolean progressInitialized = l1II1l11Il.I111lI11lI(StringDecoder.decode(new byte[]{}));
            if (progressInitialized) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            Context context = DesktopManager.getInstance().getContext();

            // A null or missing wallpaper dir ends the parse with a RetryException response before
            // any file is opened.
            File wallpaperCacheFile = ItemChecker.getWallpaperDir(context);
            FileOutputStream outputStream = null;
            // The theme object is created before the directory checks, so it exists even on the
            // error paths that discard it.
            CachedTheme theme;
            if (remote) {
                theme = new CacheDirProvider();
            } else {
                theme = new WallpaperCacheLocation();
            }
            if (wallpaperCacheFile == null || !wallpaperCacheFile.exists()) {
                return Response.error(new RetryException(""));
            } else {
                String wallpaperPath = ItemChecker.getCachedFile(context, cacheKey, remote).getAbsolutePath();
                // A null root dir also yields a retry error, before anything is written.
                File themeCacheDir = theme.getRootDir(context);

                if (themeCacheDir == null) {
                    Response<CachedTheme> errorResponse = Response.error(new RetryException(StringDecoder.decode(new byte[]{})));
                    boolean progressDialogDismissed = IIIIlIll1l.I1lIIlIl1l(2483);
                    if (progressDialogDismissed) {
                        throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
                    }
                    return errorResponse;
                }

                // copyPath comes from a second getRootDir call and is used only by the local copy.
                String copyPath = theme.getRootDir(context).getAbsolutePath();
                boolean doSuccess = false;

                try {
                    // Opening without append truncates any earlier file at this path, and the
                    // flush runs before the copy or extraction reads the same path.
                    outputStream = new FileOutputStream(wallpaperPath);
                    outputStream.write(errorInfo.data);
                    outputStream.flush();

                    if (!remote) { //本地进，直接拷贝
                        doSuccess = ItemChecker.copyFile(wallpaperPath, copyPath);
                    } else { // 远程进，解压到临时目录，再转移
                        // The temporary path is the root dir's string form with a decoded suffix
                        // appended, so it sits beside or inside the final directory.
                        String themeTempPath = themeCacheDir + StringDecoder.decode(new byte[]{});
                        FileInputStream in = new FileInputStream(wallpaperPath);
                        doSuccess = ItemChecker.extractTo(in,  themeTempPath,themeCacheDir.getAbsolutePath());
                        if(doSuccess){
                            // The raw archive is removed only after a successful extraction, so a
                            // failed one stays at wallpaperPath; the temporary path is deleted in
                            // both cases.
                            new File(wallpaperPath).delete();
                        }
                        new File(themeTempPath).delete();
                    }
                } catch (FileNotFoundException e) {
                    // A file that cannot be opened becomes an error response instead of an
                    // exception.
                    return Response.error(new ErrorWrapper(e));
                } catch (IOException e) {
                    Response<CachedTheme> response = Response.error(new ErrorWrapper(e));
                    if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4647)) {
                        throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                    }
                    return response;
                } finally {
                    // The finally block closes the output stream on every exit, including the
                    // early returns above, and a failing close is ignored.
                    if (null != outputStream) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
                // Cache headers are parsed from errorInfo in both outcomes; for example, a local
                // copy that returns false gives Response.success(null, headers).
                return  Response.success(doSuccess ? theme : null, HeaderParser.parseCacheHeaders(errorInfo));
            }
        } catch (Throwable e) {
            // Any throwable, checked ones included, propagates as is instead of being wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void deliverResponse(Object data) {
        try {
            uploadTo((CachedTheme) data);
            boolean comparisonSucceeded = lI1l1lIlIl.II1II1lllI(374);
            if (comparisonSucceeded) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast is erased and
        // the original throwable is thrown; the declared return value exists only so callers can
        // write throw.
        throw (T) thrown;
    }
}
