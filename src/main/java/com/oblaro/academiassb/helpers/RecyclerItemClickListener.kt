/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks. A GestureDetector
 * recognises the gesture, and findChildViewUnder finds the row beneath it.
 */
package com.oblaro.academiassb.helpers

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener(
        val context: Context?,
        val recyclerView: RecyclerView,
        private val mListener: OnItemClickListener?,
) : RecyclerView.OnItemTouchListener {
    private val mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes onTouchEvent report the lift of a tap, which onInterceptTouchEvent
        // treats as a click.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val v: View? = recyclerView.findChildViewUnder(e.getX(), e.getY())
            if (v != null) {
                // The adapter position can be RecyclerView.NO_POSITION when the view is not bound
                // to an item.
                mListener?.onItemLongClick(v, recyclerView.getChildAdapterPosition(v))
            }
        }
    })

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    override fun onInterceptTouchEvent(view: RecyclerView, motionEvent: MotionEvent): Boolean {
        val childView: View? = view.findChildViewUnder(motionEvent.getX(), motionEvent.getY())

        return if (childView != null && mListener != null && mGestureDetector.onTouchEvent(
                        motionEvent
                )
        ) {
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView))
            // Returns false even after a click, so the touch still reaches the RecyclerView and
            // its rows; this is why onTouchEvent is empty.
            false
        }
        else false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(b: Boolean) {}


}
