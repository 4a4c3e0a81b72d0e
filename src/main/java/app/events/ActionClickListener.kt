/*
 * Routes clicks from many dialogs and sheets through one listener class, which picks its behaviour
 * from an integer code and reads its three untyped slots as whatever that branch needs. Some
 * branches act and then close a dialog: they apply a playback speed, cancel a running handler,
 * fire callbacks, finish the host activity, or write a sort choice to a view model. Other branches
 * build a file-options bottom sheet and wire each row to a per-row listener keyed by an index.
 * Storage sorting takes two clicks. Code 7 opens a sorting sheet and gives an index holder to its
 * rows, then its OK button creates another instance with code 8, which falls to the last branch
 * and applies the held index.
 */
package app.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.media3.common.PlaybackParameters
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.cleaner.ui.ActionListenerSelect
import app.cleaner.ui.FileActionListener2Click
import app.cleaner.ui.RecentFilesAdapter
import app.cleaner.ui.SelectableFileAdapter
import app.cleanup.SortOptionClickListener
import app.files2.FileItem
import app.files4.BottomSheetDismissListener
import app.util2.ConstraintItemBinding
import app.actions.ActionHandler as FileDeletionTask
import databinding.ItemFileBinding
import app.util2.LoggerHolder
import app.util2.finishHostActivity
import app.util2.formatSpeed
import app.util2.setLightStatusBars
import app.util2.valueCompat
import kotlin.jvm.internal.Ref
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity

/**
 * Each instance is bound to one action when it is built. The creator must pass first, second and
 * third in the exact types the chosen branch casts to, or the cast throws ClassCastException when
 * the view is clicked, not when the listener is created.
 */
