/*
 * Lets the user choose a weekly or monthly subscription and buy it through BillingViewModel. The
 * view model's SKU LiveData fills in both prices and, for a SKU that can no longer be bought,
 * stores "isPurchased" and jumps to MainActivity. Two flags hold the choice between the plan
 * buttons and the subscribe button, and monthly is selected at start. The close button, back and a
 * completed purchase all lead to MainActivity.
 */
package dev.cct.livestreetview.Ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import dev.cct.livestreetview.R
import dev.cct.livestreetview.InAppPurchase.BillingViewModel
import dev.cct.livestreetview.InAppPurchase.Constants
import dev.cct.livestreetview.InAppPurchase.localdatabase.AugmentedSkuDetails
import dev.cct.livestreetview.InAppPurchase.localdatabase.PrefrencesData
import dev.cct.livestreetview.InAppPurchase.localdatabase.ViewModelProviderFactory
import dev.cct.livestreetview.MainActivity
import dev.cct.livestreetview.databinding.ActivityPremiumBinding

class Premium : AppCompatActivity() {
    private lateinit var binding: ActivityPremiumBinding
    private lateinit var billingViewModel: BillingViewModel
    /**
     * Together with month, this records which plan the subscribe button buys; the button handlers
     * always set one true and the other false.
     */
    var week = false
    var month = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /// initilize billing viewmodel
        val viewModelProviderFactory = ViewModelProviderFactory(application)
        billingViewModel =
            ViewModelProvider(this, viewModelProviderFactory)[BillingViewModel::class.java]
        // Runs again each time the SKU list is emitted; SKUs other than the two plan constants are
        // only logged.
        billingViewModel.subSkuDetailsListLiveData.observe(this
        ) { skuList: List<AugmentedSkuDetails> ->
            for (skuDetails in skuList) {
                Log.d("Subscription_Event", skuDetails.title.toString())
                if (skuDetails.sku == Constants.SUBSCRIBE_MONTHLY_PACKAGE) {
                    binding.monthlypricetext.text =
                        skuDetails.price.toString() + " " + skuDetails.priceCurrencyCode
                    // canPurchase false means the SKU is treated as already owned, so the purchase
                    // flag is saved and the screen is left.
                    if (!skuDetails.canPurchase) {
                        PrefrencesData.putBoolean(this, "isPurchased", true)
                        navigateIndex()
                    }
                    Log.e("TAG", "onCreate: ${skuDetails.price}")
                }
                if (skuDetails.sku == Constants.SUBSCRIBE_WEEKLY_PACKAGE) {
                    binding.weeklypricetext.text =
                        skuDetails.price.toString() + " " + skuDetails.priceCurrencyCode
                    if (!skuDetails.canPurchase) {
                        PrefrencesData.putBoolean(this, "isPurchased", true)
                        navigateIndex()
                    }
                    Log.e("TAG", "onCreate: ${skuDetails.price}")
                }
            }
        }
        binding.cross.setOnClickListener {
            val intent = Intent(this@Premium, MainActivity::class.java)
            startActivity(intent)
        }
        binding.weeklys.setOnClickListener {
            binding.weeklys.setImageResource(R.drawable.weekly_btn)
            binding.monthlys.setImageResource(R.drawable.monthly_btn)
            week = true
            month = false
        }
        binding.monthlys.setOnClickListener {
            binding.weeklys.setImageResource(R.drawable.weekly_unselect_btn)
            binding.monthlys.setImageResource(R.drawable.monthly_selected_btn)
            week = false
            month = true
        }
        // Checks week first, then month; if getBySkuId returns null for the chosen plan, the press
        // does nothing.
        binding.subscribed.setOnClickListener { if (week) {
            val skuDetails =
                billingViewModel.getBySkuId(Constants.SUBSCRIBE_WEEKLY_PACKAGE)
            skuDetails?.let { billingViewModel.makePurchase(this, it) }
        }
        else if (month)
        {
            val skuDetails =
                billingViewModel.getBySkuId(Constants.SUBSCRIBE_MONTHLY_PACKAGE)
            skuDetails?.let { billingViewModel.makePurchase(this, it) }
        }
        else
        {
            Toast.makeText(this,"Select Package",Toast.LENGTH_SHORT).show()
        }
        }
    }

    /**
     * CLEAR_TOP with NEW_TASK reuses an existing MainActivity and removes what sits above it, and
     * finish() removes this screen too.
     */
    private fun navigateIndex() {
        val i = Intent(this, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
        Toast.makeText(this, "Purchased successFully", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // super closes this screen, and MainActivity is then started again on top.
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }
}
