/*
 * Task whose callbacks forward ad events to scene, session and logging helpers, using the name,
 * flags and cache of its DataSource. A shown ad opens the UPLOAD scene, records the name as the
 * session id and logs a keyed event. A click logs a failure, and an error begins a session with
 * 12.
 */
package app.ad.dialog

import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.widget.III1I1lllI
import app.core.session.SessionState
import app.data.model.BaseTask
import app.data.model.DataSource
import app.scene.provider.Scene
import app.bridge2.BackendProxy
import util.strings.text.StringDecoder
import java.net.NoRouteToHostException

class EventUploader internal constructor(
    internal val context: DataSource
) : BaseTask() {
    override fun onAdShown() {
        BackendProxy.onSceneOpened(Scene.UPLOAD)
        // Set before logging, so SessionState.id already holds this name during logKeyedEvent and
        // keeps it if the later check throws.
        SessionState.id = context.name
        EventLogger.logKeyedEvent(
            context.name,
            context.flags,
            context.cache
        )
        if (III1I1lllI.Il1llIlI1l(203524566L)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * The check runs before logging, so when it throws no failure is recorded.
     */
    override fun onAdClicked() {
        if (lI1l1lIlII.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 213646482L)) {
            throw NoRouteToHostException(StringDecoder.decode(byteArrayOf()))
        }
        EventLogger.logFailure(
            context.name,
            context.flags,
            context.cache
        )
    }
    override fun onAdError(level: Int, source: String?) {
        EventLogger.beginSession(12)
    }
}
