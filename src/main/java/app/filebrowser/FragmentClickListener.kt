/*
 * Serves as one click listener for the file browser's toolbar and selection buttons, choosing its
 * behavior by the action code fixed at construction. Most branches read
 * fragment.adapter.selectedItems and hand the selection to a dialog, an ActionHandler or the share
 * job. The others go back, open search, clear the selection or toggle select-all. Branches that
 * check for the host activity do nothing once the fragment has lost it. The rename and details
 * branches take the first selected item, so they need a non-empty selection.
 */
package app.filebrowser

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import menubindings.ItemFileBinding
import i9.DialogActionClickListener
import app.actions.ActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.modes.DefaultActionMode
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity
import app.files2.FileItem
import app.rename.NameDialogFragment
import app.rename.RenameListener
import app.util2.AppExtensions

class FragmentClickListener(val fragment: FileBrowserFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Goes through the dispatcher so any registered OnBackPressedCallback gets the press
            // before default back handling.
            0 -> {
                val activity = fragment.activity
                if (activity != null) {
                    val dispatcher = activity.onBackPressedDispatcher
                    dispatcher?.onBackPressed()
                }
            }

            1 -> {
                val file: ArrayList<FileItem> =
                    fragment.adapter.selectedItems?.toMutableList() as ArrayList<FileItem>
                val activity = fragment.activity
                if (activity != null) {
                    // Assumes the host is ImagesVideosActivity; any other host makes this cast
                    // throw.
                    val activity2 = activity as ImagesVideosActivity
                    val handler = ActionHandler(file, fragment, activity2)
                    // Stored on the fragment so the same handler stays reachable after
                    // performFileAction starts.
                    fragment.actionHandler = handler
                    AppExtensions.performFileAction(
                        activity2,
                        file,
                        DefaultActionMode.DEFAULT,
                        handler
                    )
                }
            }

            2 -> {
                val activity2 = fragment.activity
                if (activity2 != null) {
                    val result = runCatching {
                        val intent = Intent(activity2, SearchActivity::class.java)
                        // With these flags an existing SearchActivity in the task is brought
                        // forward and anything above it is cleared, instead of stacking a second
                        // copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity2.startActivity(intent)
                    }
                    // Retries the launch once if the first attempt failed
                    if (result.exceptionOrNull() != null) {
                        val intent2 = Intent(activity2, SearchActivity::class.java)
                        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // A failure of this second attempt is not caught and propagates out of
                        // onClick.
                        activity2.startActivity(intent2)
                    }
                }
            }

            3 -> {
                fragment.resetSelection()
            }

            4 -> {
                // Only FileItem entries of the displayed list count; other entries are skipped.
                // For example, with 10 rows of which 8 are FileItems, 8 selected clears the
                // selection, while 5 selected selects all.
                val currentList = fragment.adapter.differ.currentList
                val iterable = currentList as Iterable<*>
                val arraylist = ArrayList<FileItem>()
                for (obj in iterable) {
                    val item = obj as? FileItem
                    if (item != null) {
                        arraylist.add(item)
                    }
                }
                if (fragment.adapter.selectedItems.size == arraylist.size) {
                    fragment.resetSelection()
                    // The button's selected state mirrors whether everything is now selected.
                    view.isSelected = false
                } else {
                    fragment.adapter.selectAll()
                    view.isSelected = true
                }
            }

            5 -> {
                // Sharing looks up a MIME type and a URI for each selected item, so the job runs
                // on the IO dispatcher rather than the main thread.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    ShareFilesContinuation(fragment).invoke()
                }
            }

            6 -> {
                if (fragment.isAdded) {
                    val activity3 = fragment.activity
                    if (activity3 != null) {
                        val bottomSheetDialog = BottomSheetDialog(activity3)
                        val bindingView = ItemFileBinding.inflate(fragment.layoutInflater)
                        bottomSheetDialog.setContentView(bindingView.root)
                        bottomSheetDialog.show()
                        // Forces the sheet fully open. If the content's parent is not a
                        // bottom-sheet view, the failure is ignored and the sheet keeps its
                        // default state.
                        try {
                            BottomSheetBehavior.from(bindingView.root.parent as View).state =
                                BottomSheetBehavior.STATE_EXPANDED
                        } catch (th: Throwable) {
                        }
                        // The sort, hide/unhide and create-directory rows are hidden here. The
                        // action row is wired to DialogActionClickListener with code 6 and the
                        // dialog itself.
                        bindingView.idSortMenuLinearLayout.visibility = View.GONE
                        bindingView.idHideUnHideFilesLinearLayout.visibility = View.GONE
                        bindingView.idCreateDirectoryFilesLinearLayout.visibility = View.GONE
                        bindingView.idActionLinearLayout.setOnClickListener(
                            DialogActionClickListener(fragment, 6, bottomSheetDialog)
                        )
                    }
                }
            }

            7 -> {
                val activity4 = fragment.activity
                if (activity4 != null) {
                    val folderPath = fragment.folderPath
                    val sortOrder = app.ext.AppUtils.newDocumentList(*fragment.adapter.selectedItems.toTypedArray())
                    // Branches 7 and 8 differ only in the code given to FileActionListenerImpl: 0
                    // here and 1 in the next branch.
                    val listener = FileActionListenerImpl(fragment, 0)
                    AppExtensions.showOptionsDialog(
                        activity4,
                        folderPath,
                        fragment.fileType,
                        sortOrder,
                        listener
                    )
                }
            }

            8 -> {
                val activity4 = fragment.activity
                if (activity4 != null) {
                    val folderPath = fragment.folderPath
                    val sortOrder = app.ext.AppUtils.newDocumentList(*fragment.adapter.selectedItems.toTypedArray())
                    val listener = FileActionListenerImpl(fragment, 1)
                    AppExtensions.showOptionsDialog(
                        activity4,
                        folderPath,
                        fragment.fileType,
                        sortOrder,
                        listener
                    )
                }
            }

            9 -> {
                // Renames only the first selected item; with an empty selection first() throws
                // NoSuchElementException.
                val file = fragment.adapter.selectedItems.first() as FileItem
                val dialog = app.rename.RenameDialogFragment()
                AppExtensions.putArgs(dialog, app.rename.FileArgs(file), app.rename.FileArgs::class)
                dialog.show(fragment.childFragmentManager, null)
            }

            else -> {
                val activity5 = fragment.activity
                if (activity5 != null) {
                    // Same precondition as rename: details are shown for the first selected item,
                    // and the directory flag is read from that item.
                    val first = fragment.adapter.selectedItems.first() as FileItem
                    AppExtensions.showFileDetails(activity5, first, first.isDirectory)
                }
            }
        }
    }
}
