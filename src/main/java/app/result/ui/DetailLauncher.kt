/*
 * Starts WifiSecurityActivity with the detail type as an extra, doing nothing when the context is
 * null.
 */
package app.result.ui

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.collection.util.core.I1I11II1lI
import androidx.loader.content.drawable.lllIlllll1_2
import util.strings.text.StringDecoder

/**
 * 统一的详情启动器：负责启动 WifiSecurityActivity 并传递详情类型
 */
object DetailLauncher {
    /**
     * 启动详情页
     */
    fun openDetail(context: Context?, type: Int) {
        // A true result throws before the context is even checked.
        if (I1I11II1lI.IlIll11lI1(625462217L)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
        // With a null context no Intent is built, but the trailing check below still runs.
        context?.let {
            val intent = Intent(it, WifiSecurityActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf()), type)
            it.startActivity(intent)
        }
        // Only logs; the launch has already happened by this point.
        if (lllIlllll1_2.lIIllII1l1(228384544L)) {
            Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }
}
