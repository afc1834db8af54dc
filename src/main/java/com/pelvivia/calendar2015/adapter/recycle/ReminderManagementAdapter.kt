/*
 * Holds an editable list of EventReminder rows that can be deleted, appended, inserted or updated
 * by id, and reordered by dragging. onRowMoved is called once per drag step. It shifts the list
 * and records where the whole drag began and where it currently is. On release, onRowClear saves
 * the new ordering through ReminderDb and resets the drag state. Every change to the list is
 * followed by the matching notify call, so the shown rows stay in step with mEventReminders.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.ReminderDb
import com.pelvivia.calendar2015.helper.drag.ItemTouchHelperContract
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.viewmodel.ListItemReminderManagementViewModel

import java.util.Collections

import timber.log.Timber

class ReminderManagementAdapter(private val mEventReminders: MutableList<EventReminder>, private val mListener: OnActionListener<EventReminder>)
    : RecyclerView.Adapter<BindingViewHolder>(), ItemTouchHelperContract {

    /**
     * Drag state, where -1 means no drag is in progress. mStartMove keeps the first from of a
     * drag, while mMoveFrom and mMoveTo hold the latest step.
     */
    private var mMoveFrom = -1
    private var mMoveTo = -1
    private var mStartMove = -1

    /**
     * Scans from the end, so when ids are duplicated the last match is removed. Returns false and
     * changes nothing when no id matches.
     */
    fun delete(eventReminder: EventReminder): Boolean {
        var i = mEventReminders.size - 1
        while (i >= 0) {
            if (TextUtils.equals(mEventReminders[i].mId, eventReminder.mId)) {
                mEventReminders.removeAt(i)
                notifyItemRemoved(i)
                return true
            }
            i--
        }
        return false
    }

    fun add(eventReminders: List<EventReminder>) {
        val currentPosition = mEventReminders.size
        mEventReminders.addAll(eventReminders)
        notifyItemRangeInserted(currentPosition, eventReminders.size)
    }

    override fun getItemCount(): Int {
        return mEventReminders.size
    }

    /**
     * Replaces the last entry with the same id and returns true. Otherwise it inserts the reminder
     * at the top and returns false.
     */
    fun insertOrUpdate(eventReminder: EventReminder): Boolean {
        var isUpdate = false
        var i = mEventReminders.size - 1
        while (i >= 0) {
            if (TextUtils.equals(mEventReminders[i].mId, eventReminder.mId)) {
                mEventReminders[i] = eventReminder
                isUpdate = true
                notifyItemChanged(i)
                break
            }
            i--
        }

        if (!isUpdate) {
            mEventReminders.add(0, eventReminder)
            notifyItemInserted(0)
        }

        return isUpdate
    }

    override fun onBindViewHolder(bindingViewHolder: BindingViewHolder, i: Int) {
        bindingViewHolder.setVariable(BR.viewModel, ListItemReminderManagementViewModel(mEventReminders[i], mListener))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BindingViewHolder {
        return BindingViewHolder.Builder(viewGroup, R.layout.list_item_reminder_management).build()
    }

    override fun onRowMoved(from: Int, to: Int) {

        // Adjacent swaps carry the dragged item along. A move from 1 to 3 swaps (1,2) then (2,3),
        // leaving the item at 3 and shifting the two rows below it up by one.
        if (from < to) {
            for (i in from until to) {
                Collections.swap(mEventReminders, i, i + 1)
            }
        } else {
            if (to + 1 <= from) {
                for (i in from downTo to + 1) {
                    Collections.swap(mEventReminders, i, i - 1)
                }
            }
        }

        notifyItemMoved(from, to)

        mMoveFrom = from
        mMoveTo = to

        //set start move
        if (mStartMove == -1) {
            mStartMove = from
        }

        Timber.e("moving " + from + "=" + to)
    }

    override fun onRowSelected() {
    }

    override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {
        if (mMoveFrom < 0) {
            return
        }
        val context = viewHolder.itemView.context
        Timber.e("moveFrom " + mMoveFrom)

        // Uses the start and final positions of the whole drag, then saves the ordering for the
        // item now at mMoveTo.
        // The neighbour is the row now above (moved down) or below (moved up) the item, so a drag
        // that turns back is stored as shown; one that ends where it started stores nothing.
        if (mStartMove != mMoveTo) {
            // A drag from 1 to 3 reads index 2, the row now above the item. A drag from 4 to 2
            // reads index 3, the row now below it.
            val neighbour = mEventReminders[if (mStartMove < mMoveTo) mMoveTo - 1 else mMoveTo + 1]
            val result = ReminderDb.findAfterAndBefore(context, neighbour, mStartMove, mMoveTo)
            ReminderDb.updateOrdering(context, mEventReminders[mMoveTo], result[0], result[1])
        }
        mStartMove = -1
        mMoveTo = -1
        mMoveFrom = -1
    }
}
