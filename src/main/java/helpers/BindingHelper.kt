package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import app.ext.ProcessManagerAnimListener
import app.ui.TaskListActionRunnable
import app.util2.startCleanerItemsActivity
import cleaner.FileSizeFormatter
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import extra.blue.line.adsmanager.ADUnitPlacements
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AdLoadingActivity
import providers.ValueTransformer
import java.io.File

/**
 * The app's ads and remote-config static helpers: interstitials shown through [AdLoadingActivity],
 * integer remote-config values, the task list's native and banner slots, plus the small screen
 * helpers the same holder carries (tab selection listeners, size texts, folder creation).
 */
object BindingHelper {

    // ------------------------------------------------------------------ remote config

    /** An integer remote-config value; a key without a value reads 0, as the SDK answers. */
    @JvmStatic
    fun getRemoteInt(key: String): Int = FirebaseRemoteConfig.getInstance().getLong(key).toInt()

    @JvmStatic
    fun getConfigInt(key: String): Int = getRemoteInt(key)

    @JvmStatic
    fun getIntConfig(key: String): Int? = getRemoteInt(key)

    // ------------------------------------------------------------------ interstitials

    /**
     * Shows the interstitial held on the application for the screen that asks: starts
     * [AdLoadingActivity], whose timer shows the slot matching the one flag set (splash: back ad,
     * battery: exit ad, process manager: home ad, junk cleaner: splash ad, deep/result screens:
     * result ad, landing: feature ad, WhatsApp cleaner: cleaner ad) and then closes. Callers
     * check first that the slot is loaded and the user is not ad free.
     */
    @JvmStatic
    fun showInterstitial(
        activity: Activity,
        fromSplash: Boolean = false,
        fromBattery: Boolean = false,
        fromProcess: Boolean = false,
        fromCleaner: Boolean = false,
        fromDCleaner: Boolean = false,
        fromLanding: Boolean? = false,
        fromWaCleaner: Boolean = false
    ) {
        activity.startActivity(
            Intent(activity, AdLoadingActivity::class.java)
                .putExtra("is_from_splash", fromSplash)
                .putExtra("is_from_battery", fromBattery)
                .putExtra("is_from_process", fromProcess)
                .putExtra("is_from_cleaner", fromCleaner)
                .putExtra("is_from_dcleaner", fromDCleaner)
                .putExtra("is_from_landing", fromLanding == true)
                .putExtra("is_from_wacleaner", fromWaCleaner)
        )
    }

    @JvmStatic
    fun showInterAd(
        activity: Activity,
        fromSplash: Boolean = false,
        fromBattery: Boolean = false,
        fromProcess: Boolean = false,
        fromCleaner: Boolean = false,
        fromDCleaner: Boolean = false,
        fromLanding: Boolean? = false,
        fromWaCleaner: Boolean = false
    ) = showInterstitial(
        activity, fromSplash, fromBattery, fromProcess, fromCleaner, fromDCleaner, fromLanding, fromWaCleaner
    )

    @JvmStatic
    fun showInterstitialAd(
        activity: Activity,
        fromSplash: Boolean = false,
        fromBattery: Boolean = false,
        fromProcess: Boolean = false,
        fromCleaner: Boolean = false,
        fromDCleaner: Boolean = false,
        fromLanding: Boolean? = false,
        fromWaCleaner: Boolean = false
    ) = showInterstitial(
        activity, fromSplash, fromBattery, fromProcess, fromCleaner, fromDCleaner, fromLanding, fromWaCleaner
    )

    @JvmStatic
    fun showAd(
        activity: Activity,
        fromSplash: Boolean = false,
        fromBattery: Boolean = false,
        fromProcess: Boolean = false,
        fromCleaner: Boolean = false,
        fromDCleaner: Boolean = false,
        fromLanding: Boolean? = false,
        fromWaCleaner: Boolean = false
    ) = showInterstitial(
        activity, fromSplash, fromBattery, fromProcess, fromCleaner, fromDCleaner, fromLanding, fromWaCleaner
    )

