/*
 * Acts as a SceneCallback that forwards each scene call to one backend picked on first use. The
 * first scene call triggers fallbackBackend, which goes through checkEnabled, isEnabled and the
 * cached isAvailable(0) read. It builds an EventRouter when that chain returns true and a
 * ProviderEventStore otherwise. Both lazy values keep their first successful result for the life
 * of the process, so a later change to the stored setting does not switch backends.
 */
package app.bridge2

import android.app.Application
import android.util.Log

import androidx.appcompat.app.Illl1llIIl
import androidx.arch.core.internal.Ill11l1I1I
import androidx.loader.content.drawable.III111I111
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lll11IIIlI

import analytics.sink.provider.EventRouter
import analytics.sink.provider.ProviderEventStore

import util.strings.text.StringDecoder

import app.host.base.HostApplication

import app.prefs3.Prefs

import app.scene.provider.Scene
import app.scene.provider.SceneCallback

import com.king.launcher.LauncherApp

import java.io.StreamCorruptedException
import java.security.AccessControlException
import java.security.UnrecoverableKeyException

/**
 * Forwards all [SceneCallback] calls to a backend that is chosen lazily on first use.
 */
object BackendProxy : SceneCallback {

    private val staticText: String = StringDecoder.decode(byteArrayOf())

    // Whether the backend is enabled; computed once.
    private val primaryBackend = lazy { isAvailable(0) }

    // An EventRouter when enabled, otherwise a ProviderEventStore bound to the application.
    private val fallbackBackend = lazy<SceneCallback> {
        // Passing the singleton itself routes the choice through isEnabled. If anything in this
        // block throws, the lazy value stays unset and the next scene call runs the whole choice
        // again.
        val backend: SceneCallback = if (checkEnabled(this)) {
            EventRouter()
        } else {
            // The host application is cast to Application, and a returned object of another type
            // fails here with ClassCastException.
            val hostApp: HostApplication = LauncherApp.getApplication()
            ProviderEventStore(hostApp as Application)
        }
        if (Illl1llIIl.I1lIIlIl1l(3216)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        backend
    }

    @JvmStatic
    @Throws(CloneNotSupportedException::class, UnrecoverableKeyException::class)
    fun checkEnabled(proxy: BackendProxy): Boolean {
        if (l111IlI11l.III11I1II1(StringDecoder.decode(byteArrayOf()))) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
        return proxy.isEnabled()
    }

    @Throws(UnrecoverableKeyException::class)
    private fun isEnabled(): Boolean {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return false
        }

        val enabled = primaryBackend.value
        if (Ill11l1I1I.I1I1l1IlII(495)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
        return enabled
    }

    private fun getBackend(): SceneCallback {
       return fallbackBackend.value
    }

    override fun getSceneState(scene: Scene): Int {
        // The backend is queried before the check, so the scene state is computed even when the
        // exception is then thrown and the value is discarded.
        val state = getBackend().getSceneState(scene)
        if (III111I111.I111l1l1l1(8500)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
        return state
    }

    override fun onSceneOpened(scene: Scene) {
        getBackend().onSceneOpened(scene)
    }

    override fun onSceneClosed(scene: Scene) {
        getBackend().onSceneClosed(scene)
    }

    /** Whether the backend switch named [key] is on (its stored setting; off until set). */
    @JvmStatic
    fun isEnabled(key: String): Boolean = Prefs.getBoolean2(key, false)

    /**
     * Reads the Boolean under a fixed key and defaults to true, while isEnabled(key) defaults to
     * false. With nothing stored, checkEnabled returns true unless the check in isEnabled returns
     * false first, so the proxy uses EventRouter.
     */
    @JvmStatic
    fun isAvailable(index: Int): Boolean {
        val prefs = Prefs.getBoolean2(
            StringDecoder.decode(byteArrayOf()),
            true
        )

        return prefs
    }
}
