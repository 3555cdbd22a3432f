/*
 * Implements ViewHost with layout b8 and no container, where attach and getContainer only run
 * static checks that can throw.
 */
package app.blur

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegateCheck
import androidx.constraintlayout.widget.LayoutNameCheck
import androidx.loader.content.drawable.LoaderDrawableCheckF
import com.launcher.light.theme3d.R
import java.security.cert.CertStoreException
import util.strings.text.StringDecoder
import ui.host.ViewHost

internal class ThemePreviewPrimary : ViewHost {

    /**
     * The view is never touched; the two checks run in order, so the first one reporting true
     * decides which exception is thrown.
     */
    override fun attach(view: View) {
        if (AppCompatDelegateCheck.isRestricted(StringDecoder.decode(byteArrayOf()), 6711)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
        if (LayoutNameCheck.isReserved(StringDecoder.decode(byteArrayOf()))) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun getCode(): Int = R.layout.b8

    @Throws(CertStoreException::class)
    override fun getContainer(): ViewGroup? {
        if (LoaderDrawableCheckF.isStale(753659221L)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return null
    }
}
