package extra.blue.line.adsmanager

import android.os.SystemClock

/**
 * Frequency cap for interstitials: after one is let through, the next is held back until
 * [DELAY_MILLIS] have passed. The clock is the device's elapsed real time, so it keeps running
 * while the app is in the background.
 */
object InterDelayTimer {

    /** Shortest time between two interstitials. */
    const val DELAY_MILLIS = 30_000L

    /** When the current window started; 0 while no interstitial has been let through yet. */
    private var windowStart = 0L

    /**
     * Whether the delay since the last interstitial is spent (always true for the first one).
     * When it is and [restart] is true, a new window starts now, because the caller is about to
     * show an ad; with false this only asks.
     */
    fun isDelaySpent(restart: Boolean? = true): Boolean {
        val now = SystemClock.elapsedRealtime()
        val spent = windowStart == 0L || now - windowStart >= DELAY_MILLIS
        if (spent && restart == true) {
            windowStart = now
        }
        return spent
    }

    /** Starts a new window now, whether or not the delay was spent. */
    fun restart() {
        windowStart = SystemClock.elapsedRealtime()
    }
}
