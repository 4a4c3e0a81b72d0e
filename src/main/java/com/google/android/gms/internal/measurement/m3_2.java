package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.resources.MaterialAttributes;
import com.norvanex.billing.model.SubscriptionProduct;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import purchase.ProductInfo;

/**
 * R8-merged static holder filed under a Play services package; it holds no measurement code. The library
 * members the code calls: androidx.core's ContextCompat.checkSelfPermission, Material's
 * MaterialAttributes.resolve, kotlin's lazy and androidx.core's View.isVisible setter; and one app
 * function, the billing code's ProductInfo to SubscriptionProduct mapping (a).
 */
public final class m3_2 {
    private m3_2() {
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int c(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** MaterialAttributes.resolve: the theme's value for the attribute, or null when the theme lacks it. */
    public static TypedValue H(int attributeResId, Context context) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    /** kotlin's lazy: a synchronized Lazy that runs the initializer once. */
    public static <T> Lazy<T> z(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** androidx.core's View.isVisible setter: VISIBLE when true, GONE when false. */
    public static void i(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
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
}
