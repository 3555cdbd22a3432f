/*
 * Replaces the host view's current bitmap with one decoded from a file in the app's files
 * directory, and hands the outcome to the activity's UI thread. Decoding is tried only while the
 * host still has an unrecycled bitmap. An out-of-memory error at full size triggers a retry at
 * half resolution. Success posts ImageSwapTask with the new and old bitmaps, and any failure posts
 * ImageLoadFailedTask.
 */
package app.theme.preview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.File;

import util.strings.text.StringDecoder;

class BitmapLoader implements Runnable {
    final CoverImageView host;

    BitmapLoader(CoverImageView holder) {
        this.host = holder;
    }

    @Override
    public void run() {
        try {
            Bitmap oldImage = this.host.getCurrentBitmap(true);
            // When the current bitmap is missing or recycled, decoding is skipped and the failure
            // task is posted.
            boolean success = oldImage != null && !oldImage.isRecycled();
            Bitmap newImage = null;
            if (success) {
                File imageFile = new File(this.host.getContext().getFilesDir(), StringDecoder.decode(new byte[]{}));
                // Decoding still runs when the file is missing. Both that case and a null decode
                // result end with success false.
                success = imageFile.exists();
                Bitmap decoded;
                try {
                    decoded = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                } catch (OutOfMemoryError error) {
                    // retry at half resolution
                    try {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // A sample size of 2 keeps every second pixel in each direction. A
                        // 2000x1000 image becomes 1000x500, which needs a quarter of the memory.
                        opts.inSampleSize = 2;
                        decoded = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), opts);
                    } catch (OutOfMemoryError error2) {
                        // A second OutOfMemoryError is swallowed and treated like a failed decode.
                        decoded = null;
                    }
                }
                if (decoded != null) {
                    newImage = decoded;
                } else {
                    success = false;
                }
            }
            if (success) {
                // Both bitmaps go to the task, which runs on the UI thread.
                this.host.activity.runOnUiThread(new ImageSwapTask(this, newImage, oldImage));
            } else {
                this.host.activity.runOnUiThread(new ImageLoadFailedTask(this));
            }
            if (lI1lII1Il1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
