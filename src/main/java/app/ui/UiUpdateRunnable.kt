/*
 * Performs one of several small view updates, chosen by kind, after casting target and argument to
 * the types that branch expects. A mismatched pair throws ClassCastException when the runnable
 * runs. Kinds 0 to 8 each serve one screen, and any other kind detaches a scroll listener from an
 * app bar. Most branches touch views, so the runnable needs to run on the UI thread.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cleaner.FileSizeFormatter
import app.cleanup.CleanUpUpdateTask
import app.refs.MemoryValue
import com.google.android.material.appbar.AppBarLayout
import app.files2.FileItem
import app.files.FileUtils
import kotlin.jvm.internal.Ref
import logging.LoggerHolder
import app.filebrowser.FileBrowserFragment
import app.filebrowser.FileListFragment
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedImagesActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SubscriptionInternalActivity
import app.ui.bars.RecyclerScrollSync
import app.filelist.ui.LandingUpdateTask

class UiUpdateRunnable(private val target: Any, private val kind: Int, private val argument: Any) : Runnable {

    override fun run() {
        val gone: Int = View.GONE
        val visible: Int = View.VISIBLE
        when (kind) {
            // Kind 0 runs after a deletion in the duplicate images screen. It hides the selection
            // controls, passes the deleted paths to FileUtils.scanMediaFiles and then rebuilds the
            // list so that only images still having a duplicate remain.
            0 -> {
                val activity = target as DuplicatedImagesActivity
                val deletedFiles: List<FileItem> = argument as List<FileItem>
                val binding = activity.binding
                binding.idBtnDelete.visibility = gone
                binding.selectionTB.visibility = gone
                binding.imagesToolbar.visibility = visible
                binding.idConstraintDeletions.root.visibility = gone
                binding.idConstraintDeletions.idConstraintParent.visibility = gone
                val arrayList2: java.util.ArrayList<String> = java.util.ArrayList<String>(deletedFiles.size)
                for (fileItem in deletedFiles) {
                    arrayList2.add(fileItem.path)
                }
                FileUtils.scanMediaFiles(activity, arrayList2)
                val itemsFinal: java.util.ArrayList<FileItem> = java.util.ArrayList<FileItem>()
                val items: java.util.ArrayList<FileItem>? = ((activity.repository?.items?.value) as java.util.ArrayList<FileItem>?)
                if (items != null) {
                    itemsFinal.clear()
                    // removeAll changes the repository's own list in place and matches the deleted
                    // items by equals.
                    items.removeAll(deletedFiles)
                    val itemsFilter: java.util.ArrayList<FileItem> = java.util.ArrayList<FileItem>()
                    for (t in items) {
                        // Items with a null name are left out of the grouping, so they drop out of
                        // the rebuilt list.
                        if ((t.name != null)) {
                            itemsFilter.add(t)
                        }
                    }
                    // images with the same details key are duplicates of each other
                    val imgMap: LinkedHashMap<Any?, java.util.ArrayList<FileItem>> = LinkedHashMap<Any?, java.util.ArrayList<FileItem>>()
                    for (element: FileItem in itemsFilter) {
                        val key = element.imgDetailsMap
                        var list: java.util.ArrayList<FileItem>? = imgMap[key]
                        if (list == null) {
                            list = java.util.ArrayList<FileItem>()
                            imgMap.put(key, list)
                        }
                        list.add(element)
                    }
                    val dupImages: java.util.ArrayList<List<FileItem>> = java.util.ArrayList<List<FileItem>>()
                    for (value in imgMap.values) {
                        // A group left with one image has no duplicate, so it is dropped. For
                        // example, groups of sizes 3, 1 and 2 keep 5 items.
                        if ((value.size > 1)) {
                            dupImages.add(value)
                        }
                    }
                    itemsFinal.addAll(dupImages.flatten())
                    // When the repository's list is null, nothing is assigned, but the adapter
                    // below is still refreshed.
                    activity.repository?.items?.value = itemsFinal
                }
                activity.adapter.notifyDataSetChanged()
            }
            1 -> {
                val activity: ProcessManagerActivity = target as ProcessManagerActivity
                val displayAvailableMemory: Ref.LongRef = argument as Ref.LongRef
                // Kind 1 writes the formatted memory value. Any Throwable is swallowed, so the
                // view keeps its previous text.
                try {
                    activity.findViewById<TextView?>(R.id.idTextUsedMemPercent)?.text = FileSizeFormatter.format(displayAvailableMemory.element)
                } catch (throwable: Throwable) {
                }
            }
            // Kind 2 shows the holder's count. Only the exact value 100 hides the dots, switches
            // the loading label and posts LandingUpdateTask one second later.
            2 -> {
                val iNT: holders.IntHolder = target as holders.IntHolder
                val landingScreen: WhatsappCleanerLandingScreen = argument as WhatsappCleanerLandingScreen
                LoggerHolder.instance.log()
                landingScreen.findViewById<TextView?>(R.id.waLoadCountTxt)?.text = iNT.value.toString()
                if ((iNT.value == 100)) {
                    try {
                        landingScreen.findViewById<TextView>(R.id.waLoadDotsTxt).visibility = gone
                        landingScreen.findViewById<TextView>(R.id.waLoadingText).text = landingScreen.getString(R.string.remaing_task)
                    } catch (throwable: Throwable) {
                    }
                    landingScreen.findViewById<TextView?>(R.id.waLoadCountTxt)?.postDelayed(LandingUpdateTask(landingScreen, 1), 1000)
                }
            }
            3 -> {
                val `this`: FileListFragment = target as FileListFragment
                val itemsFinal: ArrayList<FileItem> = argument as java.util.ArrayList<FileItem>
                LoggerHolder.instance.log()
                // Kind 3 submits a copy, so later changes to itemsFinal do not reach the differ.
                // The empty view is shown only when the list is empty.
                `this`.adapter.differ.submitList(ArrayList<Any>(itemsFinal))
                if (itemsFinal.isEmpty()) {
                    val imagesVideosActivity: ImagesVideosActivity? = ((`this`.getActivity() as? ImagesVideosActivity))
                    imagesVideosActivity?.updateTitle("groupItems All Items", false)
                }
                `this`.binding.loadingData.visibility = gone
                `this`.binding.emptyView.visibility = if ((itemsFinal.isEmpty())) visible else gone
                LoggerHolder.instance.log()
            }
            4 -> {
                val `this`: FileBrowserFragment = target as FileBrowserFragment
                val list: ArrayList<FileItem> = argument as java.util.ArrayList<FileItem>
                `this`.binding.emptyView.visibility = if (list.isEmpty()) visible else gone
                // Submitting null first clears the differ, so the new list is inserted whole
                // instead of being diffed against the previous one.
                `this`.adapter.differ.submitList(null)
                `this`.adapter.differ.submitList(ArrayList<Any>(list))
                if (list.isEmpty()) {
                    `this`.binding.idTBImagesVideosMoreMenu.visibility = gone
                }
            }
            5 -> {
                val activity: CleanUpActivity = target as CleanUpActivity
                val scannedPathView: TextView = argument as TextView
                val totalCleanableSize: Long = activity.totalCleanableSize
                // Kind 5 splits the cleanable total into 20 steps with integer division and starts
                // CleanUpUpdateTask on a new thread. For example, 1000000 gives steps of 50000,
                // and any total under 20 gives a step of 0.
                val batchSize: Long = (totalCleanableSize / 20)
                val memoryValue: MemoryValue = MemoryValue()
                memoryValue.value = totalCleanableSize.toFloat()
                Thread(CleanUpUpdateTask(activity, memoryValue, batchSize, scannedPathView)).start()
            }
            6 -> {
                val activity: CleanUpActivity = target as CleanUpActivity
                val scanProgress: Ref.IntRef = argument as Ref.IntRef
                // Kind 6 shows the pending path at the current scan index. An index past the end
                // of either list, or a failed cast, throws and is swallowed, leaving the old text.
                try {
                    val filePath = (activity.adJunkItems.get((scanProgress.element)) as AllFilesModel).filePath
                    LoggerHolder.instance.log()
                    activity.findViewById<TextView>(R.id.idScannedPaths).text = activity.pendingList.get((scanProgress.element))
                } catch (throwable: Throwable) {
                }
            }
            7 -> {
                val view: View = target as View
                val activity: StorageActivity = argument as StorageActivity
                val inputEditText: android.widget.EditText = view.findViewById(R.id.clear_all_text)
                inputEditText.requestFocus()
                val imm: android.view.inputmethod.InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                // Kind 7 focuses the clear-all field and requests the keyboard. SHOW_IMPLICIT
                // makes the request non-forced, so the system may decline it.
                imm.showSoftInput(inputEditText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
            }
            8 -> {
                val activity: SubscriptionInternalActivity = target as SubscriptionInternalActivity
                val more: ImageView = argument as ImageView
                LoggerHolder.instance.log()
                // Kind 8: when the screen is reached from the splash, the image is handed to
                // MainThreadTask(3, more) after 1.5 s. Otherwise it is made visible at once.
                if (activity.fromSplash) {
                    more.postDelayed(MainThreadTask(3, more), 1500)
                } else {
                    more.visibility = visible
                }
            }
            else -> {
                val mLayout: AppBarLayout = target as AppBarLayout
                val listener: RecyclerScrollSync = argument as RecyclerScrollSync
                mLayout.removeOnOffsetChangedListener(listener)
            }
        }
    }
}
