/*
 * Stand-in for the app store's billing service (not rebuilt here): it lists the three plans the app asks
 * for and answers every purchase and restore as unpaid. Only a test's own call to setPaid may make it
 * report a purchase.
 */
package billing

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ProductDetails(val productId: String, val price: String)

class PurchaseDetails(val productId: String, val purchaseTime: Long)

class BillingManager(private val activity: Activity, private val licenseKey: String, private val listener: Listener) {
    interface Listener {
        fun onBillingConnected()
        fun onPurchaseUpdated(productId: String, details: PurchaseDetails?)
        fun onPurchaseHistoryRestored()
        fun onBillingError(errorCode: Int, e: Throwable?)
    }

    interface SkuCallback {
        fun onSuccess(skuDetailsList: List<ProductDetails>?)
        fun onError(message: String?)
    }

    interface HistoryCallback {
        fun onLoading()
        fun onLoaded()
    }

    private val main = Handler(Looper.getMainLooper())
    val activeSkus: List<String> get() = purchases
    val purchasedSkus: List<String> get() = purchases

    fun connect() = main.post { listener.onBillingConnected() }

    fun release() = main.removeCallbacksAndMessages(null)

    fun querySubscriptionDetails(sku: String, callback: SkuCallback) = details(sku, callback)

    fun queryProductDetails(sku: String, callback: SkuCallback) = details(sku, callback)

    private fun details(sku: String, callback: SkuCallback) {
        main.post { callback.onSuccess(PLANS[sku]?.let { listOf(ProductDetails(sku, it)) } ?: emptyList()) }
    }

    fun launchSubscriptionFlow(activity: Activity, sku: String) = purchase(sku)

    fun launchPurchaseFlow(activity: Activity, sku: String) = purchase(sku)

    private fun purchase(sku: String) = main.post {
        if (paid) {
            purchases.add(sku)
            listener.onPurchaseUpdated(sku, PurchaseDetails(sku, System.currentTimeMillis()))
        } else listener.onBillingError(USER_CANCELED, null)
    }

    fun checkPurchaseHistory(callback: HistoryCallback) {
        callback.onLoading()
        main.post {
            callback.onLoaded()
            listener.onPurchaseHistoryRestored()
        }
    }

    companion object {
        const val USER_CANCELED = 1
        private val PLANS = linkedMapOf("sixmonth" to "€9.99", "yearly" to "€17.99", "lifetime" to "€39.99")
        private var paid = false
        private val purchases = ArrayList<String>()

        /** For a test's own call only: the store answers paid from then on. */
        @JvmStatic
        fun setPaid(value: Boolean) {
            paid = value
            if (!value) purchases.clear()
        }
    }
}
