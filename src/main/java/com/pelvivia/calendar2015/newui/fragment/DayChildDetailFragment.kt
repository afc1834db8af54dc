/*
 * Shows one day's events as a list, built either from a pager position, year and flags or from a
 * given KhmerDate. onViewCreated reads the arguments and binds a DateDialogViewModel that has this
 * fragment as its listener. The view model then calls back onListComplete with the events,
 * onSetTitle for the host toolbar and onRemoveBilling for the parent pager. The first list of each
 * view builds the adapter and an optional inline banner, and later lists only update that adapter.
 * The banner follows the fragment's pause, resume and destroyView, and tapping a reminder event
 * opens its reminder screen.
 */
package com.pelvivia.calendar2015.newui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.DateDialogAdapter
import com.pelvivia.calendar2015.databinding.FragmentDayDetailBinding
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.listener.OnEventClickListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.newui.DayDetailActivity
import com.pelvivia.calendar2015.viewmodel.DateDialogViewModel
import com.pelvivia.calendar2015.widget.MyAdsBanner

class DayChildDetailFragment : AbsBindingFragment<FragmentDayDetailBinding>(),
        DateDialogViewModel.OnDateDetailListener, OnEventClickListener,
        DateDialogAdapter.OnDateDialogAdapterListener {
    /**
     * Read from the LINK argument in onViewCreated, so it is set before any list arrives; it
     * decides whether onListComplete creates a banner.
     */
    private var shouldShowAds = false
    private var mDialogAdapter: DateDialogAdapter? = null
    private var adView: MyAdsBanner? = null
    /**
     * Nulling the adapter makes the next view rebuild the adapter and banner in onListComplete,
     * instead of updating an adapter that is bound to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        adView?.destroy()
        adView = null
        mDialogAdapter = null
        super.onDestroyView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_day_detail
    }

    override fun onEventClick(eventAdaptive: EventAdaptive) {
        val context = activity
        if (context != null) {
            // Only EventReminder items open a screen, keyed by their mId; taps on other event
            // types and taps while detached from an activity do nothing.
            if (eventAdaptive is EventReminder) {
                context.startActivity(ReminderIntent(context, eventAdaptive.mId))
            }
        }
    }

    override fun onListComplete(list: List<EventAdaptive>) {
        // The adapter is built once per view, so the banner is created and loaded only for the
        // first list of each view; later lists just update the existing adapter.
        if (mDialogAdapter == null) {
            // Releases any banner still held before a new one may replace it.
            adView?.destroy()
            if (shouldShowAds) {
                adView = MyAdsBanner(requireActivity(), this)
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            // The adapter receives its own mutable copy of the list, so later update calls do not
            // change the caller's list.
            mDialogAdapter = DateDialogAdapter(requireActivity(), list.toMutableList(), adView, this)
            adView?.loadInLineAds()
            mDialogAdapter!!.setOnEventClickListener(this)
            binding.recyclerView.adapter = mDialogAdapter
        } else {
            mDialogAdapter!!.update(list)
        }
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    /**
     * Clears the parent's flag; DayDetailFragment reads it only when onDataCompleted builds a new
     * pager adapter, so pages already created keep their old value.
     */
    override fun onRemoveBilling() {
        val parent = parentFragment
        if (parent is DayDetailFragment) {
            parent.shouldShowBilling = false
        }
    }

    override fun onResume() {
        adView?.resume()
        super.onResume()
    }

    override fun onSetTitle(text: String) {
        val activity = activity
        if (activity is DayDetailActivity) {
            activity.setToolbarTitle(text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments no view model is bound, so no list or title ever arrives.
        val args = arguments ?: return
        // Disable change animations on the event list
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // From Tiramisu on, the typed getParcelable is used; older versions read it untyped and
        // use a safe cast, so a value of another type becomes null.
        val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            args.getParcelable("ASK_MOVE_YEAR", KhmerDate::class.java)
        else args.getParcelable<Parcelable>("ASK_MOVE_YEAR") as? KhmerDate
        shouldShowAds = args.getBoolean("LINK")
        // A null date selects the position and year variant, which reads ID, DAILY and
        // BEFORE_A_DAY; otherwise the date variant is used.
        val vm = if (date == null) DateDialogViewModel(requireActivity(), args.getInt("ID"), args.getInt("DAILY"),
                args.getBoolean("BEFORE_A_DAY"), shouldShowAds, this) else DateDialogViewModel(requireActivity(), date, shouldShowAds, this)
        setVariable(BR.viewModel, vm)
    }

    fun refresh() {
        // Does nothing if no view model has been bound yet.
        binding.viewModel?.refreshCurrent()
    }

    companion object {
        /**
         * Position is stored under ID and year under DAILY; onViewCreated reads them only when no
         * ASK_MOVE_YEAR date is present.
         */
        fun newInstance(position: Int, year: Int, showBeforeADay: Boolean, shouldShowAds: Boolean): DayChildDetailFragment {
            val args = Bundle()
            args.putInt("ID", position)
            args.putInt("DAILY", year)
            args.putBoolean("BEFORE_A_DAY", showBeforeADay)
            args.putBoolean("LINK", shouldShowAds)
            val fragment = DayChildDetailFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(key: KhmerDate?): DayChildDetailFragment {
            val args = Bundle()
            args.putParcelable("ASK_MOVE_YEAR", key)
            // The date variant always enables the banner; the other variant passes shouldShowAds
            // through, and a missing LINK key reads as false.
            args.putBoolean("LINK", true)
            val fragment = DayChildDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
