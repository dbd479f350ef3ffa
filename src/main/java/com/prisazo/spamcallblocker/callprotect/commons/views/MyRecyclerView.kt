/*
 * While a drag is active, dispatchTouchEvent takes over the touch stream: it consumes moves and
 * ends the drag on up or cancel. The drag state lives in private fields that are reset at each
 * start. A listener must be set through setupDragListener before a drag can begin.
 */
package com.prisazo.spamcallblocker.callprotect.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that can select by dragging: after setDragSelectActive (a long press), moving the
 * finger over the rows reports the range from the first row to the row under the finger.
 */
open class MyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface MyDragListener {
        fun selectItem(position: Int)

        fun selectRange(initialSelection: Int, lastDraggedIndex: Int, minReached: Int, maxReached: Int)
    }

    private var dragListener: MyDragListener? = null
    private var dragSelectActive = false
    /**
     * A value of -1 in these four fields means no row yet.
     */
    private var initialSelection = -1
    private var lastDraggedIndex = -1
    private var minReached = -1
    private var maxReached = -1

    fun setupDragListener(listener: MyDragListener?) {
        dragListener = listener
    }

    fun setDragSelectActive(initialSelection: Int) {
        // Ignored while a drag runs or before a listener is set, so a second long press cannot
        // restart the range.
        if (dragSelectActive || dragListener == null) {
            return
        }
        lastDraggedIndex = -1
        minReached = -1
        maxReached = -1
        this.initialSelection = initialSelection
        dragSelectActive = true
        dragListener?.selectItem(initialSelection)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!dragSelectActive) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.action) {
            // Ends the drag and consumes the release without passing it to super.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragSelectActive = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger over a gap or outside the rows gives NO_POSITION and is ignored, as is
                // staying on the same row.
                val position = findChildViewUnder(ev.x, ev.y)?.let { getChildAdapterPosition(it) } ?: NO_POSITION
                if (position != NO_POSITION && position != lastDraggedIndex) {
                    lastDraggedIndex = position
                    // For example, starting at 5, with moves landing on 7 and then 3, the calls
                    // report (5,7,7,7) and then (5,3,3,7). Min and max do not start from
                    // initialSelection.
                    minReached = if (minReached == -1) position else minOf(minReached, position)
                    maxReached = if (maxReached == -1) position else maxOf(maxReached, position)
                    dragListener?.selectRange(initialSelection, position, minReached, maxReached)
                }
                // Moves are consumed without reaching super, so the list does not scroll during
                // the drag.
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
