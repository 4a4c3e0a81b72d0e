/*
 * Checks a name typed into a naming dialog, reporting the outcome through callback and showing any
 * error on binding.layout. The base class check runs first, then the empty-name and sanitising
 * checks, then a lookup through the parent's NameValidator. For a non-directory with an existing
 * extension, the user is asked before that extension changes, and the dialog buttons then answer
 * callback. A keyed cache is emptied whenever the view is destroyed.
 */
package app.rename

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import id.FolderCreateCallback
import myfiles.filemanager.fileexplorer.cleaner.R
import of.LoggerHolder
import app.files2.FileItem
import app.util3.getSimpleClassName
import app.ext.AppUtils.sanitizeFileName

abstract class BaseNameDialogFragment : NameDialogFragment2() {

    private val entries: MutableMap<String, Any> = LinkedHashMap()

    override fun clearCache() {
        entries.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    final override fun checkName(name: String, file: FileItem?, callback: (Boolean) -> Unit) {
        // Only failures from the base check are forwarded to callback; a pass there is dropped and
        // the checks below give the result.
        super.checkName(
            name, file, FolderCreateCallback(
                5, { passed: Boolean -> if (!passed) callback(false) }
            )
        )
        if (name.isEmpty()) {
            binding.layout.error = getString(R.string.file_name_error_empty)
            callback(false)
            return
        }
        val sanitizedName: String? = sanitizeFileName(name)

        if (sanitizedName == null) {
            binding.layout.error = getString(R.string.file_name_error_invalid)
            callback(false)
            return
        }
        LoggerHolder.log()

        // True whenever the current item has a non-empty name, not only when it has an extension;
        // with file null, renameExtension becomes an empty string.
        val hasExtension: Boolean = !(file?.name?.isNullOrEmpty() ?: true)
        val renameExtension = if (hasExtension) {
            file?.name?.getSimpleClassName()
        } else {
            ""
        }
        val renameListener = getRenameListener()

        if (renameListener.exists(name)) {
            binding.layout.error = getString(R.string.file_name_error_already_exists)
            callback(false)
            return
        }

        if (file != null && !file.isDirectory) {
            if (renameListener.exists(name)) {
                binding.layout.error = getString(R.string.file_name_error_already_exists)
                callback(false)
                return
            }
            if (renameExtension != null && renameExtension.isNotEmpty()) {
                // A blank name gives an empty newExtension, which never equals the non-empty
                // renameExtension, so the dialog is shown.
                val newExtension = if (name.trim().isNotEmpty()) name.getSimpleClassName() else ""
                LoggerHolder.log()
                if (renameExtension == newExtension) {
                    callback(true)
                    return
                }
                // Ask before the file extension gets changed
                val builder = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.rename_file_extension))
                    .setMessage(getString(R.string.extension_change_alert))
                    .setPositiveButton("Ok", ConfirmClickListener(this, callback))
                    .setNegativeButton("Cancel", ResetNameClickListener(this, file, callback))
                builder.create().show()
            } else {
                callback(true)
            }
            // Stops here so a pending dialog is not followed by a second callback from the checks
            // below.
            return
        }

        if (renameListener.exists(name)) {
            binding.layout.error = getString(R.string.file_name_error_already_exists)
            callback(false)
            return
        }
        LoggerHolder.log()
        callback(true)
    }

    open fun getRenameListener(): NameValidator {
        // Throws unless the parent fragment exists and is both a NameDialogFragment and a
        // NameValidator.
        return requireParentFragment() as NameDialogFragment as NameValidator
    }

    companion object {
        @JvmField
        val defaultFlag: Int = 0

        /** The Java listeners' name for [defaultFlag]. */
        @JvmField
        val CLASS_INIT: Int = defaultFlag
    }
}
