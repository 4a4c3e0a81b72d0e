package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.storage.StorageVolume;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.slider.Slider;
import com.norvanex.billing.model.SubscriptionProduct;

import java.io.File;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import purchase.ProductInfo;

/**
 * R8-merged static holder filed under a Play services package; it holds no measurement code. The library
 * members the code calls: Material's
 * MaterialAttributes.resolve, kotlin's mapCapacity, androidx.core's View
 * isInvisible/isGone setters (h, w), Material's Slider value (L); and the app functions:
 * the billing code's ProductInfo to SubscriptionProduct mapping (a), the path normal form (M), a storage volume's path (t), the
 * media-scan request (G) and the system-bar padding (D).
 */
public final class m3_2 {
    private m3_2() {
    }

    /** MaterialAttributes.resolve: the theme's value for the attribute, or null when the theme lacks it. */
    public static TypedValue H(int attributeResId, Context context) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    /**
     * The plan the paywall shows for a product: its offer's recurring price and period and its free
     * trial; null when the product has no offer with a recurring price.
     */
    public static SubscriptionProduct a(ProductInfo product) {
        ProductInfo.Offer offer = product.offer();
        if (offer == null || offer.getPrice() == null || offer.billingPeriod == null) {
            return null;
        }
        return new SubscriptionProduct(product.details.getProductId(), offer.getPrice(), offer.billingPeriod, offer.freeTrialPeriod);
    }

    /** kotlin's mapCapacity: the initial hash capacity that holds this many elements without a rehash. */
    public static int B(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A file path in java.io.File's normal form: repeated and trailing separators dropped. */
    public static Object M(String path) {
        return new File(path).getPath();
    }

    /**
     * Asks the media scanner to (re)index the files at these paths; the callback, when given, runs
     * once every path has been scanned (or at once for an empty list).
     */
    public static void G(Context context, List<String> paths, Function0<?> callback) {
        if (paths.isEmpty()) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        int[] remaining = {paths.size()};
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths.toArray(new String[0]), null,
                (path, uri) -> {
                    if (--remaining[0] == 0 && callback != null) {
                        callback.invoke();
                    }
                });
    }

    /** androidx.core's View.isInvisible setter, inverted: VISIBLE when true, INVISIBLE (space kept) when false. */
    public static void h(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** androidx.core's View.isGone setter with true: hides the view and frees its space (GONE). */
    public static void w(View view) {
        view.setVisibility(View.GONE);
    }

    /** Sets a Material slider's value clamped into its range, so an out-of-range value cannot fail its draw. */
    public static void L(Slider slider, float value) {
        slider.setValue(Math.max(slider.getValueFrom(), Math.min(value, slider.getValueTo())));
    }

    /**
     * The app's View.applyInsetsPadding(...) default-argument entry: from then on each window-insets
     * pass sets the view's padding to the system bars' insets, except that a side the call gave a
     * value (its bit clear in mask: 4 bottom, 8 right) keeps that value. mask 15 follows the insets
     * on every side; mask 11 pins the bottom to the given value.
     */
    public static void D(View view, Integer right, Integer bottom, int mask) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top,
                    (mask & 8) == 0 && right != null ? right : bars.right,
                    (mask & 4) == 0 && bottom != null ? bottom : bars.bottom);
            return windowInsets;
        });
    }

    /**
     * The app's StorageVolume.path: the volume's mount directory (getDirectory from API 30, the
     * platform's getPath before it); null when the volume is not mounted.
     */
    public static String t(StorageVolume volume) {
        if (Build.VERSION.SDK_INT >= 30) {
            File directory = volume.getDirectory();
            return directory != null ? directory.getPath() : null;
        }
        return volume.getPath();
    }
}
