package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.color.MaterialColors;

/**
 * R8-merged static holder filed under Glide's package; it holds no Glide code. The library members the
 * code calls: androidx.lifecycle's lifecycleScope and Material's MaterialColors.getColor; plus the app's
 * shared-storage access check and the content-uri path look-ups of the file info screen.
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

    /**
     * The "_data" column (file path) of the first row [uri] answers for [selection] / [selectionArgs],
     * or null when there is no row.
     */
    public static String r(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Whether [uri] is served by Google Drive's storage provider. */
    public static boolean z(Uri uri) {
        String authority = uri.getAuthority();
        return "com.google.android.apps.docs.storage".equals(authority)
                || "com.google.android.apps.docs.storage.legacy".equals(authority);
    }

    /**
     * A path for a Drive [uri]: copies its content into the app's cache dir under its display name
     * and returns that file's path (null when the copy fails).
     */
    public static String s(Context context, Uri uri) {
        String name;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
        }
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return file.getPath();
    }
}
