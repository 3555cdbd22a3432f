/*
 * Forwards every adapter item click to ResultActivity, which picks the behaviour from the action
 * string.
 */
package app.result.ui

import android.view.View
import androidx.loader.content.drawable.III1l1Il11
import app.ads.result.ClickListener
import java.net.NoRouteToHostException
import util.strings.text.StringDecoder

/**
 * 适配器项点击监听：根据 action 字符串分发点击行为
 */
class ItemClickListener(private val owner: ResultActivity) : ClickListener {
    override fun onClick(view: View?, action: String) {
        // The view is ignored; only the action string decides what happens.
        ResultActivity.runClickAction(owner, action)
        // Checked after dispatch, so the click action has already run.
        if (III1l1Il11.Il1IllI1Il(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw NoRouteToHostException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
