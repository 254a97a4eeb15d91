/*
 * Presents three purchase plans: "sixmonth" and "yearly" as subscriptions and "lifetime" as a
 * one-time product. It also runs the in-app billing flow for them. onCreate creates a
 * BillingManager with this activity as its listener and connects it. onBillingConnected then
 * fetches each plan's price and shows or hides that plan's row. A click records the chosen plan
 * and launches the matching purchase flow. onPurchaseUpdated then saves the purchased SKUs into
 * the shared UtilMethods.purchasedPlans and closes the screen. The restore button and the view
 * model's purchaseEvent both read purchase history through the same billing instance, which
 * onDestroy releases and clears.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import billing.BillingManager
import billing.ProductDetails
import billing.PurchaseDetails
import com.example.purpleiptv.R
import com.alletec.player.common.FocusAnimator
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ParentalControlViewModel
import app.ui.binding.ActivityPurchaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ViewUtils

/**
 * PurchaseActivity – shows the purchase plans and handles the in-app billing flow.
 */
class PurchaseActivity : BaseActivity(),
    View.OnClickListener,
    BillingManager.Listener,
    View.OnFocusChangeListener{

    // ── View binding ──────────────────────────────────────────────────────────
    lateinit var binding: ActivityPurchaseBinding

    // ── Billing ───────────────────────────────────────────────────────────────
    var billing         : BillingManager? = null

    // ── State mirrors ─────────────────────────────────────────────────────────
    var purchased       = false
    /**
     * Set to true only in onPurchaseUpdated, together with purchasedProductId.
     */
    var productPurchased= false
    /**
     * Cleared at the start of every plan click and set by onBillingError, so it reflects only the
     * latest purchase attempt.
     */
    var errorOccurred   = false
    private val viewModel: ParentalControlViewModel by viewModel()
    /**
     * Holds the id of the last plan tapped ("sixmonth", "yearly" or "lifetime"); it stays empty
     * until a plan is tapped.
     */
    var selectedProductId = ""
    var selectedPlan      = "Default"
    /**
     * Stays "Default" until a purchase update arrives.
     */
    var purchasedProductId= "Default"

    // ── BillingManager.Listener ───────────────────────────────────────────────

    override fun onPurchaseHistoryRestored() {
        // Restoring history only needs the progress indicator dismissed; the restore results
        // themselves are read in onClick's history callback.
        hideProgress()
    }

    /**
     * Everything is wrapped in runOnUiThread, so the toast, the view work and finish() run on the
     * main thread whichever thread the billing callback comes from.
     */
    override fun onPurchaseUpdated(productId: String, details: PurchaseDetails?) {
        runOnUiThread {
            productPurchased   = true
            purchasedProductId = productId
            // If billing is already null (after onDestroy), the shared plan list is set to an
            // empty list rather than left stale.
            UtilMethods.purchasedPlans = billing?.purchasedSkus ?: emptyList()
            Toast.makeText(this, "Plan Purchased Successfully", Toast.LENGTH_SHORT).show()
            hideProgress()
            "billing:onProductPurchased >>  productId=$productId   details=$details"
            finish()
        }
    }


    /**
     * Unlike a successful purchase, an error leaves the activity open, so the user can pick
     * another plan.
     */
    override fun onBillingError(errorCode: Int, e: Throwable?) {
        errorOccurred = true
        hideProgress()
        "billing:onBillingError >>  errorCode=$errorCode   error=$e   productIdEvent=$selectedProductId"
    }

    /** Loads the plan prices once billing is ready; plans without details are hidden. */
    override fun onBillingConnected() {
        hideProgress()
        // The price comes from the first returned entry. An empty or null list, or an error, sets
        // the row to GONE, so that plan can't be focused or clicked.
        billing?.querySubscriptionDetails("sixmonth", object : BillingManager.SkuCallback {
            override fun onSuccess(skuDetailsList: List<ProductDetails>?) {
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    binding.llSixMonth.visibility = View.VISIBLE
                    binding.txtSixMonthPrice.text = skuDetailsList[0].price
                } else {
                    binding.llSixMonth.visibility = View.GONE
                }
                hideProgress()
                "onSkuDetailsResponse: sixmonth  $skuDetailsList"
            }

            override fun onError(message: String?) {
                binding.llSixMonth.visibility = View.GONE
                hideProgress()
                "onSkuDetailsError sixmonth: $message"
            }
        })
        // The yearly query mirrors the six-month one, but it drives the yearly row and price text.
        billing?.querySubscriptionDetails("yearly", object : BillingManager.SkuCallback {
            override fun onSuccess(skuDetailsList: List<ProductDetails>?) {
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    binding.llYearly.visibility = View.VISIBLE
                    binding.txtYearlyPrice.text = skuDetailsList[0].price
                } else {
                    binding.llYearly.visibility = View.GONE
                }
                hideProgress()
                "onSkuDetailsResponse yearly:  $skuDetailsList"
            }

            override fun onError(message: String?) {
                binding.llYearly.visibility = View.GONE
                hideProgress()
                "onSkuDetailsError yearly: $message"
            }
        })
        // "lifetime" is looked up with queryProductDetails because it is bought through
        // launchPurchaseFlow, not as a subscription. Unlike the other two callbacks, this one does
        // not call hideProgress.
        billing?.queryProductDetails("lifetime", object : BillingManager.SkuCallback {
            override fun onSuccess(skuDetailsList: List<ProductDetails>?) {
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    binding.llLifeTime.visibility = View.VISIBLE
                    binding.txtLifeTimePrice.text = skuDetailsList[0].price
                } else {
                    binding.llLifeTime.visibility = View.GONE
                }
            }

            override fun onError(message: String?) {
                binding.llLifeTime.visibility = View.GONE
            }
        })
    }

    // ── Life-cycle ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)

        // The activity is passed both as the context and as the BillingManager.Listener. connect()
        // leads to onBillingConnected, which fills in the plan prices.
        billing = BillingManager(
            this,
            "YOUR_GOOGLE_PLAY_LICENSE_KEY",
            this
        ).also { it.connect() }

        // Compact styling runs before bindViews and before the listeners are attached, so the
        // resized views are in place first.
        if (getPrefs().isCompactLayout()) styleTexts()
        bindViews()
        setHeaderTitle(resources.getString(R.string.purchase_title))
        setClickListeners()
        observeViewModel()
    }

    override fun onDestroy() {
        // Release first, then null the field. Any billing?. call made after this, such as one in a
        // late callback, is skipped.
        billing?.release()
        billing = null
        super.onDestroy()
    }

    // ── Focus ─────────────────────────────────────────────────────────────────

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only the three plan rows and btnPurchase (the restore button) scale up to 1.1 when
        // focused and back to 1.0 when not; other views are ignored.
        val isPlan = view?.id == R.id.llSixMonth || view?.id == R.id.llYearly || view?.id == R.id.llLifeTime
        val isRestore = view?.id == R.id.btnPurchase
        if (isPlan || isRestore) {
            if (hasFocus) FocusAnimator.scale(view, 1.1f)
            else          FocusAnimator.scale(view, 1.0f)
        }
    }

    // ── Key handling ──────────────────────────────────────────────────────────

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.action
        return super.onKeyDown(keyCode, event)
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    // ── Click routing ─────────────────────────────────────────────────────────

    override fun onClick(view: View?) {
        // Each plan click resets the error flag and records the plan before launching its flow.
        // The result comes back through onPurchaseUpdated or onBillingError.
        when (view?.id) {
            R.id.llSixMonth -> {
                errorOccurred = false
                selectedProductId = "sixmonth"
                selectedPlan = "sixmonth"
                // The six-month and yearly plans use the subscription flow; the lifetime plan
                // below uses the one-time purchase flow.
                billing?.launchSubscriptionFlow(this, "sixmonth")
            }
            R.id.llYearly -> {
                errorOccurred = false
                selectedProductId = "yearly"
                selectedPlan = "yearly"
                billing?.launchSubscriptionFlow(this, "yearly")
            }
            R.id.llLifeTime -> {
                errorOccurred = false
                selectedProductId = "lifetime"
                selectedPlan = "lifetime"
                billing?.launchPurchaseFlow(this, "lifetime")
            }
            R.id.btnPurchase -> {
                // Restore proceeds only after onLoaded. If both activeSkus and purchasedSkus are
                // empty, it shows a toast and stops. Otherwise it looks up the first purchased
                // SKU, and if details come back it marks the screen as purchased and closes it.
                billing?.checkPurchaseHistory(object : BillingManager.HistoryCallback {
                    override fun onLoading() {}
                    override fun onLoaded() {
                        val history = billing?.activeSkus
                        // The "== true" comparison treats a null list as not empty. If billing is
                        // null, the check falls through, and the later purchasedSkus check then
                        // does nothing.
                        if (history?.isEmpty() == true) {
                            val purchases = billing?.purchasedSkus
                            if (purchases?.isEmpty() == true) {
                                Toast.makeText(
                                    this@PurchaseActivity,
                                    getString(R.string.no_purchase_history_found),
                                    Toast.LENGTH_SHORT
                                ).show()
                                // This returns from onLoaded only, skipping the detail lookup
                                // below.
                                return
                            }
                        }
                        // Only list[0] is checked. For example, with purchasedSkus ["yearly",
                        // "sixmonth"], only "yearly" is looked up.
                        val list = billing?.purchasedSkus
                        if (list?.isNotEmpty() == true) {
                            billing?.querySubscriptionDetails(list[0], object : BillingManager.SkuCallback {
                                override fun onSuccess(skuDetailsList: List<ProductDetails>?) {
                                    if (skuDetailsList?.isNotEmpty() == true) {
                                        purchased = true
                                        // The whole purchased list is stored, not just the entry
                                        // that was checked.
                                        UtilMethods.purchasedPlans = list
                                        Toast.makeText(
                                            this@PurchaseActivity,
                                            getString(R.string.no_active_purchased),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        finish()
                                    }
                                }
                                // A lookup error leaves the screen open without showing any
                                // message.
                                override fun onError(message: String?) {}
                            })
                        }
                    }
                })
            }
        }
    }



    /**
     * The same four views get both the click and the focus listener. onClick and onFocusChange
     * handle exactly these ids.
     */
    private fun setClickListeners() {
        binding.llSixMonth.setOnClickListener(this)
        binding.llYearly.setOnClickListener(this)
        binding.llLifeTime.setOnClickListener(this)
        binding.btnPurchase.setOnClickListener(this)
        binding.llSixMonth.onFocusChangeListener = this
        binding.llYearly.onFocusChangeListener = this
        binding.llLifeTime.onFocusChangeListener = this
        binding.btnPurchase.onFocusChangeListener = this
    }

    /** Adjusts text and button sizes and hides the plan feature lines. */
    private fun styleTexts() {
        ViewUtils.setTextSize(binding.txtSixMonth, 13)
        ViewUtils.setTextSize(binding.txtYearly, 13)
        ViewUtils.setTextSize(binding.txtLifeTime, 13)
        ViewUtils.setTextSize(binding.txtSixMonthPrice, 25)
        ViewUtils.setTextSize(binding.txtYearlyPrice, 25)
        ViewUtils.setTextSize(binding.txtLifeTimePrice, 25)
        // Button margins, sizes and text sizes
        (binding.btnPurchase.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = ViewUtils.scaleHeight(25)
            width = ViewUtils.scaleWidth(350)
            height = ViewUtils.scaleHeight(80)
        }
        binding.btnPurchase.textSize = 13f
        (binding.txtSubscribe.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = ViewUtils.scaleHeight(25)
            width = ViewUtils.scaleWidth(250)
            height = ViewUtils.scaleHeight(70)
        }
        binding.txtSubscribe.textSize = 12f
        (binding.txtRestore.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = ViewUtils.scaleHeight(25)
            width = ViewUtils.scaleWidth(250)
            height = ViewUtils.scaleHeight(70)
        }
        binding.txtRestore.textSize = 12f
        (binding.txtTerms.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = ViewUtils.scaleHeight(25)
            width = ViewUtils.scaleWidth(250)
            height = ViewUtils.scaleHeight(70)
        }
        binding.txtTerms.textSize = 12f
        // Hides all five feature lines under each plan, 15 views in total, leaving only the plan
        // title and price in compact mode.
        ViewUtils.hide(binding.txtSixMonth1); ViewUtils.hide(binding.txtSixMonth2); ViewUtils.hide(binding.txtSixMonth3); ViewUtils.hide(binding.txtSixMonth4); ViewUtils.hide(binding.txtSixMonth5)
        ViewUtils.hide(binding.txtYearly1);   ViewUtils.hide(binding.txtYearly2);   ViewUtils.hide(binding.txtYearly3);   ViewUtils.hide(binding.txtYearly4);   ViewUtils.hide(binding.txtYearly5)
        ViewUtils.hide(binding.txtLifeTime1); ViewUtils.hide(binding.txtLifeTime2); ViewUtils.hide(binding.txtLifeTime3); ViewUtils.hide(binding.txtLifeTime4); ViewUtils.hide(binding.txtLifeTime5)
    }

    /**
     * Subscribes with this activity as the lifecycle owner, so the observers stop when the
     * activity is destroyed.
     */
    private fun observeViewModel() {
        viewModel.productIdEvent.observe(this) { productId ->

        }

        // A purchase event runs the same history check as the restore button, including the "no
        // history" toast. Unlike the restore button, it does not set purchased, update
        // UtilMethods.purchasedPlans or close the screen.
        viewModel.purchaseEvent.observe(this) {
            billing?.checkPurchaseHistory(object : BillingManager.HistoryCallback {
                override fun onLoading() {}
                override fun onLoaded() {
                    val history = billing?.activeSkus
                    if (history?.isEmpty() == true) {
                        val purchases = billing?.purchasedSkus
                        if (purchases?.isEmpty() == true) {
                            Toast.makeText(this@PurchaseActivity, "No Purchase History Found!", Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    val list = billing?.purchasedSkus
                    if (list?.isNotEmpty() == true) {
                        billing?.querySubscriptionDetails(list[0], object : BillingManager.SkuCallback {
                            override fun onSuccess(skuDetailsList: List<ProductDetails>?) {
                                // Both an empty result and an error end here with no further
                                // action.
                                if (skuDetailsList?.isEmpty() == true) return
                            }
                            override fun onError(message: String?) {}
                        })
                    }
                }
            })
        }
    }
}
