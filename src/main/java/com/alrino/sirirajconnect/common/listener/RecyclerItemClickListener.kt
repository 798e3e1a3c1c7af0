/*
 * Turns touches on a RecyclerView into row taps and long presses. The gesture detector is fed only
 * the events that onInterceptTouchEvent sees over a row while a listener is set. A finished single
 * tap makes it return true there, which fires onItemClick, while a long press is reported from the
 * detector's own callback. Interception always returns false.
 */
package com.alrino.sirirajconnect.common.listener

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports taps and long presses on the rows of a RecyclerView with the row view and its adapter
 * position. Touches are never consumed, so the rows keep their own click handling.
 */
class RecyclerItemClickListener(
    context: Context,
    recyclerView: RecyclerView,
    private val listener: OnItemClickListener?,
) : RecyclerView.OnItemTouchListener {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)

        fun onLongItemClick(view: View?, position: Int)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            // Unlike the tap path, the position here is passed on unchecked, so it can be
            // NO_POSITION (-1).
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            if (child != null) {
                listener?.onLongItemClick(child, recyclerView.getChildAdapterPosition(child))
            }
        }
    })

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val child = view.findChildViewUnder(e.x, e.y)
        // A touch between rows has no child and never reaches the detector; a row whose position
        // is NO_POSITION reports no click.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            val position = view.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) listener.onItemClick(child, position)
        }
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
