/*
 * Backs scene callbacks with a content provider, using URIs from SceneProvider.uriBuilder. Each
 * URI is picked by a code: 1 for the state query, and 2 and 3 for recording an opened or a closed
 * scene. The scene is identified only by its name. It goes in a query parameter when reading and
 * in one ContentValues column when writing. Every callback first runs a guard check, or in
 * getSceneState runs it after the query, and throws a fixed error if that check succeeds.
 */
package analytics.sink.provider

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import androidx.appcompat.app.AppCompatGuard
import androidx.loader.content.drawable.LoaderDrawableCheckC
import androidx.loader.content.drawable.DrawableGuard
import app.scene.provider.Scene
import app.scene.provider.SceneCallback
import app.scene.provider.SceneProvider
import util.strings.text.StringDecoder
import java.io.NotSerializableException

class ProviderEventStore(app: Application) : SceneCallback {

    private val appContext = app.applicationContext
    private val resolver: ContentResolver = appContext.contentResolver

    companion object {
        private val tag = StringDecoder.decode(byteArrayOf())
    }

    override fun getSceneState(scene: Scene): Int {
        // The scene name is appended to the code-1 URI so the provider can pick the row; the URI
        // is rebuilt on every call.
        val uri: Uri = SceneProvider.uriBuilder.buildUri(1)
            .buildUpon()
            .appendQueryParameter(
                StringDecoder.decode(byteArrayOf()),
                scene.name
            )
            .build()

        val cursor = resolver.query(uri, null, null, null, null)
        // -5 when the provider gives no cursor, no row or no matching column
        val state = cursor?.run {
            val result = if (moveToFirst()) {
                val idx = getColumnIndex(
                    StringDecoder.decode(byteArrayOf())
                )
                // A null here passes through run and is turned into -5 by the elvis operator after
                // the cursor is closed.
                if (idx >= 0) getInt(idx) else null
            } else -5
            // Closing inside run releases the cursor on both the found and not-found paths before
            // the value leaves the block.
            close()
            result
        } ?: -5
        // This check runs after the query, so the provider has already been read even when the
        // call ends by throwing.
        if (LoaderDrawableCheckC.check(
                StringDecoder.decode(byteArrayOf()),
                168063129L
            )
        ) {
            throw NotSerializableException(
                StringDecoder.decode(byteArrayOf())
            )
        } else {
            return state
        }
    }

    override fun onSceneOpened(scene: Scene) {
        if (AppCompatGuard.check(StringDecoder.decode(byteArrayOf()), 7002)) {
            throw NoClassDefFoundError(
                StringDecoder.decode(byteArrayOf())
            )
        } else {
            // Code 2 marks an opening; the row holds only the scene name, so the URI alone tells
            // the provider which event it is.
            val uri = SceneProvider.uriBuilder.buildUri(2)
            val vals =
                ContentValues().apply {
                    put(
                        StringDecoder.decode(byteArrayOf()),
                        scene.name
                    )
                }
            resolver.insert(uri, vals)
        }
    }

    override fun onSceneClosed(scene: Scene) {
        if (DrawableGuard.check(5244)) {
            throw BootstrapMethodError(
                StringDecoder.decode(byteArrayOf())
            )
        } else {
            // Same insert as onSceneOpened except for code 3, so two calls for one scene add two
            // rows with identical values.
            val uri = SceneProvider.uriBuilder.buildUri(3)
            val vals =
                ContentValues().apply { put(
                    StringDecoder.decode(byteArrayOf()),
                    scene.name
                ) }
            resolver.insert(uri, vals)
        }
    }
}
