/*
 * Shows the contents of one folder through a FilesListFragment hosted in idFragmentContainer, with
 * a white status bar and navigation bar that use dark icons. createViewIntent builds the intent
 * that opens a folder in a new instance of this screen. The fragment gets the launching intent
 * wrapped as IntentArgs, and on recreation it is looked up again from the fragment manager. Back
 * is passed through a chain of fragment states before an optional interstitial and the default
 * back. The toolbar menu opens a bottom sheet whose rows dispatch through BottomSheetClickListener
 * by index.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import helpers.BindingHelper.showInterstitial
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.dispatch.FragmentHost
import app.dispatch.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.util3AppUtilsIsEnabled
import extra.blue.line.adsmanager.InterDelayTimer
import app.cleanup.BottomSheetClickListener
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.cleaner.ui2.FileListFragment as FilesListFragment
import app.cleaner.ui2.IntentArgs
import app.settings.AppPreferences as AppSettings
import settings.readSetting
import app.util2.logFirebaseEvent
import app.util2.putParcelableArgument
import app.util2.getApplication

class StorageActivity : BaseActivity(), FragmentHost {
    companion object {
        /** Read by the decompiled dialog listeners as a class-init marker; always 0. */
        @JvmField
        val defaultValue = 0

        /** An intent that opens the folder [path] in a new storage screen. */
        @JvmStatic
        fun createViewIntent(path: String): Intent =
            Intent(getApplication(), StorageActivity::class.java)
                .putExtra("storage_path", path)
                .putExtra("Internal", path.startsWith(Environment.getExternalStorageDirectory().absolutePath))
    }

    /**
     * Assigned in both branches of onCreate, so it is set before any menu or back handler reads
     * it.
     */
    lateinit var fragment: FilesListFragment

    // Activity lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_storage)
        findViewById<View>(R.id.idFragmentContainer)

        // A fresh start creates and adds the fragment; after recreation the restored one is reused
        // so no duplicate is added.
        if (savedInstanceState == null) {

            fragment = FilesListFragment().apply {
                putParcelableArgument(
                    IntentArgs(intent), IntentArgs::class
                )
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.idFragmentContainer, fragment)
                .commit()
        } else {
            // This cast throws if the restored container does not hold a FilesListFragment.
            fragment = supportFragmentManager.findFragmentById(R.id.idFragmentContainer)
                    as FilesListFragment
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val decorView = window.decorView
        // Assignment drops any other system UI visibility flags and keeps only the light status
        // bar.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Set status bar color and light icons
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        runCatching {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
            windowInsetsController.isAppearanceLightNavigationBars = true
        }

       runCatching {
           // An analytics event is recorded for each creation of this screen, including
           // recreation, and any failure is ignored.
           logFirebaseEvent(this,"storage_files")
       }


        findViewById<MaterialToolbar>(R.id.topAppBarStorage).setNavigationOnClickListener {
            // Handle back navigation
            onBackPressed()
        }

        // Menu button click listener
        findViewById<MaterialToolbar>(R.id.topAppBarStorage).setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Returning true marks the menu item as handled; other items return false and fall
                // through to default handling.
                R.id.StorageMenu -> {
                    // Handle button click here
                    showOptionsMenu(this)
                    true
                }

                else -> false
            }
        }
    }


    /**
     * Each case ends in one of two ways: it marks the press handled, or it leaves isHandled false
     * so the code goes on to the ad check and the default back.
     */
    override fun onBackPressed() {
        // Let the fragment consume the back press first
        val currentFragment = fragment
        var isHandled = false
        // With navigateUpFirst set, the order is: clear the back stack, dismiss the overlay, then
        // try navigating up, and only when that fails finish copy/move mode.
        if (currentFragment.navigateUpFirst) {
            if (currentFragment.viewModel.backStack.size > 0) {
                currentFragment.viewModel.clearBackStack()
                isHandled = true
            } else if (currentFragment.overlayActionMode.isShowing()) {
                currentFragment.overlayActionMode.dismiss()
                isHandled = true
            } else if (!currentFragment.isDialogShowing &&
                !currentFragment.viewModel.navigateUp(currentFragment.currentPath, true)
            ) {
                val copyMove = currentFragment.bottomActionModeCopyMove
                // With no copy/move mode active, isHandled stays false and the press falls
                // through, for example at the root folder.
                if (copyMove.currentMode != null) {
                    copyMove.finish()
                    isHandled = true
                }
            } else {
                // Reached when a dialog is showing or navigateUp succeeded; the press is consumed.
                isHandled = true
            }
        } else if (!currentFragment.isDialogShowing) {
            if (currentFragment.viewModel.backStack.size > 0) {
                currentFragment.viewModel.clearBackStack()
                isHandled = true
            } else if (currentFragment.overlayActionMode.isShowing()) {
                currentFragment.overlayActionMode.dismiss()
                isHandled = true
            } else {
                val copyMove = currentFragment.bottomActionModeCopyMove
                if (copyMove.currentMode != null) {
                    copyMove.finish()
                    isHandled = true
                } else if (!currentFragment.viewModel.navigateUp(currentFragment.currentPath, true)) {
                    // Navigation at the top failed, so the view model is told, and isHandled stays
                    // false. The press then also reaches the ad check and the default back. For
                    // example, with no dialog, an empty back stack, no overlay, no copy mode and
                    // the root folder, this runs and then the screen closes.
                    currentFragment.viewModel.onBackNotHandled()
                } else {
                    isHandled = true
                }
            }
        } else {
            isHandled = true
        }
        if (isHandled) {
            return
        }
        // Show interstitial ad if conditions are met
        val app = application as? FileManagerApp

        // The interstitial needs a loaded ad, a spent delay timer and util3AppUtilsIsEnabled
        // returning false.
        if (app?.resultInterAd != null && InterDelayTimer.isDelaySpent()) {
            if (!util3AppUtilsIsEnabled(this)) {
                showInterstitial(this, false, false, false, false, true, null)
            }
        }
        super.onBackPressed()
    }

    /**
     * Show bottom sheet dialog with various file options.
     */
    fun showOptionsMenu(activity: AppCompatActivity) {
        // Create and initialize the bottom sheet dialog
        val bottomSheetDialog = BottomSheetDialog(activity)
        // The view is inflated with no parent, and setContentView then places it inside the
        // dialog's own container.
        val bottomSheetView: View = LayoutInflater.from(activity)
            .inflate(R.layout.bottom_sheet_file_list_frag_menu_opt, null)
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()

        // BottomSheetBehavior.from throws if the parent has no bottom sheet behavior. The error is
        // caught so the sheet still shows in its default state instead of expanded.
        try {
            // Get the BottomSheetBehavior from the dialog's content view
            val bottomSheetBehavior: BottomSheetBehavior<View> =
                BottomSheetBehavior.from(bottomSheetView.parent as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        } catch (e: Throwable) {
            // Ignore if behavior setup fails
        }

        val sortMenuLayout: LinearLayout = bottomSheetView.findViewById(R.id.idSortMenuLinearLayout)
        val createDirectoryLayout: LinearLayout =
            bottomSheetView.findViewById(R.id.idCreateDirectoryFilesLinearLayout)
        val selectAllLayout: LinearLayout = bottomSheetView.findViewById(R.id.idSelectAllLinearLayout)
        val hideUnhideLayout: LinearLayout =
            bottomSheetView.findViewById(R.id.idHideUnHideFilesLinearLayout)


        // Show / hide hidden files option views
        val showHide: ImageView = bottomSheetView.findViewById(R.id.idImageViewShowHidden)
        val showHideText: TextView = bottomSheetView.findViewById(R.id.idTextViewShowHidden)
        // Select / unselect all option views
        val selectUnSelect: ImageView = bottomSheetView.findViewById(R.id.idImageViewHomeSelectUn)
        val selectUnSelectText: TextView = bottomSheetView.findViewById(R.id.idTextViewHomeSelectUn)

        // Check if the hidden files are visible
        val showHiddenFiles = readSetting(AppSettings.showHiddenFiles) as Boolean
        if (showHiddenFiles) {
            showHide.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_hide_files))
            showHideText.text = resources.getString(R.string.dont_show_hidden_files)
        } else {
            showHide.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_show_hidden))
            showHideText.text = resources.getString(R.string.show_hiden_files)
        }

        // With an empty list the select-all row is hidden, so the label chosen below only matters
        // when there are items.
        selectAllLayout.visibility = if (fragment.adapter.itemCount > 0) View.VISIBLE else View.GONE

        // Despite its name, this is the view model's back stack size, not a count of selected
        // files. If it equals the adapter's item count, for example 5 and 5, the row offers
        // unselect all; 3 and 5 offers select all; 0 and 0 offers select all.
        val isAnyFileSelected = fragment.viewModel.backStack.size
        if (isAnyFileSelected == fragment.adapter.itemCount) {
            if (fragment.adapter.itemCount > 0) {
                selectUnSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unselect_all))
                selectUnSelectText.text = resources.getString(R.string.unSelect_all)
            } else {
                selectUnSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_select_all))
                selectUnSelectText.text = resources.getString(R.string.select_all)
            }
        } else {
            selectUnSelect.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_select_all))
            selectUnSelectText.text = resources.getString(R.string.select_all)
        }


        // Set click listeners for various options in the bottom sheet
        sortMenuLayout.setOnClickListener(BottomSheetClickListener(bottomSheetDialog, this, 0))

        // The select-all and hide/unhide rows pass the activity first and the dialog second, while
        // the sort and create-directory rows pass them the other way round, so different
        // constructors are chosen. Indexes 0 to 3 are sort, select all, hide/unhide and create
        // directory.
        selectAllLayout.setOnClickListener(BottomSheetClickListener(this, bottomSheetDialog, 1))
        hideUnhideLayout.setOnClickListener(BottomSheetClickListener(this, bottomSheetDialog, 2))
        createDirectoryLayout.setOnClickListener(
            BottomSheetClickListener(
                bottomSheetDialog, this, 3
            )
        )

    }
}
