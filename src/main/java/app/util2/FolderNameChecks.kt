@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import explorer.AdsManager
import java.io.File

/**
 * Whether the folder the list [viewModel] shows already holds an entry called [name]: the rename and
 * create-folder sheets refuse such a name.
 */
fun hasFileNamed(name: String, viewModel: AdsManager): Boolean =
    File(viewModel.getCurrentPath(), name).exists()
