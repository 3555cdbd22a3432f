/*
 * A FrameLayout that acts as a vertical nested-scrolling parent, using child 0 as a header and
 * child 1 as content that slides over it. Scroll and fling callbacks from a scrolling descendant
 * pass through updateState and are consumed by moving the content's top (slideOffset) inside a
 * range built from the header's minimum height and its height minus headerOffset. When all nested
 * scrolling ends, the content is animated to one end of that range, chosen by fling velocity or by
 * which end is nearer. Positions are applied with offsetTopAndBottom, and changes go out through
 * optional callbacks and a SlideScrollListener.
 */
package app.widget.slide

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat

import com.king.launcher.PageIndicatorAttrs

import app.animation3.stopAnimation
import app.animation3.obtainStyledAttributes2
import util.strings.text.StringDecoder
import app.log2.AppLog

import java.lang.ref.WeakReference

import kotlin.math.abs

class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent2 {

    /**
     * Static helpers that let other classes write this layout's private fields; the nullable
     * overloads do nothing when given null.
     */
    companion object {
        /**
         * Cubic Bezier easing curve for the 400 ms settle animation in animateSliderTo.
         */
        private val slideInterpolator = PathInterpolator(0.28f, 0.73f, 0.31f, 0.98f)

        // accessors of the attribute reader (AttributeApplier) and the header animation (ProgressAnimationListener)
        fun setTitleBarHeight(layout: SlideLayout?, height: Int) { layout?.headerOffset = height }
        fun setInterceptTouchEventEnabled(layout: SlideLayout?, enabled: Boolean) { layout?.dragEnabled = enabled }
        fun setHeaderOffset(layout: SlideLayout, offset: Int) { layout.headerOffset = offset }
        /**
         * Pins the content's top to the header's bottom edge.
         */
        fun resetToBottom(layout: SlideLayout) { layout.snapToBottom() }
    }

    /**
     * Wanted top of the header in pixels: 0 when fully shown, negative when scrolled up;
     * scrollHeaderBy keeps it within -(slideHeight - minHeight)..0.
     */
    private var topOffset = 0
    /**
     * Top of the content in this layout's coordinates, normally clamped to absoluteSlideRange by
     * setSlideOffset.
     */
    private var slideOffset = 0

    /**
     * Created by animateSliderTo; only one settle animation runs at a time because any previous
     * one is cancelled first.
     */
    private var settleAnimator: ValueAnimator? = null
    private var expandAnimator: ValueAnimator? = null

    // Bit 0: touch nested scroll active, bit 1: non-touch nested scroll active
    private var nestedScrollFlags = 0
    /**
     * Set by onNestedFling and onNestedPreFling and reset in onStartNestedScroll;
     * onStopNestedScroll treats a magnitude above 50 as a fling and uses its sign to pick the end.
     */
    private var flingVelocity = 0f

    /**
     * The view driving the current non-touch (fling) scroll, held weakly so this layout does not
     * keep it in memory; its fling is stopped when a new nested scroll is accepted.
     */
    private var nestedScrollTarget: WeakReference<View>? = null

    private var state: SlideState? = null

    private var onTopOffsetChanged: ((offset: Int) -> Unit)? = null
    private var onAtBottomChanged: ((atBottom: Boolean) -> Unit)? = null
    /**
     * Last value sent to onAtBottomChanged, so the callback fires only when the value flips.
     */
    private var atBottom = false
    private var onSlideOffsetChanged: ((offset: Int) -> Unit)? = null
    /**
     * Last range sent to onSlideRangeChanged, used to skip repeat reports of the same range.
     */
    private var visibleRange: IntRange? = null
    private var onSlideRangeChanged: ((range: IntRange) -> Unit)? = null

    /**
     * Pixels subtracted from the header's height when working out how far the content may slide
     * down.
     */
    private var headerOffset = 0

    init {
        obtainStyledAttributes2(attrs, PageIndicatorAttrs.WidgetSlideLayout) {
            // Header offset from the layout attribute, 0 when unset.
            headerOffset = it.getDimensionPixelSize(
                PageIndicatorAttrs.WidgetSlideLayout_wsl_header_offset,
                0
            )
            dragEnabled = it.getBoolean(PageIndicatorAttrs.WidgetSlideLayout_wsl_drag_enabled, false)
        }
    }

