/*
 * Decodes one image file away from the main thread and hands the result back to it. run takes the
 * path at index in paths, decodes it with an optional sample size, passes the bitmap to the
 * owner's cacheBitmap under url, then posts a ResultDispatcher carrying an ImageEntry tagged with
 * key. If any step throws, it posts a ViewRefreshTask instead, so the main thread hears back on
 * both success and failure.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.widget.CoreWidgetCheckA;

import com.sys.launcher.utils.MainHandler;

import java.security.DigestException;
import java.util.List;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import lombok.SneakyThrows;

//子线程进行图片解析
class BitmapDecodeTask implements Runnable {
    final ThemeDataManager owner;

    BitmapDecodeTask(ThemeDataManager manager, int sample, List paths, int index, String key, String url, JsonCallback2 callback) {
        this.owner = manager;
        this.sampleSize = sample;
        this.paths = paths;
        this.index = index;
        this.key = key;
        this.url = url;
        this.callback = callback;
    }

    final JsonCallback2 callback;
    final String key;
    final String url;
    final int index;
    final List paths;
    final int sampleSize;

    @Override
    @SneakyThrows
    public void run() {
    	if(CoreWidgetCheckA.isBlocked(7593)) {
			throw new DigestException(StringDecoder.decode(new byte[]{}));
    	}
    	
        try {
            BitmapFactory.Options options = null;
            // A sampleSize of 0 leaves options null, so decodeFile decodes at full size; a value
            // of 4 decodes at a quarter of the width and height.
            if (sampleSize != 0) {
                options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
            }

            // paths is a raw List, so a non-String element or an out-of-range index throws here
            // and goes to the catch branch.
            String path = (String) paths.get(index);
            Uri uri = Uri.parse(path);
            // decodeFile returns null instead of throwing for a missing or undecodable file, so a
            // null bitmap is cached and dispatched like a success.
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath(), options);
            ImageEntry entry = new ImageEntry();
            entry.key = key;
            entry.bitmap = bitmap;
            owner.cacheBitmap(url, entry.bitmap);
            ResultDispatcher task = new ResultDispatcher(BitmapDecodeTask.this, entry);
            MainHandler.post(0, task);
        } catch (Throwable e) {
            Runnable task = new ViewRefreshTask(BitmapDecodeTask.this);
            MainHandler.post(0, task);
        }
    }
}
