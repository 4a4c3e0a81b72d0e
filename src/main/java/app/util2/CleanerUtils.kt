@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

/*
 * The cleaner screens' forms of the AppUtilsKt helpers.
 */

/** The receiver form of [sanitizeMimeType], as the photos cleaner's observers call it. */
@JvmName("sanitizeMimeTypeOf")
fun String.sanitizeMimeType(): String = sanitizeMimeType(this)

/** The receiver form of [setSystemBarColors], as the compression result screen calls it. */
@JvmName("setSystemBarColorsOf")
fun android.app.Activity.setSystemBarColors(
    statusBarColorRes: Int,
    navigationBarColorRes: Int,
    lightStatusBar: Boolean,
    lightNavigationBar: Boolean
) = setSystemBarColors(this, statusBarColorRes, navigationBarColorRes, lightStatusBar, lightNavigationBar)

/** kotlin's "index overflow" failure, thrown by the lists' counting loops past Int.MAX_VALUE items. */
fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
