package com.google.android.gms.internal.measurement;

import android.content.Context;

import androidx.core.content.ContextCompat;

import myfiles.filemanager.fileexplorer.cleaner.R;

/** App helper (placed in this package by the build): the tint of an unselected sort-sheet icon. */
public final class IconColorHelper {
    private IconColorHelper() {
    }

    /** The colour R.color.sort_icon_unselect_tint resolved for [context]. */
    public static int getUnselectedColor(Context context) {
        return ContextCompat.getColor(context, R.color.sort_icon_unselect_tint);
    }
}
