/*
 * Builds a preview View through the secondary service from ServiceLocator, pairing the host's
 * settings with a ThemePreviewSecondary host and a ForwardingListener around the caller's
 * listener.
 */
package app.blur

import android.content.Context
import android.view.View
import androidx.collection.util.core.CollectionKeyCheck
import app.data.model.EventListener
import app.model.item.ServiceLocator
import overlay.host.OverlayHost
import util.strings.text.StringDecoder

class PreviewViewFactory {

    fun createView(
        context: Context,
        data: OverlayHost,
        listener: EventListener?,
    ): View? {
        if (CollectionKeyCheck.isExcluded(StringDecoder.decode(byteArrayOf()))) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        // Without settings the service is never called and the method returns null.
        data.getSettings()?.let {
            return ServiceLocator.getSecondaryService().createView(
                context,
                it,
                ThemePreviewSecondary(),
                ForwardingListener(listener),
            )
        }
        return null
    }
}
