/*
 * Builds a device information screen around a SmartViewPager. Page 0 is paired with the
 * idBtnDInfo/idTextDInfo header pair and every other page with idBtnBInfo/idTextBInfo, and the
 * page listener, tab listener and both button clicks move the highlight between these pairs.
 * onCreate then fills battery voltage, design capacity, current charge and health from the sticky
 * ACTION_BATTERY_CHANGED intent, plus CPU, storage and RAM texts, using getBatteryCapacityMah and
 * getTotalMemoryText. Finally the CPU, RAM and storage panels fade in one after another, or appear
 * at once when the application's isConsentShown flag is set.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.viewpager.widget.ViewPager
import ui.binding.ConstraintFrameBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import device.Utils
import app.util2.logFirebaseEvent
import helpers.BindingHelper
import logging.LoggerHolder
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager
import utils.applyInsetsListener
import cleaner.FileSizeFormatter.formatSize
import cleaner.FileSizeFormatter.getStorageSize
import java.text.DecimalFormat

class CleanerInfoCenterActivity : AppCompatActivity() {
    /**
     * Maps view ids to found views. Only non-null results are stored, so an id that is missing is
     * searched again on each call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    // Looks a view up once and keeps it for later calls
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // A null result is not cached, so a view that appears later can still be found on a
            // later call.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /** The same cached lookup under the name the page and animation listeners call. */
    fun findCachedViewById(id: Int): View? = findViewCached(id)

    /**
     * Inflated lazily on first access, which is setContentView below, so views found by id come
     * from this hierarchy.
     */
    private val binding by lazy { ConstraintFrameBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // All four steps share one runCatching. If the insets listener throws, the navigation bar
        // colour and the light bar appearance are skipped as well.
        runCatching {
            binding.root.applyInsetsListener(null)
            window.navigationBarColor =
                ContextCompat.getColor(this@CleanerInfoCenterActivity, R.color.white)
            WindowCompat.getInsetsController(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        }

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The light-status flag is ORed into the existing decor flags, so flags that are
            // already set are kept.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            (decorView).systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = ContextCompat.getColor(this@CleanerInfoCenterActivity, R.color.white)
        }

        // Wrapped so that a failure in analytics logging does not stop onCreate.
        runCatching {
            logFirebaseEvent(this, "info_center")
        }
        (findViewCached(R.id.idBtnDInfo) as ConstraintLayout).isActivated = true

        (findViewCached(R.id.idTextDInfo) as TextView).isSelected = true
        (findViewCached(R.id.idTextBInfo) as TextView).isSelected = false

        val target = findViewCached(R.id.idBtnDInfo) as ConstraintLayout
        // Also activates the second child of idBtnDInfo. The layout must give it at least two
        // children: getChildAt returns null past the last index, and the property access would
        // then throw.
        target.getChildAt(1).isActivated = true

        (findViewCached(R.id.idViewPagerInfo) as SmartViewPager).addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(status: Int) {}
                override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPx: Int) {}
                // Page 0 highlights the idBtnDInfo/idTextDInfo pair and clears the other pair.
                // Every other position does the reverse, highlighting idBtnBInfo/idTextBInfo.
                override fun onPageSelected(pos: Int) {
                    if (pos == 0) {
                        (findViewCached(R.id.idTextBInfo) as TextView).isSelected = false
                        (findViewCached(R.id.idBtnBInfo) as ConstraintLayout).isActivated = false
                        (findViewCached(R.id.idBtnDInfo) as ConstraintLayout).isActivated = true
                        (findViewCached(R.id.idTextDInfo) as TextView).isSelected = true
                    } else {
                        (findViewCached(R.id.idTextDInfo) as TextView).isSelected = false
                        (findViewCached(R.id.idBtnDInfo) as ConstraintLayout).isActivated = false
                        (findViewCached(R.id.idBtnBInfo) as ConstraintLayout).isActivated = true
                        (findViewCached(R.id.idTextBInfo) as TextView).isSelected = true
                    }
                }
            })

        // Tab index 0 applies the same highlight as page 0, and any other index applies the one
        // used for the other pages.
        BindingHelper.attachTabListener(
            findViewCached(R.id.idTabInfo) as TabLayout
        ) { n ->
            if (n != 0) {
                (findViewCached(R.id.idTextDInfo) as TextView).setSelected(false)
                (findViewCached(R.id.idBtnDInfo) as ConstraintLayout).setActivated(false)
                (findViewCached(R.id.idBtnBInfo) as ConstraintLayout).setActivated(true)
                (findViewCached(R.id.idTextBInfo) as TextView).setSelected(true)
                // Returning here skips the page-0 highlight below.
                return@attachTabListener
            }
            (findViewCached(R.id.idTextBInfo) as TextView).setSelected(false)
            (findViewCached(R.id.idBtnBInfo) as ConstraintLayout).setActivated(false)
            (findViewCached(R.id.idBtnDInfo) as ConstraintLayout).setActivated(true)
            (findViewCached(R.id.idTextDInfo) as TextView).setSelected(true)
        }

        (findViewCached(R.id.infoCenterTopAppBar) as MaterialToolbar).setNavigationOnClickListener {
            finish()
        }

        (findViewCached(R.id.idBtnDInfo) as ConstraintLayout).setOnClickListener {
            (findViewCached(R.id.idTextBInfo) as TextView).setSelected(false)
            (findViewCached(R.id.idBtnBInfo) as ConstraintLayout).setActivated(false)
            (findViewCached(R.id.idTextDInfo) as TextView).setSelected(true)
            (findViewCached(R.id.idViewPagerInfo) as SmartViewPager).setCurrentItem(0)
        }

        (findViewCached(R.id.idBtnBInfo) as ConstraintLayout).setOnClickListener {
            (findViewCached(R.id.idTextDInfo) as TextView).setSelected(false)
            (findViewCached(R.id.idBtnDInfo) as ConstraintLayout).setActivated(false)
            (findViewCached(R.id.idBtnBInfo) as ConstraintLayout).setActivated(true)
            (findViewCached(R.id.idTextBInfo) as TextView).setSelected(true)
            (findViewCached(R.id.idViewPagerInfo) as SmartViewPager).setCurrentItem(1)
        }

        // Everything that reads the battery intent and fills the device texts runs inside one
        // runCatching. A throw at any step, such as a failed cast, leaves that text and every
        // later one in this block unset, and nothing is logged.
        runCatching {
            val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // A null receiver returns the last sticky battery intent without registering anything.
            // If it returns null, let skips the whole block.
            val batteryStatus: Intent? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    // Older versions take no export flag
                    @Suppress("UnspecifiedRegisterReceiverFlag")
                    registerReceiver(null, intentFilter)
                }

            batteryStatus?.let {
                val currentLevel = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                val batteryHealth = it.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
                val batteryvoltage = it.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
                // EXTRA_VOLTAGE is in millivolts. For example, 4123 becomes 4.123, which the "#.#"
                // pattern below shows as "4.1V".
                val voltageInV = batteryvoltage.toFloat() * 0.001 // Convert millivolts to volts

                val batteryPct: Float? = Utils.getBatteryLevel(this)

                (findViewCached(R.id.idBVoltage) as TextView).text =
                    DecimalFormat("#.#").format(voltageInV) + "V"
                (findViewCached(R.id.idTextBTCapacity) as TextView).text =
                    getBatteryCapacityMah().toInt().toString() + "mAh"
                // Current charge is the level percent of the design capacity: 80% of 4000 mAh
                // gives 80 / 100.0 * 4000 = 3200, shown as "3200mAh/80%". A null level turns both
                // numbers into the text "null".
                val currentCapacityView = findViewCached(R.id.idBCurrentCapacity) as TextView
                val levelPct = Utils.getBatteryLevel(this)
                // Reads the capacity by reflection again, separately from the capacity text set
                // above.
                val capacityMah = getBatteryCapacityMah()
                currentCapacityView.text =
                    levelPct?.let { pct -> pct / 100.0 * capacityMah }?.toInt()
                        .toString() + "mAh/" + Utils.getBatteryLevel(this)?.toInt().toString() + "%"

                // Logs the total-RAM text that the idDRam text below builds again.
                LoggerHolder.logger.log(getTotalMemoryText())

                (findViewCached(R.id.idTextDCpu) as TextView).text =
                    Build.SUPPORTED_ABIS[0] + "-Core-" + Runtime.getRuntime().availableProcessors()

                (findViewCached(R.id.idDStorage) as TextView).text =
                    formatSize(getStorageSize(this, "UR")) + "  / " + formatSize(
                        getStorageSize(this, "TR")
                    )
                (findViewCached(R.id.idDRam) as TextView).text =
                    (formatSize(
                        Utils.getMemorySize(
                            this,
                            "UR"
                        )
                    )
                            + "  / " +
                            getTotalMemoryText())
                        ?: formatSize(Utils.getMemorySize(this, "TR"))

                // Display the battery health status
                when (batteryHealth) {
                    // Each listed health constant selects its own string. Any other value,
                    // including -1 when the extra is missing, falls to else and shows the same
                    // text as BATTERY_HEALTH_GOOD.
                    BatteryManager.BATTERY_HEALTH_UNKNOWN -> {
                        (findViewCached(R.id.idBHealthStatus) as TextView).text =
                            getString(R.string.unknown_txt)
                    }

                    BatteryManager.BATTERY_HEALTH_GOOD -> {
                        (findViewCached(R.id.idBHealthStatus) as TextView).text =
                            getString(R.string.good_txt)
                    }

                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> {
                        (findViewCached(R.id.idBHealthStatus) as TextView).text =
                            getString(R.string.overHeat_txt)
                    }

                    BatteryManager.BATTERY_HEALTH_DEAD -> {
                        (findViewCached(R.id.idBHealthStatus) as TextView).text =
                            getString(R.string.dead_txt)
                    }

                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> {
                        (findViewCached(R.id.idBHealthStatus) as TextView).text =
                            getString(R.string.over_voltg_txt)
                    }

                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> {
                        (findViewCached(R.id.idBHealthStatus) as TextView).text =
                            getString(R.string.unspecified_failure_txt)
                    }

                    BatteryManager.BATTERY_HEALTH_COLD -> {
                        (findViewCached(R.id.idBHealthStatus) as TextView).text =
                            getString(R.string.cold_txt)
                    }

                    else -> {
                        (findViewCached(R.id.idBHealthStatus) as TextView).text =
                            getString(R.string.good_txt)
                    }

                }

            }
        }

        // When the application's isConsentShown flag is false, the three panels fade in one after
        // another. When it is true, they are only made visible, with no animation.
        if (!(this@CleanerInfoCenterActivity.application as FileManagerApp).isConsentShown) {
            // Create animations for CPU, RAM and Storage layouts
            val animation1 = AlphaAnimation(0f, 1f).apply {
                duration = AnimationDuration
                // Start offsets step by AnimationDuration: 0, 500 and 1000 ms, each fade lasting
                // 500 ms. So CPU fades over 0–500 ms, RAM over 500–1000 ms and storage over
                // 1000–1500 ms.
                startOffset = 0
            }
            val animation2 = AlphaAnimation(0f, 1f).apply {
                duration = AnimationDuration
                startOffset = AnimationDuration
            }

            val animation3 = AlphaAnimation(0f, 1f).apply {
                duration = AnimationDuration
                startOffset = AnimationDuration * 2
            }

            animation1.setAnimationListener(object : AnimationListener {
                // Each panel is made visible from its own fade's start callback, so the visibility
                // changes follow the staggered order.
                override fun onAnimationStart(animation: Animation?) {
                    (findViewCached(R.id.idConstraintCPU) as ConstraintLayout).visibility = View.VISIBLE
                }

                // Clearing the finished animation detaches it from the panel, which stays visible
                // at full opacity.
                override fun onAnimationEnd(animation: Animation?) {
                    (findViewCached(R.id.idConstraintCPU) as ConstraintLayout).clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            animation2.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    (findViewCached(R.id.idConstraintRAM) as ConstraintLayout).visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    (findViewCached(R.id.idConstraintRAM) as ConstraintLayout).clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            animation3.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    (findViewCached(R.id.idConstraintStorage) as ConstraintLayout).visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    (findViewCached(R.id.idConstraintStorage) as ConstraintLayout).clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            // Apply animations to the layouts
            (findViewCached(R.id.idConstraintCPU) as ConstraintLayout).startAnimation(animation1)
            (findViewCached(R.id.idConstraintRAM) as ConstraintLayout).startAnimation(animation2)
            (findViewCached(R.id.idConstraintStorage) as ConstraintLayout).startAnimation(animation3)
        } else {
            (findViewCached(R.id.idConstraintCPU) as ConstraintLayout).visibility = View.VISIBLE
            (findViewCached(R.id.idConstraintRAM) as ConstraintLayout).visibility = View.VISIBLE
            (findViewCached(R.id.idConstraintStorage) as ConstraintLayout).visibility =
                View.VISIBLE
        }

    }

    /**
     * Reads total RAM from ActivityManager.MemoryInfo and divides by 1024 per unit step. For
     * example, 6,000,000,000 bytes divides three times to about 5.588, and 943,718,400 bytes stops
     * at 900.0 in MB.
     */
    fun getTotalMemoryText(): String {
        val actManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        actManager.getMemoryInfo(memInfo)
        val bytes = memInfo.totalMem
        val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB")
        var size = bytes.toDouble()
        var unitIndex = 0
        // The unitIndex bound stops scaling at EB, the last entry, so even the largest Long value
        // gets a valid unit.
        while (size >= 1024 && unitIndex < units.size - 1) {
            size /= 1024
            unitIndex++
        }
        // GB values print with no decimals and other units with two, so the examples above give "6
        // GB" and "900.00 MB". String.format uses the default locale, so the decimal separator can
        // differ.
        return if (unitIndex == 3) {  // GB
            String.format("%.0f %s", size, units[unitIndex])
        } else {
            String.format("%.2f %s", size, units[unitIndex])
        }
    }

    fun getBatteryCapacityMah(): Double {
        // PowerProfile is a hidden platform class reached by reflection, with this activity as its
        // Context. If construction fails, the instance is null.
        val powerProfileClass: Any? = try {
            Class.forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java)
                .newInstance(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Reads getAveragePower("battery.capacity") as the capacity in mAh. Any failure, including
        // invoking on a null instance, is printed and yields 0.0, and the screen then shows
        // "0mAh".
        val batteryCapacity: Double = try {
            Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getAveragePower", String::class.java)
                .invoke(powerProfileClass, "battery.capacity") as Double
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }

        return batteryCapacity
    }


    companion object {
        val DEFAULT_ZERO = 0
    }

    /**
     * Length of each panel fade and the step between their start offsets, in milliseconds.
     */
    private val AnimationDuration: Long = 500

    /** The fade length under the name the battery page's listener reads. */
    val fadeDuration: Long get() = AnimationDuration
}
