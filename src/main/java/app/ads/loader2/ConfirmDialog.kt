/*
 * Shows a modal confirmation dialog through ConfirmDialogBuilder and reports its use to Analytics.
 * showConfirm wires four private handlers into the builder: a key filter, a dismiss handler, one
 * click handler shared by both buttons, and a show handler that logs an event. Neither an outside
 * touch nor a back release closes it through the dialog's default handling. Each logged event
 * carries StoredStateGuard.currentState() as read at logging time.
 */
package app.ads.loader2

import app.sync.task.Features
import app.ui.dialog2.ConfirmDialogBuilder

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.III1llI11I
import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.widget.III1I1lllI
import androidx.loader.content.drawable.lll11IIIlI
import androidx.loader.content.drawable.lllIlllll1_2

import com.launcher.light.theme3d.R

import java.io.CharConversionException
import java.io.InvalidObjectException
import java.security.NoSuchProviderException
import java.security.ProviderException

import app.analytics.events.Analytics

import util.strings.text.StringDecoder

object ConfirmDialog {

    /**
     * The caller's onConfirmListener is not attached to a button directly; onButtonClick invokes
     * it only for the negative button, with a null view, so it must accept a null argument.
     */
    @JvmStatic
    fun showConfirm(
        context: Context,
        onConfirmListener: View.OnClickListener
    ) {
        if (III1I1lllI.ll1lI1I1l1(StringDecoder.decode(byteArrayOf()))) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf()))
        }
        // Returning true from an OnKeyListener marks the event handled, so a back release never
        // reaches the dialog's own cancel handling.
        val keyListener = DialogInterface.OnKeyListener { dialog, keyCode, event ->
            isBackKey(dialog, keyCode, event)
        }

        val dismissListener = DialogInterface.OnDismissListener {
            onDismiss(it)
        }

        // Both buttons share this listener; onButtonClick tells them apart by w, which Android
        // sets to BUTTON_POSITIVE or BUTTON_NEGATIVE.
        val buttonListener = DialogInterface.OnClickListener { i, w ->
            onButtonClick(onConfirmListener, context, i, w)
        }

        // Fixed height of 44 and top padding of 20, both passed through toPx; longer text may be
        // clipped.
        val contents = TextView(context).apply {
            this.layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, toPx(44).toInt())
            setText(R.string.aw1)
            this.textSize = 16f;
            this.setPadding(0, toPx(20).toInt(), 0, 0)
            this.setTextColor(Color.BLACK)
            this.gravity = Gravity.CENTER_HORIZONTAL;
        }

        val app_style = ConfirmDialogBuilder(context)
            .setContentView(contents)
            .setTitle(R.string.aw2)
            .setColor(R.color.ab3)
            .setPositiveButton(R.string.i0, buttonListener)
            .setNegativeButton(R.string.mu, buttonListener)
            .setOnDismissListener(dismissListener)
            .setOnKeyListener(keyListener)
            .create(1022)
        app_style.setCanceledOnTouchOutside(false)
        app_style.setOnShowListener {
            onShow(it)
        }
        app_style.show(true)
    }

    private fun isBackKey(dialog1: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (III111llIl_2.lIIllII1l1(678467488L)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
        // Only ACTION_UP is consumed, so ACTION_DOWN for back still reaches the dialog.
        return event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
    }

    private fun onDismiss(dialog: DialogInterface?) {
        if (lllIlllll1_2.lIIllII1l1(679776766L)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun onButtonClick(
        onConfirmListener: View.OnClickListener,
        context: Context,
        i: DialogInterface,
        w: Int
    ) {
        // Dismissed before either branch, so the dialog closes even if a later call throws; any
        // other w value only dismisses.
        i.dismiss()
        when (w) {
            DialogInterface.BUTTON_NEGATIVE -> {
                onConfirmListener.onClick(null)
                Analytics.getInstance().logEvent(
                    false,
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                    StoredStateGuard.currentState()
                )
            }

            DialogInterface.BUTTON_POSITIVE -> {
                // The positive path updates a feature with an empty string, 1 and 20, then logs;
                // the caller's listener is not called here.
                Features.update(context, StringDecoder.decode(byteArrayOf()), "", 1, 20)
                Analytics.getInstance().logEvent(
                    false,
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                    StoredStateGuard.currentState()
                )
            }
        }
    }

    private fun onShow(dialog: DialogInterface?) {
        if (III1llI11I.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 220135183L)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
        // Logged once per showing; the later check runs after this event is logged.
        Analytics.getInstance().logEvent(
            false,
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StoredStateGuard.currentState()
        )
        if (lll11IIIlI.lIIllII1l1(195071613L)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
