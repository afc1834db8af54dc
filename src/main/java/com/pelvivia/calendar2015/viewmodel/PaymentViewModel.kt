/*
 * Drives the subscription screen. Registering with Billing as a product-details listener loads
 * plan prices; each delivery stores them in plansPrice and recomputes whether the user already
 * holds a plan, which switches the bound fields between a plan picker and a purchase-confirmation
 * hint. Choosing a plan either shows the confirmation dialog or starts a purchase through Billing,
 * and the result comes back through purchaseListener. Both listeners are detached in onDestroy.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.helper.billing.Billing
import com.pelvivia.calendar2015.helper.billing.MySKU
import com.pelvivia.calendar2015.listener.OnCallbackListener
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.newui.PaymentActivity
import com.pelvivia.calendar2015.newui.dialog.MessageDialog
import com.pelvivia.calendar2015.service.ReminderServices
import com.pelvivia.calendar2015.util.WebIntentUtil
import com.pelvivia.local.MyLocal
import timber.log.Timber

class PaymentViewModel(
	val context: PaymentActivity,
	private val billing: Billing,
) : AbsLoadingViewModel(), OnCallbackListener<List<ProductDetails>> {
	val plansPrice = ObservableField<List<ProductDetails>>()
	val isUserHasPurchase = ObservableBoolean(false)
	val shouldShowPlans = ObservableBoolean(false)
	/**
	 * Receives the purchases from a buy flow. Only the first purchase is checked, and its product
	 * ids must match a MySKU id or nothing happens. The purchase is recorded with ReminderServices
	 * before any price lookup, so if plan details are not loaded yet, the purchase is still
	 * recorded but no dialog or hint appears.
	 */
	private val purchaseListener: OnCompleteListener<List<Purchase>> = object : OnCompleteListener<List<Purchase>> {
		override fun onComplete(data: List<Purchase>) {
			if (data.isNotEmpty()) {
				val sku = MySKU.values().find { data[0].products.contains(it.id) } ?: return
				ReminderServices.setPurchase(context)
				showConfirmPurchaseDialog(sku, false)
				val skuDetail = sku.find(plansPrice.get()) ?: return
				val price = skuDetail.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
				val hint = String.format(MyLocal.getTextId(context, R.integer.purchase_confirm), sku.getHint(context, price))
				purchaseCompleteHint.set(hint)
				shouldShowPlans.set(false)
				isUserHasPurchase.set(true)
			}
		}
	}
	val purchaseCompleteHint = ObservableField<String>()
	val contactHint: String
	val hint: String

	private fun goToSeePurchasingInStore() {
		try {
			val browserIntent = Intent(Intent.ACTION_VIEW)
			browserIntent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
			context.startActivity(browserIntent)
		} catch (e: Exception) {
			Timber.e(e)
		}
	}

	/**
	 * Chooses between the two screen states. It must run after plansPrice is set, because the hint
	 * needs the plan's price; when the current purchase or its details cannot be found, it returns
	 * early and leaves the fields untouched.
	 */
	private fun initHint() {
		if (Billing.hasAnyPurchase()) {
			val sku = billing.currentPurchase ?: return
			val skuObj = MySKU.values().find { sku[0].skus.contains(it.id) } ?: return
			val skuDetail = skuObj.find(plansPrice.get()) ?: return
			val price = skuDetail.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
			val hint = String.format(MyLocal.getTextId(context, R.integer.purchase_confirm), skuObj.getHint(context, price))
			purchaseCompleteHint.set(hint)
			shouldShowPlans.set(false)
			isUserHasPurchase.set(true)
		} else {
			purchaseCompleteHint.set(null)
			shouldShowPlans.set(true)
			isUserHasPurchase.set(false)
		}
	}

	/**
	 * The dialog text is the localized confirmation template filled with the plan's hint for its
	 * price, where the price is the formatted price of the first pricing phase of the first
	 * subscription offer. Nothing is shown if the plan's details are not loaded, and the
	 * see-purchase button is added only when showSeePurchase is true.
	 */
	private fun showConfirmPurchaseDialog(sku: MySKU, showSeePurchase: Boolean) {
		val skuDetail = sku.find(plansPrice.get()) ?: return
		val price = skuDetail.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
		val hint = String.format(MyLocal.getTextId(context, R.integer.purchase_confirm), sku.getHint(context, price))
		MessageDialog(context)
			.setMessage(hint)
			.setCancelable(true)
			.setPositiveListener(MyLocal.getTextId(context, R.integer.okay), null)
			.apply {
				if (showSeePurchase) {
					setNegativeListener(MyLocal.getTextId(context, R.integer.see_purchase)) { _, _ ->
						goToSeePurchasingInStore()
					}
				}
			}
			.show()
	}

	fun onCancelPurchasingClick() {
		goToSeePurchasingInStore()
	}

	/**
	 * Detaching both listeners keeps Billing from calling back into this view model after its
	 * screen is gone.
	 */
	override fun onDestroy() {
		super.onDestroy()
		billing.removeSkuDetailListener(this)
		billing.removePurchaseListener(purchaseListener)
	}

	fun onEmailClick() {
		val emailIntent = Intent(Intent.ACTION_SEND)
		emailIntent.type = "message/rfc822"
		emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "[Android][Payment]" + this.context.getString(R.string.app_name))
		try {
			this.context.startActivity(Intent.createChooser(emailIntent, "Send mail"))
		} catch (ex: ActivityNotFoundException) {
			Toast.makeText(this.context, "Could not find Email Apps", Toast.LENGTH_SHORT).show()
		}
	}

	fun onFacebookClick() {
		try {
			val uri = Uri.parse("fb://page/100000000000000")
			val facebook = Intent(Intent.ACTION_VIEW, uri)
			this.context.startActivity(facebook)
		} catch (e: Exception) {
			this.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/100000000000000")))
		}
	}

	override fun onFail(ex: Throwable) {
		isLoading.set(false)
		errorMessage.set(ex.toString())
	}

	/**
	 * Decides by what is already owned. If the chosen plan is owned, with or without the other,
	 * only the confirmation dialog with a see-purchase button appears. If only the other plan is
	 * owned, that purchase is passed to onBuy with the new plan; if neither is owned, onBuy gets
	 * no old purchase. Buying does nothing when the chosen plan's details are not loaded.
	 */
	fun onPlanSelect(sku: MySKU) {
		val currentPurchaseHas = billing.hasPurchase(sku)
		val theOtherSKU = if (sku == MySKU.MONTHLY)
			MySKU.YEARLY
		else
			MySKU.MONTHLY
		val hasTheOther = billing.hasPurchase(theOtherSKU)
		if (currentPurchaseHas && hasTheOther) {
			showConfirmPurchaseDialog(sku, true)
		} else if (currentPurchaseHas && !hasTheOther) {
			showConfirmPurchaseDialog(sku, true)
		} else if (!currentPurchaseHas && hasTheOther) {
			val skuDetail = sku.find(plansPrice.get()) ?: return
			val purchase = billing.findPurchase(theOtherSKU)
			billing.onBuy(context, skuDetail, purchase, purchaseListener)
		} else {
			val skuDetail = sku.find(plansPrice.get()) ?: return
			billing.onBuy(context, skuDetail, null, purchaseListener)
		}
	}

	override fun onRetryClick() {
		super.onRetryClick()
		billing.addSkuDetailListener(this)
	}

	fun onShowPlanClick() {
		shouldShowPlans.set(true)
	}

	fun onTermClick(privacy: Boolean) {
		if (privacy) {
			WebIntentUtil.startScreen(context, "https://calendar-site.example/privacy.html")
		} else {
			WebIntentUtil.startScreen(context, "https://calendar-site.example/term_condition.html")
		}
	}

	/**
	 * The details are stored before initHint runs because initHint reads prices from plansPrice.
	 */
	override fun onComplete(data: List<ProductDetails>) {
		isLoading.set(false)
		errorMessage.set(null)
		plansPrice.set(data)
		initHint()
	}

	init {
		onRetryClick()
		val languageData = Setting.newInstance(context).languageData
		// Picks the contact text by language and falls back to English for any other value. The
		// replace drops one space after each line break, so "a\n b" becomes "a\nb".
		contactHint = when (languageData) {
			LanguageData.KHMER -> context.getString(R.string.paymentHintKmContact).replace("\n ", "\n")
			LanguageData.CHINESE -> context.getString(R.string.paymentHintZhContact).replace("\n ", "\n")
			else -> context.getString(R.string.paymentHintEnContact).replace("\n ", "\n")
		}
		hint = when (languageData) {
			LanguageData.KHMER -> context.getString(R.string.paymentHintKm).replace("\n ", "\n")
			LanguageData.CHINESE -> context.getString(R.string.paymentHintZh).replace("\n ", "\n")
			else -> context.getString(R.string.paymentHintEn).replace("\n ", "\n")
		}
	}
}
