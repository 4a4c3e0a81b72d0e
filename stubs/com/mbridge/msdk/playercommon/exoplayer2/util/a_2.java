package com.mbridge.msdk.playercommon.exoplayer2.util;

import android.app.usage.StorageStats;

/**
 * Stand-in for a class of the Mintegral (mbridge) ad SDK, which no registry serves, under the obfuscated
 * name app.ui.StorageStatsCollector uses: the shrinker placed the app's API-26 call on StorageStats in it.
 * v reads one package's stats; the collector drops the value, so which getter it was does not show; the
 * cache size is taken.
 */
public final class a_2 {
    private a_2() {
    }

    public static long v(StorageStats stats) {
        return stats.getCacheBytes();
    }
}
