/*
 * Declares the callbacks for a row being selected, released, or moved from one RecyclerView
 * position to another.
 */
package com.pelvivia.calendar2015.helper.drag

import androidx.recyclerview.widget.RecyclerView

interface ItemTouchHelperContract {
    fun onRowSelected()
    fun onRowClear(viewHolder: RecyclerView.ViewHolder)
    fun onRowMoved(oldPosition: Int, newPosition: Int)
}
