package device

import android.app.ActivityManager
import android.content.Context
import app.files.FileUtils

/** Device figures for the info center: battery level and RAM. */
object Utils {
    /** Battery level in percent from the sticky battery broadcast, or null when there is none. */
    @JvmStatic
    fun getBatteryLevel(context: Context): Float? = FileUtils.getBatteryLevel(context)

    /** RAM in bytes: "TR" the total, "UR" the used part; any other key the available part. */
    @JvmStatic
    fun getMemorySize(context: Context, key: String): Long {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return when (key) {
            "TR" -> info.totalMem
            "UR" -> info.totalMem - info.availMem
            else -> info.availMem
        }
    }
}
