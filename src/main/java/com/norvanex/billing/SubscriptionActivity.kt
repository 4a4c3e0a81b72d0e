package com.norvanex.billing

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.subscription.ActivityLoadCoroutine
import app.subscription.ActivityRefreshCoroutine
import app.subscription.BillingController
import app.subscription.BillingViewModel
import app.subscription.EdgeToEdgeSetup
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * The paywall: full screen, the plan with its price and free-trial text, a continue button that
 * starts the store's purchase flow and a close button the subclass shows after a delay. The
 * subclass says where closing leads ([navigateBack]) and how the buttons appear.
 */
abstract class SubscriptionActivity : AppCompatActivity() {

    private lateinit var model: BillingViewModel

    /** The paywall's model: the purchase state of the app's BillingManager. */
    fun subscriptionModel(): BillingViewModel = model

    /** Leaves the paywall: closed, or bought. */
    abstract fun navigateBack()

    /** Shows the close button [view], which starts hidden, after the subclass's delay. */
    abstract fun showCloseButtonDelayed(view: ImageView)

    /** Starts the continue [button]'s attention animation; [view] is the paywall's artwork. */
    abstract fun animateButton(button: AppCompatButton, view: ImageView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BillingController.init(application)
        model = ViewModelProvider(this)[BillingViewModel::class.java]
        setContentView(R.layout.activity_subscription)

        val close: ImageView = findViewById(R.id.sub_close)
        val image: ImageView = findViewById(R.id.sub_image)
        val button: AppCompatButton = findViewById(R.id.sub_continue)
        close.setOnClickListener { navigateBack() }
        button.setOnClickListener { startPurchase() }
        showCloseButtonDelayed(close)
        animateButton(button, image)

        lifecycleScope.launch { EdgeToEdgeSetup(this@SubscriptionActivity, null).invoke(this, null) }
        lifecycleScope.launch { ActivityLoadCoroutine(this@SubscriptionActivity).invoke(this) }
        lifecycleScope.launch { ActivityRefreshCoroutine(this@SubscriptionActivity).invoke(this) }
    }

    /** Shows the plan: the free-trial text when there is a trial, else the price alone. */
    fun showPlanInfo(freeTrialPeriod: String, durationWithPrice: String, isFreeTrialAvailable: Boolean) {
        val text = if (isFreeTrialAvailable) {
            getString(R.string.billing_free_trial_with_original_price, freeTrialPeriod, durationWithPrice)
        } else {
            getString(R.string.billing_original_price, durationWithPrice)
        }
        findViewById<TextView>(R.id.sub_plan_price).text = text
    }

    /** The purchase went through: the paywall is left as the subclass leaves it. */
    fun onPurchased() {
        navigateBack()
    }

    private fun startPurchase() {
        val started = BillingController.instance?.launchPurchase(this) == true
        if (!started) {
            Toast.makeText(this, R.string.billing_unavailable, Toast.LENGTH_SHORT).show()
        }
    }
}
