package app.cleaner.ui2

import android.view.Menu
import app.ui.bars.BottomBarController

/** The bottom action bar's menu, read as a property by the search screen. */
val BottomBarController.menu: Menu
    get() = getMenu()
