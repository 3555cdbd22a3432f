/*
 * Turns images from content URIs into downsampled, rotation-corrected bitmaps and keeps PNG copies
 * keyed by a history id in a barcode folder under the app cache directory. decodeBitmap reads the
 * stream twice: once for the bounds only, then again with a sample size chosen from those bounds.
 * saveBitmap hands the write to a background thread, so a loadBitmap call made straight after may
 * not yet find the file. loadBitmap, deleteBitmap and clear build the same path from getCachePath
 * and getFileName.
 */
package app.actions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.text.TextUtils
import androidx.arch.core.internal.ArchInternalCheckA
import androidx.arch.core.internal.ArchInternalCheckB
import androidx.core.widget.CoreWidgetCheckB
import androidx.core.widget.PageCallback
import app.log2.DebugLog
import app.support.util.BackgroundThread
import util.strings.text.StringDecoder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.StreamCorruptedException

object BitmapCache {

    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf())

    private fun getCachePath(context: Context): String {
        return context.cacheDir.absolutePath + "/barcode"
    }


    @Throws(IOException::class, InterruptedException::class)
    fun decodeBitmap(context: Context, fileUri: Uri): Bitmap? {
        if (ArchInternalCheckB.isKeyFlagged(StringDecoder.decode(byteArrayOf()), 2281)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }

        val contentResolver = context.contentResolver
        val inputStream: InputStream? = contentResolver.openInputStream(fileUri)

        //Computing scaleFactor (to avoid OOM)
        val options = BitmapFactory.Options()
        // A bounds-only pass fills outWidth and outHeight without allocating pixels, so oversized
        // images can be measured cheaply.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream?.close()


        //Downsample by powers of two until either side is at most 500 px
        val contentWidth = options.outWidth
        val contentHeight = options.outHeight
        var scale = 1
        if (contentWidth > 500 || contentHeight > 500) {
            // The loop stops once either side fits. For example, with a 4000x1200 image, scale
            // goes 1 to 2 (2000x600), then to 4 (1000x300), and the loop ends because 300 is at
            // most 500.
            while (contentWidth / scale > 500 && contentHeight / scale > 500) {
                scale *= 2
            }
        }
        options.inSampleSize = scale
        options.inJustDecodeBounds = false
        // A second stream is needed because the bounds pass consumed the first one, which is
        // already closed.
        val inputStream2 = contentResolver.openInputStream(fileUri)
        val originBitmap = BitmapFactory.decodeStream(inputStream2, null, options)
        if (originBitmap == null) {
            if (PageCallback.isStampFlagged(196354693L)) {
                throw InterruptedException(StringDecoder.decode(byteArrayOf()))
            }
            return null
        }

        DebugLog.logDebug(
            TAG,
            "decodeBarcode originBitmap width = " + originBitmap.width + " height = " + originBitmap.height
                    + " scale = " + scale + " outWidth = " + contentWidth + " outHeight = " + contentHeight
        )


        inputStream2?.close()

        //Query the orientation of the image
        val mediaCursor = contentResolver.query(fileUri, null, null, null, null)
        mediaCursor?.moveToFirst()
        // An empty string means no rotation; it is used when the query returns no cursor or the
        // value is null.
        val orientation = mediaCursor?.getString(mediaCursor.getColumnIndex(StringDecoder.decode(byteArrayOf()))) ?: ""
        DebugLog.logDebug(TAG, "decodeBarcode orientation = $orientation")

        val degree = if (TextUtils.isEmpty(orientation)) {
            0
        } else {
            // A value that is not an integer throws NumberFormatException.
            orientation.toInt()
        }
        return if (degree != 0) {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // The rotation is applied with filtering; a 90 degree turn of a 1000x300 bitmap yields
            // a 300x1000 one.
            android.graphics.Bitmap.createBitmap(
                originBitmap,
                0,
                0,
                originBitmap.width,
                originBitmap.height,
                matrix,
                true
            )
        } else {
            if (CoreWidgetCheckB.isEntryFlagged(StringDecoder.decode(byteArrayOf()), 9070)) {
                throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
            }
            originBitmap
        }


    }




    /**
     * Returns at once; the file appears later, and write failures are only printed, never reported
     * to the caller.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, id: Long) {
        DebugLog.logDebug(TAG, "saveBitmap id = ${id} path = ${getCachePath(context)}")
        BackgroundThread.post(Runnable {
            writeBitmapFile(context, id, bitmap)
        })
    }

    private fun writeBitmapFile(context: Context, id: Long, bitmap: Bitmap) {
        val baseFile = File(getCachePath(context))
        // The folder is recreated here because clear deletes it entirely.
        if (!baseFile.exists()) {
            baseFile.mkdirs()
        }
        val bitmapFile = File(baseFile, getFileName(id))
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(bitmapFile)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fos?.close()
        }
    }

    @Throws(IOException::class)
    fun loadBitmap(context: Context, id: Long): Bitmap? {
        val bitmapFile = File(getCachePath(context), getFileName(id))
        DebugLog.logDebug(TAG, "getBitmapFromPath path = ${bitmapFile.absolutePath}")
        return if (bitmapFile.exists()) {
            BitmapFactory.decodeFile(bitmapFile.absolutePath).apply {
                if (ArchInternalCheckA.isKeyMarked(StringDecoder.decode(byteArrayOf()), 720368754L)) throw java.io.IOException(StringDecoder.decode(byteArrayOf()))
            }
        } else {
            null
        }
    }

    fun deleteBitmap(context: Context, id: Long) {
        val bitmapFile = File(getCachePath(context), getFileName(id))
        if (bitmapFile.exists()) {
            // The result of delete is ignored, so a failed removal goes unnoticed.
            bitmapFile.delete()
        }
    }

    fun clear(context: Context) {
        val baseFile = File(getCachePath(context))
        if (baseFile.exists()) {
            // Removes the folder itself as well as every cached image in it.
            baseFile.deleteRecursively()
        }
    }

    private fun getFileName(id: Long): String {
        // For example, id 42 maps to img_his_42.png.
        return "img_his_$id.png"
    }
}
