/*
 * Builds a suspend block that gets a bitmap from the result's drawable and returns a new a_2
 * wrapping it in a BitmapDrawable, keeping the result's b, c and d.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope
import v4.m_2

fun bitmapTransformCoroutine(
    interceptor: i_2,
    result: a_2,
    options: m_2,
    transformations: List<*>,
    eventListener: m4.d_2,
    request: v4.i_2
): suspend CoroutineScope.() -> a_2 = {
    val drawable = result.a
    val bitmap = if (drawable is BitmapDrawable &&
        (drawable.bitmap.config ?: Bitmap.Config.ARGB_8888) in z4.e_2.a
    ) {
        // Reused only if its config, read as ARGB_8888 when null, is in z4.e_2.a.
        drawable.bitmap
    } else {
        com.bumptech.glide.c_2.k(drawable, options.b, options.d, options.e, options.f)
    }
    for (transformation in transformations) {
        checks.Checks.throwOnFailure(transformation)
        // Applying a transformation always fails here.
        throw NullPointerException()
    }
    a_2(BitmapDrawable(request.a.resources, bitmap), result.b, result.c, result.d)
}
