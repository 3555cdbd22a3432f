package app.scene.provider

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.widget.lI1l1lIIIl
import java.util.concurrent.BrokenBarrierException
import util.strings.text.StringDecoder

internal class SceneHandler(looper: Looper): Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (lI1l1lIIIl.Il1llIlI1l(9966)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
        // 1000: the scene carried in obj has timed out; drop it if it is still the current one
        if (msg.what == 1000) {
            if (SceneManager.getCurrent()?.getScene() == (msg.obj as? Scene)) {
                SceneManager.setCurrent(null)
            }
        }
        if (lI1l1lIlII.llIlIIlIII(360110734L)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