    private var laidOut = false

    private var dragEnabled = false

    private var scrollListener: SlideScrollListener? = null

    fun setScrollListener(listener: SlideScrollListener) {
        scrollListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * The first child; null when the layout has no children.
     */
    private val header: View?
        get() {
            return getChildAt(0)
        }

    private val content: View?
        get() = getChildAt(1)

    /**
     * True when the content sits at the header's minimum height; with no header it compares
     * against 0.
     */
    private val isAtMinHeight: Boolean
        get() = slideOffset == (minHeight ?: 0)

    private val minHeight: Int?
        get() {
            return header?.minimumHeight
        }

    /**
     * Header height minus headerOffset, never below the header's minimumHeight; for example height
     * 600, offset 100, minimum 150 gives 500, while height 200 gives 150.
     */
    private val slideHeight: Int?
        get() {
            return header?.let { header ->
                (header.height - headerOffset).coerceAtLeast(header.minimumHeight)
            }
        }

    /**
     * Range of content tops in header-local terms, null with no header; with minimum 150 and
     * slideHeight 500 it is 150..500.
     */
    private val slideRange: IntRange?
        get() {
            return header?.let {
                val minV = minHeight!!
                val maxV = slideHeight!!
                if (maxV < minV) return null
                minV..maxV
            }
        }

    /**
     * Measures the header with the exact layout width and at most the layout height, so it yields
     * the header's natural height even before layout; as a side effect it re-measures the header.
     */
    private val headerMeasureHeight: Int?
        get() {
            return header?.let { header ->
                val specWidth = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
                val specHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
                header.measure(specWidth, specHeight)
                (header.measuredHeight - headerOffset).coerceAtLeast(header.minimumHeight)
            }
        }

    /**
     * slideRange shifted by the header's current top, so it tracks the header when it is scrolled;
     * with the numbers above and the header at top -100 it becomes 50..400.
     */
    private val absoluteSlideRange: IntRange?
        get() {
            return header?.let {
                (it.top + minHeight!!)..(it.top + slideHeight!!)
            }
        }

    // Always switches to the CONTENT state, cancelling the animation of the previous state.
    @Suppress("NAME_SHADOWING")
    private fun updateState(target: View? = null, value: Int = 0): SlideState {
        val state = SlideState.CONTENT
        if (this.state != state) {
            when (this.state) {
                SlideState.HEADER -> cancelExpandAnimation()
                SlideState.CONTENT -> cancelSettleAnimation()
                else -> {}
            }
            this.state = state
        }
        return state
    }

    /**
     * Stops and drops the settle animator so a new one can replace it; does nothing when none
     * exists.
     */
    private fun cancelSettleAnimation() {
        settleAnimator?.let {
            it.stopAnimation(true)
            settleAnimator = null
        }
    }

    private fun cancelExpandAnimation() {
        expandAnimator?.let {
            it.stopAnimation(true)
            expandAnimator = null
        }
    }

    /**
     * For HEADER it settles when pulling down with the header fully shown or pushing up with the
     * header fully collapsed; CONTENT always settles. A true result stops the target's non-touch
     * scroll, ending its fling, and makes onNestedScroll return early.
     */
    private fun shouldSettle(state: SlideState, target: View, value: Int): Boolean {
        val nestedScroll = when (state) {
            SlideState.HEADER -> when {
                value < 0 -> topOffset >= 0
                value > 0 -> header?.let {
                    topOffset <= -(slideHeight!! - minHeight!!)
                } ?: false
                else -> false // ignore no change
            }
            SlideState.CONTENT -> true
        }
        if (nestedScroll) ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
        return nestedScroll
    }

    /**
     * Moves the content to the header's measured height; with a value for to, the header is first
     * moved up by that amount and the content target shrinks by the same amount, so measured
     * height 500 and to 100 give header top -100 and content top 400, both set without clamping.
     */
    fun expandHeader(to: Int? = null) {
        Log.e(StringDecoder.decode(byteArrayOf()), "expandHeader headerMeasureHeight():" + headerMeasureHeight)
        var maxSlideOffset = headerMeasureHeight ?: return
        to?.let {
            setTopOffset(-it, true)
            maxSlideOffset -= it
        }
        setSlideOffset(maxSlideOffset, true)
    }

    /**
     * Previous target top, starting at 1000 so the first call with a smaller top reports
     * onMovedDown.
     */
    private var lastAnimatedTop = 1000
    private fun animateSliderTo(top: Int) {
        AppLog.e(StringDecoder.decode(byteArrayOf()), "animateSlider top:" + top + lastAnimatedTop)
        // Direction comes from comparing with the previous target, not the content's current top;
        // a larger top is reported as onMovedUp.
        if (top != lastAnimatedTop) {
            if (top > lastAnimatedTop) {
                scrollListener?.onMovedUp()
            } else {
                scrollListener?.onMovedDown()
            }
            lastAnimatedTop = top
        }
        // No animation starts when the content is already at the target; otherwise any running
        // settle is cancelled so only one animator drives setSlideOffset.
        content?.let { content ->
            if (top != content.top) {
                cancelSettleAnimation()
                settleAnimator = ValueAnimator.ofInt(content.top, top).apply {
                    // Each frame goes through setSlideOffset, so animated values are still clamped
                    // to absoluteSlideRange.
                    addUpdateListener { setSlideOffset(it.animatedValue as Int) }
                    interpolator = slideInterpolator
                    duration = 400
                }
                settleAnimator?.start()
            }
        }
    }

    /**
     * Keeps the content attached to the header's bottom after the header moves; nothing happens
     * without a header.
     */
    private fun snapToBottom() {
        header?.let { header ->
            setSlideOffset(header.bottom)
        }
    }

    /**
     * Chooses the end by the midpoint of range.last: with 150..500 an offset of 240 (below 250)
     * goes to 150 and 260 goes to 500. Skipped when the range is missing or its end is 0.
     */
    private fun settleToNearest() {
        slideRange?.takeIf { it.last > 0 }?.let { range ->
            animateSliderTo(if ((slideOffset < (range.last / 2))) range.first else range.last)
        }
    }

    /**
     * Returns how much of distance was used, so callers can pass the rest on. A positive distance
     * lowers the top: at 300 with distance 80 the new top is 220 and 80 is consumed; at 160 with
     * range 150..500 only 10 is consumed.
     */
    private fun scrollContentBy(distance: Int): Int {
        return slideRange?.takeIf { it.last > 0 }?.let { range ->
            content?.let { content ->
                val consumed: Int
                content.top.let { old ->
                    val new = (old - distance).coerceIn(range)
                    consumed = old - new
                    setSlideOffset(new)
                }
                consumed
            }
        } ?: 0
    }

    /**
     * Moves the header within -(slideHeight - minHeight)..0 and then pins the content under it;
     * with slideHeight 500 and minimum 150 the header top stays within -350..0. Returns the pixels
     * consumed, 0 with no header or a zero slideHeight.
     */
    private fun scrollHeaderBy(distance: Int): Int {
        return header?.takeIf { slideHeight!! > 0 }?.let { header ->
            val consumed: Int
            header.top.let { old ->
                val new = (old - distance).coerceIn(-(slideHeight!! - minHeight!!), 0)
                consumed = old - new
                setTopOffset(new)
                snapToBottom()
            }
            consumed
        } ?: 0
    }

    /**
     * Stops the fling of the stored target and forgets it; nothing happens if the view is gone.
     */
    private fun resetNestedScrollTarget() {
        nestedScrollTarget?.get()?.let {
            ViewCompat.stopNestedScroll(it, ViewCompat.TYPE_NON_TOUCH)
            nestedScrollTarget = null
        }
    }

    /**
     * The layout takes scroll only when the target is scrolled to its top and the content is not
     * already collapsed to the header's minimum height.
     */
    private fun canNestedScroll(target: View): Boolean {
        return ScrollEdges.isAtTop(target) && !isAtMinHeight
    }

    /**
     * Cancels a running settle when this layout is about to take the scroll, so the animation does
     * not fight the finger, and accepts only vertical scrolls.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        when (updateState(target)) {
            SlideState.HEADER -> cancelExpandAnimation()
            SlideState.CONTENT -> if (ScrollEdges.cannotScroll(target) || canNestedScroll(target)) {
                cancelSettleAnimation()
            }
            else -> {}
        }
        flingVelocity = 0f
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL > 0
    }

    private val nestedScrollHelper = NestedScrollingParentHelper(this)

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        nestedScrollHelper.onNestedScrollAccepted(child, target, axes, type)
        // Bit 0 marks touch and bit 1 (SCROLL_AXIS_VERTICAL, value 2) marks non-touch; a touch
        // scroll sets the flags to exactly 1, clearing the non-touch bit.
        when (type) {
            ViewCompat.TYPE_TOUCH -> nestedScrollFlags = 1
            ViewCompat.TYPE_NON_TOUCH -> nestedScrollFlags =
                nestedScrollFlags or ViewCompat.SCROLL_AXIS_VERTICAL
        }
        // Any earlier fling target is stopped before the new one is recorded.
        resetNestedScrollTarget()
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            nestedScrollTarget = WeakReference(target)
        }
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        nestedScrollHelper.onStopNestedScroll(target, type)
        when (type) {
            ViewCompat.TYPE_TOUCH -> nestedScrollFlags =
                nestedScrollFlags and 1.inv()
            ViewCompat.TYPE_NON_TOUCH -> nestedScrollFlags =
                nestedScrollFlags and ViewCompat.SCROLL_AXIS_VERTICAL.inv()
        }
        // Settles only once both touch and non-touch scrolling have ended; a positive velocity
        // above 50 sends the content to range.first, otherwise to range.last.
        if (nestedScrollFlags == 0) {
            when (updateState(target)) {
                SlideState.CONTENT -> if (abs(flingVelocity) > 50) {
                    slideRange?.let { range ->
                        animateSliderTo(if (flingVelocity > 0) range.first else range.last)
                    }
                } else {
                    settleToNearest()
                }
                else -> {}
            }
        }
        // Forgets the stored target only when the non-touch scroll of that same view ends.
        nestedScrollTarget?.get()?.let {
            @Suppress("NAME_SHADOWING")
            val target =
                it.takeIf { type == ViewCompat.TYPE_NON_TOUCH && it == target }
            if (target != null) {
                nestedScrollTarget = null
            }
        }
    }

    /**
     * Runs before the child scrolls; what is handled is added to consumed[1] so the child gets
     * only the rest. Non-touch scrolls are never consumed here in the CONTENT state.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        var distance = dy
        var state = updateState(target, distance)
        while (distance != 0) {
            val handled = when (state) {
                SlideState.HEADER -> {
                    (distance > 0 && ScrollEdges.isAtTop(target)
                            || distance < 0 && ScrollEdges.isAtBottom(target)).let {
                        if (it) scrollHeaderBy(distance) else 0
                    }
                }
                SlideState.CONTENT -> {
                    when {
                        canNestedScroll(target) -> {
                            if (type == ViewCompat.TYPE_TOUCH) {
                                scrollContentBy(distance)
                            } else 0
                        }
                        else -> 0
                    }
                }
                else -> 0
            }
            distance -= handled
            consumed[1] += handled
            // The loop goes on only when the state changes, so a pass that handles nothing cannot
            // spin forever.
            state = updateState(target, distance).takeIf {
                it != state
            } ?: break
        }
    }

    /**
     * Gets the distance the child left unused; for example, pulling down past the child's top
     * moves the content down by the leftover amount during a touch scroll.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        var distance = dyUnconsumed
        var state = updateState(target, distance)
        // Leftover fling distance is dropped, and the fling stopped, when shouldSettle says so.
        if (type == ViewCompat.TYPE_NON_TOUCH && shouldSettle(state, target, distance)) return
        while (distance != 0) {
            val handled = when (state) {
                SlideState.HEADER -> scrollHeaderBy(distance)
                SlideState.CONTENT -> when {
                    ScrollEdges.cannotScroll(target) || ScrollEdges.isAtTop(target) -> {
                        if (type == ViewCompat.TYPE_TOUCH) {
                            scrollContentBy(distance)
                        } else 0
                    }
                    else -> 0
                }
                else -> 0
            }
            distance -= handled
            state = updateState(target, distance).takeIf {
                it != state
            } ?: break
        }
    }

    /**
     * Claims a fling the child did not use when the child is at its top, keeping the velocity for
     * the settle decision in onStopNestedScroll.
     */
    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean {
        return updateState(target).let {
            if (it == SlideState.CONTENT && ScrollEdges.isAtTop(target)) {
                flingVelocity = velocityY
                true
            } else false
        }
    }

    /**
     * Claims the fling before the child when the child cannot scroll or this layout can absorb it;
     * returning true reports the fling as consumed by the parent.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return updateState(target).let {
            if (it == SlideState.CONTENT &&
                (ScrollEdges.cannotScroll(target) || canNestedScroll(target))
            ) {
                flingVelocity = velocityY
                true
            } else false
        }
    }

    /**
     * The callback and range update fire only on change, but the header is always moved back to
     * topOffset; unless unclamped, the content is then pulled into the new absolute range.
     */
    private fun setTopOffset(offset: Int, unclamped: Boolean = false) {
        if (topOffset != offset) {
            topOffset = offset
            onTopOffsetChanged?.invoke(offset)
            updateSlideRange()
        }
        header?.let { header ->
            header.offsetTopAndBottom(topOffset - header.top)
            if (!unclamped) {
                val clamped = slideOffset.coerceIn(absoluteSlideRange!!)
                if (clamped != slideOffset) setSlideOffset(clamped)
            }
        }
    }

    /**
     * Does nothing without a header. The content is moved to slideOffset even when the value is
     * unchanged, and a global layout is dispatched so layout listeners see the new position.
     */
    private fun setSlideOffset(offset: Int, unclamped: Boolean = false) {
        absoluteSlideRange?.let {
            val clamped =
                if (unclamped) offset else offset.coerceIn(it)
            if (slideOffset != clamped) {
                slideOffset = clamped
                onSlideOffsetChanged?.invoke(clamped)
                updateSlideRange()
                val atBottom = isAtMinHeight
                if (this.atBottom != atBottom) {
                    this.atBottom = atBottom
                    onAtBottomChanged?.invoke(atBottom)
                }
            }
            content?.let { content ->
                content.offsetTopAndBottom(slideOffset - content.top)
                content.viewTreeObserver.dispatchOnGlobalLayout()
            }
        }
    }

    /**
     * Reports the visible part of the header in header coordinates: the hidden amount above up to
     * the content top, capped at slideHeight. topOffset -100, slideOffset 300 and slideHeight 500
     * give 100..400, sent only when the start is in 0 until the end and the range changed or force
     * is set.
     */
    private fun updateSlideRange(force: Boolean = false) {
        slideHeight?.let {
            val minV = if (topOffset < 0) -topOffset else 0
            val maxV = (slideOffset - topOffset).coerceAtMost(it)
            if (minV in 0 until maxV) {
                val currentRange = visibleRange
                val isRangeSame = currentRange?.let { range ->
                    range.start == minV && range.endInclusive == maxV
                } ?: false
                if (force || !isRangeSame) {
                    val range = minV..maxV
                    visibleRange = range
                    onSlideRangeChanged?.invoke(range)
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val oldHeight = slideHeight
        AppLog.debug(StringDecoder.decode(byteArrayOf()), "onLayout top:" + top + lastAnimatedTop)
        // super.onLayout puts the children back at their layout positions, so the header offset is
        // applied again first so that absoluteSlideRange uses the new header top before the
        // content is placed.
        super.onLayout(changed, left, top, right, bottom)
        if (laidOut) return
        setTopOffset(topOffset)
        val newHeight = slideHeight
        val wasExpanded = state == SlideState.HEADER && (oldHeight == newHeight)
        setSlideOffset(wasExpanded.let { newHeight } ?: slideOffset)
    }

    /**
     * Cancels both animators so no update listener keeps moving views after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelExpandAnimation()
        cancelSettleAnimation()
    }
}
