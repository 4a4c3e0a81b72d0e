package com.norvanex.billing.model

import android.content.Context
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * A subscription plan ready to show: its formatted price, its billing period and, when it starts
 * with one, the free trial's period (periods in ISO 8601, as the store gives them: P3D, P1W, P1M, P1Y).
 */
class SubscriptionProduct(
    val productId: String,
    val formattedPrice: String,
    private val billingPeriod: String,
    private val trialPeriod: String?,
) {

    val isFreeTrialAvailable: Boolean
        get() = trialPeriod != null

    /** The price per billing period: "$19.99/year", "$4.99/3 months". */
    fun durationWithPrice(context: Context): String {
        val (count, unit) = parsePeriod(billingPeriod)
        val res = context.resources
        val duration = when (unit) {
            'D' -> res.getQuantityString(R.plurals.billing_period_days, count, count)
            'W' -> res.getQuantityString(R.plurals.billing_period_weeks, count, count)
            'M' -> res.getQuantityString(R.plurals.billing_period_months, count, count)
            else -> res.getQuantityString(R.plurals.billing_period_years, count, count)
        }
        return context.getString(R.string.billing_duration_with_price, formattedPrice, duration)
    }

    /** The free trial's length ("3-days", "1-week"), or an empty string without a trial. */
    fun freeTrialPeriod(context: Context): String {
        val period = trialPeriod ?: return ""
        val (count, unit) = parsePeriod(period)
        val res = context.resources
        return when (unit) {
            'D' -> res.getQuantityString(R.plurals.billing_trial_days, count, count)
            'W' -> res.getQuantityString(R.plurals.billing_trial_weeks, count, count)
            'M' -> res.getQuantityString(R.plurals.billing_trial_months, count, count)
            else -> res.getQuantityString(R.plurals.billing_trial_years, count, count)
        }
    }

    override fun toString(): String =
        "SubscriptionProduct(productId=$productId, price=$formattedPrice, period=$billingPeriod, trial=$trialPeriod)"

    /** "P3D" -> (3, 'D'); a period the pattern does not fit counts as one year. */
    private fun parsePeriod(period: String): Pair<Int, Char> {
        val match = PERIOD.matchEntire(period) ?: return 1 to 'Y'
        return match.groupValues[1].toInt() to match.groupValues[2][0]
    }

    private companion object {
        val PERIOD = Regex("P(\\d+)([DWMY])")
    }
}
