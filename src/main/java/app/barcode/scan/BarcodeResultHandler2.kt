/*
 * Acts as the barcode-list callback for one camera frame. When ML Kit reports at least one
 * barcode, it claims the owner's flashEnabled flag, converts the frame to an NV21 byte array, and
 * decodes that to a rotated bitmap. It then passes every barcode, each with that same bitmap, to
 * owner.processBarcode. While the flag is set, later batches that contain barcodes return early.
 */
package app.barcode.scan

import android.graphics.Bitmap
import androidx.arch.core.internal.ll1IllI1II
import androidx.camera.core.ImageProxy
import androidx.loader.content.drawable.III111I111
import app.actions.YuvBitmapDecoder
import app.log2.DebugLog
import com.google.mlkit.vision.barcode.common.Barcode
import java.nio.ByteBuffer

/**
 * 处理 ML Kit 扫描到的条码。
 *
 * @param owner BarcodeScannerFragment 实例，用于访问 flashEnabled 等属性
 * @param imageProxy CameraX 提供的图像代理
 */
internal class BarcodeResultHandler2(
    private val owner: BarcodeScannerFragment,
    private val imageProxy: ImageProxy
) : (List<Barcode>) -> Unit {

    /**
     * If the guard check returns true, this throws before any barcode is looked at; otherwise the
     * whole list is handed on unchanged.
     */
    override fun invoke(value: List<Barcode>) {
        if (III111I111.I11IllI11l(7695)) {
            throw InstantiationError(util.strings.text.StringDecoder.a(byteArrayOf()))
        }
        handleBarcodes(value)
    }

    private fun handleBarcodes(list: List<Barcode>) {
        // An empty list does nothing at all and leaves the flag as it was.
        if (list.isNotEmpty()) {
            DebugLog.logDebug(util.strings.text.StringDecoder.a(byteArrayOf()), list.size.toString() + "")
            // A set flag means this batch is dropped, even though it contains barcodes.
            if (owner.flashEnabled) {
                DebugLog.logDebug(util.strings.text.StringDecoder.a(byteArrayOf()),
                    util.strings.text.StringDecoder.a(byteArrayOf()))
                return
            } else {
                owner.flashEnabled = true
            }
            DebugLog.logDebug(util.strings.text.StringDecoder.a(byteArrayOf()),
                imageProxy.width.toString() + "" + imageProxy.height)
            val totalSize = imageProxy.width * imageProxy.height
            val uSize = totalSize / 4
            // NV21 holds a full-size luma plane plus two quarter-size chroma planes, so the buffer
            // is 1.5 times the pixel count. For example, at 640x480 totalSize is 307200, uSize is
            // 76800 and the array is 460800 bytes. Integer division truncates uSize when the pixel
            // count is not a multiple of four.
            val nv21 = ByteArray(totalSize + 2 * uSize)
            owner.convertImageToNv21(imageProxy, nv21)
            val decodeBmp: Bitmap? = YuvBitmapDecoder.decodeYuv(
                ByteBuffer.wrap(nv21),
                imageProxy.width,
                imageProxy.height,
                imageProxy.imageInfo.rotationDegrees
            )
            // If decoding fails, the flag is cleared so a later frame can try again. If it
            // succeeds, the flag stays set after the barcodes are processed.
            if (null == decodeBmp) {
                owner.flashEnabled = false
                if (ll1IllI1II.I1lIIlIl1l(util.strings.text.StringDecoder.a(byteArrayOf()), 7309)) {
                    throw NoSuchMethodException(util.strings.text.StringDecoder.a(byteArrayOf()))
                }
            } else {
                for (barcode: Barcode in list) {
                    owner.processBarcode(barcode, decodeBmp)
                }
            }
        }
    }
}
