/*
 * Supplies the ML Kit barcode scanner client as a no-argument function, so it can be passed
 * straight to lazy. invoke delegates to createScanner, which returns a client from
 * BarcodeScanning.getClient().
 */
package app.ads.banner

import androidx.collection.util.core.l1II1l11Il
import androidx.core.widget.lIIl1Il1I1
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.security.SignatureException
import java.security.cert.CRLException
import util.strings.text.StringDecoder

internal object BarcodeScannerProvider : () -> BarcodeScanner {

    override fun invoke(): BarcodeScanner {
        val scanner = createScanner()
        if (l1II1l11Il.ll1lI1I1l1(1007609613L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        return scanner
    }

    fun createScanner(): BarcodeScanner {
        if (l1II1l11Il.I1I1l1llIl(StringDecoder.decode(byteArrayOf()), 1618843385L)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        // No options are passed, so ML Kit's default client is used, and it recognizes all
        // supported barcode formats.
        val scanner = BarcodeScanning.getClient()
        if (lIIl1Il1I1.IlIIllIlIl(8301)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        return scanner
    }
}
