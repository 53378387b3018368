package dev.cct.livestreetview.InAppPurchase

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import dev.cct.livestreetview.InAppPurchase.localdatabase.AugmentedSkuDetails

/** Offers the two subscriptions from the store and buys them. */
class BillingViewModel(application: Application) : AndroidViewModel(application),
    BillingClientStateListener, PurchasesUpdatedListener {
    private val client = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()
    private val skuDetails = LinkedHashMap<String, SkuDetails>()
    private val owned = HashSet<String>()
    private val list = MutableLiveData<List<AugmentedSkuDetails>>()
    val subSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>> = list

    init {
        client.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        val params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS)
            .setSkusList(listOf(Constants.SUBSCRIBE_WEEKLY_PACKAGE, Constants.SUBSCRIBE_MONTHLY_PACKAGE)).build()
        client.querySkuDetailsAsync(params) { _, details ->
            details?.forEach { skuDetails[it.sku] = it }
            client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases -> onPurchases(purchases) }
        }
    }

    override fun onBillingServiceDisconnected() {}

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) onPurchases(purchases)
    }

    private fun onPurchases(purchases: List<Purchase>) {
        for (p in purchases) {
            if (p.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            owned += p.skus
            if (!p.isAcknowledged) client.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(p.purchaseToken).build()) {}
        }
        list.postValue(skuDetails.values.map {
            AugmentedSkuDetails(it.sku, it.title, it.price, it.priceCurrencyCode, it.sku !in owned)
        })
    }

    fun getBySkuId(sku: String) = list.value?.find { it.sku == sku }

    fun makePurchase(activity: Activity, details: AugmentedSkuDetails) {
        val sku = skuDetails[details.sku] ?: return
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
    }

    override fun onCleared() = client.endConnection()
}
