/*
 * Pages through day details in a ViewPager2 and hosts the per-day child fragments. onViewCreated
 * reads the KhmerDate, decides whether billing and the banner are shown, and binds a
 * DateDialogActViewModel that drives this fragment through its listener callbacks. onDataCompleted
 * installs the pager adapter, and moveToPage and onPageSelected follow the view model's paging.
 * Jumps to today, another month or another year go through HomeActivity, and queued listeners move
 * the view model once the activity's queue completes. A process-wide launch counter places the
 * banner on every Nth open, and a page-change counter shows an interstitial after every Nth page
 * change.
 */
package com.pelvivia.calendar2015.newui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.DateDetailViewPager2Adapter
import com.pelvivia.calendar2015.databinding.DialogDateBinding
import com.pelvivia.calendar2015.listener.OnHomeReminderListener
import com.pelvivia.calendar2015.listener.OnQueueCompleteListener
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.newui.HomeActivity
import com.pelvivia.calendar2015.util.ext.registerSwipeOutListener
import com.pelvivia.calendar2015.util.ext.setMyAdapter
import com.pelvivia.calendar2015.util.ext.unregisterSwipeOutListener
import com.pelvivia.calendar2015.viewmodel.DateDialogActViewModel
import java.util.Calendar

class DayDetailFragment : AbsBindingFragment<DialogDateBinding>(),
        DateDialogActViewModel.OnDateDialogListener, OnHomeReminderListener {
    private var khmerDate: KhmerDate? = null
    /**
     * Reads 0 when no view model is bound.
     */
    override val currentTime: Long
        get() = binding.viewModel?.getCurrentTime() ?: 0
    /**
     * Public so DayChildDetailFragment can clear it; the value is used only when onDataCompleted
     * builds the adapter.
     */
    var shouldShowBilling = false
    private var shouldShowAds = false
    private var dateDetailSlideCount = 0
    /**
     * Counts page selections since the last interstitial and is reset to 0 each time one is shown.
     */
    private var mNumberViewPagerChange = 0

    override fun getLayoutRes(): Int {
        return R.layout.dialog_date
    }

    override fun moveToPage(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
    }

    override fun onDataCompleted(position: Int, totalPage: Int, year: Int) {
        // A new adapter is built on every call, carrying the billing and ad flags as they stand
        // now, and it opens at the given position without animation.
        val adapter = DateDetailViewPager2Adapter(this, shouldShowBilling,
                shouldShowAds, totalPage, Setting.newInstance(requireActivity()).appConfig.bannerDetailSlideCount, year, position)
        binding.viewPager.setMyAdapter(adapter, binding.viewModel)
        binding.viewPager.setCurrentItem(position, false)
    }

    override fun onDestroyView() {
        // Pairs with registerSwipeOutListener in onViewCreated, so the view model is not left
        // attached to a pager that is going away.
        binding.viewPager.unregisterSwipeOutListener()
        super.onDestroyView()
    }

    override fun onInitTitle(title: String?) {
        binding.layoutToolbar.toolbarTitle.text = title
    }

    override fun onMoveToCurrentDate() {
        val activity = activity
        if (activity is HomeActivity) {
            // The view model moves to today only after the activity's queue reports completion; in
            // any other host activity nothing happens.
            activity.addQueueListener(
                object : OnQueueCompleteListener {
                    override fun onComplete() {
                        binding.viewModel?.moveToCurrentDate()
                    }
                }, "DayDetailFragment onMoveToCurrentDate")
        }
    }

    override fun onMoveToMonth(month: Int) {
        val activity = activity
        if (activity is HomeActivity) {
            activity.onMoveMonth(month)
        }
    }

    override fun onMoveToYear(month: Int, year: Int) {
        val activity = activity
        if (activity is HomeActivity) {
            // The activity changes the year first, and the queued listener then moves the pager to
            // a day in the given month.
            activity.onMoveToYear(month, year)
            activity.addQueueListener(object : OnQueueCompleteListener {
                override fun onComplete() {
                    binding.viewModel?.let { viewModel ->
                        if (month == Calendar.JANUARY) {
                            // For January the target is day 1; every other month is given day 31.
                            viewModel.moveTo(1, month, year)
                        } else {
                            viewModel.moveTo(31, month, year)
                        }
                    }
                }
            }, "DayDetailFragment onMoveToYear $month, $year")
        }
    }

    override fun onPageSelected(position: Int) {
        mNumberViewPagerChange++
        if (dateDetailSlideCount <= 0 || mNumberViewPagerChange % dateDetailSlideCount != 0) {
            return
        }
        mNumberViewPagerChange = 0
        val activity = activity
        if (activity is HomeActivity) {
            activity.showInterstitialAd(null)
        }
    }

    override fun onReminderHasUpdated() {
        // Only children that are still added and not detached are refreshed, so each visible day
        // list reloads after a reminder changes.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is DayChildDetailFragment) {
                if (fragment.isAdded && !fragment.isDetached) {
                    fragment.refresh()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.layoutToolbar.toolbarHeader
        initToolbar(toolbar)
        val args = arguments ?: return
        khmerDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            args.getParcelable("DAILY", KhmerDate::class.java)
        else args.getParcelable<Parcelable>("DAILY") as? KhmerDate
        val setting = Setting.newInstance(requireActivity())
        shouldShowBilling = setting.shouldShowBilling(requireActivity())
        // launchCount lives in the companion object, so it counts opens across all instances for
        // the life of the process. With bannerDetailShowCount 4, opens 4, 8 and 12 show the
        // banner, and 0 disables the banner without dividing by zero.
        launchCount++
        val showDetailDateBannerShowCount = setting.appConfig.bannerDetailShowCount
        shouldShowAds = showDetailDateBannerShowCount > 0 && launchCount % showDetailDateBannerShowCount == 0
        dateDetailSlideCount = setting.appConfig.dateDetailSlideCount
        // Requires a KhmerDate under DAILY; the !! throws if the argument is null or missing.
        val vm = DateDialogActViewModel(requireActivity(), khmerDate!!, this)
        setVariable(BR.viewModel, vm)
        // Registered only after the view model exists, because that view model is the listener
        // itself.
        binding.viewPager.registerSwipeOutListener(vm)
    }

    /**
     * Does nothing if no view model is bound.
     */
    fun refreshKhmerMonth(date: KhmerDate) {
        binding.viewModel?.refresh(date)
    }

    companion object {
        private var launchCount = 0
        val TAG = DayDetailFragment::class.java.name
        fun newInstance(khmerDate: KhmerDate?): DayDetailFragment {
            val args = Bundle()
            args.putParcelable("DAILY", khmerDate)
            val fragment = DayDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
