/*
 * Lists MyMenuItem entries, using an image layout or a text layout chosen by the Type given at
 * construction, and shows a check view on selected entries. A click changes isSelect on the shared
 * list in place and redraws the rows it changed. It then reports the clicked item to the listener
 * set through setItemClickListener. SingleChoice clears every selection before selecting the
 * clicked item, while other types move the selection from another selected item to the clicked
 * one.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.MyMenuItem
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.newui.dialog.ListDialogFragment.Type
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil

class MenuListAdapter(
    private val mMyMenuItems: ArrayList<MyMenuItem>,
    private val mType: Type
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mListener: OnLanguageClickListener? = null
    override fun getItemCount(): Int {
        return mMyMenuItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.onBind(mMyMenuItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View
        // Type.Image uses the image layout; every other Type shares the plain list layout.
        itemView = if (mType == Type.Image) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_image, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item, parent, false)
        }
        return ViewHolder(itemView)
    }

    fun setItemClickListener(listener: OnLanguageClickListener?) {
        mListener = listener
    }

    interface OnLanguageClickListener {
        fun onLanguageClick(myMenuItem: MyMenuItem)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because each layout may lack some of these ids, and findViewById returns null
         * for those.
         */
        private val mTextView: TextView?
        private val mImageView: ImageView?
        private val mTextViewCheck: View?
        private var mMyMenuItem: MyMenuItem? = null
        fun onBind(myMenuItem: MyMenuItem) {
            mMyMenuItem = myMenuItem
            mTextView?.text = myMenuItem.name
            if (mTextViewCheck != null) {
                if (myMenuItem.isSelect) {
                    mTextViewCheck.visibility = View.VISIBLE
                } else {
                    mTextViewCheck.visibility = View.GONE
                }
            }
            // index is used as a drawable resource id.
            mImageView?.setImageResource(myMenuItem.index)
        }

        init {
            mTextView = itemView.findViewById(R.id.textview_english)
            mImageView = itemView.findViewById(R.id.imageView)
            mTextViewCheck = itemView.findViewById(R.id.checkbox)
            ThemeUtil.themeTextFirstColor(mTextView, null)
            if (mImageView != null) {
                val context = itemView.context
                val property = ThemeProperty.newInstance(context)
                mImageView.background = property.squareStroke
            }
            itemView.setOnClickListener {
                // Scans from the end for a selected item other than the clicked one, clears it and
                // only then selects the clicked item. If none is found, selection is left as it
                // is. With four items, item 2 selected and item 0 clicked, item 2 is cleared, item
                // 0 is set, and rows 2 and 0 are redrawn.
                if (mType != Type.SingleChoice) {
                    var selectIndex = -1
                    for (i in mMyMenuItems.indices.reversed()) {
                        if (mMyMenuItems[i].isSelect) {
                            if (mMyMenuItems[i] !== mMyMenuItem) {
                                mMyMenuItems[i].isSelect = false
                                notifyItemChanged(i)
                                selectIndex = i
                                break
                            }
                        }
                    }
                    if (selectIndex != -1) {
                        for (i in mMyMenuItems.indices) {
                            if (mMyMenuItems[i] === mMyMenuItem) {
                                mMyMenuItems[i].isSelect = true
                                notifyItemChanged(i)
                                break
                            }
                        }
                    }
                } else {
                    // Clears every flag, then sets the clicked one and redraws the whole list,
                    // since any row may have changed.
                    for (item: MyMenuItem in mMyMenuItems) {
                        item.isSelect = false
                    }
                
                    mMyMenuItem!!.isSelect = true
                    notifyDataSetChanged()
                }
                // Runs on every click after selection is updated, so a listener must be set before
                // the first click.
                mListener!!.onLanguageClick(mMyMenuItem!!)
            }
        }
    }
}
