/*
 * Hosts the main calendar screen. On creation it reads `Setting`, builds the navigation drawer,
 * the menu list and a three-button floating menu, and places a `HomeFragment` in the container.
 * Requests from the menu, the floating buttons, event clicks and activity results are sent to the
 * `HomeFragment` found by its tag, or to a `DayDetailFragment` added above it. Two counters decide
 * when interstitial ads interrupt navigation: a process-wide count of detail openings and a
 * per-instance count of page changes. Startup also shows conditional dialogs (update notice, rate
 * prompt, migration notice), stores the screen width and refreshes the menu once remote config
 * finishes fetching.
 */
package com.pelvivia.calendar2015.newui

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowInsets
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelvivia.KhmerCalendar.modal.EventAdaptive
import com.pelvivia.KhmerCalendar.modal.EventDate
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.MenuAdapter
import com.pelvivia.calendar2015.alarm.CalendarNotificationService
import com.pelvivia.calendar2015.appWidget.AbsAppWidget
import com.pelvivia.calendar2015.databinding.ActivityHomeBinding
import com.pelvivia.calendar2015.helper.FabMenu
import com.pelvivia.calendar2015.helper.ResultCallback
import com.pelvivia.calendar2015.intent.AboutIntent
import com.pelvivia.calendar2015.intent.FengShuiFilterIntent
import com.pelvivia.calendar2015.intent.GoAnyDateResultIntent
import com.pelvivia.calendar2015.intent.MainIntent
import com.pelvivia.calendar2015.intent.MarketingIntent
import com.pelvivia.calendar2015.intent.NewsListIntent
import com.pelvivia.calendar2015.intent.PaymentIntent
import com.pelvivia.calendar2015.intent.ReminderIntent
import com.pelvivia.calendar2015.intent.ReminderManagementIntent
import com.pelvivia.calendar2015.intent.SettingIntent
import com.pelvivia.calendar2015.intent.ViewAllEventIntent
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnAdsCloseListener
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.listener.OnEventClickListener
import com.pelvivia.calendar2015.listener.OnHomeReminderListener
import com.pelvivia.calendar2015.listener.OnQueueCompleteListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.binding.themeBackground
import com.pelvivia.calendar2015.model.enums.HomeMenu
import com.pelvivia.calendar2015.model.enums.ReminderRedirection
import com.pelvivia.calendar2015.model.enums.ReminderStatus
import com.pelvivia.calendar2015.newui.dialog.MessageDialog
import com.pelvivia.calendar2015.newui.dialog.MonthYearPickerDialog
import com.pelvivia.calendar2015.newui.fragment.DayDetailFragment
import com.pelvivia.calendar2015.newui.fragment.HomeFragment
import com.pelvivia.calendar2015.sharePre.OtherSharePre
import com.pelvivia.calendar2015.util.AnalyticsLog
import com.pelvivia.calendar2015.util.MyConsentInformation
import com.pelvivia.calendar2015.util.NotificationUtils
import com.pelvivia.calendar2015.util.RemoteConfigUtil
import com.pelvivia.calendar2015.util.ext.setMarginBottom
import com.pelvivia.calendar2015.viewmodel.HomeActViewModel
import com.pelvivia.local.MyLocal
import java.io.File
import java.util.Calendar
import timber.log.Timber

