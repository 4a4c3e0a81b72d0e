package app.subscription

import android.app.Activity
import android.content.Context
import app.flow.h_2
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
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import purchase.ProductInfo
import kotlin.coroutines.resume

/**
 * The app's one connection to Play Billing, made once by [init]: it loads the three subscription
 * products into [firstProductFlow], [secondProductFlow] and [thirdProductFlow] (null until the store
 * answers), learns of purchases when it connects and when the store reports one, and then tells the
 * registered [callback] (the BillingManager of the current screen). Nothing counts as bought until
 * the store lists a purchase.
 */
class BillingController private constructor(context: Context) : PurchasesUpdatedListener {

    private val client: BillingClient =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    private val scope = MainScope()

    private val firstProduct = MutableStateFlow<ProductInfo?>(null)
    private val secondProduct = MutableStateFlow<ProductInfo?>(null)
    private val thirdProduct = MutableStateFlow<ProductInfo?>(null)

    @JvmField val firstProductFlow: h_2 = ProductFlow(firstProduct)
    @JvmField val secondProductFlow: h_2 = ProductFlow(secondProduct)
    @JvmField val thirdProductFlow: h_2 = ProductFlow(thirdProduct)

    /** The plan the paywall sells. */
    val products: h_2
        get() = firstProductFlow

    /** Told when the store reports an active purchase; a BillingManager sets it, replacing the last one. */
    @JvmField var callback: (() -> Any?)? = null

    /** Whether the store has listed an active purchase since the app started. */
    @Volatile
    var isPurchased: Boolean = false
        private set

    private fun connect() {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                scope.launch {
                    firstProduct.value = queryProduct(this@BillingController, FIRST_PRODUCT_ID)
                    secondProduct.value = queryProduct(this@BillingController, SECOND_PRODUCT_ID)
                    thirdProduct.value = queryProduct(this@BillingController, THIRD_PRODUCT_ID)
                }
                refreshPurchases()
            }

            override fun onBillingServiceDisconnected() {
                // The products already loaded stay; purchases are asked again on the next connection.
            }
        })
    }

    /** Asks the store which subscriptions are bought. */
    fun refreshPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) onPurchases(purchases)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            onPurchases(purchases)
        }
    }

    /**
     * Starts the store's purchase flow for the paywall's plan ([products]). False when the store has
     * not listed the plan or an offer of it, or refuses to start the flow.
     */
    fun launchPurchase(activity: Activity): Boolean {
        val product = firstProduct.value ?: return false
        val offer = product.offer() ?: return false
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product.details)
            .setOfferToken(offer.token)
            .build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        return client.launchBillingFlow(activity, params).responseCode == BillingClient.BillingResponseCode.OK
    }

    private fun onPurchases(purchases: List<Purchase>) {
        val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (bought.isEmpty()) return
        // A purchase the app does not acknowledge is refunded by the store after three days.
        bought.filterNot { it.isAcknowledged }.forEach { purchase ->
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            client.acknowledgePurchase(params) { }
        }
        isPurchased = true
        callback?.invoke()
    }

    /** A product's state as the billing code's flows expose it. */
    private class ProductFlow(private val state: StateFlow<ProductInfo?>) : h_2 {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            state.collect(collector)
        }
    }

    companion object {
        /** The store ids of the three subscription plans. */
        const val FIRST_PRODUCT_ID = "premium_yearly"
        const val SECOND_PRODUCT_ID = "premium_monthly"
        const val THIRD_PRODUCT_ID = "premium_weekly"

        /** Tries a product query this many times while the store answers with an error. */
        private const val QUERY_ATTEMPTS = 3

        /** The controller once [init] has made it. */
        @JvmField
        @Volatile
        var instance: BillingController? = null

        /** Makes the controller and connects it to the store, once; later calls return the same one. */
        @JvmStatic
        fun init(context: Context): BillingController = synchronized(this) {
            instance ?: BillingController(context.applicationContext).also {
                instance = it
                it.connect()
            }
        }

        /**
         * The store's details of one subscription product, or null when the store does not list it
         * or keeps answering with an error.
         */
        @JvmStatic
        suspend fun queryProduct(controller: BillingController, productId: String?): ProductInfo? {
            if (productId == null) return null
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            repeat(QUERY_ATTEMPTS) {
                val (result, details) = suspendCancellableCoroutine<Pair<BillingResult, List<ProductDetails>>> { cont ->
                    controller.client.queryProductDetailsAsync(params) { result, list -> cont.resume(result to list) }
                }
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    return details.firstOrNull { it.productId == productId }?.let { ProductInfo(it) }
                }
            }
            return null
        }
    }
}
