package utils

import android.app.Activity

/** Colours this screen's status and navigation bars (app.util2.setSystemBarColors). */
fun Activity.setSystemBarColors(
    statusBarColorRes: Int,
    navigationBarColorRes: Int,
    lightStatusBar: Boolean,
    lightNavigationBar: Boolean
) = app.util2.setSystemBarColors(this, statusBarColorRes, navigationBarColorRes, lightStatusBar, lightNavigationBar)
