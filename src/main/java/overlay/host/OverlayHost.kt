/*
 * Defines what an overlay ad source must supply: text, image and ad objects for rendering, along
 * with its handler, settings and format objects. It also reports whether it is enabled, active or
 * ready, and gives hooks to prepare, bind a view and set a click listener. It is paired with a
 * SceneState through setCallback, and SceneState can be handed the host back through setHost.
 */
package overlay.host

import android.view.View
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import app.data.model.DataSource
import java.io.InvalidObjectException
import java.net.BindException
import java.net.SocketTimeoutException

interface OverlayHost {
    @Deprecated("")
    fun getKey(): String
    fun getPath(): String
    fun getName(): String
    fun getTitle(): String
    fun getDescription(): String
    fun getType(): String
    fun getUrl(): String

    fun getHandler(): AdFormat

    fun getSettings(): DataSource
    @Throws(BindException::class)
    fun getConfig(): AdFormat2

    val payload: Any?

    fun isEnabled(): Boolean
    fun getRatio(): Double

    /**
     * The callback is nullable, so an implementation must accept null.
     */
    fun setCallback(callback: SceneState?)

    fun isActive(): Boolean
    @Throws(InvalidObjectException::class)
    fun isReady(): Boolean
    fun reset()

    /**
     * The target is nullable, so an implementation must decide the result when no view is given.
     */
    @Throws(NoSuchMethodException::class, SocketTimeoutException::class)
    fun canAttachTo(target: View?): Boolean

    fun getFormat(): AdFormat2
    fun getBody(): String
    fun getCallToAction(): String
    fun getIconUrl(): String
    fun getAdObject(): Any?
    fun prepare()
    /**
     * Takes a nullable view, like setListener below.
     */
    fun registerView(view: View?)
    fun setListener(listener: View.OnClickListener?)
}
