/*
 * Passes scene callbacks on to SceneManager. Open and close events go straight through. A state
 * query is delegated unless a check on a fixed number succeeds; in that case a debug entry is
 * logged and the state is reported as 0.
 */
package analytics.sink.provider

import android.util.Log
import androidx.loader.content.drawable.LoaderDrawableCheckG
import app.scene.provider.Scene
import app.scene.provider.SceneCallback
import app.scene.provider.SceneManager
import util.strings.text.StringDecoder

class EventRouter : SceneCallback {
    override fun getSceneState(scene: Scene): Int {
        if (LoaderDrawableCheckG.check(232760882L)) {
            Log.d(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
            // 0 is returned in place of SceneManager's answer, so callers cannot tell this case
            // from a real state of 0.
            return 0
        } else {
            return SceneManager.getSceneState(scene)
        }
    }

    override fun onSceneOpened(scene: Scene) {
        SceneManager.onSceneOpened(scene)
    }

    override fun onSceneClosed(scene: Scene) {
        SceneManager.onSceneClosed(scene)
    }
}
