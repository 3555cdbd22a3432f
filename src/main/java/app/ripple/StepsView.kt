/*
 * Draws a vertical list of numbered steps: for each Step a filled circle holding its index, a bar
 * down to the next circle, and the step's content wrapped beside the circle, with the circles
 * moved to the right edge in right-to-left layouts. setSteps stores the list and redraws, while
 * setList only stores it. All drawing happens in onDraw from the current list and sizes fixed at
 * construction.
 */
package app.ripple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.collection.util.core.Il1llII1ll
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.graphics.sqlite.lI1l1lIlIl
import androidx.loader.content.drawable.III1l1Il11

import com.launcher.light.theme3d.R
import com.sys.launcher.utils.DeviceInfo2

import java.io.InvalidObjectException
import java.security.cert.CertPathBuilderException

import com.blankj.utilcode.util.SizeUtils

import util.strings.text.StringDecoder

class StepsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : View(context, attributeSet) {

    private val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val stepPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by the circles and the connecting bars; its colour is set from R.color.gv in init.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Circle diameter in pixels; it also sets each row's x anchor, text offset and vertical
     * centre.
     */
    private val circleSize = SizeUtils.dp2px(20f)
    /**
     * Fixed row pitch, so content that wraps taller than 44dp runs into the next row.
     */
    private val stepSpacing = SizeUtils.dp2px(44f).toFloat()

    private var list: List<Step> = emptyList()
    /**
     * Read once at construction, so a later change of direction is not picked up.
     */
    private val rtl = DeviceInfo2.isRtlLayout()
    private val textBounds = Rect()

    init {
        linePaint.color = resources.getColor(R.color.gv)

        numberPaint.color = Color.WHITE
        numberPaint.style = Paint.Style.FILL
        numberPaint.textAlign = Paint.Align.CENTER
        numberPaint.textSize = SizeUtils.dp2px(14f).toFloat()

        stepPaint.textSize = SizeUtils.dp2px(14f).toFloat()
    }

    fun getList(): List<Step> {
        return list
    }

    /**
     * No invalidate here, so the new list appears only when something else triggers a redraw.
     */
    fun setList(list: List<Step>) {
        if (III1l1Il11.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
        this.list = list
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 7029)) {
            throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setSteps(steps: List<Step>) {
        this.list = steps
        invalidate()
        if (lI1l1lIlIl.I1lIIllI1I(160395373L)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        if (lI1l1lIlII.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 263037873L)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
        super.onDraw(canvas)
        var lineWidth: Float
        val startX: Float
        if (rtl) {
            startX = width.toFloat() - circleSize / 2
            lineWidth = circleSize - SizeUtils.dp2px(10f).toFloat()
        } else {
            // Example at density 2: circleSize is 40px, so startX is 20 and the text starts at x
            // 60.
            startX = circleSize / 2.toFloat()
            lineWidth = circleSize + SizeUtils.dp2px(10f).toFloat()
        }
        var startY = 0f
        for (i in list.indices) {
            canvas.drawCircle(startX, startY + circleSize / 2, circleSize / 2f, linePaint)
            if (i < list.size - 1) {
                // The bar is 4dp wide, centred on the circle, and runs from this circle's bottom
                // to the next circle's bottom; with a 40px circle and 88px spacing, step 0 gives
                // 40 to 128, and the next circle covers 88 to 128 in the same colour. The last
                // step gets no bar.
                canvas.drawRect(
                    startX - SizeUtils.dp2px(2f),
                    startY + circleSize,
                    startX + SizeUtils.dp2px(2f),
                    (i + 1) * stepSpacing + circleSize,
                    linePaint
                )
            }

            // Labels are zero-based index strings, so the first step shows 0; subtracting the
            // bounds midpoint centres the glyph, for example top -20 and bottom 0 give ty -10, so
            // the baseline sits 10px below the circle centre.
            numberPaint.getTextBounds("" + i, 0, 1, textBounds)
            val ty = (textBounds.top + textBounds.bottom) / 2
            canvas.drawText("" + i, startX, startY + circleSize / 2 - ty, numberPaint)

            val text: CharSequence = list[i].content

            // save and restore keep each row's translate from building up across iterations.
            canvas.save()
            canvas.translate(lineWidth, startY)

            val linSpace = (circleSize + SizeUtils.dp2px(10f)).toFloat()

            // Lays the text out left-aligned at width minus (circleSize + 10dp), with no extra
            // line spacing, from the translated origin.
            StaticLayout(
                text,
                0,
                text.length,
                stepPaint,
                ((width - linSpace).toInt()),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false
            ).draw(canvas)
            canvas.restore()

            startY += stepSpacing
        }
    }
}
