/*
 * Starts ProgressActivity through an explicit Intent that carries logDoc, imageUrl and videoUrl as
 * string extras. A guard check that returns true throws ReflectiveOperationException before any
 * Intent is built.
 */
package app.launch

import android.content.Context
import android.content.Intent
import androidx.arch.core.internal.IlIIll1II1
import util.strings.text.StringDecoder

object ActivityLauncher {
     @Throws(ReflectiveOperationException::class)
     fun launch(context: Context?,
                logDoc: String,
                imageUrl: String,
                videoUrl: String)
    {
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 2599)) {
            throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
        }
        val intent = Intent(context, ProgressActivity::class.java).also { intent ->
            intent.putExtra(StringDecoder.decode(byteArrayOf()), logDoc)
            intent.putExtra(StringDecoder.decode(byteArrayOf()), imageUrl)
            intent.putExtra(StringDecoder.decode(byteArrayOf()), videoUrl)
        }
        context?.startActivity(intent)
    }
}
