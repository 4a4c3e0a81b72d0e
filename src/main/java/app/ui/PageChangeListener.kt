/*
 * Reacts to page changes of a ViewPager on one of three screens, picked by kind: 0 for
 * CleanerInfoCenterActivity, 1 for StorageDocsFragment, any other value for StorageDataFragment.
 * On each selection it moves the matching TabLayout tab, and on the storage screens it first
 * clears the view model's selection. On the info screen it toggles two header buttons and, for the
 * second page, fades in four battery rows through StepAnimationListener. Both classes read and
 * write the isRemoteConfigReady flag on FileManagerApp. Only onPageSelected does work.
 */
package app.ui

import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerInfoCenterActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity
import app.cleaner.ui2.StorageDocsFragment
import app.cleaner.ui2.MimeTypeLoadCoroutine
import app.cleaner.ui2.StorageDataFragment
import app.logging.LoggerHolder

/**
 * target is cast to the class that kind selects, so a kind that does not match the object passed
 * in fails with ClassCastException on the first page change.
 */
class PageChangeListener(
    val kind: Int,
    val target: Any
) : ViewPager.OnPageChangeListener {
    /**
     * i is the new page index and is reused as the tab index, so pager pages and tabs must be in
     * the same order.
     */
    override fun onPageSelected(i: Int) {
        when (kind) {
            0 -> {
                val activity = target as CleanerInfoCenterActivity
                val tab = (activity.findCachedViewById(R.id.idTabInfo) as TabLayout).getTabAt(i)
                tab?.select()
                // Page 0 marks the D button, its label and its second child active and the B ones
                // inactive; the else branch is the mirror image. Selecting page 0 also sets
                // isRemoteConfigReady, so a later move to another page shows the battery rows at
                // once without fading.
                if (i == 0) {
                    (activity.findCachedViewById(R.id.idBtnDInfo) as ConstraintLayout).isActivated = true
                    (activity.findCachedViewById(R.id.idBtnBInfo) as ConstraintLayout).isActivated = false
                    (activity.findCachedViewById(R.id.idTextDInfo) as TextView).isSelected = true
                    (activity.findCachedViewById(R.id.idTextBInfo) as TextView).isSelected = false
                    (activity.findCachedViewById(R.id.idBtnDInfo) as ConstraintLayout).getChildAt(1).isActivated = true
                    (activity.findCachedViewById(R.id.idBtnBInfo) as ConstraintLayout).getChildAt(1).isActivated = false

                    (activity.application as FileManagerApp).isRemoteConfigReady = true
                } else {
                    (activity.findCachedViewById(R.id.idBtnDInfo) as ConstraintLayout).isActivated = false
                    (activity.findCachedViewById(R.id.idBtnBInfo) as ConstraintLayout).isActivated = true
                    (activity.findCachedViewById(R.id.idTextDInfo) as TextView).isSelected = false
                    (activity.findCachedViewById(R.id.idTextBInfo) as TextView).isSelected = true
                    (activity.findCachedViewById(R.id.idBtnDInfo) as ConstraintLayout).getChildAt(1).isActivated = false
                    (activity.findCachedViewById(R.id.idBtnBInfo) as ConstraintLayout).getChildAt(1).isActivated = true
                    (activity.application as FileManagerApp).isConsentShown = true

                    // While the flag is false the rows fade in; it turns true once page 0 is
                    // selected or the step 6 fade ends, after which the rows are made visible
                    // directly.
                    if (!(activity.application as FileManagerApp).isRemoteConfigReady) {

                        // Staggered by startOffset. With fadeDuration 300 the rows start at 0,
                        // 300, 600 and 900 ms, one after another. Each listener
                        // makes its row visible when its fade ends.
                        val fadeInAnimation1 = AlphaAnimation(0f, 1f).apply {
                            duration = activity.fadeDuration
                            startOffset = 0
                            setAnimationListener(StepAnimationListener(activity, 3))
                        }
                        val fadeInAnimation2 = AlphaAnimation(0f, 1f).apply {
                            duration = activity.fadeDuration
                            startOffset = activity.fadeDuration
                            setAnimationListener(StepAnimationListener(activity, 4))
                        }
                        val fadeInAnimation3 = AlphaAnimation(0f, 1f).apply {
                            duration = activity.fadeDuration
                            startOffset = activity.fadeDuration * 2
                            setAnimationListener(StepAnimationListener(activity, 5))
                        }

                        val fadeInAnimation4 = AlphaAnimation(0f, 1f).apply {
                            duration = activity.fadeDuration
                            startOffset = activity.fadeDuration * 3
                            // Step 6 is outside the 0 to 5 cases of StepAnimationListener, so it
                            // takes that listener's else branch, which shows the voltage row and
                            // also sets isRemoteConfigReady.
                            setAnimationListener(StepAnimationListener(activity, 6))
                        }

                        (activity.findCachedViewById(R.id.idConstraintBatteryTotalCapacity) as ConstraintLayout).startAnimation(fadeInAnimation1)
                        (activity.findCachedViewById(R.id.idConstraintBatteryHealth) as ConstraintLayout).startAnimation(fadeInAnimation2)
                        (activity.findCachedViewById(R.id.idConstraintCurrentCapacity) as ConstraintLayout).startAnimation(fadeInAnimation3)
                        (activity.findCachedViewById(R.id.idConstraintBatteryVoltage) as ConstraintLayout).startAnimation(fadeInAnimation4)
                    } else {
                        (activity.findCachedViewById(R.id.idConstraintBatteryTotalCapacity) as ConstraintLayout).visibility = View.VISIBLE
                        (activity.findCachedViewById(R.id.idConstraintBatteryHealth) as ConstraintLayout).visibility = View.VISIBLE
                        (activity.findCachedViewById(R.id.idConstraintCurrentCapacity) as ConstraintLayout).visibility = View.VISIBLE
                        (activity.findCachedViewById(R.id.idConstraintBatteryVoltage) as ConstraintLayout).visibility = View.VISIBLE
                    }

                }
            }
            // A selection left over from the previous tab is cleared before switching, and
            // selectedTab is stored first because bindAdapterForTab is passed that field, so it
            // rebinds the list for page i.
            1 -> {
                val activity = target as StorageDocsFragment
                if (activity.getViewModel().getSelection().count() > 0)
                    activity.getViewModel().clearSelection()

                activity.selectedTab = i
                activity.binding.tabLayout.getTabAt(i)?.select()
                activity.bindAdapterForTab(activity.selectedTab)
            }
            else -> {
                // Any kind other than 0 or 1 lands here; the selection is cleared the same way and
                // tabPosition records the new page.
                val activity = target as StorageDataFragment
                if (activity.getViewModel().getSelection().count() > 0)
                    activity.getViewModel().clearSelection()

                activity.tabPosition = i
                activity.binding.tabLayout.getTabAt(i)?.select()
                LoggerHolder.logger.debug()
                // Page 0 is the recent list: a list state saved in the view model, if any, is
                // restored to its layout manager, and the app bar lift follows recentList's
                // scrolling.
                if (i == 0) {

                    /***restore recent files if saved */
                    activity.getViewModel().getListState()?.let {
                        (activity.findCachedViewById(R.id.recyclerView) as EmptyRecyclerView)
                            .recyclerView.layoutManager!!.onRestoreInstanceState(it)
                    }
                    activity.binding.appBarLayout.setLiftOnScrollTargetViewId(activity.binding.recentList.id)

                } else {
                    activity.binding.appBarLayout.setLiftOnScrollTargetViewId(activity.binding.othersList.id)
                    // An adapter that already has items only gets the saved list state restored,
                    // the same getListState value used for page 0. An empty adapter is filled only
                    // when isFirstLoad is exactly true, so null or false leaves it empty.
                    if (!activity.getAdapterOthers().items2.isEmpty()) {
                        activity.getViewModel().getListState()?.let {
                            (activity.findCachedViewById(R.id.recyclerViewOthers) as EmptyRecyclerView)
                                .recyclerView.layoutManager!!.onRestoreInstanceState(it)
                        }
                    } else if (activity.isFirstLoad == true) {
                        val fileListState = activity.getViewModel().fileListData.value
                        val othersFiles = fileListState?.files

                        // When the latest fileListData holds files, the list is shown from one of
                        // three sources; otherwise MimeTypeLoadCoroutine is launched on the main
                        // dispatcher in the hosting StorageDataActivity's lifecycleScope, and
                        // nothing starts if the fragment's activity is not a StorageDataActivity.
                        if (othersFiles != null && othersFiles.isNotEmpty()){
                            if (!activity.getViewModel().reloadOthers) {
                                // Without a reload request, a non-empty othersFiles cache is shown
                                // as is; an empty cache is first refilled from the current state's
                                // files and stays filled for later switches.
                                if (activity.getViewModel().othersFiles.size > 0) {
                                    activity.getViewModel().othersFiles.size
                                    activity.getViewModel().getCurrentState().files.count()
                                    LoggerHolder.logger.debug()

                                    activity.updateFileList(1, activity.getViewModel().othersFiles)
                                } else {
                                    activity.getViewModel().othersFiles.clear()
                                    activity.getViewModel().othersFiles.addAll(activity.getViewModel().getCurrentState().files)
                                    activity.updateFileList(1, activity.getViewModel().othersFiles)
                                }
                            } else {
                                // With reloadOthers set, the current files are copied into a new
                                // list by map, shown, and appended to loadedFiles; othersFiles is
                                // left untouched on this path.
                                val list = activity.getViewModel().getCurrentState().files.map { it }
                                activity.updateFileList(1, list)
                                activity.getViewModel().loadedFiles.addAll(list)
                            }
                        } else {
                            (activity.activity as? StorageDataActivity)?.lifecycleScope?.launch(
                                Dispatchers.Main,
                                block = MimeTypeLoadCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Scroll progress and scroll state changes are ignored; only a completed selection changes the
     * UI.
     */
    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
    override fun onPageScrollStateChanged(i: Int) {}
}
