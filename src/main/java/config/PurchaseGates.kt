package config

import android.content.Context
import app.ext.AppUtils

/**
 * True when the user's purchase turns the storage and search screens' back interstitial off;
 * reads the billing state through AppUtils.isEnabled (unpaid by default).
 */
fun util3AppUtilsIsEnabled(context: Context): Boolean = AppUtils.isEnabled(context)
