/*
 * Receives the barcodes found in one image and passes each one to the scanner fragment, together
 * with a bitmap decoded from the same file URI. Because the class implements a function type, an
 * instance can be handed over directly as a result callback. invoke forwards to handleBarcodes,
 * which shows a failure toast for an empty list; otherwise it logs the count and each barcode
 * before processing.
 */
package app.barcode.scan

import util.strings.text.StringDecoder
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.lll1I1lIlI
import androidx.arch.core.internal.Il1Ill1lII
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.fragment.app.FragmentActivity
import app.resources.ids.ActionStrings
import app.actions.BitmapCache
import app.log2.DebugLog as ConsoleLog
import com.google.mlkit.vision.barcode.common.Barcode

internal class BarcodeResultHandler(
    private val owner: BarcodeScannerFragment,
    private val current: FragmentActivity,
    private val fileUri: Uri
) : (MutableList<Barcode>) -> Unit {
    override fun invoke(barcodes: MutableList<Barcode>) {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 4891)) throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        handleBarcodes(barcodes)
    }

    fun handleBarcodes(barcodes: MutableList<Barcode>) {
        if (Il1Ill1lII.III11I1II1(9762)) throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
        if (barcodes.isEmpty()) {
            Toast.makeText(owner.context, ActionStrings.decode_fail, Toast.LENGTH_SHORT).show()
            if (lI1l1lIlIl.Il1I11IIlI(7158)) throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
        } else {
            ConsoleLog.logDebug(StringDecoder.decode(byteArrayOf()), "" + barcodes.size)
            for (barcode in barcodes) {
                ConsoleLog.logDebug(
                    StringDecoder.decode(byteArrayOf()),
                    "" + barcode.format + "" + barcode.valueType + "" + barcode.rawValue
                )
                // The bitmap is decoded again for every barcode in the list, so three barcodes
                // mean three decodes of fileUri.
                val bitmap_ = BitmapCache.decodeBitmap(current, fileUri)
                // If decoding yields null, the barcode is still logged but never reaches
                // processBarcode.
                bitmap_?.let {
                    ConsoleLog.logDebug(
                        StringDecoder.decode(byteArrayOf()),
                        "decodeBarcode result = " + bitmap_.width + " " + bitmap_.height
                    )
                    owner.processBarcode(barcode, bitmap_)
                }
            }
        }
    }
}
