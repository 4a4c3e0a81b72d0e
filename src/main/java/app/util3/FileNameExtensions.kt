@file:JvmName("FileNameExtensions")

package app.util3

/** The extension of a file name: the text after its last '.', "" when it has none. */
fun String.getSimpleClassName(): String = substringAfterLast('.', "")
