/*
 * Drives ItemTouchHelper for drag-only reordering: getMovementFlags allows up and down, plus left
 * and right once setGrid(true) has run, and no swipe directions, so onSwiped goes unused. Each
 * move passes the old and new adapter positions to the contract; a drag start calls onRowSelected
 * and a drag end calls onRowClear.
 */
package com.pelvivia.calendar2015.helper.drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drag to reorder (up/down, and sideways when the list is a grid); reports to the adapter. */
class TouchCallback(private val mAdapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {
    private var mIsGrid = false

    /**
     * Read on each getMovementFlags call, so a change takes effect from the next drag.
     */
    fun setGrid(isGrid: Boolean) {
        mIsGrid = isGrid
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        var flags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        if (mIsGrid) flags = flags or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(flags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        mAdapter.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) mAdapter.onRowSelected()
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Called after super so the row view has been reset first.
        mAdapter.onRowClear(viewHolder)
    }
}
