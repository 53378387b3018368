// Stand-in for Google Play Billing (SkuDetails API; not served by the registries). It answers unpaid: the catalogue
// comes from stubs/billing_catalogue.json, nothing is owned and no purchase completes unless a test calls the hooks below.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener { fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) }
fun interface SkuDetailsResponseListener { fun onSkuDetailsResponse(result: BillingResult, list: List<SkuDetails>?) }
fun interface PurchasesResponseListener { fun onQueryPurchasesResponse(result: BillingResult, list: List<Purchase>) }
fun interface AcknowledgePurchaseResponseListener { fun onAcknowledgePurchaseResponse(result: BillingResult) }

class BillingResult(val responseCode: Int)

class SkuDetails(val sku: String, val title: String, val price: String, val priceCurrencyCode: String)

class Purchase(val skus: ArrayList<String>, val purchaseToken: String, val isAcknowledged: Boolean) {
    val purchaseState = PurchaseState.PURCHASED
    object PurchaseState { const val PURCHASED = 1 }
}

class SkuDetailsParams(val skusList: List<String>) {
    class Builder {
        private var skus = emptyList<String>()
        fun setSkusList(list: List<String>) = apply { skus = list }
        fun setType(type: String) = this
        fun build() = SkuDetailsParams(skus)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams(val skuDetails: SkuDetails) {
    class Builder {
        private lateinit var details: SkuDetails
        fun setSkuDetails(skuDetails: SkuDetails) = apply { details = skuDetails }
        fun build() = BillingFlowParams(details)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class AcknowledgePurchaseParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    class Builder(context: Context) {
        private lateinit var listener: PurchasesUpdatedListener
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    object BillingResponseCode { const val OK = 0 }
    object SkuType { const val SUBS = "subs" }

    /**
     * Here setup always reports OK on the main looper and onBillingServiceDisconnected is never
     * called, whereas the real client binds to the Play Store service and can fail or disconnect.
     */
    fun startConnection(l: BillingClientStateListener) = post { l.onBillingSetupFinished(ok) }

    fun endConnection() {
        if (launchedBy === this) launchedBy = null
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, l: SkuDetailsResponseListener) =
        post { l.onSkuDetailsResponse(ok, catalogue.filter { it.sku in params.skusList }) }

    /**
     * The type argument is ignored here, and every sku in ownedSkus comes back as an acknowledged
     * purchase.
     */
    fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) =
        post { l.onQueryPurchasesResponse(ok, ownedSkus.map { purchase(it, true) }) }

    /**
     * Records the sku and returns OK without showing anything, whereas the real client opens the
     * Play purchase screen.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        lastLaunchedSku = params.skuDetails.sku
        launchedBy = this
        return ok
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) =
        post { l.onAcknowledgePurchaseResponse(ok) }

    companion object {
        private val ok = BillingResult(BillingResponseCode.OK)
        private val catalogue by lazy {
            BillingClient::class.java.getResourceAsStream("/billing_catalogue.json")!!.reader()
                .use { Gson().fromJson(it, Array<SkuDetails>::class.java).toList() }
        }
        private var launchedBy: BillingClient? = null

        private fun post(r: () -> Unit) {
            Handler(Looper.getMainLooper()).post(r)
        }

        private fun purchase(sku: String, acknowledged: Boolean) = Purchase(arrayListOf(sku), "token-$sku", acknowledged)

        @JvmStatic fun newBuilder(context: Context) = Builder(context)

        // Test hooks. A sku in ownedSkus is owned (acknowledged); lastLaunchedSku is the sku of the last launched flow.
        @JvmStatic val ownedSkus = HashSet<String>()
        @JvmStatic var lastLaunchedSku: String? = null
            private set

        /** Completes the last launched flow: the sku becomes owned and its client hears of an unacknowledged purchase. */
        @JvmStatic fun completeLaunchedPurchase() {
            val sku = lastLaunchedSku!!
            val client = launchedBy!!
            ownedSkus += sku
            post { client.listener.onPurchasesUpdated(ok, listOf(purchase(sku, false))) }
        }

        @JvmStatic fun reset() {
            ownedSkus.clear()
            lastLaunchedSku = null
            launchedBy = null
        }
    }
}
