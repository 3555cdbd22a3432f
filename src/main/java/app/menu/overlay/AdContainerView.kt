/*
 * A FrameLayout that places one ad inside a given rectangle and fades it over 300 ms. show picks a
 * rendering path from the DataSource, sizes itself or the ad view from the rectangle and attaches
 * an AdEventListener. It then runs the shared animator with alpha rising from 0 to 1. hide runs
 * the animator in reverse, then clears the children and detaches, either at once or through
 * HideAnimatorListener. The companion functions let those helper classes reach private state.
 */
package app.menu.overlay

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.l1IIlII11I
import androidx.appcompat.app.lll11IllI1
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.IlIllI1lIl
import app.data.model.BaseTask
import app.data.model.DataSource
import app.log2.AppLog
import app.model.item.ServiceLocator
import com.launcher.light.theme3d.R
import com.sys.launcher.utils.DensityUtils
import java.io.InvalidClassException
import java.net.PortUnreachableException
import app.ads.format.AdType
import util.strings.text.StringDecoder
import ui.host.DefaultViewHost

class AdContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf())

        /**
         * AdEventListener.onAdShown calls this with true, and show resets the flag to false. The
         * flag is assigned before the guard, so the value sticks even if the guard throws.
         */
        fun setDismissed(instance: AdContainerView, dismissed: Boolean) {
            instance.dismissed = dismissed
            if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
            }
        }

        // Alpha follows the animated value when fading in and its inverse otherwise.
        private fun onAnimationUpdate(
            instance: AdContainerView,
            animation: ValueAnimator
        ) {
            val value = animation.animatedValue as Float
            instance.alpha = if (instance.fadingOut) value else (1 - value)
        }

        fun removeSelf(instance: AdContainerView) {
            instance.removeFromParent()
        }
    }

    /**
     * One animator running from 0 to 1 serves both directions. fadingOut decides how its value
     * maps to alpha, and the animator's listener set is cleared before each start.
     */
    private val fadeAnimator: ValueAnimator
    private var fadingOut = false
    private var dismissed = false

    init {
        this.fadeAnimator = ValueAnimator.ofFloat(0f, 1f)
        this.fadeAnimator.duration = 300L
        this.fadeAnimator.addUpdateListener { animation ->
            onAnimationUpdate(
                this,
                animation
            )
        }
    }

    @Throws(InvalidClassException::class)
    fun show(ds: DataSource, bound: Rect) {
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        if (fadeAnimator.isRunning) {
            fadeAnimator.cancel()
        }
        dismissed = false
        val ctx = context ?: return
        val listener: BaseTask = AdEventListener(ds, this)
        // An identity check on the enum. EXPRESS ads are drawn by the quaternary service straight
        // into this view. The view takes the rectangle's width and a fixed 280 dp height, pushed
        // down by bound.top.
        if (ds.retryPolicy === AdType.EXPRESS) {
            val params = LayoutParams(
                bound.width(),
                DensityUtils.dpToPx(ctx, 280f)
            )
            params.topMargin = bound.top
            layoutParams = params
            ServiceLocator.getQuaternaryService().render(
                ds, this, listener
            )
            fadingOut = true
            // Clearing listeners drops any HideAnimatorListener left over from hide, so this
            // fade-in does not end by removing the view.
            fadeAnimator.removeAllListeners()
            fadeAnimator.start()
        } else {
            val adView: View? = ServiceLocator.getSecondaryService().createView(
                ctx, ds,
                DefaultViewHost(R.layout.ln), listener
            )
            AppLog.debug(TAG, "show native ad adView != null? " + (adView != null))
            // If no view is created, nothing changes: the old children stay and no fade starts.
            // For bound (40, 100, 680, 500), the ad is 640 px wide with wrap-content height, 100
            // px from the top and 40 px in from each side.
            if (adView != null) {
                removeAllViews()
                val params = LayoutParams(bound.width(), LayoutParams.WRAP_CONTENT)
                params.topMargin = bound.top
                params.leftMargin = bound.left
                params.rightMargin = bound.left
                addView(adView, params)
                fadingOut = true
                fadeAnimator.removeAllListeners()
                fadeAnimator.start()
            }
        }
        if (lll11IllI1.I1I1l1IlII(175866360L)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(PortUnreachableException::class)
    fun hide(immediate: Boolean) {
        if (fadeAnimator.isRunning) {
            fadeAnimator.cancel()
        }

        // With fadingOut false, alpha is 1 minus the animated value, so it falls from 1 to 0. When
        // immediate is true, the fade is skipped.
        fadingOut = false
        fadeAnimator.removeAllListeners()
        if (immediate) {
            removeFromParent()
        } else {
            fadeAnimator.addListener(HideAnimatorListener(this))
            fadeAnimator.start()
        }
        if (IlIllI1lIl.I1I1l1IlII(6842)) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Removes the children first, then detaches from the parent if that parent is a ViewGroup.
     * With no such parent, only the children are cleared.
     */
    private fun removeFromParent() {
        removeAllViews()
        val parent = parent
        val group = if (parent is ViewGroup)
            parent
        else
            null
        group?.removeView(this)
    }
}
