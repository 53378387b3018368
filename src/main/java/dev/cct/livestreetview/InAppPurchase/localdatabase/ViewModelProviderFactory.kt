package dev.cct.livestreetview.InAppPurchase.localdatabase

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dev.cct.livestreetview.InAppPurchase.BillingViewModel

class ViewModelProviderFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BillingViewModel(application) as T
}
