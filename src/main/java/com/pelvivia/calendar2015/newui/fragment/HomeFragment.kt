/*
 * Shows one year as a ViewPager2 of twelve EventFragment pages, one per month, driven by a
 * HomeFragmentViewModel. onViewCreated reads an optional DayMonthYear from the arguments and
 * builds the view model with an OnHomeFrListener. That listener updates the unread badge, moves
 * the pager, forwards navigation and ads events to HomeActivity, and rebuilds all pages whenever
 * the view model reports a page change. The public methods mostly delegate to binding.viewModel,
 * so they depend on setVariable having run in onViewCreated. The swipe-out listener is registered
 * on the pager in onViewCreated and removed in onDestroyView.
 */
package com.pelvivia.calendar2015.newui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.HomeViewPagerAdapter
import com.pelvivia.calendar2015.databinding.FragmentHomeBinding
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.listener.OnHomeFrListener
import com.pelvivia.calendar2015.listener.OnHomeReminderListener
import com.pelvivia.calendar2015.listener.OnQueueCompleteListener
import com.pelvivia.calendar2015.model.DayMonthYear
import com.pelvivia.calendar2015.model.MenuReadStatus
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.newui.HomeActivity
import com.pelvivia.calendar2015.util.ext.registerSwipeOutListener
import com.pelvivia.calendar2015.util.ext.setMyAdapter
import com.pelvivia.calendar2015.util.ext.unregisterSwipeOutListener
import com.pelvivia.calendar2015.viewmodel.HomeFragmentViewModel
import com.pelvivia.calendar2015.widget.MyAdsBanner
import timber.log.Timber

class HomeFragment : AbsBindingFragment<FragmentHomeBinding>(), OnHomeReminderListener {
    /**
     * Always reports 0.
     */
    override val currentTime: Long
        get() = 0
    override fun getLayoutRes(): Int = R.layout.fragment_home

