/*
 * Shows theme entries below a fixed first row that starts theme creation, so adapter position p
 * maps to mThemeProperties[p - 1] and each notify call adds one to the list index. delete and
 * insertOrUpdate edit the list in place. The same click listener goes to each row's view model and
 * to the header row. Deleting and replacing only happen when the given property has a null
 * mThemeType; otherwise delete does nothing and insertOrUpdate always appends.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.ListItemThemeViewModel

class ThemeAdapter(
    private val mThemeProperties: MutableList<ThemeProperty>,
    private val mListener: OnThemeClickListener
) : RecyclerView.Adapter<BindingViewHolder>() {
    override fun getItemCount(): Int {
        return mThemeProperties.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // View type -1 marks the header row at position 0, and onCreateViewHolder uses it to
        // inflate the add layout.
        return if (position == 0) -1 else super.getItemViewType(position)
    }

    fun delete(property: ThemeProperty) {
        if (property.mThemeType == null) {
            var i = mThemeProperties.size - 1
            while (i >= 0) {
                // Matches by mId with TextUtils.equals, which also treats two null ids as equal;
                // the search runs from the end, so only the last match is removed.
                if (TextUtils.equals(mThemeProperties[i].mId, property.mId)) {
                    mThemeProperties.removeAt(i)
                    notifyItemRemoved(i + 1)
                    return
                }
                i--
            }
        }
    }

    fun insertOrUpdate(property: ThemeProperty, listener: OnActionListener<Boolean>?) {
        if (property.mThemeType == null) {
            val size = mThemeProperties.size
            run {
                var i = 0
                while (i < size) {
                    if (TextUtils.equals(mThemeProperties[i].mId, property.mId)) {
                        // The replacement keeps the old entry's selection flag, and the listener
                        // receives that flag; the listener is not called when a new entry is
                        // appended.
                        property.mIsSelected = mThemeProperties[i].mIsSelected
                        mThemeProperties[i] = property
                        notifyItemChanged(i + 1)
                        if (listener != null) {
                            listener.onDoActon(property.mIsSelected)
                        }
                        return
                    }
                    i++
                }
            }
        }
        mThemeProperties.add(property)
        // After the add, the list size equals the new row's adapter position because of the
        // header: with 3 themes, the new one goes to list index 3 and adapter position 4.
        notifyItemInserted(mThemeProperties.size)
    }

    override fun onBindViewHolder(bindingViewHolder: BindingViewHolder, position: Int) {
        // The header row has nothing to bind; its click handler is attached once in
        // onCreateViewHolder.
        if (position == 0) return
        val property = mThemeProperties[position - 1]
        bindingViewHolder.setVariable(BR.viewModel, ListItemThemeViewModel(property, mListener))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        if (viewType == -1) {
            val bindingViewHolder: BindingViewHolder =
                BindingViewHolder.Builder(
                    viewGroup,
                    R.layout.list_item_theme_add
                ).build()
            bindingViewHolder.binding.root.setOnClickListener { mListener.onCreateThemeClick() }
            return bindingViewHolder
        }
        return BindingViewHolder.Builder(viewGroup, R.layout.list_item_theme).build()
    }

    interface OnThemeClickListener : OnActionListener<ThemeProperty> {
        fun onCreateThemeClick()
    }

    companion object
}
