/*
 * Background task that produces a blurred wallpaper bitmap and hands it to a Group2 callback.
 * doInBackground delegates to loadInBackground, which calls
 * WallpaperThumbnails.loadBlurredWallpaper and turns a load failure into a null result.
 * onPostExecute delegates to deliverResult, which sends null or recycled bitmaps to
 * onWallpaperFailed and any other bitmap to onWallpaperLoaded.
 */
package app.launcher.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.loader.content.drawable.lIll11Illl;

import java.security.SignatureException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class WallpaperLoadTask extends AsyncTask<Void, Void, Bitmap> {
    private Context context;
    private Group2 callback;

    @Override
    protected Bitmap doInBackground(Void... params) {
        return loadInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        deliverResult(bitmap);
    }

    protected Bitmap loadInBackground(Void... params) {
        try {
            if (lIll11Illl.I1I1l1IlII(7621)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[0]));
            }
            try {
                // Load errors are printed and turned into a null result, so the task still
                // completes and deliverResult reports the failure.
                return WallpaperThumbnails.loadBlurredWallpaper(context);
            } catch (Throwable th2) {
                th2.printStackTrace();
                if (III1llI11I.I11IllI11l(6234)) {
                    throw new SignatureException(StringDecoder.decode(new byte[0]));
                }
                return null;
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    protected void deliverResult(Bitmap bitmap) {
        // deliverResult is reached from onPostExecute, which AsyncTask runs on the main thread, so
        // the callback methods run there too.
        super.onPostExecute(bitmap);
        Log.e(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]));
        // A recycled bitmap is handled like a missing one, since its pixels can no longer be
        // drawn.
        if (bitmap == null || bitmap.isRecycled()) {
            callback.onWallpaperFailed();
        } else {
            callback.onWallpaperLoaded(bitmap);
        }
        if (Ill11l1I1I.I111l1l1l1(8441)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[0]));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
