package dev.cct.livestreetview.InAppPurchase.localdatabase

data class AugmentedSkuDetails(
    val sku: String,
    val title: String,
    val price: String,
    val priceCurrencyCode: String,
    val canPurchase: Boolean
)
