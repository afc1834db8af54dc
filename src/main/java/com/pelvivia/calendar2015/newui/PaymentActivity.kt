/*
 * Styles the payment screen's toolbar: it turns on up navigation, tints the back and overflow
 * icons through ThemeProperty, hides the title and applies the popup theme. It then binds a
 * PaymentViewModel built on the application's billing object.
 */
package com.pelvivia.calendar2015.newui

import android.os.Bundle
import com.pelvivia.calendar2015.CalendarApplication
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityPaymentBinding
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.PaymentViewModel

class PaymentActivity : AbsBindingActivity<ActivityPaymentBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_payment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarHeader)
        val actionBar = supportActionBar
        val property = ThemeProperty.newInstance(this)
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            val icon = property.getBackToolBarButton(this, false)
            property.changeIconColor(icon)
            actionBar.setHomeAsUpIndicator(icon)
            // The toolbar shows only the tinted icons, no title text.
            actionBar.setDisplayShowTitleEnabled(false)
        }
        val overFlow = binding.toolbarHeader.overflowIcon
        if (overFlow != null) {
            property.changeIconColor(overFlow)
            binding.toolbarHeader.overflowIcon = overFlow
        }
        binding.toolbarHeader.popupTheme = property.popUpTheme
        // The theme is set on both the toolbar's popupTheme and its context, so menus opened from
        // it use the same theme.
        binding.toolbarHeader.context.setTheme(property.popUpTheme)
        // The cast throws if the running application is not a CalendarApplication.
        val application: CalendarApplication = application as CalendarApplication
        setVariable(1, PaymentViewModel(this, application.billing))
    }
}
