package common

import android.content.Context
import app.ext.AppUtils

/** The purchase gate the battery saver reads before its exit ad: true for an ad-free user. */
val Context.isEnabled: Boolean
    get() = AppUtils.isEnabled(this)