class HomeActivity : AbsAdsActivity<ActivityHomeBinding>(), OnEventClickListener,
    MenuAdapter.OnItemClickListener, OnActionListener<Calendar> {

    companion object {
        /**
         * Kept in the companion object, so the count of detail-screen openings survives when the
         * activity is recreated. It only resets through `setDetailOpenCount` or when the process
         * ends.
         */
        private var detailOpenCount: Int = 0

        fun setDetailOpenCount(count: Int) {
            detailOpenCount = count
        }

        /**
         * Set to true in `onCreate` and to false in `onDestroy`. The private setter means only
         * this class can change it, while other code can read it.
         */
        var isOpen = false
        private set
    }

    override fun getLayoutRes(): Int = R.layout.activity_home
    override fun isBindReminderService(): Boolean = true

    /**
     * Counts `showShowAds` calls since the last slide ad. It goes back to zero each time an ad is
     * requested.
     */
    private var mNumberViewPagerChange: Int = 0

    /**
     * Threshold of page changes per ad. `onCreate` overwrites the initial 10 with the configured
     * slide count, and `showShowAds` raises it after the first ad.
     */
    private var slideAdsCount: Int = 10


    private var mMenuAdapter: MenuAdapter? = null

    /**
     * Order matters: `initMenu` must run before the remote-config callback and `onNavHeaderUpdate`
     * can reach `mMenuAdapter`, and `binding` must be ready before the drawer and floating menu
     * are wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isOpen = true
        val setting = Setting.newInstance(this)

        slideAdsCount = setting.appConfig.slideCount
        setting.recordAppLaunchCount(this)
        initNavigationDrawer()
        initMenu()

        val dayMonthYear = MainIntent(intent).dayMonthYear
        // `replace` keeps a single `HomeFragment` under `HomeFragment.TAG`, which every lookup in
        // this class relies on. `commitAllowingStateLoss` avoids a crash if state was already
        // saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, HomeFragment.newInstance(dayMonthYear), HomeFragment.TAG)
            .commitAllowingStateLoss()

        checkAppVersion(setting)
        showRateDialog()
        initMirgation(setting)
        MyConsentInformation(this)
        NotificationUtils.initNotificationChannel(this)

        AbsAppWidget.updateWidgets(this)
        CalendarNotificationService.setAlarm(this)

        AnalyticsLog.logFirstAppLaunch(this, setting)
        initScreenWidth(setting)

        // When the fetch completes, the adapter reloads its data and redraws every row, so menu
        // entries reflect the fetched values.
        RemoteConfigUtil.fetch(this, setting, object : OnCompleteListener<Any?> {
            override fun onComplete(o: Any?) {
                mMenuAdapter?.refresh()
                mMenuAdapter?.notifyDataSetChanged()
            }
        })

        val fabMenu = FabMenu(
            binding.fabBGLayout,
            binding.fab,
            binding.fabLayout1,
            binding.fabLayout2,
            binding.fabLayout3,
            binding.fab1,
            binding.fab2,
            binding.fab3
        )

        fabMenu.setFabOneClickListener(object : FabMenu.OnClickListener {
            override fun onClick() {
                //go to reminder
                var currentTime: Long = 0
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is OnHomeReminderListener) {
                        currentTime = fragment.currentTime
                    }
                }
                startActivity(ReminderIntent(getThis(), currentTime, ReminderRedirection.Normal))
            }
        })
        fabMenu.setFabTwoClickListener(object : FabMenu.OnClickListener {
            override fun onClick() {
                onMenuClick(HomeMenu.GO_ANY_DATE)
            }
        })
        fabMenu.setFabThreeClickListener(object : FabMenu.OnClickListener {
            override fun onClick() {
                // Every attached fragment that implements `OnHomeReminderListener` is asked to
                // jump back to the current date, not just the first one.
                supportFragmentManager.fragments
                    .filterIsInstance(OnHomeReminderListener::class.java)
                    .forEach {
                        it.onMoveToCurrentDate()
                    }
            }
        })

        setVariable(BR.viewModel, HomeActViewModel(this))
        binding.container.themeBackground(null)

        // The custom background image is loaded only for purchasers or test users.
        // `onUserPurchaseAds` calls `initBackgroundImage` again so it appears right after a
        // purchase.
        if (setting.isHasPurchase || setting.isTestUser) {
            initBackgroundImage()
        }
    }

    private fun initBackgroundImage() {
        val themeProperty = ThemeProperty.newInstance(this)
        // With an empty path nothing loads, and the container keeps the theme background set just
        // before.
        if (!TextUtils.isEmpty(themeProperty.mImageUrl)) {
            Glide.with(this)
                .load(File(themeProperty.mImageUrl!!))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?
                    ) {
                        // The `* 100f / 100f` cancels out, so the result is `imageAlpha * 255`
                        // truncated. For example, `imageAlpha` 0.5 gives 127.5, which becomes 127.
                        resource.alpha = (themeProperty.imageAlpha * 255f * 100f / 100f).toInt()

                        binding.container.background = resource
                    }

                    // Left empty, so the container keeps the drawable it was given after Glide
                    // clears the target.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    private fun initMenu() {
        (binding.recyclerViewMenu.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerViewMenu.layoutManager = LinearLayoutManager(this)
        mMenuAdapter = MenuAdapter(this)
        binding.recyclerViewMenu.adapter = mMenuAdapter
        mMenuAdapter?.setOnItemClickListener(this)
    }

    override fun adsId(): String {
        return getString(R.string.banner_full_screen_home)
    }

    /**
     * Only fragments that implement `OnHomeReminderListener` and are currently added receive the
     * update. Detached ones are skipped.
     */
    override fun onReminderHasUpdated() {
        supportFragmentManager.fragments
            .filter {
                it is OnHomeReminderListener && it.isAdded
            }
            .forEach {
                (it as OnHomeReminderListener).onReminderHasUpdated()
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On API 28 and above, the display cutout's safe top inset is added to the drawer's
        // existing top padding, so the drawer content sits below a notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val insets = window.decorView.rootWindowInsets
            val displayCutout = insets.displayCutout
            if (displayCutout != null) {
                val safeInsetTop = displayCutout.safeInsetTop
                binding.navView.setPadding(
                    binding.navView.paddingStart,
                    binding.navView.paddingTop + safeInsetTop,
                    binding.navView.paddingEnd,
                    binding.navView.paddingBottom
                )
            }
        }
    }

    private fun initNavigationDrawer() {
        //initialize sliding menu action bar
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Back closes an open drawer first. Only when the drawer is already closed does the press
        // go on to other handlers or finish the activity.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.e("handleOnBackPressed ${binding.drawerLayout.isDrawerOpen(GravityCompat.START)}")

                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    // The callback is disabled while dispatching again, so the dispatcher falls
                    // through to the next handler or the default finish instead of calling back
                    // into this one.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    /**
     * Date events open the day detail and reminders open the reminder editor by id. Any other
     * `EventAdaptive` type is ignored. The `!!` throws if an `EventDate` has no Khmer date.
     */
    override fun onEventClick(eventAdaptive: EventAdaptive) {
        if (eventAdaptive is EventDate) {
            val khmerDate = eventAdaptive.khmerDate!!
            showDateDetailScreen(khmerDate)
        } else if (eventAdaptive is EventReminder) {
            startActivity(ReminderIntent(this, eventAdaptive.mId))
        }
    }

    /**
     * The drawer is closed first so the detail screen is not hidden behind it.
     */
    override fun onHeaderClick(day: Int, month: Int, khmerDate: KhmerDate) {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        showDateDetailScreen(khmerDate)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared theme state when this activity ends, and marks the screen as no longer
        // open.
        ThemeProperty.clearCurrentTheme()
        isOpen = false
    }

    fun showDateDetailScreen(khmerDate: KhmerDate) {
        // The counter grows on every call, even when no ad is due, and because it is static it
        // keeps counting across instances.
        detailOpenCount++
        val appConfig = Setting.newInstance(this).appConfig
        // Ads fall on multiples of `dateDetailClickCount`, but only below three times that value.
        // With 3, ads come on openings 3 and 6, while 9 fails the `< 9` test, so at most two ads
        // are shown per process. A value of 0 or less disables ads and avoids a modulo by zero.
        if (appConfig.dateDetailClickCount > 0 && detailOpenCount % appConfig.dateDetailClickCount == 0 && detailOpenCount < appConfig.dateDetailClickCount * 3) {
            // If `showInterstitialAd` returns false, the detail opens at once. Otherwise the close
            // listener opens it after the ad, so the date is never lost.
            if (!showInterstitialAd(object : OnAdsCloseListener {
                    override fun onAdsClose() {
                        openDetailScreen(khmerDate)
                    }
                }))
                openDetailScreen(khmerDate)
        } else {
            openDetailScreen(khmerDate)
        }
    }

    private fun openDetailScreen(khmerDate: KhmerDate) {
        // If a detail fragment already exists, it is refreshed in place instead of stacking a
        // second one.
        for (fragment: Fragment in supportFragmentManager.fragments) {
            if (fragment is DayDetailFragment) {
                fragment.refreshKhmerMonth(khmerDate)
                return
            }
        }
        // The detail is added over `HomeFragment` rather than replacing it, and pushed on the back
        // stack, so Back or `popBackStack` returns to the month view. The four animations cover
        // enter, exit, pop-enter and pop-exit.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .add(R.id.container, DayDetailFragment.newInstance(khmerDate), DayDetailFragment.TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun showRateDialog() {
        // The stored counter tracks launches, and -1 means the user never wants to be asked again.
        var rateNumber = OtherSharePre.getRateNumber(this)

        // The prompt shows on launches where the counter is a positive multiple of 12. "Later"
        // stores 13, so the next prompt comes at 24. If no button runs, the value stays at the
        // multiple and the prompt repeats on the next launch.
        if (rateNumber != -1 && rateNumber % 12 == 0 && rateNumber != 0) {
            MessageDialog(this)
                .setMessage(MyLocal.getTextId(this, R.integer.take_a_minute))
                .setPositiveListener(MyLocal.getTextId(this, R.integer.rate), DialogInterface.OnClickListener { _, _ ->
                    OtherSharePre.setRateNumber(this, -1)
                    launchMarket()
                })
                .setNegativeListener(MyLocal.getTextId(this, R.integer.later), DialogInterface.OnClickListener { _, _ ->
                    OtherSharePre.setRateNumber(this, rateNumber + 1)
                })
                .setNeutralListener(MyLocal.getTextId(this, R.integer.no_rate), DialogInterface.OnClickListener { _, _ ->
                    OtherSharePre.setRateNumber(this, -1)
                })
                .show()
        } else {
            // On launches without a prompt, the counter advances by one unless prompting was
            // turned off with -1.
            if (rateNumber != -1) {
                rateNumber += 1
                OtherSharePre.setRateNumber(this, rateNumber)
            }
        }
    }

    private fun checkAppVersion(setting: Setting) {
        // No flag is stored, so the update dialog appears on every launch while the configured
        // `versionCodeToUpdate` exceeds 236.
        if (setting.appConfig.versionCodeToUpdate > 236) {
            MessageDialog(this)
                .setMessage(
                    String.format(
                        MyLocal.getTextId(this, R.integer.congratulation),
                        MyLocal.getTextId(this, R.integer.app_name_in_khmer)
                    )
                )
                .setPositiveListener(
                    MyLocal.getTextId(this, R.integer.go_market),
                    DialogInterface.OnClickListener { _, _ -> launchMarket() }).show()
        }
    }

    /**
     * The listener is forwarded only when `HomeFragment` exists and is added. Otherwise it is
     * silently dropped.
     */
    fun addQueueListener(listener: OnQueueCompleteListener, tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
        if (fragment is HomeFragment) {
            if (fragment.isAdded)
                fragment.addQueueListener(listener, tag)
        }
    }

    /**
     * The same bottom margin goes to the main floating-button layout and all three sub-layouts, so
     * the expanded menu stays aligned with the main button.
     */
    fun setMarginFAB(margin: Int) {
        binding.fabLayout.setMarginBottom(
            margin
        )
        binding.fabLayout1.setMarginBottom(
            margin
        )
        binding.fabLayout2.setMarginBottom(
            margin
        )
        binding.fabLayout3.setMarginBottom(
            margin
        )
    }

    override fun onUserPurchaseAds() {
        super.onUserPurchaseAds()
        initBackgroundImage()
    }

    /**
     * Pops the top back-stack entry, such as a day detail, then makes `HomeFragment` reload.
     * `popBackStack` is asynchronous, so the pop completes after this method returns.
     */
    override fun onDoActon(data: Calendar) {
        supportFragmentManager.popBackStack()
        val fragment = supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
        if (fragment is HomeFragment) {
            fragment.forceRefresh()
        }
    }

    override fun onMenuClick(menu: HomeMenu) {
        // Every menu choice closes the drawer first, including choices that only open a dialog.
        binding.drawerLayout.closeDrawers()
        when (menu) {
            HomeMenu.NEWS -> {
                startActivity(NewsListIntent(getThis()))
            }
            HomeMenu.GO_ANY_DATE -> {
                // The picker starts at the month and year `HomeFragment` is showing. Nothing
                // happens if `HomeFragment` is missing.
                supportFragmentManager.findFragmentByTag(HomeFragment.TAG)?.let {
                    if (it is HomeFragment) {
                        val monthYearPickerDialog = MonthYearPickerDialog(
                            this@HomeActivity, it.getCurrentMonth(), it.getCurrentYear(),
                            object : MonthYearPickerDialog.OnMonthYearListener {
                                override fun onChoose(month: Int, year: Int) {
                                    // Any open detail fragment is removed so the chosen month
                                    // becomes visible. Then `HomeFragment` moves to the picked
                                    // month and year.
                                    val detailFragment = supportFragmentManager.findFragmentByTag(DayDetailFragment.TAG)
                                    if (detailFragment != null) {
                                        supportFragmentManager.beginTransaction().remove(detailFragment).commitAllowingStateLoss()
                                    }
                                    val fragment =
                                        supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
                                    if (fragment is HomeFragment) {
                                        fragment.moveTo(month, year)
                                    }
                                }
                            })
                        monthYearPickerDialog.show()
                    }
                }
            }
            HomeMenu.SHOW_ALL_EVENT -> {
                // On success, the detail screen is popped and the month and year carried in the
                // returned intent are passed to `HomeFragment`.
                startActivityForResult(ViewAllEventIntent(getThis()) , object : ResultCallback {
                    override fun onActivityResultSuccess(resultCode: Int, intent: Intent?) {
                        supportFragmentManager.popBackStack()

                        val result = GoAnyDateResultIntent(intent)

                        val fragment = supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
                        if (fragment is HomeFragment) {
                            fragment.moveTo(
                                result.month,
                                result.year
                            )
                        }
                    }
                })
            }
            HomeMenu.FILTER_FENGSHUI -> {
                // Returning from the filter screen pops the detail screen and fully reloads
                // `HomeFragment`.
                startActivityForResult(FengShuiFilterIntent(getThis()) , object : ResultCallback {
                    override fun onActivityResultSuccess(resultCode: Int, intent: Intent?) {
                        supportFragmentManager.popBackStack()
                        val fragment = supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
                        if (fragment is HomeFragment) {
                            fragment.forceRefresh()
                        }
                    }
                })
            }
            HomeMenu.SETTING -> {
                // Returning from settings pops the detail screen and fully reloads `HomeFragment`,
                // the same way the filter result does.
                startActivityForResult(SettingIntent(getThis()), object : ResultCallback {
                    override fun onActivityResultSuccess(resultCode: Int, intent: Intent?) {
                        supportFragmentManager.popBackStack()
                        val fragment = supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
                        if (fragment is HomeFragment) {
                            fragment.forceRefresh()
                        }
                    }
                })
            }
            HomeMenu.ABOUT -> {
                startActivity(AboutIntent(getThis()))
            }
            HomeMenu.PAYMENT -> {
                startActivity(PaymentIntent(getThis()))
            }
            HomeMenu.REMINDER -> {
                startActivity(ReminderManagementIntent(getThis() , ReminderStatus.List))
            }
            HomeMenu.MARKETING -> {
                startActivity(MarketingIntent(getThis()))
            }
            else -> {}
        }
    }

    /**
     * Opens the drawer from the start edge. Back or a menu choice closes it again.
     */
    fun onNavClick() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * `englishMonth` is treated as 1-based and converted to 0-based for the fragment. For example,
     * 3 becomes 2.
     */
    fun onMoveMonth(englishMonth: Int) {
        val fragment = supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
        if (fragment is HomeFragment) {
            fragment.moveToMonth(englishMonth - 1)
        }
    }

    fun onNavHeaderUpdate(khmerDate: KhmerDate) {
        // The month is shifted to 0-based the same way as in `onMoveMonth`, while the day and year
        // pass through unchanged.
        mMenuAdapter?.setKhmerDate(khmerDate.englishDay, khmerDate.englishMonth - 1, khmerDate.englishYear, khmerDate)
    }

    fun onUnreadCount(show: Boolean) {
        mMenuAdapter?.setUnread(show)
    }

    /**
     * Unlike `onMoveMonth`, the month is forwarded as given, with no adjustment.
     */
    fun onMoveToYear(month: Int, year: Int) {
        val fragment = supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
        if (fragment is HomeFragment) {
            fragment.moveTo(
                month,
                year
            )
        }
    }

    private fun initMirgation(setting: Setting) {
        // The migration notice cannot be cancelled. Its flag is cleared as soon as the dialog is
        // shown, so it appears only once, whichever button is pressed.
        if (setting.isHasMigration) {
            MessageDialog(this)
                .setCancelable(false)
                .setMessage(MyLocal.getTextId(this, R.integer.setting_lose))
                .setPositiveListener(MyLocal.getTextId(this, R.integer.okay), null)
                .show()
            setting.setHasMigration(this , false)
        }
    }

    fun showShowAds() {
        // Every page change counts. An ad is requested when the count reaches a multiple of the
        // threshold, and a threshold of 0 or less disables slide ads.
        mNumberViewPagerChange++
        if (slideAdsCount > 0 && mNumberViewPagerChange % slideAdsCount == 0) {
            val setting = Setting.newInstance(this)
            val slideCount = setting.appConfig.slideCount
            // After each ad, the threshold becomes the configured count plus half of it. With
            // `slideCount` 10, the first ad comes after 10 changes and every later one after 15,
            // because the value is recomputed from config rather than from the grown threshold.
            slideAdsCount = slideCount + Math.abs(slideCount / 2)
            mNumberViewPagerChange = 0
            showInterstitialAd(null)
        }
    }

    private fun initScreenWidth(setting: Setting) {
        // On API 30 and above, the width is the window bounds minus the left and right system-bar
        // insets. Older versions use the display's `widthPixels`.
        val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
        // The measured width is stored in `Setting` for later use.
        setting.setScreenWidth(this , screenWidth)
    }
}
