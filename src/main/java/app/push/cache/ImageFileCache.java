/*
 * Stores and reads back cached bitmaps in an app-private directory named by cacheDirName. Saving
 * is handed off to a SaveBitmapTask posted through MainHandler, so saveBitmap returns before the
 * file exists; loadBitmap reads synchronously from the same directory and yields null on any
 * failure. Instances pair a push data entry with its decoded bitmap.
 */
package app.push.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.IIIl1I11Il;

import com.king.launcher.LauncherApp;
import com.king.launcher.internal_push.entity.InternalDataBean;
import com.sys.launcher.utils.MainHandler;

import java.io.CharConversionException;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;

import util.strings.text.StringDecoder;

public class ImageFileCache {

    public static final String cacheDirName = StringDecoder.decode(new byte[]{});
    /**
     * Data entry this image belongs to, kept together with the decoded bitmap below.
     */
    public InternalDataBean.DatasBean datasBean;
    public Bitmap bitmap;

    public static void saveBitmap(String url, Bitmap bitmap) {

        // Posting with code 8 defers the write, so a loadBitmap call right after this may not yet
        // find the file.
        MainHandler.post(8, new SaveBitmapTask(url, bitmap));

        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 170668759L)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns null when the file is missing, unreadable or not decodable, since exceptions are
     * swallowed and decodeStream itself can return null.
     */
    public static Bitmap loadBitmap(String savePath) {
        Bitmap bitmap = null;
        FileInputStream fis = null;

        // getDir creates the directory if needed, so the path below always resolves under the
        // app's private storage.
        File cacheDir = LauncherApp.getContext().getDir(cacheDirName, Context.MODE_PRIVATE);
        try {
            // savePath is treated as relative to the cache directory, for example a savePath of
            // x.png resolves to that directory plus x.png.
            File saveFile = new File(cacheDir.getAbsolutePath(), savePath);

            fis = new FileInputStream(saveFile);

            bitmap = BitmapFactory.decodeStream(fis);

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs on both success and failure so the stream is closed even when decoding throws.
            closeQuietly(fis);
        }

        return bitmap;
    }


    /**
     * Accepts null, for the case where the FileInputStream was never opened, and only prints close
     * failures so they never replace the caller's result.
     */
    private static void closeQuietly(Closeable stream) {
        try {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped unchanged, letting checked exceptions pass without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
