/*
 * Reaches the payment and about screens under Robolectric. Robolectric only records the activities
 * that a screen starts, so start() builds each one from the class named in its intent's component,
 * and fromDrawer() uses it after tapping a drawer row. The payment test checks that a billing
 * failure leaves the error and Retry on screen and no purchase recorded. The about test checks the
 * texts and the folded banner. It also checks that the unique-id dialog opens only on the tenth
 * tap of the logo, that it copies the push id to the clipboard, and that more apps opens a view
 * intent.
 */
package com.pelvivia.calendar2015.newui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.onesignal.OneSignal
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.StartApp
import com.pelvivia.calendar2015.helper.billing.Billing
import com.pelvivia.calendar2015.intent.PaymentIntent
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.local.MyLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Payment, about and banners, reached from Home as a user would. */
@RunWith(RobolectricTestRunner::class)
class PaymentAboutTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(intent: Intent): Activity {
        // The class is loaded by name and cast without a check; the !! fails for an intent that
        // has no explicit component.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun fromDrawer(home: Activity, title: Int): Activity {
        // Opens the drawer so its list is filled, then taps the row whose text is the localized
        // title and builds whatever activity that tap asked for.
        home.findViewById<View>(R.id.imageViewMenu).performClick()
        StartApp.click(StartApp.find(home.findViewById(R.id.recyclerViewMenu), MyLocal.getTextId(app, title))!!)
        return start(shadowOf(home).nextStartedActivity)
    }

    private fun idle() {
        // Twenty rounds of idling with 20 ms sleeps give asynchronous callbacks about 400 ms to
        // post their results to the main thread.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun paymentShowsThePlansAndTheBillingErrorAndStaysUnpaid() {
        val home = StartApp.launch()!!
        // The premium theme's lock opens the payment screen (the drawer lists it only with Google services).
        home.startActivity(PaymentIntent(home))
        val payment = start(shadowOf(home).nextStartedActivity) as PaymentActivity
        idle()
        // Billing answers "service unavailable", so no plan can be priced: the screen shows the
        // loading view's error with Retry, and Retry asks billing again.
        val error = payment.findViewById<TextView>(R.id.textView)
        assertEquals(View.VISIBLE, error.visibility)
        val retry = MyLocal.getTextId(app, R.integer.refresh)
        // The error text and the Retry label must be the only texts on the whole screen, so no
        // plan row was drawn.
        assertEquals(listOf(error.text.toString(), retry), StartApp.texts(payment.window.decorView))
        StartApp.click(StartApp.find(payment.window.decorView, retry)!!)
        idle()
        assertEquals(View.VISIBLE, error.visibility)
        // Both billing and the stored setting must still report no purchase after Retry.
        assertFalse(Billing.hasAnyPurchase())
        assertFalse(Setting.newInstance(app).isHasPurchase)
    }

    @Test
    fun aboutShowsTheVersionAndThePushIdAfterTenTaps() {
        val about = fromDrawer(StartApp.launch()!!, R.integer.about)
        val texts = StartApp.texts(about.window.decorView)
        assertTrue(texts.toString(), texts.contains(MyLocal.getTextId(app, R.integer.version) + "4.14.0"))
        assertTrue(texts.contains(MyLocal.getTextId(app, R.integer.more_apps)))
        assertTrue(texts.contains(MyLocal.getTextId(app, R.integer.app_name_in_khmer)))
        // Its banner asks the ad stand-in, gets no ad and folds away.
        idle()
        // After idling, the banner container's first child is GONE because no ad came back.
        assertEquals(View.GONE, (about as AboutActivity).binding.layoutAdmob.getChildAt(0).visibility)
        val logo = about.findViewById<View>(R.id.logo)
        val before = ShadowDialog.getLatestDialog()
        // Nine taps must not open a dialog: the latest dialog stays the same object.
        repeat(9) { logo.performClick() }
        assertEquals(before, ShadowDialog.getLatestDialog())
        logo.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val id = OneSignal.getUser().pushSubscription.id
        // The dialog text is the unique_id template formatted with the push subscription id.
        assertTrue(StartApp.texts(dialog.window!!.decorView).contains(String.format(MyLocal.getTextId(app, R.integer.unique_id), id)))
        // The negative button copies the id; the clipboard is read after idling.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(id, clip.getItemAt(0).text.toString())
        // More apps leaves the app for the browser.
        about.findViewById<View>(R.id.textview_more_apps).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).nextStartedActivity.action)
    }
}
