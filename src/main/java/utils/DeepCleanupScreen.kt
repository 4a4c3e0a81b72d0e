package utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ext.AppUtils
import app.prefs.AppSettings
import extra.blue.line.adsmanager.ADUnitPlacements
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * Lets a full-screen layout draw under the system bars: [header] is padded by the status bar and
 * [root] by the navigation bar at its bottom.
 */
fun applyWindowInsets(root: View, header: View) {
    val headerTop = header.paddingTop
    val rootBottom = root.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        header.setPadding(header.paddingLeft, headerTop + bars.top, header.paddingRight, header.paddingBottom)
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, rootBottom + bars.bottom)
        insets
    }
    ViewCompat.requestApplyInsets(root)
}

/**
 * Fills the deep clean-up screen's ad slot with its native ad (placement
 * MM_DEEP_CLEANER_NATIVE_AD, remote switch show_deep_cleaner_native_ad); the slot is hidden for
 * ad-free users, when the switch is off, or when no ad comes.
 */
fun setupAdContainer(activity: Activity, container: FrameLayout) {
    AppUtils.loadNativeAd(
        activity,
        container,
        R.layout.native_ad_cleaner_design,
        ADUnitPlacements.MM_DEEP_CLEANER_NATIVE_AD,
        "show_deep_cleaner_native_ad",
        null,
        { container.visibility = View.GONE },
        "DeepCleanupNative"
    )
}

/** The app's preferences ("Prefs" file); callers read the SharedPreferences from its b field. */
fun prefsManager(context: Context): AppSettings = AppSettings(context)
