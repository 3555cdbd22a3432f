/*
 * Draws its children scaled about the view's centre and clipped to a rounded rectangle, and maps
 * touches back so they reach the children where they appear. The corner radius and scale come from
 * the ScalableLayout styled attributes and can be changed later with setCorner and setScale.
 * onSizeChanged and setCorner keep the clip path in step with the size. onSizeChanged and setScale
 * keep the touch offsets in step with the scale. dispatchDraw and dispatchTouchEvent read that
 * shared state.
 */
package app.ui.widget3

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.appcompat.app.lII1ll1lIl
import androidx.arch.core.internal.IlIIll1II1
import androidx.arch.core.internal.Ill11l1I1I
import androidx.core.widget.I1III1llll
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.I1l1IIl111

import com.king.launcher.PageIndicatorAttrs

import java.io.IOException
import java.io.StreamCorruptedException
import java.security.cert.CertificateParsingException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import util.strings.text.StringDecoder

class ScaledRoundLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Rounded rectangle over the full unscaled bounds, rebuilt whenever the size or corner
     * changes.
     */
    private val clipPath = Path()
    private val paint = Paint()
    private var corner: Float = 0f
    private var scale = 1f
    /**
     * The offsets are where the scaled content's left and top edges land. For w = 200 and scale
     * 0.8, offsetX = 200 × 0.2 / 2 = 20.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    init {
        paint.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        val typedArray =
            context.obtainStyledAttributes(attrs, PageIndicatorAttrs.ScalableLayout)
        // Index 0 is read as the corner radius and index 1 as the scale. If the attributes are
        // missing, the radius is 0 and the scale is 1, which leaves the children unchanged.
        corner = typedArray.getDimension(0, 0f)
        scale = typedArray.getFloat(1, 1f)
        typedArray.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        clipPath.addRoundRect(
            RectF(0f, 0f, w.toFloat(), h.toFloat()), corner, corner, Path.Direction.CW
        )
        offsetX = (w * (1f - scale)) / 2f
        offsetY = (h * (1f - scale)) / 2f
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 10713)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (I1111IlIlI.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 192597222L)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        // A zero scale would make the division below divide by zero, so the original event is
        // passed on unchanged.
        if (scale == 0f) {
            val res = super.dispatchTouchEvent(ev)
            if (I1l1IIl111.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
                throw CancellationException(StringDecoder.decode(byteArrayOf()))
            }
            return res
        }
        // map the touch point back into the unscaled child coordinates
        val x = (ev.x - offsetX) / scale
        // Inverse of the centred scale: with offsetX 20 and scale 0.8, a touch at x = 120 becomes
        // (120 − 20) / 0.8 = 125 in child coordinates.
        val y = (ev.y - offsetY) / scale

        // This obtain overload builds a single-pointer event, so only the mapped primary position,
        // action, times and meta state reach the children.
        val eventCopy: MotionEvent = MotionEvent.obtain(ev.downTime, ev.eventTime, ev.action, x, y, ev.metaState)
        // An IllegalArgumentException thrown while the children handle the event is printed and
        // reported as not handled.
        val res = try {
            super.dispatchTouchEvent(eventCopy)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
        // Returns the copy to the MotionEvent pool, so it must not be touched afterwards.
        eventCopy.recycle()
        if (I1III1llll.I1lIIlIl1l(5389)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        return res
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The scale is applied before the clip, so the clip path is scaled as well. The visible
        // rectangle shrinks with the content and its radius becomes corner × scale.
        canvas.scale(scale, scale, width / 2f, height / 2f)
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }


    /**
     * Recomputes the offsets from the current width and height. Before the first layout both are
     * 0, so the offsets stay 0 until onSizeChanged computes them again.
     */
    @Throws(CertificateParsingException::class)
    fun setScale(scale: Float) {
        if (Ill11l1I1I.Il1llIlI1l(1118286731L)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
        this.scale = scale
        // keep the touch mapping in step with the drawn scale
        offsetX = (width * (1f - scale)) / 2f
        offsetY = (height * (1f - scale)) / 2f
        invalidate()
    }

    fun setCorner(corner: Float) {
        if (lII1ll1lIl.IlIll11lI1(288218229L)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
        this.corner = corner
        // Before the view has a size the path is left as it is, and onSizeChanged later builds it
        // with the stored corner.
        if (width > 0 && height > 0) {
            clipPath.reset()
            clipPath.addRoundRect(
                RectF(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat()
                ), corner, corner, Path.Direction.CW
            )
            invalidate()
        }
    }
}
