/*
 * Base for the app's screens. onCreate colors the system bars from ThemeProperty and, for
 * subclasses that opt in, binds ReminderServices and registers as its listener. A reminder change
 * that arrives while the screen is paused is remembered in a flag and reported once through
 * onReminderHasUpdated on the next resume. onDestroy removes the listener and unbinds. It also
 * holds shared helpers for toolbar setup, menu icon tinting, store launch and menu creation.
 */
package com.pelvivia.calendar2015.newui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ActivityNotFoundException
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.pelvivia.calendar2015.listener.ReminderListener
import com.pelvivia.calendar2015.model.EventReminder
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.service.ReminderServices
import com.pelvivia.calendar2015.util.MenuUtils

abstract class AbsBaseActivity : AbsPermissionActivity(), ReminderListener {

    /**
     * Set only when the service connects; it stays null if binding is off or the connection has
     * not completed yet.
     */
    private var mBinder: ReminderServices.ReminderBinder? = null
    private var mServerConn: ServiceConnection? = null
    /**
     * The pause state and the pending-update flag together hold reminder refreshes back until the
     * screen resumes.
     */
    private var mIsCurrentPause = false
    private var mIsReminderHasUpdate = false

    fun getThis(): AbsBaseActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sdkVersion = Build.VERSION.SDK_INT
        val prop = ThemeProperty.newInstance(this)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // update status and navigation bar colors
        window.statusBarColor = prop.mStatusBarColor
        if (sdkVersion >= Build.VERSION_CODES.O) {
            if (prop.mIsStatusTextColorBlack) {
                // Assigning systemUiVisibility replaces any earlier flags. On API 26+ the status
                // and navigation bar icons both turn dark, and the navigation bar takes the status
                // bar color.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            }
            window.navigationBarColor = prop.mStatusBarColor
        } else if (sdkVersion >= Build.VERSION_CODES.M) {
            // On API 23 to 25 only the status bar icons are darkened, and the navigation bar color
            // is left unset here.
            if (prop.mIsStatusTextColorBlack) {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        }

        handleReminder()

    }

    override fun onUserPurchaseAds() {
    }

    private fun handleReminder() {
        // isBindReminderService returns false by default, so nothing is bound unless a subclass
        // overrides it.
        if (isBindReminderService()) {
            mServerConn = object : ServiceConnection {

                override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                    mBinder = binder as ReminderServices.ReminderBinder
                    // The cast means the service must return a ReminderBinder. After this, the
                    // activity receives onReminderInsertOrUpdate calls.
                    mBinder!!.addListener(this@AbsBaseActivity)
                }

                override fun onServiceDisconnected(name: ComponentName) {
                }
            }

            val intentService = Intent(getThis(), ReminderServices::class.java)

            // BIND_AUTO_CREATE creates the service if needed. The connection is kept in a field so
            // onDestroy can unbind it.
            bindService(intentService, mServerConn!!, Context.BIND_AUTO_CREATE)
        }
    }

    open fun onReminderHasUpdated() {}

    open fun isBindReminderService(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val prop = ThemeProperty.newInstance(this)
        val menuSize = menu.size()

        // Each menu icon is replaced by the result of changeToolBarIconColor; items without an
        // icon are skipped.
        for (i in 0 until menuSize) {
            val icon = menu.getItem(i).icon
            if (icon != null) {
                val newIcon = prop.changeToolBarIconColor(icon)
                menu.getItem(i).icon = newIcon
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    fun initToolbar(toolbar: Toolbar, withBack: Boolean) {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // The title is the layout's own toolbar text, not the activity label.
        actionBar?.setDisplayShowTitleEnabled(false)
        val prop = ThemeProperty.newInstance(this)
        if (withBack && actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeAsUpIndicator(prop.getBackToolBarButton(this, false))
        }
        val icon = toolbar.overflowIcon
        if (icon != null) {
            prop.changeToolBarIconColor(icon)
            toolbar.overflowIcon = icon
        }
        // The same popup theme is set on the toolbar and on the toolbar's context.
        toolbar.popupTheme = prop.getPopUpTheme()
        toolbar.context.setTheme(prop.getPopUpTheme())
    }

    /** The toolbar's back arrow leaves the screen through finish(), so screens that save there still save. */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    // open market
    fun launchMarket() {
        // Opens this app's own store listing by package name; if no store app handles it, a toast
        // is shown.
        val uri = Uri.parse("market://details?id=$packageName")
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Could not find Market App", Toast.LENGTH_LONG).show()
        }
    }

    fun addMenu(menu: Menu, itemId: Int, titleId: Int) {
        MenuUtils.addMenu(this, menu, itemId, titleId)
    }

    fun addMenu(menu: Menu, itemId: Int, titleId: Int, iconRes: Int) {
        MenuUtils.addMenu(this, menu, itemId, titleId, iconRes)
    }

    override fun onPause() {
        super.onPause()
        mIsCurrentPause = true
    }

    override fun onResume() {
        super.onResume()
        mIsCurrentPause = false
        // A pending update is reported once, and only for screens bound to the service; the flag
        // is cleared in either case.
        if (mIsReminderHasUpdate && isBindReminderService()) {
            onReminderHasUpdated()
        }
        mIsReminderHasUpdate = false
    }

    override fun onDestroy() {
        // The listener is removed before unbinding, so the service drops its reference to this
        // activity.
        if (mBinder != null) {
            mBinder!!.removeListener(this)
        }

        if (mServerConn != null) {
            unbindService(mServerConn!!)
        }

        super.onDestroy()
    }

    override fun onReminderInsertOrUpdate(reminder: EventReminder?) {
        // Updates while the screen is visible change nothing here; only those arriving while
        // paused set the flag that onResume reads. The reminder argument is not used.
        if (mIsCurrentPause) {
            mIsReminderHasUpdate = true
        }
    }

}
