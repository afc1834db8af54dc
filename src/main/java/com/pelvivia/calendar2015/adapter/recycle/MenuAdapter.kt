/*
 * Shows a navigation list whose first row is a date header and whose other rows come from one list
 * mixing built-in HomeMenu entries and NewsMenu entries. refresh fills that list from the HomeMenu
 * values, dropping payment and marketing entries by app config, then places news entries loaded
 * from NewsMenuDb. It runs from the initializer and can be called again. setKhmerDate and
 * setUnread store state that binding reads, and redraw the header row and row 1. Clicks on
 * built-in entries go to the registered listener, while news entries are marked read and opened
 * through WebIntentUtil.
 */
package com.pelvivia.calendar2015.adapter.recycle

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.NewsMenuDb
import com.pelvivia.calendar2015.helper.billing.Billing
import com.pelvivia.calendar2015.model.NewsMenu
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.HomeMenu
import com.pelvivia.calendar2015.util.AnalyticsLog
import com.pelvivia.calendar2015.util.DayInfo
import com.pelvivia.calendar2015.util.WebIntentUtil
import com.pelvivia.calendar2015.util.transform.ColorFilterTransformation
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.local.MyLocal

class MenuAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in the init block before refresh runs; supplies the app config flags, badge
     * visibility and the Buddha image used on Seil days.
     */
    private val setting: Setting
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Controls the badge on the built-in NEWS row; set by setUnread and cleared when that row is
     * clicked.
     */
    private var mUnread = false
    private val data: MutableList<HomeMenuAdaptive> = ArrayList()
    private var mKhmerDate: KhmerDate? = null
    private var mDay = 0
    private var mMonth = 0
    private var mYear = 0
    /**
     * One extra slot holds the header at position 0, so an empty data list still gives one row;
     * row p shows data[p - 1].
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            PROFILE
        } else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MenuViewHolder) {
            // Subtract one to skip the header; the holder passes itself so its click handler can
            // later read its current adapter position.
            holder.onBind(holder, position - 1)
        } else {
            (holder as HeaderViewHolder).onBind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == PROFILE) {
            val itemView = LayoutInflater.from(mContext).inflate(R.layout.nav_header_main2, parent, false)
            holder = HeaderViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(mContext).inflate(R.layout.list_item_menu, parent, false)
            holder = MenuViewHolder(itemView)
        }
        return holder
    }

    /**
     * Header row with an icon and the day text for the date given to setKhmerDate; clicks are
     * forwarded only once both a Khmer date and a listener exist.
     */
    private inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mImageView: ImageView = itemView.findViewById(R.id.imageView)
        private val mTextView: TextView = itemView.findViewById(R.id.textView)

        init {
            itemView.setOnClickListener {
                if (mKhmerDate != null && mOnItemClickListener != null) {
                    mOnItemClickListener!!.onHeaderClick(mDay, mMonth, mKhmerDate!!)
                }
            }
            // Theme colours and background are applied once when the holder is created, not on
            // each bind.
            ThemeUtil.themeTextFirstColor(mTextView, null)
            val property = ThemeProperty.newInstance(mContext)
            val root = itemView.findViewById<View>(R.id.root)
            root.setBackgroundColor(property.mDayHighLight)
        }

        fun onBind() {
            // Until setKhmerDate supplies a date, the header keeps the content of the inflated
            // layout.
            if (mKhmerDate == null) {
                return
            }
            // Seil days show the configured Buddha image resource; other days show a fixed
            // calendar icon.
            if (mKhmerDate!!.isSeilDay) {
                mImageView.setImageResource(setting.buddhaImage.place)
            } else {
                mImageView.setImageResource(R.drawable.popup_calendar_icon_2)
            }
            val text = DayInfo.initDayMenu(mContext, mDay, mMonth, mYear, mKhmerDate!!)
            mTextView.text = text
        }

    }

    /**
     * Binds either a HomeMenu or a NewsMenu; the bound item and holder are kept in fields so the
     * click handler, set once in init, acts on whatever is bound now.
     */
    private inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mImageView: ImageView = itemView.findViewById(R.id.imageview_menu_icon)
        private val mTextView: TextView = itemView.findViewById(R.id.textview_menu_title)
        private val mTextViewNum: View = itemView.findViewById(R.id.text)
        private var mMenu: HomeMenuAdaptive? = null
        private var mViewHolder: RecyclerView.ViewHolder? = null
        fun onBind(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            mMenu = data[position]
            mViewHolder = viewHolder
            val property = ThemeProperty.newInstance(mContext)
            val menu = mMenu
            // Built-in entries use a localized string id and a bundled drawable tinted by the
            // theme.
            if (menu is HomeMenu) {
                mTextView.setText(MyLocal.getTextId(mContext, menu.title))
                val drawable = ContextCompat.getDrawable(
                    mContext, menu.icon
                )!!
                property.changeIconColor(drawable)
                mImageView.setImageDrawable(drawable)
                // The badge shows only when enabled in settings, and then only on the NEWS entry
                // while mUnread is true.
                if (setting.isBadgeVisible) {
                    if (menu === HomeMenu.NEWS && mUnread) {
                        mTextViewNum.visibility = View.VISIBLE
                    } else {
                        mTextViewNum.visibility = View.GONE
                    }
                } else {
                    mTextViewNum.visibility = View.GONE
                }
            } else if (menu is NewsMenu) {
                mTextView.text = menu.title
                // The tinted bell icon is the placeholder shown while Glide loads the entry's own
                // icon.
                val drawable: Drawable = ContextCompat.getDrawable(
                    mContext, R.drawable.ic_notifications_active_black_24dp
                )!!
                property.changeIconColor(drawable)
                val builder = Glide
                    .with(mContext)
                    .load(menu.icon)
                    .centerCrop()
                    .placeholder(drawable)
                // Only entries flagged for inversion get the theme icon colour as a filter.
                if (menu.isInverseIconColor) {
                    builder.transform(ColorFilterTransformation(property.mIconColor))
                }
                builder.into(mImageView)
                if (setting.isBadgeVisible) {
                    // News entries show the badge until they are read, still subject to the global
                    // badge setting.
                    if (!menu.isRead) {
                        mTextViewNum.visibility = View.VISIBLE
                    } else {
                        mTextViewNum.visibility = View.GONE
                    }
                } else {
                    mTextViewNum.visibility = View.GONE
                }
            }
        }

        init {
            itemView.setOnClickListener {
                if (mOnItemClickListener != null) {
                    val menu = mMenu
                    if (menu is HomeMenu) {
                        // Clicking NEWS clears the unread flag in settings and in memory, then
                        // redraws this row so the badge hides before the listener runs.
                        if (menu === HomeMenu.NEWS) {
                            setting.setHasUnreadNews(mContext, false)
                            mUnread = false
                            notifyItemChanged(mViewHolder!!.bindingAdapterPosition)
                        }
                        AnalyticsLog.menuClick(mContext, menu.tag)
                        mOnItemClickListener!!.onMenuClick(menu)
                    } else if (menu is NewsMenu) {
                        // Already-read entries skip the update; otherwise the entry is marked read
                        // and its row redrawn to drop the badge.
                        if (!menu.isRead) {
                            val position = mViewHolder!!.bindingAdapterPosition
                            menu.isRead = true
                            notifyItemChanged(position)
                        }
                        AnalyticsLog.menuClick(mContext, menu.title)
                        // News entries open through WebIntentUtil, not the listener, though the
                        // outer check still requires a listener to be set.
                        WebIntentUtil.startScreen(mContext, menu)
                    }
                }
            }
            ThemeUtil.themeTextFirstColor(mTextView, null)
        }
    }

    /**
     * Rebuilds data without notifying the adapter. PAYMENT is kept only when billing is enabled
     * and Google services are present, MARKETING only when marketing is enabled, and every other
     * HomeMenu value is added in enum order.
     */
    fun refresh() {
        data.clear()
        val enableBilling = setting.appConfig.isEnableBilling
        val enableMarket = setting.appConfig.isEnableMarket
        for (menu: HomeMenu in HomeMenu.values()) {
            if (menu === HomeMenu.PAYMENT) {
                if (enableBilling) {
                    if (Billing.isUserHasGoogleService(mContext)) {
                        data.add(HomeMenu.PAYMENT)
                    }
                }
            } else if (menu === HomeMenu.MARKETING) {
                if (enableMarket) {
                    data.add(HomeMenu.MARKETING)
                }
            } else {
                data.add(menu)
            }
        }
        val newsMenus: MutableList<NewsMenu> = NewsMenuDb.getNewsMenu(mContext).toMutableList()
        // News menus whose index matches a position are taken out of the tail list;
        // only the one with this title is inserted there, and only when marketing is off.
        for (i in data.indices.reversed()) {
            // Positions are walked from the end so an insert at i leaves smaller indices
            // unchanged; j also runs backwards so removeAt(j) does not shift entries still to be
            // checked. With 5 entries, a matching entry with index 3 is inserted before the item
            // at 3, and the scan moves on to 2.
            for (j in newsMenus.indices.reversed()) {
                val newsMenu = newsMenus[j]
                if (newsMenu.index == i) {
                    if (newsMenu.title == "\u178f\u1798\u17d2\u179b\u17c3\u1794\u17d2\u179a\u17c1\u1784 \u17a2\u178f\u17d2\u179a\u17b6\u1794\u17d2\u178f\u17bc\u179a\u1794\u17d2\u179a\u17b6\u1780\u17cb \u179b\u17c4\u17a0\u17c8\u1792\u17b6\u178f\u17bb") {
                        if (!enableMarket) {
                            data.add(i, newsMenu)
                        }
                    }
                    newsMenus.removeAt(j)
                }
            }
        }
        // Entries whose index matched no position are appended in the order NewsMenuDb returned
        // them.
        data.addAll(newsMenus)
    }

    /**
     * Redraws only position 0; a null date makes the header skip binding and ignore clicks.
     */
    fun setKhmerDate(day: Int, month: Int, year: Int, khmerDate: KhmerDate?) {
        mKhmerDate = khmerDate
        mDay = day
        mMonth = month
        mYear = year
        notifyItemChanged(0)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    fun setUnread(unread: Boolean) {
        mUnread = unread
        // Position 1 is the first menu row, data[0].
        notifyItemChanged(1)
    }

    interface OnItemClickListener {
        fun onMenuClick(homeMenu: HomeMenu)
        fun onHeaderClick(day: Int, month: Int, khmerDate: KhmerDate)
    }

    /**
     * Marker type that lets HomeMenu and NewsMenu share the data list.
     */
    interface HomeMenuAdaptive
    companion object {
        /**
         * Header view type; negative so it stays apart from the default type 0 that every menu row
         * gets.
         */
        private const val PROFILE = -1
    }

    /**
     * Runs after all property initializers above, so data is already an empty list when refresh
     * fills it.
     */
    init {
        setting = Setting.newInstance(mContext)
        refresh()
    }
}
