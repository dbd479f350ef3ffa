/*
 * Adds multi-select to a RecyclerView adapter, driven by an action mode, while subclasses supply
 * the menu, item keys, key positions and which items may be picked. Long presses, drag ranges and
 * select-all all end in toggleItemSelection. That method changes selectedKeys, redraws the row at
 * its data position plus positionOffset, and refreshes the "selected / selectable" title. Once an
 * action mode runs with actModeCallback, removing the last key finishes it. onDestroyActionMode
 * then clears every key and redraws the rows that were selected.
 */
package com.prisazo.spamcallblocker.callprotect.commons.adaptors

import android.app.Activity
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.prisazo.spamcallblocker.callprotect.commons.views.MyRecyclerView

/** An ActionMode.Callback that knows whether its action mode is on (items can be selected). */
abstract class MyActionModeCallback : ActionMode.Callback {
    /**
     * Set true in onCreateActionMode and false in onDestroyActionMode, so it tracks whether the
     * mode is live.
     */
    var isSelectable = false
}

/**
 * A list whose items can be selected (by long press, tapping in action mode, or dragging), with an
 * action mode that shows the count and the menu of [getActionMenuId]. Selection is kept by item
 * key, so it survives changes of the list.
 */
abstract class MyRecyclerViewAdapterRecent(val activity: Activity, val recyclerView: MyRecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val resources = activity.resources!!
    protected val layoutInflater = activity.layoutInflater
    /**
     * Holds item keys, not positions, in insertion order; getItemKeyPosition turns them back into
     * data positions when needed.
     */
    protected var selectedKeys = LinkedHashSet<Int>()
    /**
     * Adapter positions are data positions plus this offset; with an offset of 1, data position 0
     * is redrawn at adapter position 1, and drag positions have it subtracted.
     */
    protected var positionOffset = 0
    protected var actMode: ActionMode? = null
    /**
     * -1 means there is no anchor, so the next long press selects only itself instead of a range.
     */
    protected var lastLongPressedItem = -1

    abstract fun getActionMenuId(): Int

    abstract fun prepareActionMode(menu: Menu)

    abstract fun actionItemPressed(id: Int)

    abstract fun getSelectableItemCount(): Int

    abstract fun getIsItemSelectable(position: Int): Boolean

    /**
     * A null key makes the item impossible to toggle.
     */
    abstract fun getItemSelectionKey(position: Int): Int?

    abstract fun getItemKeyPosition(key: Int): Int

    abstract fun onActionModeCreated()

    abstract fun onActionModeDestroyed()

    protected val actModeCallback: MyActionModeCallback = object : MyActionModeCallback() {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            isSelectable = true
            actMode = mode
            activity.menuInflater.inflate(getActionMenuId(), menu)
            onActionModeCreated()
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            prepareActionMode(menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            actionItemPressed(item.itemId)
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            isSelectable = false
            // Positions are resolved before the keys are cleared, and keys whose item is gone (-1)
            // are skipped.
            val positions = selectedKeys.map { getItemKeyPosition(it) }.filter { it != -1 }
            selectedKeys.clear()
            positions.forEach { notifyItemChanged(it + positionOffset) }
            actMode = null
            lastLongPressedItem = -1
            onActionModeDestroyed()
        }
    }

    protected fun setupDragListener(enable: Boolean) {
        recyclerView.setupDragListener(if (!enable) null else object : MyRecyclerView.MyDragListener {
            override fun selectItem(position: Int) {
                toggleItemSelection(true, position, true)
            }

            override fun selectRange(initialSelection: Int, lastDraggedIndex: Int, minReached: Int, maxReached: Int) {
                // The drag listener reports adapter positions, so the last and minimum ones are
                // shifted to data positions and clamped at 0.
                selectItemRange(initialSelection, maxOf(0, lastDraggedIndex - positionOffset), maxOf(0, minReached - positionOffset),
                    maxReached - positionOffset)
                // After a drag that covered more than one item, the long-press anchor is dropped.
                if (minReached != maxReached) {
                    lastLongPressedItem = -1
                }
            }
        })
    }

    /** Selects the items between [from] and [to], and deselects the others that the drag reached. */
    protected fun selectItemRange(from: Int, to: Int, min: Int, max: Int) {
        val range = minOf(from, to)..maxOf(from, to)
        // Walks the union of the current range and the drag's extent, so items passed over and
        // then left are deselected; from 2 to 4 with min 1 and max 6 selects 2 to 4 and deselects
        // 1, 5 and 6.
        for (position in minOf(min, range.first)..maxOf(max, range.last)) {
            // The title is updated once after the loop rather than per item.
            toggleItemSelection(position in range, position, false)
        }
        updateTitle()
    }

    fun getSelectedKeys(): Set<Int> = selectedKeys

    /** The positions of the selected items, last first (so removing them in order keeps the others' positions). */
    fun getSelectedItemPositions(sortDescending: Boolean = true): ArrayList<Int> {
        // Keys whose item no longer has a position are dropped.
        val positions = selectedKeys.map { getItemKeyPosition(it) }.filter { it != -1 }
        return ArrayList(if (sortDescending) positions.sortedDescending() else positions.sorted())
    }

    protected fun toggleItemSelection(select: Boolean, pos: Int, updateTitle: Boolean = true) {
        // Only selecting checks selectability, so an item can always be deselected.
        if (select && !getIsItemSelectable(pos)) {
            return
        }
        val key = getItemSelectionKey(pos) ?: return
        // Already in the requested state means no redraw, no title change and no finishing.
        if (select == selectedKeys.contains(key)) {
            return
        }
        if (select) selectedKeys.add(key) else selectedKeys.remove(key)
        notifyItemChanged(pos + positionOffset)
        if (updateTitle) {
            updateTitle()
        }
        // An empty selection ends the action mode.
        if (selectedKeys.isEmpty()) {
            finishActMode()
        }
    }

    private fun updateTitle() {
        actMode?.title = "${selectedKeys.size} / ${getSelectableItemCount()}"
        // invalidate makes the mode call onPrepareActionMode, so prepareActionMode can adapt the
        // menu to the new count.
        actMode?.invalidate()
    }

    /** A long press starts drag selection; a second one selects everything between the two. */
    protected fun itemLongClicked(position: Int) {
        recyclerView.setDragSelectActive(position)
        // Long pressing 2 and then 5 selects 2 through 5; pressing the same item twice selects
        // nothing more.
        if (lastLongPressedItem != -1 && lastLongPressedItem != position) {
            val range = minOf(lastLongPressedItem, position)..maxOf(lastLongPressedItem, position)
            range.forEach { toggleItemSelection(true, it, false) }
            updateTitle()
        }
        lastLongPressedItem = position
    }

    protected fun selectAll() {
        // Subtracting positionOffset keeps the loop to data positions.
        for (position in 0 until itemCount - positionOffset) {
            toggleItemSelection(true, position, false)
        }
        lastLongPressedItem = -1
        updateTitle()
    }

    protected fun removeSelectedItems(positions: ArrayList<Int>) {
        // Each removal is notified at its adapter position; the positions from
        // getSelectedItemPositions come last first. Finishing the mode afterwards clears the keys.
        positions.forEach { notifyItemRemoved(it + positionOffset) }
        finishActMode()
    }

    fun finishActMode() {
        actMode?.finish()
    }
}
