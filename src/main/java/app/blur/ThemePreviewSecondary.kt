/*
 * Supplies the ViewHost that PreviewViewFactory hands to the secondary service: layout b7, a no-op
 * attach and no container.
 */
package app.blur

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.LayoutIdCheck
import com.launcher.light.theme3d.R
import util.strings.text.StringDecoder
import ui.host.ViewHost

internal class ThemePreviewSecondary : ViewHost {
    override fun getCode(): Int {
        // Throws BootstrapMethodError instead of returning the layout id when isRetired reports
        // true.
        if (LayoutIdCheck.isRetired(736022399L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return R.layout.b7
    }

    override fun attach(view: View) {
    }

    override fun getContainer(): ViewGroup? = null // No container required for preview

}
