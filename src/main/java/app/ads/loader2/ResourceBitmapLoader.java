/*
 * Decodes a drawable resource from another installed package and reports the outcome to the main
 * handler. It builds a package context for packageName, then decodes resourceId, with subsampling
 * if requested. It posts ResourceMissingTask when the package is not found or the id is 0. On
 * success it posts BitmapLoadedTask with an ImageEntry keyed by the package name. If decoding
 * throws, it posts BitmapFailedTask.
 */
package app.ads.loader2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III1l1Il11;

import app.cache.loader2.JsonCallback2;

import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

class ResourceBitmapLoader implements Runnable {

    final ThemeDataManager owner;
    final String packageName;
    final int resourceId;
    final int sampleSize;

    final JsonCallback2 callback;

    ResourceBitmapLoader(ThemeDataManager owner, String packageName, int resourceId, JsonCallback2 callback, int sampleSize) {
        this.owner = owner;
        this.packageName = packageName;
        this.resourceId = resourceId;
        this.callback = callback;
        this.sampleSize = sampleSize;
    }

    @Override
    public void run() {
        try {
            if (l1I1l11111_2.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }

            Context mContext;
            try {
                // Together these flags request a context that includes the other package's code
                // regardless of signature checks. Only its resources are used below.
                mContext = DesktopManager.getInstance().getContext().createPackageContext(packageName,
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                mContext = null;
            }

            if (mContext == null || resourceId == 0) {
                MainHandler.post(0, new ResourceMissingTask(this));
                return;
            }

            try {
                Bitmap bitmap;

                // A sampleSize of 0 means a full-size decode. Any other value becomes
                // inSampleSize; for example, 4 decodes each dimension at a quarter, and the
                // decoder rounds values down to a power of two. inJustDecodeBounds is false, so
                // pixels are actually decoded.
                if (sampleSize != 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = sampleSize;
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), resourceId, options);
                } else {
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), resourceId);
                }

                ImageEntry entry = new ImageEntry();
                // The key is the package name, not the resource id, so every resource loaded from
                // one package gets the same key.
                entry.key = this.packageName;
                entry.bitmap = bitmap;
                // If decodeResource returns null instead of throwing, this still posts
                // BitmapLoadedTask, with a null bitmap.
                MainHandler.post(0, new BitmapLoadedTask(this, entry));

            } catch (Throwable e) {
                MainHandler.post(0, new BitmapFailedTask(this));
            }
            if (III1l1Il11.III11I1II1(181783631L)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
