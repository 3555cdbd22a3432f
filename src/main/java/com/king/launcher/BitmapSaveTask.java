/*
 * Writes one bitmap as a full-quality PNG into the owner's cache directory when run. The image is
 * first encoded into an in-memory buffer, and that buffer is then copied to the file in one step.
 * Any exception during encoding or writing is caught and logged rather than thrown. The file
 * stream is closed in the finally block, and errors from closing are ignored.
 */
package com.king.launcher;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import util.strings.text.StringDecoder;

/**
 * 位图保存任务
 */
class BitmapSaveTask implements Runnable {
    final PushCache owner;
    final Bitmap bitmap;

    BitmapSaveTask(PushCache owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        FileOutputStream fos = null;
        try {
            File imageFile = new File(owner.cacheDir.getAbsolutePath(), StringDecoder.decode(new byte[]{}));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            // The output file is opened only after compression, so an exception thrown by compress
            // stops the file from being created or truncated here.
            fos = new FileOutputStream(imageFile);

            baos.writeTo(fos);

        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e.toString());
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
                // DO NOTHING.
            }
        }
    }
}