    @JvmStatic
    fun loadAds(
        activity: Activity,
        fromSplash: Boolean = false,
        fromBattery: Boolean = false,
        fromProcess: Boolean = false,
        fromCleaner: Boolean = false,
        fromDCleaner: Boolean = false,
        fromLanding: Boolean? = false,
        fromWaCleaner: Boolean = false
    ) = showInterstitial(
        activity, fromSplash, fromBattery, fromProcess, fromCleaner, fromDCleaner, fromLanding, fromWaCleaner
    )

    // ------------------------------------------------------------------ task list ad slots

    /**
     * Loads the task list's native ad into its slot (may be called off the main thread); the
     * placeholder is hidden once the load ends, whether or not an ad came.
     */
    @JvmStatic
    fun loadNativeAd(activity: TaskListActivity) {
        activity.runOnUiThread {
            val placeholder = activity.findViewById<FrameLayout?>(R.id.ad_nativePlaceHolder)
            val hidePlaceholder: () -> Any? = { placeholder?.visibility = View.GONE }
            with(ProcessManagerAnimListener) {
                activity.loadNativeAd(
                    activity.findViewById(R.id.ad_nativeTaskList),
                    R.layout.native_ad_cleaner_design,
                    ADUnitPlacements.MM_TASK_LIST_NATIVE_AD,
                    "show_task_list_native_ad",
                    { hidePlaceholder() },
                    hidePlaceholder,
                    "TaskListNative"
                )
            }
        }
    }

    /** Loads the task list's banner into its slot. */
    @JvmStatic
    fun banner(activity: TaskListActivity) {
        activity.runOnUiThread(TaskListActionRunnable(activity, 0))
    }

    // ------------------------------------------------------------------ tabs

    /** Calls [onSelected] with each tab the user selects. */
    @JvmStatic
    fun setOnTabSelected(tabLayout: TabLayout, onSelected: (TabLayout.Tab) -> Unit) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    @JvmStatic
    fun addTabSelectionListener(tabLayout: TabLayout, onSelected: (TabLayout.Tab) -> Unit) =
        setOnTabSelected(tabLayout, onSelected)

    /** Calls [onSelected] with the position of each tab the user selects. */
    @JvmStatic
    fun attachTabListener(tabLayout: TabLayout, onSelected: (Int) -> Unit) =
        setOnTabSelected(tabLayout) { onSelected(it.position) }

    // ------------------------------------------------------------------ sizes

    @JvmStatic
    fun formatFileSize(size: Long): String = FileSizeFormatter.formatSize(size)

    /** The size text split into its number and its unit, e.g. ("1.5", "MB"). */
    @JvmName("formatFileSizeParts")
    fun Long.formatFileSize(): Pair<String, String> {
        val text = FileSizeFormatter.formatSize(this)
        return Pair(text.substringBeforeLast(' '), text.substringAfterLast(' '))
    }

    @JvmStatic
    fun formatMemoryUsage(size: Long): String = FileSizeFormatter.formatSize(size)

    // ------------------------------------------------------------------ folders

    /**
     * Creates the folder at [path] (with missing parents) and reports to [callback] whether it
     * exists afterwards as a new folder.
     */
    @JvmStatic
    fun createFolder(context: Context, path: String, callback: ValueTransformer?) {
        val folder = File(path)
        val created = !folder.exists() && folder.mkdirs()
        callback?.transform(created)
    }

    /** The create-folder dialog's confirm: the entered name joined to the current folder. */
    @JvmStatic
    fun renameItem(context: Context, path: String, callback: ValueTransformer?) =
        createFolder(context, path, callback)

    // ------------------------------------------------------------------ photo cleaner

    /** The photo cleaner's image tiles: opens the cleaner list of images. */
    @JvmStatic
    fun handleAction(activity: Activity) {
        startCleanerItemsActivity(activity, "Images", false, false)
    }
}
