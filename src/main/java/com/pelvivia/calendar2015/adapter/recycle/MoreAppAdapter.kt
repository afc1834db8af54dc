/*
 * Shows a list of Data entries as themed cards, each with a title, a detail line and an image that
 * Glide loads from the entry's imageUrl. The adapter creates one ViewHolder per row. The holder
 * themes its views once, when it is created, and fills them in bindData. Tapping a card passes the
 * Data last bound to that holder to the listener set through setItemClickListener, so the listener
 * has to be set before rows are tapped.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.Data
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil

class MoreAppAdapter(private val mData: List<Data>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mListener: ViewHolderListener? = null

    interface ViewHolderListener {
        fun onItemCLicked(data: Data)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ViewHolder).bindData(mData[i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_app, parent, false))
    }

    /**
     * Returning the position as the view type gives each row its own type. RecyclerView then
     * reuses a holder only for the same position, so every position inflates its own holder.
     */
    override fun getItemViewType(i: Int): Int {
        return i
    }

    fun setItemClickListener(listener: ViewHolderListener?) {
        mListener = listener
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the entry from the latest bindData call. The click handler reads it at tap time,
         * so a row that was rebound reports its new entry.
         */
        private var mData: Data? = null
        private val mTitle: TextView
        private val mSubTitle: TextView
        private val mImage: ImageView

        init {
            mTitle = itemView.findViewById(R.id.textview_title)
            mSubTitle = itemView.findViewById(R.id.textview_subtitle)
            mImage = itemView.findViewById(R.id.image_app)
            val cardView = itemView.findViewById<CardView>(R.id.cardView)
            ThemeUtil.themeTextFirstColor(mTitle, null)
            ThemeUtil.themeTextFirstColor(mSubTitle, null)
            ThemeUtil.themeCardBackground(cardView, null)
            itemView.setOnClickListener { mListener!!.onItemCLicked(mData!!) }
        }

        fun bindData(data: Data) {
            mData = data

            mTitle.text = data.appName
            mSubTitle.text = data.detail
            Glide.with(mImage.context)
                    .load(data.imageUrl) // Uri of the picture
                    .centerCrop()
                    .into(mImage)
        }
    }
}
