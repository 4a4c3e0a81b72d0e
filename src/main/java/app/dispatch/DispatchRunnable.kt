/*
 * Runs one of several UI actions chosen by an integer task code: handing a lazily computed list to
 * a transformer, showing the soft keyboard, lighting a rating star, updating load-progress
 * counters on three cleaner screens, or refreshing the duplicate-file list after a deletion. The
 * meaning and concrete types of target and argument depend on taskType, and each branch casts them
 * directly, so a mismatched pair throws ClassCastException. The progress branches share one
 * sequence: show the percentage, and at exactly 100 hide the dots, switch the loading text and
 * post a follow-up runnable one second later through a view.
 */
package app.dispatch

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView



import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch


import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity
import providers.ValueTransformer
import app.files2.FileItem
import app.files.FileUtils
import holders.IntHolder
import logs.Logger2
import app.permissions.RateUsDialog
import app.permissions.RatingAnimationListener
import app.ui.CleanerItemsTask
import app.ui.DeepCleanerLoadRunnable
import app.ui.DuplicatedDataRunnable
import core.ClassPathEntry
import kotlin.Lazy as LazyValue
import app.cleaner.CleanerViewModel

class DispatchRunnable(
    val target: Any?,
    val taskType: Int,
    val argument: Any?
) : Runnable {
    override fun run() {
        // Only the final else branch assigns this; every other branch leaves it null.
        var dotsView: View? = null
        when (taskType) {
            23 -> {
                val callback = target as ValueTransformer
                // Unchecked cast; reading value forces the lazy list to be computed here, on
                // whatever thread runs this runnable.
                val appsList = argument as LazyValue<ArrayList<*>>
                callback.transform(appsList.value as ArrayList<*>)
            }

            24 -> {
                val view = target as View
                val activity = argument as Context
                val editText = view.findViewById<EditText>(R.id.clear_all_text)
                // Focus is given to the edit text first so the keyboard request targets it.
                editText.requestFocus()
                val imm = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }

            25 -> {
                val ratingHolder = target as IntHolder
                val dialog = argument as RateUsDialog
                // Only ratings 1 to 5 act, and each lights just the star matching the value; for
                // example 3 sets rating_third_star only, and 0 or 6 changes nothing.
                when (ratingHolder.value) {
                    1 -> {
                        val starOne = dialog.findCachedViewById(R.id.rating_first_star) as ImageView?
                        dialog.setStarImage(starOne, R.drawable.ic_rate_selected_star)
                    }

                    2 -> {
                        val starTwo = dialog.findCachedViewById(R.id.rating_second_star) as ImageView?
                        dialog.setStarImage(starTwo, R.drawable.ic_rate_selected_star)
                    }

                    3 -> {
                        val starThree = dialog.findCachedViewById(R.id.rating_third_star) as ImageView?
                        dialog.setStarImage(starThree, R.drawable.ic_rate_selected_star)
                    }

                    4 -> {
                        val starFour = dialog.findCachedViewById(R.id.rating_fourth_star) as ImageView?
                        dialog.setStarImage(starFour, R.drawable.ic_rate_selected_star)
                    }

                    5 -> {
                        val starFive = dialog.findCachedViewById(R.id.rating_fifth_star) as ImageView?
                        dialog.setStarImage(starFive, R.drawable.ic_rate_selected_star)
                        // A five-star rating also zooms that star and attaches a
                        // RatingAnimationListener with code 1 to the dialog's zoom-in animation.
                        val imageView = dialog.findCachedViewById(R.id.rating_fifth_star) as ImageView?
                        imageView?.startAnimation(dialog.zoomInAnimation)
                        dialog.zoomInAnimation?.setAnimationListener(
                            RatingAnimationListener(
                                dialog,
                                1
                            )
                        )
                    }
                }
            }

            26 -> {
                val progressHolder = target as IntHolder
                val activity = argument as CleanerItemsActivity
                Logger2.flush()
                val counterTextView = activity.findCachedViewById(R.id.waLoadCountTxtDuplicates) as TextView?
                counterTextView?.text = progressHolder.value.toString()
                // The follow-up fires only on exactly 100: a value of 99 just shows "99", and a
                // value above 100 never schedules anything.
                if (progressHolder.value == 100) {
                    // Failures here, such as a null loadingText, are swallowed so the delayed
                    // follow-up below is still scheduled.
                    runCatching {
                        val dotsText = activity.findCachedViewById(R.id.waLoadDotsTxtDuplicates) as TextView?
                        dotsText?.visibility = View.GONE
                        val loadingText = activity.findViewById<TextView>(R.id.waLoadingText)
                        loadingText.text = activity.getString(R.string.remaing_task)
                    }
                    // Looked up again outside runCatching; if the view is missing, postDelayed is
                    // skipped and CleanerItemsTask never runs.
                    val dotsText = activity.findCachedViewById(R.id.waLoadDotsTxtDuplicates) as TextView?
                    dotsText?.postDelayed(
                        CleanerItemsTask(
                            activity,
                            1
                        ), 1_000L
                    )
                }
            }

            27 -> {
                val holder = target as IntHolder
                val activity = argument as DeepCleanerActivity
                Logger2.flush()
                val counterTextView = activity.findCachedViewById(R.id.waLoadCountTxt) as TextView?
                counterTextView?.text = holder.value.toString()

                if (holder.value == 100) {
                    runCatching {
                        // This cast is non-null, so a missing dots view throws inside runCatching
                        // and the loading text update is skipped too.
                        val dotsTextView = activity.findCachedViewById(R.id.waLoadDotsTxt) as TextView
                        dotsTextView.visibility = View.GONE
                        activity.findViewById<TextView>(R.id.waLoadingText)
                            .setText(activity.getString(R.string.remaing_task))
                    }
                    // Unlike the previous branch, the follow-up is posted through the count text
                    // view, not the dots view.
                    val countText = activity.findCachedViewById(R.id.waLoadCountTxt) as TextView?
                    countText?.postDelayed(DeepCleanerLoadRunnable(activity, 1), 1_000L)
                }
            }

            28 -> {
                val activity = target as DuplicatedDataActivity
                // Unchecked cast; these are the items just deleted.
                val deletedItems = argument as MutableList<FileItem>
                // Delete controls and the deletions panel are hidden while the progress view is
                // shown.
                activity.binding.idBtnDelete.setVisibility(View.GONE)
                activity.binding.selectionTB.setVisibility(View.GONE)
                activity.binding.progressView.setVisibility(View.VISIBLE)
                activity.binding.idConstraintDeletions.constraintRoot.setVisibility(View.GONE)
                activity.binding.idConstraintDeletions.idConstraintParent.setVisibility(View.GONE)
                val deletedPaths = arrayListOf<String>()
                for (item in deletedItems) {
                    deletedPaths.add(item.path)
                }
                // The deleted paths are handed to FileUtils.scanMediaFiles together with the
                // activity.
                FileUtils.scanMediaFiles(activity, deletedPaths)
                val remainingList = mutableListOf<FileItem?>()
                val viewModel = (activity.viewModelProvider.value as CleanerViewModel)
                val currentList = viewModel.filesLiveData.value as ArrayList<FileItem>?
                if (currentList != null) {
                    remainingList.clear()
                    // Mutates the LiveData's current list in place; which items are removed
                    // depends on FileItem equality.
                    currentList.removeAll(deletedItems)
                    val filtered = ArrayList<FileItem>()
                    for (item in currentList) {
                        // Items with a null name are dropped before grouping.
                        if (item.name != null) {
                            filtered.add(item)
                        }
                    }
                    // Items whose ClassPathEntry(mimeType, size) keys are equal share a group, and
                    // LinkedHashMap keeps groups in first-seen order. Example: two image/jpeg
                    // items of size 500 and one of size 200 give one group of two and one single
                    // item, so only the pair is kept below.
                    val grouped = LinkedHashMap<ClassPathEntry, ArrayList<FileItem>>()
                    for (item in filtered) {
                        val key = ClassPathEntry(item.mimeType, item.size)
                        var group: ArrayList<FileItem>? = grouped[key]
                        if (group == null) {
                            group = ArrayList<FileItem>()
                            grouped[key] = group
                        }
                        group.add(item)
                    }

                    // Take only groups with more than 1 item
                    val resultGroups = grouped.values.filter { it.size > 1 }

                    // Flatten the grouped items
                    val duplicates = resultGroups.flatten()

                    (activity.viewModelProvider.value as CleanerViewModel).filesLiveData.setValue(
                        duplicates
                    )
                }

                // Runs even when the list was null, in which case nothing else has changed.
                activity.adapter.notifyDataSetChanged()
            }

            else -> {
                // Handles every task code not listed above, including any unknown one.
                val progressHolder = target as IntHolder
                val activity = argument as DuplicatedDataActivity
                Logger2.flush()
                activity.binding.loadCountText.setText(progressHolder.value.toString())
                if (progressHolder.value == 100) {
                    runCatching {
                        val dotsTextView = activity.binding.waLoadDotsTxtDuplicates
                        dotsTextView.visibility = View.GONE
                        val loadingText = activity.binding.loadingText
                        loadingText.setText(activity.getString(R.string.remaing_task))
                    }
                    // Manual view cache: on a miss the view is found and stored for the next call;
                    // if it cannot be found, dotsView stays null and no follow-up is posted.
                    val cachedView = activity.cache.get(R.id.waLoadDotsTxtDuplicates) as View?
                    if (cachedView == null) {
                        val foundView = activity.findViewById<View>(R.id.waLoadDotsTxtDuplicates)
                        if (foundView != null) {
                            activity.cache.put(R.id.waLoadDotsTxtDuplicates, foundView)
                            dotsView = foundView
                        }
                    } else {
                        dotsView = cachedView
                    }
                    // DuplicatedDataRunnable is given code 2 here.
                    dotsView?.postDelayed(DuplicatedDataRunnable(activity, 2), 1_000L)
                }
            }
        }
    }
}
