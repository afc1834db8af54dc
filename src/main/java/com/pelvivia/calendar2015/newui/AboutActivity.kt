/*
 * Builds the About screen. It colors views from one ThemeProperty, fills every label with text
 * from MyLocal, and wires taps to outside apps: the store listing, a mail chooser, a social page
 * and a web browser. A tap counter on the logo opens a dialog showing the push subscription id. An
 * ad banner is added to its container last.
 */
package com.pelvivia.calendar2015.newui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import com.onesignal.OneSignal
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityAboutBinding
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.newui.dialog.MessageDialog
import com.pelvivia.calendar2015.viewmodel.binding.themeBackground
import com.pelvivia.calendar2015.viewmodel.binding.themeTextFirstColor
import com.pelvivia.calendar2015.widget.MyAdsBanner
import com.pelvivia.local.MyLocal

class AboutActivity : AbsBindingActivity<ActivityAboutBinding>() {

    override fun getLayoutRes() = R.layout.activity_about

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because AbsBindingActivity.onCreate assigns binding, and every later
        // line reads it.
        super.onCreate(savedInstanceState)

        val prop = ThemeProperty.newInstance(getThis())
        // init toolbar
        initToolbar(binding.layoutToolbar.toolbarHeader, true)

        // Labels come from MyLocal keyed by R.integer ids, not from getString.
        binding.layoutToolbar.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.about))

        binding.root.themeBackground(prop)
        // These views are looked up by id and given the primary text color; textview_version is
        // the same view later filled through binding.textviewVersion.
        findViewById<TextView>(R.id.textview_version).themeTextFirstColor(prop)
        findViewById<TextView>(R.id.appNameKh).themeTextFirstColor(prop)
        findViewById<TextView>(R.id.appNameEn).themeTextFirstColor(prop)
        findViewById<TextView>(R.id.feedback).themeTextFirstColor(prop)

        // The label is the localized prefix followed directly by the fixed version text, with no
        // separator added.
        binding.textviewVersion.text = MyLocal.getTextId(this, R.integer.version) + "4.14.0"
        binding.textviewRateApp.text = MyLocal.getTextId(this, R.integer.rate)
        findViewById<TextView>(R.id.feedback).text = MyLocal.getTextId(this, R.integer.feedback)
        binding.textviewContactEmail.text = MyLocal.getTextId(this, R.integer.contact_email)
        binding.textviewLikeApp.text = MyLocal.getTextId(this, R.integer.like_page)
        binding.textviewMoreApps.text = MyLocal.getTextId(this, R.integer.more_apps)
        binding.textviewRateApp.setOnClickListener { launchMarket() }
        binding.textviewContactEmail.setOnClickListener { launchMyEmail() }
        binding.textviewLikeApp.setOnClickListener { launchAppPage() }
        binding.textviewMoreApps.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://calendar-app.example/"))
            startActivity(browserIntent)
        }
        binding.logo.setOnClickListener { promptUniqueId() }

        // The banner is attached to the layout container before its anchor ads are requested.
        MyAdsBanner(this, this).apply {
            binding.layoutAdmob.addView(this)
            loadAnchorAds()
        }
    }

    /**
     * Counts logo taps for the life of this activity instance and starts from zero again whenever
     * the activity is recreated.
     */
    private var count = 0
    private fun promptUniqueId() {
        // Only every tenth tap shows the dialog: taps 1 to 9 just count, while taps 10 and 20 open
        // it.
        count++
        if (count % 10 == 0) {
            // String.format puts the subscription id into the localized template. OK runs no code
            // of its own; the other button copies the same id.
            MessageDialog(this).setMessage(String.format(MyLocal.getTextId(this, R.integer.unique_id), OneSignal.user.pushSubscription.id))
                    .setCancelable(false)
                    .setPositiveListener(MyLocal.getTextId(this, R.integer.okay)) { _, _ -> }
                    .setNegativeListener(MyLocal.getTextId(this, R.integer.copy_text)) { _, _ ->
                        val mgr = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return@setNegativeListener
                        // Copies the id as plain text labeled with the app name. If no clipboard
                        // service is returned, the lambda exits above without copying or showing
                        // the toast.
                        val clip = ClipData.newPlainText(getString(R.string.app_name), OneSignal.user.pushSubscription.id)
                        mgr.setPrimaryClip(clip)
                        Toast.makeText(this, MyLocal.getTextId(this, R.integer.text_copied), Toast.LENGTH_SHORT).show()
                    }.show()
        }
    }

    // open email to send feed back
    private fun launchMyEmail() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        val emailTo = "feedback@calendar-app.example"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailTo))
        intent.putExtra(Intent.EXTRA_SUBJECT, "[Android][Feedback]" + getString(R.string.app_name))
        try {
            // If no activity can take the mail intent, a toast is shown instead.
            startActivity(Intent.createChooser(intent, "Send mail"))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "Could not find Email Apps", Toast.LENGTH_SHORT).show()
        }

    }

    // open facebook app, falling back to the web page
    private fun launchAppPage() {
        val facebookId = "123456789012345"
        try {
            // Tries the app URI first; any exception, not only a missing app, falls through to the
            // web page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/$facebookId")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/123456789012345")))
        }
    }

}
