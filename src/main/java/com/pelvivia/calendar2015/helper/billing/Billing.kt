/*
 * Wraps the Play Billing client for subscriptions as one shared object. onCreate builds the client
 * and connects, and then product details and owned purchases are queried asynchronously.
 * Product-detail results are cached and handed to listeners waiting in onSKUDetailListener.
 * Purchase results from both queries and from onPurchasesUpdated all go through processPurchases,
 * which keeps completed purchases, acknowledges new ones and saves a has-purchase flag in Setting.
 * onBuy launches the purchase flow and registers a listener that onPurchasesUpdated calls once and
 * then drops. onCreate must run before any method that touches billingClient.
 */
package com.pelvivia.calendar2015.helper.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.pelvivia.calendar2015.CalendarApplication
import com.pelvivia.calendar2015.listener.OnCallbackListener
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.Setting
import timber.log.Timber
import java.util.Collections

class Billing(val app: CalendarApplication) :
    PurchasesUpdatedListener {
    /**
     * Set only in onCreate, and each onCreate call replaces it with a new client; reading it
     * before the first onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Last product-details result; null or empty both mean details still have to be fetched.
     */
    private var currentSkuDetails: List<ProductDetails>? = null
    /**
     * Holds only purchases in PURCHASED state, as filtered by processPurchases; null until the
     * first purchase result arrives.
     */
    var currentPurchase: List<Purchase>? = null
        private set
    /**
     * Listeners waiting for the next querySkuDetails result; the list is cleared after each
     * result.
     */
    private val onSKUDetailListener: MutableList<OnCallbackListener<List<ProductDetails>>> = ArrayList()
    /**
     * Notified and cleared only on an OK purchase update with a non-null list; any other outcome
     * leaves them registered.
     */
    private val onPurchaseListener: MutableList<OnCompleteListener<List<Purchase>>> = ArrayList()
    private val onCheckPurchaseListener: MutableList<OnCompleteListener<Boolean>> = ArrayList()

    /**
     * Acknowledges only completed purchases that are not yet acknowledged; the outcome is only
     * logged, so a failed acknowledgement is tried again only when the purchase comes through here
     * again.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams.build()
            ) { billingResult: BillingResult ->
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                Timber.e("acknowledgePurchase: $responseCode $debugMessage")
            }
        }
    }

    /**
     * Pending purchases are dropped. For example, a list with one pending and one purchased item
     * stores one entry and saves true as the has-purchase flag, while an empty list clears
     * currentPurchase and saves false.
     */
    private fun processPurchases(currentPurchase: List<Purchase>) {
        val purchased = currentPurchase.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        this.currentPurchase = purchased
        for (listener in onCheckPurchaseListener) {
            listener.onComplete(purchased.isNotEmpty())
        }
        for (purchase in purchased) {
            handlePurchase(purchase)
        }
        Setting.newInstance(app).setHasPurchase(app, purchased.isNotEmpty())
    }

    fun addSkuDetailListener(listener: OnCallbackListener<List<ProductDetails>>) {
        Timber.e("service query")
        // Queued listeners are answered only by the next querySkuDetails result; a reconnect
        // starts only when the client is disconnected.
        if (currentSkuDetails == null || currentSkuDetails!!.isEmpty()) {
            onSKUDetailListener.add(listener)
            if (billingClient.connectionState == BillingClient.ConnectionState.DISCONNECTED) onCreate()
        } else {
            listener.onComplete(currentSkuDetails!!)
        }
    }

    /**
     * Requires currentPurchase to be set, since the !! throws on null; hasPurchase checks this
     * first. Returns the first purchase whose product list contains the id.
     */
    fun findPurchase(sku: MySKU): Purchase? {
        for (purchase in currentPurchase!!) {
            if (purchase.products.contains(sku.id)) {
                return purchase
            }
        }
        return null
    }

    fun hasPurchase(sku: MySKU): Boolean {
        return currentPurchase != null && currentPurchase!!.isNotEmpty() && findPurchase(sku) != null
    }

    /**
     * Returns only the launch response code; the purchase itself is reported later through
     * onPurchasesUpdated, which calls listener.
     */
    fun onBuy(
        activity: Activity,
        skuDetail: ProductDetails,
        purchase: Purchase?,
        listener: OnCompleteListener<List<Purchase>>
    ): Int {
        onPurchaseListener.add(listener)
        // skuDetail must carry at least one subscription offer, because the first offer's token is
        // required by the !! below.
        val offerToken = skuDetail.subscriptionOfferDetails?.get(0)?.offerToken
        val productDetailsParamsList = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(skuDetail)
            .setOfferToken(offerToken!!)
        val params = listOf(
            productDetailsParamsList.build()
        )
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(params)
        // A non-null purchase makes the flow replace that existing subscription, which is
        // identified by its token.
        if (purchase != null) {
            val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(purchase.purchaseToken)
                .setSubscriptionReplacementMode(2)
                .build()
            flowParams.setSubscriptionUpdateParams(subscriptionUpdateParams)
        }
        val billingResult = billingClient.launchBillingFlow(activity, flowParams.build())
        val response = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.e("launchBillingFlow: BillingResponse $response $debugMessage")
        return response
    }

    /**
     * Each call builds a fresh client with this object as its purchase listener. On successful
     * setup both queries run. On failure the stored purchases are cleared and the flag is set to
     * false, but product details are still requested.
     */
    fun onCreate() {
        Timber.e("service onCreate")
        billingClient = BillingClient.newBuilder(app)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        if (!billingClient.isReady) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Timber.e("service ready")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        querySkuDetails()
                        queryPurchases()
                    } else {
                        processPurchases(Collections.emptyList())
                        querySkuDetails()
                    }
                }

                // A lost connection only resets the stored flag and starts no reconnect here;
                // addSkuDetailListener reconnects when it finds the client disconnected.
                override fun onBillingServiceDisconnected() {
                    Setting.newInstance(app).setHasPurchase(
                        app,
                        false
                    )
                }
            })
        } else {
            // A client that is already ready skips connecting and only resets the flag.
            Setting.newInstance(app).setHasPurchase(app, false)
        }
    }

    /**
     * Closes the current client's connection; a later onCreate builds a new client.
     */
    fun onDestroy() {
        Timber.e("end service")
        billingClient.endConnection()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val response = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.e("onPurchasesUpdated: $response $debugMessage")
        when (response) {
            // An OK result with a null list is treated as no purchases, and the waiting purchase
            // listeners stay registered.
            BillingClient.BillingResponseCode.OK -> if (list == null) {
                Timber.e("onPurchasesUpdated: null purchase list")
                processPurchases(Collections.emptyList())
            } else {
                // Purchase listeners are told before processPurchases runs, then removed, so each
                // listener hears exactly one result.
                for (listener in onPurchaseListener) {
                    listener.onComplete(list)
                }
                onPurchaseListener.clear()
                processPurchases(list)
            }
            // Cancel, already-owned and developer-error responses are only logged, which leaves
            // currentPurchase and the listeners untouched; any other code is ignored without a log
            // line.
            BillingClient.BillingResponseCode.USER_CANCELED -> Timber.e("onPurchasesUpdated: User canceled the purchase")
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Timber.e(
                "onPurchasesUpdated: The user already owns this item"
            )
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Timber.e(
                "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
            )
        }
    }

    /**
     * Fetches owned subscriptions. The response code is ignored and whatever list arrives goes
     * through processPurchases, so an empty list clears currentPurchase and saves false.
     */
    fun queryPurchases() {
        if (!billingClient.isReady) {
            Timber.e("queryPurchases: BillingClient is not ready")
        }
        Timber.e("queryPurchases: SUBS")
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult: BillingResult?, purchaseList: List<Purchase> ->
            processPurchases(
                purchaseList
            )
        }
    }

    /**
     * Requests details for every MySKU id, each as a subscription, in one call.
     */
    fun querySkuDetails() {
        val skuList = ArrayList<QueryProductDetailsParams.Product>()
        for (sku in MySKU.values()) {
            skuList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku.id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder()
                .setProductList(skuList).build()
        ) { billingResult: BillingResult?, skuDetailsList: List<ProductDetails> ->
            if (skuDetailsList.isNotEmpty()) {
                for (listener in onSKUDetailListener) {
                    listener.onComplete(skuDetailsList)
                }
            } else {
                for (listener in onSKUDetailListener) {
                    listener.onFail(Throwable())
                }
            }
            onSKUDetailListener.clear()
            // An empty list is cached too, and addSkuDetailListener treats empty like null, so
            // later listeners queue up for a new query.
            currentSkuDetails = skuDetailsList
        }
    }

    fun removePurchaseListener(listener: OnCompleteListener<List<Purchase>>) {
        onPurchaseListener.remove(listener)
    }

    fun removeSkuDetailListener(listener: OnCallbackListener<List<ProductDetails>>) {
        if (onSKUDetailListener.contains(listener)) {
            onSKUDetailListener.remove(listener)
        }
    }

    companion object {
        /**
         * The volatile field plus the second null check inside synchronized make concurrent first
         * calls create only one instance.
         */
        @Volatile private var instance: Billing? = null

        fun getInstance(app: CalendarApplication): Billing {
            return instance ?: synchronized(this) {
                instance ?: Billing(app).also { instance = it }
            }
        }

        /**
         * Returns false when no instance exists yet or no completed purchase has been processed;
         * unlike hasPurchase, it ignores which product was bought.
         */
        fun hasAnyPurchase(): Boolean {
            val purchases = if (instance != null) instance!!.currentPurchase else null
            val check = purchases != null && purchases.isNotEmpty()
            Timber.e("hasAnyPurchase $check")
            return check
        }

        /**
         * True only when Play services reports SUCCESS; any other status, such as missing or
         * outdated services, counts as false.
         */
        fun isUserHasGoogleService(context: Context): Boolean {
            return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        }

    }
}
