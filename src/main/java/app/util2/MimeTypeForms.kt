@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

/*
 * The media grid's form of the MIME type helpers.
 */

/**
 * A MIME type string as the icon mapper takes it; the compiled value-class constructor of
 * MimeType in receiver form, which keeps the string as it is (see [identity]).
 */
fun String.toFileType(): String = identity(this)