    // Only the selected month's page receives the selected day
    private fun getFragments(year: Int, selectedMonth: Int, day: Int): List<Fragment> {
        // Page index equals month index, which moveToMonth and getCurrentMonth rely on. For
        // example, selectedMonth 3 and day 15 give page 3 the day 15, while the other eleven pages
        // get day -1.
        val fragments = ArrayList<Fragment>()
        val size = 12
        for (i in 0 until size) {
            if (i == selectedMonth) {
                fragments.add(EventFragment.newInstance(day, i, year))
            } else {
                fragments.add(EventFragment.newInstance(i, year))
            }
        }
        return fragments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dayMonthYear: DayMonthYear?
        val argument = requireArguments()
        // From API 33 the typed getParcelable is used. On older versions the untyped call is used
        // with a safe cast. Either way, a missing key or a value of another type yields null.
        dayMonthYear = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            argument.getParcelable("ASK_MOVE_YEAR", DayMonthYear::class.java)
        } else {
            argument.getParcelable<Parcelable>("ASK_MOVE_YEAR") as? DayMonthYear
        }
        // Tints the menu icon with the theme colour. The !! throws if the drawable resource cannot
        // be loaded.
        binding.imageViewMenu.setImageDrawable(ThemeProperty.newInstance(requireActivity()).changeIconColor(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_menu)!!))
        val viewModel = HomeFragmentViewModel(requireActivity(), dayMonthYear,
                object : OnHomeFrListener {
                    override fun onUnreadCount(readStatus: MenuReadStatus) {
                        activity?.let {
                            if (it is HomeActivity) {
                                it.onUnreadCount(readStatus.isNewsUnread)
                            }
                        }
                        // The badge shows if either flag is unread, but only the news flag is
                        // passed on to the activity.
                        if (readStatus.isNewsUnread || readStatus.isOtherUnread) binding.textViewBadge.visibility = View.VISIBLE
                        else binding.textViewBadge.visibility = View.GONE
                    }

                    override fun moveToPage(page: Int) {
                        // Passing false jumps straight to the page without a smooth scroll.
                        binding.viewPager2.setCurrentItem(page, false)
                    }

                    override fun getCurrentPosition(): Int {
                        return binding.viewPager2.currentItem
                    }

                    override fun onNavHeaderUpdate(khmerDate: KhmerDate) {
                        activity?.let {
                            if (it is HomeActivity) {
                                it.onNavHeaderUpdate(khmerDate)
                            }
                        }
                    }

                    override fun onNavClick() {
                        activity?.let {
                            if (it is HomeActivity) {
                                it.onNavClick()
                            }
                        }
                    }

                    override fun onPageChanged(currentDay: Int, currentMonth: Int, year: Int) {
                        // currentMonth picks the page that gets currentDay. Each call rebuilds all
                        // 12 pages and installs a new adapter.
                        val fragments = getFragments(year,
                                currentMonth,
                                currentDay)
                        // Because this fragment owns the adapter, the pages become child
                        // fragments. That is why onReminderHasUpdated looks for them in
                        // childFragmentManager.
                        val viewPagerAdapter = HomeViewPagerAdapter(this@HomeFragment, fragments)
                        binding.viewPager2.adapter = viewPagerAdapter
                        // By the time this callback runs, binding.viewModel has normally been set
                        // by the setVariable call below.
                        binding.viewPager2.setMyAdapter(viewPagerAdapter, binding.viewModel)
                    }

                    override fun onPagePositionChange() {
                        activity?.let {
                            if (it is HomeActivity) {
                                it.showShowAds()
                            }
                        }
                    }

                })
        setVariable(BR.viewModel, viewModel)
        // Must be paired with unregisterSwipeOutListener in onDestroyView, which runs before super
        // so the binding is still usable.
        binding.viewPager2.registerSwipeOutListener(viewModel)

        // When ads are allowed, the banner's completion value becomes the floating button margin.
        // Otherwise the ad area is hidden and the margin is reset to 0.
        if (Setting.newInstance(requireActivity()).canShowBottomAds()) {
            val myAdsBanner = MyAdsBanner(requireActivity(), this)
            binding.bottomAds.addView(myAdsBanner)
            myAdsBanner.setListener(object : OnCompleteListener<Int> {
                override fun onComplete(data: Int) {
                    activity?.let {
                        if (it is HomeActivity) {
                            it.setMarginFAB(data)
                        }
                    }
                }
            })
            myAdsBanner.loadAnchorAds()
        } else {
            binding.bottomAds.visibility = View.GONE
            activity?.let { if (it is HomeActivity) it.setMarginFAB(0) }
        }
    }

    fun moveToMonth(month: Int) {
        Timber.e("moveToMonth $month")
        // The month doubles as the page index, so months 0 to 11 map directly to the twelve pages.
        binding.viewPager2.setCurrentItem(month, false)
    }

    override fun onMoveToCurrentDate() {
        binding.viewModel?.onMoveToCurrentDate()
    }

    override fun onReminderHasUpdated() {
        // Only pages that are currently added and attached are refreshed. Months whose fragments
        // do not exist yet will load fresh data when they are created.
        val fragments = childFragmentManager.fragments
        fragments.forEach {
            if (it is EventFragment && it.isAdded && !it.isDetached) it.refresh()
        }
    }

    override fun onDestroyView() {
        binding.viewPager2.unregisterSwipeOutListener()
        super.onDestroyView()
    }

    fun forceRefresh() {
        // Does nothing if the view model has not been bound yet.
        binding.viewModel?.forceRefresh()
    }

    fun getCurrentMonth(): Int {
        // Returns a 0-based month, because page i holds month i.
        return binding.viewPager2.currentItem
    }

    fun addQueueListener(listener: OnQueueCompleteListener, tag: String) {
        binding.viewModel?.addQueueListener(listener)
    }

    fun getCurrentYear(): Int {
        // Throws if the view model is not bound, unlike the other delegating methods, which
        // quietly do nothing.
        return binding.viewModel!!.mCurrentYear
    }

    fun moveTo(month: Int, year: Int) {
        binding.viewModel?.moveTo(month, year)
    }

    companion object {
        val TAG: String = HomeFragment::class.java.name

        /**
         * The data may be null. onViewCreated then passes null to the view model.
         */
        fun newInstance(data: DayMonthYear?): HomeFragment {
            val bundle = Bundle()
            bundle.putParcelable("ASK_MOVE_YEAR", data)
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
