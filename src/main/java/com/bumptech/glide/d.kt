package com.bumptech.glide

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope

/**
 * Second R8-merged holder filed under Glide's package; the member the splash calls is androidx.lifecycle's
 * LifecycleOwner.whenResumed.
 */
object d {

    /** LifecycleOwner.whenResumed: runs [block] while the owner is at least RESUMED, pausing it otherwise. */
    @JvmStatic
    suspend fun <T> S(owner: LifecycleOwner, block: suspend CoroutineScope.() -> T): T = owner.whenResumed(block)
}
