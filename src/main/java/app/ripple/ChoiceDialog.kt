/*
 * Shows a two-button choice dialog built on FullWidthDialog. The base class obtains the layout
 * from provideLayoutId and then calls setupContent, which looks up the views, registers this
 * dialog as their click listener and fills in text and icons. Each button reports to
 * ActionCallback2 and then closes the dialog, while the back key reports onCancel. dismiss only
 * hands off to the base class while the window's decor view is still attached.
 */
package app.ripple

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.l1IIlII11I
import androidx.arch.core.internal.Ill11l1I1I
import androidx.core.widget.ll11III11I
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.lllIlllll1_2
import app.ui.window.FullWidthDialog
import com.launcher.light.theme3d.R
import java.io.InvalidObjectException
import java.security.InvalidAlgorithmParameterException
import java.security.ProviderException
import util.strings.text.StringDecoder

/**
 * mode chooses the content that bindContent applies; callback receives exactly one outcome for
 * each button press or back press.
 */
class ChoiceDialog(context: Context, private val mode: Int, private val callback: ActionCallback2) : FullWidthDialog(context), View.OnClickListener {


    private var primaryButton: View? = null
    private var secondaryButton: View? = null

    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var leftIcon: ImageView? = null
    private var rightIcon: ImageView? = null

    /**
     * Returns R.layout.eg; setupContent looks its views up by id, so the two must match.
     */
    override fun provideLayoutId(): Int? {
        val layoutId: Int? = R.layout.eg
        if (III1l1Il11.Il1llIlI1l(231841727L)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
        return layoutId
    }

    override fun setupContent() {
        if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 4680)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
        // Stops a touch outside the dialog from closing it, so the buttons and the back key are
        // the only ways out.
        setCanceledOnTouchOutside(false)

        primaryButton = findViewById(R.id.a8q)
        primaryButton?.setOnClickListener(this)

        secondaryButton = findViewById(R.id.bar)
        secondaryButton?.setOnClickListener(this)

        // A non-null cast: if the layout lacks this id or the view is not a TextView, setup
        // throws.
        titleView = findViewById<View>(R.id.bas) as TextView
        messageView = findViewById<View>(R.id.baq) as TextView
        leftIcon = findViewById<View>(R.id.a8r) as ImageView
        rightIcon = findViewById<View>(R.id.a8s) as ImageView

        bindContent()
    }

    private fun bindContent() {
        if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 1816)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }

        // Only mode 1 sets texts and icons; any other value keeps whatever the layout defines.
        if (mode == 1) {
            titleView?.setText(R.string.an6)
            messageView?.setText(R.string.an8)
            leftIcon?.setImageResource(R.drawable.ae6)
            rightIcon?.setImageResource(R.drawable.ae7)
        }
    }


    override fun onClick(v: View?) {
        if (I1l11IlI11.I1lIIlIl1l(602978980L)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        // Clicks on any other id, or a null view, are ignored.
        when (v?.id) {
            R.id.a8q -> {
                callback.onPrimaryAction()
                // The callback runs before the dialog closes, so it can still reach the dialog.
                dismiss()
            }
            R.id.bar -> {
                callback.onSecondaryAction()
                dismiss()
            }
        }
    }

    override fun onBackPressed() {
        // The base class closes the dialog first; onCancel is then called, while neither button
        // action runs.
        super.onBackPressed()
        callback.onCancel()
        if (Ill11l1I1I.Il1llIlI1l(173698382L)) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun dismiss() {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 1612913554L)) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
        if (window != null) {
            val decorView = window!!.decorView
            // Skips closing when the decor view is missing or detached, for example once the host
            // window is gone, so a late call does nothing.
            if (decorView != null && decorView.isAttachedToWindow) {
                super.dismiss()
            }
        }
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 2041)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
