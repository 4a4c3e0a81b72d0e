package com.bumptech.glide

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import com.google.android.material.internal.ThemeEnforcement
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged static holder filed under Glide's package; it holds no Glide code. The library members the
 * code calls: androidx.lifecycle's LifecycleOwner.whenResumed and Material's ThemeEnforcement.obtainStyledAttributes.
 */
object d_2 {

    /** LifecycleOwner.whenResumed: runs [block] while the owner is at least RESUMED, pausing it otherwise. */
    @JvmStatic
    suspend fun <T> S(owner: LifecycleOwner, block: suspend CoroutineScope.() -> T): T = owner.whenResumed(block)

    /** ThemeEnforcement.obtainStyledAttributes: the styled attributes, after checking the context's theme. */
    @JvmStatic
    fun M(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int): TypedArray =
        ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes)
}
