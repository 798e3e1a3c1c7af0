/*
 * A ViewDragHelper may capture only the main view and clamps it between the closed and fully open
 * positions. On release its callback picks open or close, and both go through moveTo, which
 * records the opened flag and then either animates the slide, carried frame by frame by
 * computeScroll, or offsets the view at once. onLayout reads that flag, so a re-layout keeps an
 * open row open.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * Swipe-to-reveal row: the first child is the secondary view (the delete area), laid out at the
 * right edge behind the second child, the main view. Dragging the main view to the left reveals
 * the secondary view; releasing past half its width keeps it open, otherwise it closes.
 * setDragLocked(true) stops the drag (for rows that cannot be deleted).
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var dragLocked = false
    /**
     * Set by moveTo before any animation ends; onLayout uses it to place the main view.
     */
    private var opened = false
    private var downX = 0f
    private var downY = 0f

    private val mainView: View? get() = if (childCount >= 2) getChildAt(1) else null
    private val secondaryView: View? get() = if (childCount >= 2) getChildAt(0) else null
    /**
     * 0 when there are fewer than two children, which pins the clamp range to the closed position.
     */
    private val revealWidth: Int get() = secondaryView?.measuredWidth ?: 0

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !dragLocked && child === mainView

        // With paddingLeft 0 and a 200 px secondary view, left stays within -200..0, so the main
        // view moves only leftward and at most the secondary width.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(paddingLeft - revealWidth, paddingLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val shift = paddingLeft - releasedChild.left
            // Velocity wins first: xvel -600 opens and 600 closes whatever the shift; otherwise,
            // with revealWidth 200, a shift of 120 opens and 80 closes.
            if (xvel < -500 || (xvel <= 500 && shift > revealWidth / 2)) open(true) else close(true)
        }
    })

    fun setDragLocked(lock: Boolean) {
        dragLocked = lock
        // Snaps shut without animation so a locked row is never left open.
        if (lock) close(false)
    }

    fun isDragLocked(): Boolean = dragLocked

    fun isOpened(): Boolean = opened

    fun open(animation: Boolean) = moveTo(paddingLeft - revealWidth, animation, true)

    fun close(animation: Boolean) = moveTo(paddingLeft, animation, false)

    private fun moveTo(left: Int, animation: Boolean, open: Boolean) {
        opened = open
        val main = mainView ?: return
        if (animation) {
            // true means movement remains; the invalidation makes computeScroll run on the next
            // frame and continue the slide.
            if (dragHelper.smoothSlideViewTo(main, left, main.top)) ViewCompat.postInvalidateOnAnimation(this)
        } else {
            // E.g. from left -200 to 0 the view is offset by +200.
            main.offsetLeftAndRight(left - main.left)
        }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Locked rows leave touches to their children.
        if (dragLocked) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A mostly vertical move is left to the parent list.
                val dx = abs(ev.x - downX)
                // Once the move is clearly horizontal, the parent may no longer take the gesture.
                if (dx > dragHelper.touchSlop && dx > abs(ev.y - downY)) parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dragLocked) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = 0
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            maxWidth = maxOf(maxWidth, child.measuredWidth)
            maxHeight = maxOf(maxHeight, child.measuredHeight)
        }
        // The wanted size is the largest child plus padding, fitted to the parent's constraints.
        val width = resolveSize(maxWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Children asking for match_parent take the final size of this layout.
        val innerHeight = height - paddingTop - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams
            val w = if (lp.width == LayoutParams.MATCH_PARENT) width - paddingLeft - paddingRight else child.measuredWidth
            val h = if (lp.height == LayoutParams.MATCH_PARENT) innerHeight else child.measuredHeight
            // Re-measures exactly only children whose size changed, such as a match_parent
            // secondary view.
            if (w != child.measuredWidth || h != child.measuredHeight) {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        // The secondary view is pinned to the right inner edge at its measured width.
        secondaryView?.let { it.layout(right - it.measuredWidth, paddingTop, right, paddingTop + it.measuredHeight) }
        // With one child, that child is laid out as the main view; with none, nothing is placed.
        val main = mainView ?: getChildAt(0) ?: return
        val left = if (opened && main === mainView) paddingLeft - revealWidth else paddingLeft
        main.layout(left, paddingTop, left + main.measuredWidth, paddingTop + main.measuredHeight)
    }
}
