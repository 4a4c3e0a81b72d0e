package com.bumptech.glide;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.color.MaterialColors;

/**
 * R8-merged static holder filed under Glide's package; it holds no Glide code. The library members the
 * code calls: androidx.lifecycle's lifecycleScope and Material's MaterialColors.getColor; plus the app's
 * shared-storage access check.
 */
public final class c_2 {
    private c_2() {
    }

    /** LifecycleOwner.lifecycleScope: the coroutine scope cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScope t(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** MaterialColors.getColor: the colour the theme attribute resolves to; throws naming the caller if unset. */
    public static int q(Context context, int colorAttributeResId, String errorMessageComponent) {
        return MaterialColors.getColor(context, colorAttributeResId, errorMessageComponent);
    }

    /**
     * Whether the app may read shared storage directly (below Android 11, or with all-files access),
     * which the gallery thumbnail folders need; the deep clean-up screen shows that section only then.
     */
    public static boolean p() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }
}
