package util

import android.app.Activity
import android.content.Context
import app.util2.findActivity

/** The activity [context] is or wraps, as a plain function (app.util2's Context.findActivity). */
fun findActivity(context: Context): Activity = context.findActivity()
