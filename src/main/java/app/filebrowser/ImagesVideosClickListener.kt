/*
 * Routes clicks from the images/videos screen's controls to an action chosen by the integer given
 * at construction. Most branches find the last attached FileListFragment in the activity's
 * fragment manager and forward to it, doing nothing when none is attached. Branch 8, branch 9 and
 * the default branch also act only while the view pager shows page 0. The remaining branches go
 * back, open SearchActivity, or show a bottom sheet whose action row hands off to
 * DialogActionListener.
 */
package app.filebrowser

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.c_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ext.AppUtils
import kotlinx.coroutines.Dispatchers
import dialogs.DialogActionListener
import kotlinx.coroutines.launch
import menubindings.ItemFileBinding
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity

/**
 * One instance serves one control: action is fixed for the listener's lifetime and read on every
 * click, so each control needs its own listener.
 */
class ImagesVideosClickListener(
    private val activity: ImagesVideosActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            // Actions 0 to 4 pass their own number straight to performMenuAction, so the fragment
            // decides what each one means.
            0 ->
                activity.getCurrentFragment<FileListFragment>()?.performMenuAction(0)

            1 ->
                activity.getCurrentFragment<FileListFragment>()?.performMenuAction(1)

            2 ->
                activity.getCurrentFragment<FileListFragment>()?.performMenuAction(2)

            3 ->
                activity.getCurrentFragment<FileListFragment>()?.performMenuAction(3)

            4 ->
                activity.getCurrentFragment<FileListFragment>()?.performMenuAction(4)

            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            5 -> activity.onBackPressedDispatcher.onBackPressed()

            6 -> {
                // Whatever mediaType holds, the target is SearchActivity; SINGLE_TOP with
                // CLEAR_TOP reuses an existing SearchActivity on the back stack instead of
                // stacking a second one.
                val intent =
                    when (activity.mediaType) {
                        "images" -> Intent(activity, SearchActivity::class.java)
                        "videos" -> Intent(activity, SearchActivity::class.java)
                        else -> Intent(activity, SearchActivity::class.java)
                    }.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                AppUtils.startActivitySafely(activity, intent)
            }

            7 -> {
                val dialog = BottomSheetDialog(activity)
                val b = ItemFileBinding.inflate(activity.layoutInflater)
                dialog.setContentView(b.root)
                dialog.show()
                try {
                    // The parent lookup and cast run after show(), and any failure is swallowed,
                    // so the sheet still appears at its default height if it cannot be forced
                    // open.
                    BottomSheetBehavior.from(b.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
                } catch (_: Throwable) {
                }

                // The sort, hide/unhide and create-directory rows are hidden, and the action row
                // is wired to DialogActionListener with 5 and the dialog so that listener can act
                // on the sheet.
                b.idSortMenuLinearLayout.setVisibility(View.GONE)
                b.idHideUnHideFilesLinearLayout.setVisibility(View.GONE)
                b.idCreateDirectoryFilesLinearLayout.setVisibility(View.GONE)
                b.actionLinearLayout.setOnClickListener(
                    DialogActionListener(activity, 5, dialog)
                )
            }

            8 -> {
                // The first pager page is the only one this click acts on; on any other page the
                // click does nothing.
                if (activity.getBinding().viewPager.currentItem == 0)
                    activity.getCurrentFragment<FileListFragment>()?.adapter?.clearSelection()
            }

            9 -> {
                if (activity.getBinding().viewPager.currentItem == 0)
                    activity.getCurrentFragment<FileListFragment>()?.toggleSelectAll(v)
            }

            else -> {
                if (activity.getBinding().viewPager.currentItem == 0)
                    activity.getCurrentFragment<FileListFragment>()?.let {
                        // launch is called on what c_2.t(it) returns, so that value must be a
                        // CoroutineScope; ShareFilesCoroutine runs on Dispatchers.IO, keeping file
                        // I/O off the main thread.
                        c_2.t(it).launch(Dispatchers.IO) { ShareFilesCoroutine(it).run() }
                    }
            }
        }
    }
}

// Last attached fragment of the given type, or null
private inline fun <reified T : Fragment> ImagesVideosActivity.getCurrentFragment(): T? =
    supportFragmentManager.fragments.lastOrNull { it is T } as? T
