/*
 * Handles taps on the storage screen's bottom-sheet menu and picks one of four behaviours from the
 * action code fixed at construction. Action 0 opens a sort dialog whose six rows and OK button
 * share one IntHolder. The current sort option is turned into an index from 0 to 5 that preselects
 * a row, the row listeners receive that holder, and OK is handed the same instance. Action 1
 * toggles select-all in the activity's fragment, action 2 flips the show-hidden-files preference,
 * and any other code opens the create-folder dialog. Every branch dismisses the bottom sheet.
 */
package app.cleanup

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.ImageViewCompat
import app.ext.AppUtils
import app.settings.AppPreferences
import app.util2.valueCompat
import app.fileops.DialogClickListener
import app.files4.DialogDismissListener
import app.coroutines.StringUtils
import app.events.ActionClickListener
import app.events.CreateDirectoryHelper
import app.files4.DialogShowListener
import cleaner.FileSizeFormatter
import kotlin.jvm.internal.Ref
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import com.google.android.material.bottomsheet.BottomSheetDialog as h_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder as b_2

/**
 * The action code picks the branch in onClick: 0 is sort, 1 is the select-all toggle, 2 is hidden
 * files, and any other value, negative ones included, is create folder.
 */
class BottomSheetClickListener(
    private val bottomSheetDialog: h_2,
    private val activity: StorageActivity,
    private val action: Int
) : View.OnClickListener{

    /**
     * Takes the same three values with the activity first and forwards them in primary-constructor
     * order, so call sites may pass either the activity or the sheet first.
     */
    constructor(activity: StorageActivity, bottomSheetDialog: h_2, action: Int) : this(bottomSheetDialog, activity, action)

    /**
     * The tapped view is ignored; the outcome depends only on the action code.
     */
    override fun onClick(view: View?) {
        when(action){
            0->{ //SORT FILES
                // The bottom sheet closes before the alert dialog is built, so the sort dialog
                // does not open over it.
                bottomSheetDialog.dismiss()
                val dialog = b_2(activity, R.style.MyAlertDialogStyle2)
                val inflater = activity.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated with no parent; setView attaches it to the dialog, and every view
                // lookup below goes through this same layout instance.
                val sortDialogLayout = inflater.inflate(R.layout.bottom_sheet_sorting_files, null)
                dialog.setView(sortDialogLayout)
                val sortDialog = dialog.create()
                sortDialog.show()

                // Mutable index of the chosen sort: it is written here from the current option,
                // and the same instance is then given to all six row listeners and to the OK
                // listener.
                val sortOptionHolder = runtime.IntHolder()

                // The current sort setting is read once, when the dialog opens, to choose the row
                // to preselect.
                val sortOptions = activity.fragment.viewModel.sortOptionsLiveData.valueCompat
                // LAST_MODIFIED maps to 0 or 1, SIZE to 2 or 3 and NAME to 4 or 5, with direction
                // ordinal 0 taking the lower index; for example SIZE with ordinal 1 gives 3, the
                // smallest-first row. Any other option name or ordinal leaves the holder untouched
                // and no row highlighted.
                if (sortOptions.option.name == "LAST_MODIFIED"){
                    when(sortOptions.direction.ordinal){
                        0->{
                            sortOptionHolder.value = 0
                            // Marking the text selected and tinting its icon with the theme's
                            // colorAccent shows the current choice; each of the six cases repeats
                            // this pair for its own row.
                            sortDialogLayout.findViewById<TextView>(R.id.idSortByNewestDateFirstTxtView).isSelected = true
                            val imgView = sortDialogLayout.findViewById<ImageView>(R.id.idSortByNewestDateFirstImageView)
                            ImageViewCompat.setImageTintList(
                                imgView,
                                ColorStateList.valueOf(
                                    AppUtils.getThemeColor(
                                        R.attr.colorAccent,
                                        activity
                                    )
                                )
                            )
                       }
                      1->{
                          sortOptionHolder.value = 1
                          sortDialogLayout.findViewById<TextView>(R.id.idSortByOldestDateFirstTxtView).isSelected = true
                          val imgView = sortDialogLayout.findViewById<ImageView>(R.id.idSortByOldestDateFirstImageView)
                          ImageViewCompat.setImageTintList(
                              imgView,
                              ColorStateList.valueOf(
                                  AppUtils.getThemeColor(
                                      R.attr.colorAccent,
                                      activity
                                  )
                              )
                          )
                       }
                    }
                }else if (sortOptions.option.name == "SIZE"){
                    when(sortOptions.direction.ordinal){
                        0->{
                            sortOptionHolder.value = 2
                            sortDialogLayout.findViewById<TextView>(R.id.idSortByLargestFirstTxtView).isSelected = true
                            val imgView = sortDialogLayout.findViewById<ImageView>(R.id.idSortByLargestFirstImageView)
                            ImageViewCompat.setImageTintList(
                                imgView,
                                ColorStateList.valueOf(
                                    AppUtils.getThemeColor(
                                        R.attr.colorAccent,
                                        activity
                                    )
                                )
                            )
                        }
                        1->{
                            sortOptionHolder.value = 3
                            sortDialogLayout.findViewById<TextView>(R.id.idSortBySmallestFirstTxtView).isSelected = true
                            val imgView = sortDialogLayout.findViewById<ImageView>(R.id.idSortBySmallestFirstImageView)
                            ImageViewCompat.setImageTintList(
                                imgView,
                                ColorStateList.valueOf(
                                    AppUtils.getThemeColor(
                                        R.attr.colorAccent,
                                        activity
                                    )
                                )
                            )
                        }
                    }
                }else if (sortOptions.option.name == "NAME"){
                    when(sortOptions.direction.ordinal){
                        0->{
                            sortOptionHolder.value = 4
                            sortDialogLayout.findViewById<TextView>(R.id.idSortByNameAtoZTxtView).isSelected = true
                            val imgView = sortDialogLayout.findViewById<ImageView>(R.id.idSortByNameAtoZImageView)
                            ImageViewCompat.setImageTintList(
                                imgView,
                                ColorStateList.valueOf(
                                    AppUtils.getThemeColor(
                                        R.attr.colorAccent,
                                        activity
                                    )
                                )
                            )
                        }
                        1->{
                            sortOptionHolder.value = 5
                            sortDialogLayout.findViewById<TextView>(R.id.idSortByNameZtoATxtView).isSelected = true
                            val imgView = sortDialogLayout.findViewById<ImageView>(R.id.idSortByNameZtoAImageView)
                            ImageViewCompat.setImageTintList(
                                imgView,
                                ColorStateList.valueOf(
                                    AppUtils.getThemeColor(
                                        R.attr.colorAccent,
                                        activity
                                    )
                                )
                            )
                        }
                    }
                }


                // The row containers are the tap targets; each one gets a listener carrying its
                // own index, matching the numbers used in the preselection above.
                val idSortByNewestDateFirstLinearLayout = sortDialogLayout.findViewById<LinearLayout>(R.id.idSortByNewestDateFirstLinearLayout)
                val idSortByOldestDateFirstLinearLayout = sortDialogLayout.findViewById<LinearLayout>(R.id.idSortByOldestDateFirstLinearLayout)
                val idSortByLargestFirstLinearLayout = sortDialogLayout.findViewById<LinearLayout>(R.id.idSortByLargestFirstLinearLayout)
                val idSortBySmallestFirstLinearLayout = sortDialogLayout.findViewById<LinearLayout>(R.id.idSortBySmallestFirstLinearLayout)
                val idSortByNameAtoZLinearLayout = sortDialogLayout.findViewById<LinearLayout>(R.id.idSortByNameAtoZLinearLayout)
                val idSortByNameZtoALinearLayout = sortDialogLayout.findViewById<LinearLayout>(R.id.idSortByNameZtoALinearLayout)
                val okBtn = sortDialogLayout.findViewById<AppCompatButton>(R.id.ok_ID)
                val cancelBtn = sortDialogLayout.findViewById<AppCompatButton>(R.id.cancel_ID)

                //setup listeners
                idSortByNewestDateFirstLinearLayout.setOnClickListener(
                    SortOptionClickListener2(
                        sortDialogLayout,
                        activity,
                        sortOptionHolder,
                        0
                    )
                )
                idSortByOldestDateFirstLinearLayout.setOnClickListener(
                    SortOptionClickListener2(
                        sortDialogLayout,
                        activity,
                        sortOptionHolder,
                        1
                    )
                )
                idSortByLargestFirstLinearLayout.setOnClickListener(
                    SortOptionClickListener2(
                        sortDialogLayout,
                        activity,
                        sortOptionHolder,
                        2
                    )
                )
                idSortBySmallestFirstLinearLayout.setOnClickListener(
                    SortOptionClickListener2(
                        sortDialogLayout,
                        activity,
                        sortOptionHolder,
                        3
                    )
                )
                idSortByNameAtoZLinearLayout.setOnClickListener(
                    SortOptionClickListener2(
                        sortDialogLayout,
                        activity,
                        sortOptionHolder,
                        4
                    )
                )
                idSortByNameZtoALinearLayout.setOnClickListener(
                    SortOptionClickListener2(
                        sortDialogLayout,
                        activity,
                        sortOptionHolder,
                        5
                    )
                )

                cancelBtn.setOnClickListener(DialogDismissListener(sortDialog, 1))
                // OK receives the same holder instance the six row listeners received, along with
                // action code 6 and the dialog, so the index is shared through that object and not
                // copied at this point.
                okBtn.setOnClickListener(ActionClickListener(6,sortOptionHolder,activity,sortDialog))

            }
            1->{
                // The fragment's view model and adapter are touched only while the fragment is
                // added; otherwise the tap just closes the sheet.
                if (activity.fragment.isAdded){
                    // When every adapter item is already selected the selection is cleared,
                    // otherwise all items are selected. With 5 items, 5 selected clears and 3
                    // selected selects all. An empty list with nothing selected counts as fully
                    // selected, so it clears.
                    if (activity.fragment.viewModel.selectedFiles().size == activity.fragment.adapter.itemCount){
                        activity.fragment.viewModel.clearSelection()
                    }else{
                        activity.fragment.adapter.selectAll()
                    }
                }
                // The sheet is dismissed whether or not the fragment was added.
                bottomSheetDialog.dismiss()
            }
            2->{ //SHOW HIDDEN FILES
                // Writes the opposite of the current preference value, so each tap flips hidden
                // files between shown and hidden.
                if (AppPreferences.showHiddenFiles.valueCompat as Boolean){
                    FileSizeFormatter.setShowHidden(activity,false)
                }else{
                    FileSizeFormatter.setShowHidden(activity,true)
                }
                bottomSheetDialog.dismiss()
            }
            else->{ //CREATE FOLDER
                bottomSheetDialog.dismiss()
                val dialog = b_2(activity, R.style.MyAlertDialogStyle2)
                val inflater = activity.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val renameFileLayout = inflater.inflate(R.layout.create_directory_layout, null)
                dialog.setView(renameFileLayout)
                // The dialog is created but not yet shown, so the show listener can be attached
                // before it first appears.
                val createDialog = dialog.create()
                createDialog.setOnShowListener(DialogShowListener(renameFileLayout,activity,1))
                createDialog.show()
                StringUtils.clearText(renameFileLayout.findViewById<EditText>(R.id.clear_all_text).text)

                val errText = renameFileLayout.findViewById<TextView>(R.id.idErrorTextView)
                val editText = renameFileLayout.findViewById<View>(R.id.clear_all_text) as EditText

                val okBtn = renameFileLayout.findViewById<AppCompatButton>(R.id.ok_IDRename)
                val cancelBtn = renameFileLayout.findViewById<AppCompatButton>(R.id.cancel_IDRename)

                // One helper instance is shared by the OK listener, the cancel listener and the
                // call at the end of this branch.
                val createFolderHelper = CreateDirectoryHelper(1,activity)
                okBtn.setOnClickListener(RenameDialogClickListener(renameFileLayout,errText,activity,createFolderHelper,editText,createDialog,0))
                cancelBtn.setOnClickListener(DialogClickListener(activity,editText,createFolderHelper,createDialog,4))

                createFolderHelper(false,"")
            }
        }
    }
}
