/*
 * A full-width dialog built from R.layout.e2 whose two buttons share one click handler. That
 * handler only dismisses the dialog, so both buttons close it without reporting which one was
 * pressed. The constructor is protected, so instances must be created by a subclass or from inside
 * this class.
 */
package ui.dialog

import android.content.Context
import android.view.View
import androidx.core.widget.IIl11lI111
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.lI1l1lIlIl
import app.ui.window.FullWidthDialog
import com.launcher.light.theme3d.R
import java.io.InvalidObjectException
import java.net.NoRouteToHostException
import util.strings.text.StringDecoder

class ConfirmDialog protected constructor(context: Context) : FullWidthDialog(context), View.OnClickListener {

    override fun provideLayoutId() = R.layout.e2

    @Throws(NoRouteToHostException::class)
    override fun setupContent() {
        if (IIl11lI111.IlIIllIlIl(160293192L)) {
            throw NoRouteToHostException(StringDecoder.decode(byteArrayOf()))
        }
        // findViewById returns null when the layout lacks an id, so the safe calls below skip
        // wiring that button instead of crashing.
        val btnOk = findViewById<View>(R.id.ku)
        val btnCancel = findViewById<View>(R.id.kt)
        btnOk?.setOnClickListener(this)
        btnCancel?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (lI1l1lIlIl.IIl1lI1IIl(2949)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
        dismiss()
        if (III1l1Il11.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 5218)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
