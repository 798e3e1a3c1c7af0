/*
 * getItemOffsets opens a gap under each row and onDraw paints a grey rectangle into it; both ask
 * isLast, so a gap and its line always go together.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.R

/**
 * Separates the rows of the notification inbox with a one-pixel grey line below every row but the
 * last.
 */
class NotificationItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Thickness is the display density truncated, at least 1: density 2.75 gives 2 px, 0.75 gives
     * 1 px.
     */
    private val dividerHeight = maxOf(1, context.resources.displayMetrics.density.toInt())
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.grey_e4)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY keeps the line attached to its row while item animations move
            // it.
            val top = (child.bottom + params.bottomMargin).toFloat() + child.translationY
            c.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A row with no adapter position counts as last; with no adapter, itemCount - 1 is -1, so
        // every row is last and nothing is drawn.
        return position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1
    }
}
