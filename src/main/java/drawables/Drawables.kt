package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** The drawable [resId] for [context]'s theme (vector drawables included). */
fun getDrawableCompat(context: Context, resId: Int): Drawable? =
    AppCompatResources.getDrawable(context, resId)
