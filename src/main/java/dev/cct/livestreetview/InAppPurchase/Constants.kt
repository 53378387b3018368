package dev.cct.livestreetview.InAppPurchase

import android.content.Context
import dev.cct.livestreetview.InAppPurchase.localdatabase.PrefrencesData

object Constants {
    const val SUBSCRIBE_WEEKLY_PACKAGE = "weekly_subscription"
    const val SUBSCRIBE_MONTHLY_PACKAGE = "monthly_subscription"

    fun isAlreadyPurchased(context: Context) = PrefrencesData.getBoolean(context, "isPurchased", false)
}
