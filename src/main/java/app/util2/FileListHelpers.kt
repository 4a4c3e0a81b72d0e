@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import java.io.File

/*
 * Helpers of the folder browser and search screens, in the receiver form their Kotlin files call.
 */

/** The name of this file's parent folder, or null at the root ([getParentName]). */
@JvmName("getParentNameOf")
fun File.getParentName(): String? = getParentName(this)