class ActionClickListener(
    val id: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Codes 0 to 7 have their own branches. Every other code, including the 8 used by the
        // sorting sheet's OK button, lands in the final else branch.
        when (id) {
            0 -> {
                val db = first as ConstraintItemBinding
                val panel = second as PlayerControlPanel
                val dialog = third as AlertDialog

                // The slider value is read once and used for both the label text and the new
                // speed, so the two get the same number. For example, a value of 1.5 shows
                // formatSpeed's text for 1.5 and sets the player's speed to 1.5.
                val speed = db.slider.value

                // If speedLabel.value is null, the text update is skipped, but the speed is still
                // applied below.
                panel.speedLabel.value?.text = speed.formatSpeed()

                // Keep the current pitch, only change the playback speed
                panel.playerBinding?.let { pb ->
                    pb.playbackParameters = PlaybackParameters(speed, pb.playbackParameters.pitch)
                }

                // The dialog closes even when playerBinding is null and no speed was set.
                dialog.dismiss()
            }

            // Builds the per-file options sheet for the selectable list. Every row listener gets
            // the adapter, the file and this sheet, so it can act on the file and close the sheet.
            1 -> {
                val adapter = first as SelectableFileAdapter
                val file = second as FileItem
                val itemBinding = third as ItemFileBinding

                // The dialog and the inflater both use the context of the row's menu button.
                val menuButton = itemBinding.menuButton

                val bottomSheetDialog = BottomSheetDialog(
                    menuButton.context
                )
                val sheetView = LayoutInflater.from(
                    menuButton.context
                ).inflate(R.layout.bottom_sheet_file_dir_opt, null)
                bottomSheetDialog.setContentView(sheetView)
                bottomSheetDialog.show()

                // Setting STATE_EXPANDED opens the sheet fully instead of at its peek height.
                // BottomSheetBehavior.from throws if the parent has no bottom-sheet behavior, and
                // any throwable here is swallowed, so the sheet still appears in its default
                // state.
                try {
                    BottomSheetBehavior.from(
                        sheetView.parent as View
                    ).state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Throwable) {
                }

                // Folders get the folder-info title and lose the Open with and Share rows, while
                // files show both rows. Visibility is set in both branches instead of relying on
                // the layout's default.
                if (file.isDirectory) {
                    sheetView.findViewById<TextView>(
                        R.id.idTextViewFileInfo
                    ).text = menuButton.context.getString(R.string.folder_info)
                    sheetView.findViewById<LinearLayout>(
                        R.id.idOpenWithLinearLayout
                    ).visibility = View.GONE
                    sheetView.findViewById<LinearLayout>(
                        R.id.idShareLinearLayout
                    ).visibility = View.GONE
                } else {
                    sheetView.findViewById<TextView>(
                        R.id.idTextViewFileInfo
                    ).text = menuButton.context.getString(R.string.file_info)
                    sheetView.findViewById<LinearLayout>(
                        R.id.idOpenWithLinearLayout
                    ).visibility = View.VISIBLE
                    sheetView.findViewById<LinearLayout>(
                        R.id.idShareLinearLayout
                    ).visibility = View.VISIBLE
                }

                // ActionListenerSelect indices in this branch are 0 select, 1 share, 2 open with,
                // 3 info, 4 rename, 5 delete, 6 copy and 7 move. FileActionListener2Click in code
                // 2 numbers its rows differently, so each index must match its own listener class.
                sheetView.findViewById<LinearLayout>(
                    R.id.idSelectLinearLayout
                ).setOnClickListener(
                    ActionListenerSelect(
                        adapter, file,
                        bottomSheetDialog, 0
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idShareLinearLayout
                ).setOnClickListener(
                    ActionListenerSelect(
                        adapter, file,
                        bottomSheetDialog, 1
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idOpenWithLinearLayout
                ).setOnClickListener(
                    ActionListenerSelect(
                        adapter, file,
                        bottomSheetDialog, 2
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idInfoLinearLayout
                ).setOnClickListener(
                    ActionListenerSelect(
                        adapter, file,
                        bottomSheetDialog, 3
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idRenameLinearLayout
                ).setOnClickListener(
                    ActionListenerSelect(
                        adapter, file,
                        bottomSheetDialog, 4
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idDeleteLinearLayout
                ).setOnClickListener(
                    ActionListenerSelect(
                        adapter, file,
                        bottomSheetDialog, 5
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idCopyLinearLayout
                ).setOnClickListener(
                    ActionListenerSelect(
                        adapter, file,
                        bottomSheetDialog, 6
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idMoveLinearLayout
                ).setOnClickListener(
                    ActionListenerSelect(
                        adapter, file,
                        bottomSheetDialog, 7
                    )
                )

            }

            // Builds the same options sheet for the recent-files list. Here the file is unwrapped
            // from the third slot, and Rename depends on whether the adapter is searching.
            2 -> {

                val adapter = first as RecentFilesAdapter
                val itemView = second as View
                val fileRef = third as wc.q_2

                // The context comes from the row's idItemMenu button. itemView must contain that
                // id, or findViewById returns null and reading context fails.
                val context = itemView.findViewById<ImageButton>(
                    R.id.idItemMenu
                ).context

                val file = fileRef.a as FileItem

                val bottomSheetDialog = BottomSheetDialog(context)

                val sheetView = LayoutInflater.from(context)
                    .inflate(R.layout.bottom_sheet_file_dir_opt, null)

                bottomSheetDialog.setContentView(sheetView)

                bottomSheetDialog.show()

                if (file.isDirectory) {
                    sheetView.findViewById<TextView>(
                        R.id.idTextViewFileInfo
                    ).text = context.getString(R.string.folder_info)
                    sheetView.findViewById<LinearLayout>(
                        R.id.idOpenWithLinearLayout
                    ).visibility = View.GONE
                    sheetView.findViewById<LinearLayout>(
                        R.id.idShareLinearLayout
                    ).visibility = View.GONE

                } else {
                    sheetView.findViewById<TextView>(
                        R.id.idTextViewFileInfo
                    ).text = context.getString(R.string.file_info)
                    sheetView.findViewById<LinearLayout>(
                        R.id.idOpenWithLinearLayout
                    ).visibility = View.VISIBLE
                    sheetView.findViewById<LinearLayout>(
                        R.id.idShareLinearLayout
                    ).visibility = View.VISIBLE
                }

                // Rename is offered only when the adapter is not searching.
                if (adapter.isSearching) {
                    sheetView.findViewById<LinearLayout>(
                        R.id.idRenameLinearLayout
                    ).visibility = View.GONE
                } else {
                    sheetView.findViewById<LinearLayout>(
                        R.id.idRenameLinearLayout
                    ).visibility = View.VISIBLE
                }

                try {
                    BottomSheetBehavior.from(
                        sheetView.parent as View
                    ).state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Throwable) {
                }

                // FileActionListener2Click indices are 0 select, 1 share, 2 move, 3 open with, 4
                // rename, 5 delete, 6 info and 7 copy.
                sheetView.findViewById<LinearLayout>(
                    R.id.idSelectLinearLayout
                ).setOnClickListener(
                    FileActionListener2Click(
                        adapter, file, bottomSheetDialog, 0
                    )
                )

                sheetView.findViewById<LinearLayout>(
                    R.id.idShareLinearLayout
                ).setOnClickListener(
                    FileActionListener2Click(
                        adapter, file, bottomSheetDialog, 1
                    )
                )

                sheetView.findViewById<LinearLayout>(
                    R.id.idMoveLinearLayout
                ).setOnClickListener(
                    FileActionListener2Click(
                        adapter, file, bottomSheetDialog, 2
                    )
                )

                sheetView.findViewById<LinearLayout>(
                    R.id.idOpenWithLinearLayout
                ).setOnClickListener(
                    FileActionListener2Click(
                        adapter, file, bottomSheetDialog, 3
                    )
                )

                sheetView.findViewById<LinearLayout>(
                    R.id.idRenameLinearLayout
                ).setOnClickListener(
                    FileActionListener2Click(
                        adapter, file, bottomSheetDialog, 4
                    )
                )

                sheetView.findViewById<LinearLayout>(
                    R.id.idDeleteLinearLayout
                ).setOnClickListener(
                    FileActionListener2Click(
                        adapter, file, bottomSheetDialog, 5
                    )
                )

                sheetView.findViewById<LinearLayout>(
                    R.id.idInfoLinearLayout
                ).setOnClickListener(
                    FileActionListener2Click(
                        adapter, file, bottomSheetDialog, 6
                    )
                )

                sheetView.findViewById<LinearLayout>(
                    R.id.idCopyLinearLayout
                ).setOnClickListener(
                    FileActionListener2Click(
                        adapter, file, bottomSheetDialog, 7
                    )
                )

            }

            // Cancel path for a running handler. The optional callback gets false before cancel()
            // is called on the task, so the caller hears the result before the task stops. If the
            // callback is null, it is skipped, and the dialog is dismissed either way.
            3 -> {
                val callback = first as ((Boolean) -> Unit)?
                val fileDeletionTask = second as FileDeletionTask
                val dialog = third as AlertDialog

                LoggerHolder.logger.log()

                callback?.invoke(false)

                fileDeletionTask.cancel()

                dialog.dismiss()

            }

            // Both optional callbacks get false, first before second, and the dialog is dismissed
            // even if both are null.
            4 -> {
                val firstCallback = first as ((Boolean) -> Unit)?
                val secondCallback = second as ((Boolean) -> Unit)?
                val dialog = third as AlertDialog

                firstCallback?.invoke(false)
                secondCallback?.invoke(false)

                dialog.dismiss()
            }

            // The shared flag is set before the host activity is finished and the dialog is
            // cancelled. Any code that checks this BooleanRef while reacting to either event
            // therefore sees true.
            5 -> {
                val isFromContinue = first as Ref.BooleanRef
                val context = second as Context
                val dialog = third as AlertDialog

                isFromContinue.element = true
                context.finishHostActivity()
                dialog.cancel()
            }

            // Applies a sort index held in a runtime.IntHolder to the storage fragment's view
            // model. Index pairs 0/1, 2/3 and 4/5 send modes 4, 3 and 1. Within each pair the even
            // index sends direction 1 and the odd index sends direction 2, so index 3 sets mode 3
            // and then direction 2.
            6 -> {
                val id = first as runtime.IntHolder
                val activity = second as StorageActivity
                val dialog = third as AlertDialog

                // An index outside 0 to 5 changes nothing, but the dialog is still dismissed.
                when (id.value) {
                    0 -> {
                        activity.fragment.getViewModel().setSortMode(4)
                        activity.fragment.getViewModel().setSortDirection(1)
                    }

                    1 -> {
                        activity.fragment.getViewModel().setSortMode(4)
                        activity.fragment.getViewModel().setSortDirection(2)
                    }

                    2 -> {
                        activity.fragment.getViewModel().setSortMode(3)
                        activity.fragment.getViewModel().setSortDirection(1)
                    }

                    3 -> {
                        activity.fragment.getViewModel().setSortMode(3)
                        activity.fragment.getViewModel().setSortDirection(2)
                    }

                    4 -> {
                        activity.fragment.getViewModel().setSortMode(1)
                        activity.fragment.getViewModel().setSortDirection(1)
                    }

                    5 -> {
                        activity.fragment.getViewModel().setSortMode(1)
                        activity.fragment.getViewModel().setSortDirection(2)
                    }
                }

                dialog.dismiss()

            }

            // Replaces the first sheet with the sorting sheet. The old sheet is dismissed before
            // the new one is built on the activity from the third slot.
            7 -> {
                val bottomSheetDialog = first as BottomSheetDialog
                val storageDataActivity = second as StorageDataActivity
                val activity = third as AppCompatActivity

                bottomSheetDialog.dismiss()
                val bottomSheetDialog1 = BottomSheetDialog(activity)
                val sheetView = LayoutInflater.from(
                    activity
                ).inflate(R.layout.bottom_sheet_sorting_files, null)

                bottomSheetDialog1.setContentView(sheetView)
                bottomSheetDialog1.show()

                try {
                    val dialog = BottomSheetBehavior.from(
                        sheetView.parent as View
                    )
                    dialog.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Throwable) {
                }

                // The same holder instance goes to all six row listeners and to the OK listener,
                // which reads its value when OK is clicked.
                val id = holders.IntHolder()
                val viewModel = storageDataActivity.viewModel

                val sortOption =
                    viewModel.sortOptionsLiveData.valueCompat

                    // Matching uses the sortBy constant's name and the direction's ordinal.
                    // Renaming those constants or reordering the direction enum changes which row
                    // is preselected.
                    val value = sortOption.sortBy.name

                    // Preselect the entry that matches the current sort order
                    when {
                        // For example, LAST_MODIFIED with direction ordinal 1 sets index 1 and
                        // highlights the oldest-date row. A sortBy name or ordinal not listed here
                        // highlights nothing and leaves the holder as it was created.
                        value == "LAST_MODIFIED" -> {
                            when (sortOption.direction.ordinal) {
                                0 -> {
                                    id.value = 0
                                    sheetView.findViewById<TextView>(
                                        R.id.idSortByNewestDateFirstTxtView
                                    ).setSelected(true)
                                    sheetView.findViewById<ImageView>(
                                        R.id.idSortByNewestDateFirstImageView
                                    ).setLightStatusBars(R.color.app_color01)
                                }

                                1 -> {
                                    id.value = 1
                                    sheetView.findViewById<TextView>(
                                        R.id.idSortByOldestDateFirstTxtView
                                    ).setSelected(true)
                                    sheetView.findViewById<ImageView>(
                                        R.id.idSortByOldestDateFirstImageView
                                    ).setLightStatusBars(R.color.app_color01)
                                }
                            }
                        }

                        value == "SIZE" -> {
                            when (sortOption.direction.ordinal) {
                                0 -> {
                                    id.value = 2
                                    sheetView.findViewById<TextView>(
                                        R.id.idSortByLargestFirstTxtView
                                    ).setSelected(true)
                                  sheetView.findViewById<ImageView>(
                                        R.id.idSortByLargestFirstImageView
                                    ).setLightStatusBars(R.color.app_color01)
                                }

                                1 -> {
                                    id.value = 3
                                    sheetView.findViewById<TextView>(
                                        R.id.idSortBySmallestFirstTxtView
                                    ).setSelected(true)
                                    sheetView.findViewById<ImageView>(
                                        R.id.idSortBySmallestFirstImageView
                                    ).setLightStatusBars(R.color.app_color01)
                                }
                            }
                        }

                        value == "NAME" -> {
                            when (sortOption.direction.ordinal) {
                                0 -> {
                                    id.value = 4
                                    sheetView.findViewById<TextView>(
                                        R.id.idSortByNameAtoZTxtView
                                    ).setSelected(true)
                                    sheetView.findViewById<ImageView>(
                                        R.id.idSortByNameAtoZImageView
                                    ).setLightStatusBars(R.color.app_color01)
                                }

                                1 -> {
                                    id.value = 5
                                    sheetView.findViewById<TextView>(
                                        R.id.idSortByNameZtoATxtView
                                    ).setSelected(true)
                                    sheetView.findViewById<ImageView>(
                                        R.id.idSortByNameZtoAImageView
                                    ).setLightStatusBars(R.color.app_color01)
                                }
                            }
                        }
                    }

                // Row indices 0 to 5 follow the same order as the preselection above. The value
                // held when OK is pressed therefore maps directly onto the else branch's table.
                sheetView.findViewById<LinearLayout>(
                    R.id.idSortByNewestDateFirstLinearLayout
                ).setOnClickListener(
                    SortOptionClickListener(
                        sheetView,
                        id, 0
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idSortByOldestDateFirstLinearLayout
                ).setOnClickListener(
                    SortOptionClickListener(
                        sheetView,
                        id, 1
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idSortByLargestFirstLinearLayout
                ).setOnClickListener(
                    SortOptionClickListener(
                        sheetView,
                        id, 2
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idSortBySmallestFirstLinearLayout
                ).setOnClickListener(
                    SortOptionClickListener(
                        sheetView,
                        id, 3
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idSortByNameAtoZLinearLayout
                ).setOnClickListener(
                    SortOptionClickListener(
                        sheetView,
                        id, 4
                    )
                )
                sheetView.findViewById<LinearLayout>(
                    R.id.idSortByNameZtoALinearLayout
                ).setOnClickListener(
                    SortOptionClickListener(
                        sheetView,
                        id, 5
                    )
                )

                // Cancel only closes the sheet through BottomSheetDismissListener. The holder is
                // not passed to it, so the view model is left unchanged.
                sheetView.findViewById<AppCompatButton>(
                    R.id.cancel_ID
                ).setOnClickListener(
                    BottomSheetDismissListener(
                        bottomSheetDialog1, 1
                    )
                )
                // OK builds a listener with code 8. That code has no branch of its own, so it runs
                // the else branch with the holder, the storage data activity and this new sheet.
                sheetView.findViewById<AppCompatButton>(
                    R.id.ok_ID
                ).setOnClickListener(
                    ActionClickListener(
                        8, id, storageDataActivity,
                        bottomSheetDialog1
                    )
                )

            }

            else -> {
                // Uses the same index-to-sort table as code 6, but writes to StorageDataActivity's
                // own view model and reads the holders.IntHolder created in code 7. For example,
                // index 4 sets mode 1 and then direction 1.
                val id = first as holders.IntHolder
                val activity = second as StorageDataActivity
                val bottomSheetDialog1 = third as BottomSheetDialog

                // In every case the mode is set before the direction. An index outside 0 to 5
                // leaves sorting unchanged and only closes the sheet.
                when (id.value) {
                    0 -> {
                        activity.viewModel.setSortMode(4)
                        activity.viewModel.setSortDirection(1)
                    }

                    1 -> {
                        activity.viewModel.setSortMode(4)
                        activity.viewModel.setSortDirection(2)
                    }

                    2 -> {
                        activity.viewModel.setSortMode(3)
                        activity.viewModel.setSortDirection(1)
                    }

                    3 -> {
                        activity.viewModel.setSortMode(3)
                        activity.viewModel.setSortDirection(2)
                    }

                    4 -> {
                        activity.viewModel.setSortMode(1)
                        activity.viewModel.setSortDirection(1)
                    }

                    5 -> {
                        activity.viewModel.setSortMode(1)
                        activity.viewModel.setSortDirection(2)
                    }
                }
                bottomSheetDialog1.dismiss()
            }
        }
    }
}
