/*
 * Hosts one of two list screens in a single container, picking a documents fragment or a
 * storage-data fragment from the intent's "DataType" extra and recording the choice in
 * isDocumentsMode. Every later member reads that flag to decide which of the two fragment
 * references to use, so onCreate must set the flag and fragment before the view model getter, the
 * options sheet or back handling run. The options sheet sets its select-all label from the current
 * fragment's selection count and hands row clicks to external listeners. Back presses go to the
 * fragment first, and may show an interstitial before the activity closes.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import extra.blue.line.adsmanager.InterDelayTimer
import explorer.AdsManager
import explorer.StorageDocsViewModel
import app.dispatch.FragmentHost
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.cleaner.ui2.IntentParcel
import app.cleaner.ui2.ParcelableIntent
import app.cleaner.ui2.StorageDocsFragment as StorageDataDocumentsFragment
import app.cleaner.ui2.StorageDataFragment
import app.dispatch.BaseActivity
import app.cleanup.StorageActionListener
import app.settings.AppPreferences
import app.events.ActionClickListener
import app.fileops.ClickDispatcher
import app.util2.putParcelableArgument
import cleaner.FileSizeFormatter
import app.ext.AppUtils
import helpers.BindingHelper
import app.ext.q0_2
import timber.log.Timber

class StorageDataActivity : BaseActivity(), FragmentHost {

    /**
     * Views looked up by id are stored here after the first lookup, so repeated toolbar access in
     * onCreate searches the hierarchy once per id.
     */
    private val viewCache = mutableMapOf<Int,View>()

    /**
     * Only the reference matching isDocumentsMode is set in onCreate; the other stays null for the
     * activity's life.
     */
    var storageFragment: StorageDataFragment? = null
    var documentsFragment: StorageDataDocumentsFragment? = null
    var isDocumentsMode = false

    /**
     * Set at the end of onCreate to the view model of whichever fragment is shown, and only if
     * that fragment is already added.
     */
    @JvmField var activeSelection: AdsManager? = null

    companion object{
        const val DEFAULT_VALUE: Int = 0

    }


    /** The view model of the list shown (documents or data fragment); the sort sheet reads and sets its order. */
    val viewModel: StorageDocsViewModel
        get() = if (isDocumentsMode) documentsFragment!!.getViewModel() else storageFragment!!.viewModel

    /** Result of the create-folder sheet: a folder made reloads the list shown. */
    fun onDirectoryDialogResult(created: Boolean) {
        // A false result leaves the list untouched.
        if (!created) return
        // Documents mode reloads through its view model, data mode through the fragment's
        // loadData; safe calls skip a null fragment.
        if (isDocumentsMode) documentsFragment?.getViewModel()?.reload() else storageFragment?.loadData()
    }

    fun findCachedView(id: Int): View? {
        // findViewById runs only on the first request for an id; later calls return the stored
        // view.
        return viewCache.getOrPut(id){
            findViewById(id)
        }
    }

    /** The options sheet, under the name the documents page's More item opens it by. */
    fun showMoreOptions(context: AppCompatActivity) = showMenuBottomSheet(context)

    fun showMenuBottomSheet(context: AppCompatActivity) {
        val bottomSheetDialog =
            BottomSheetDialog(context)
        val bottomSheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_file_list_frag_menu_opt, null)
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()

        // Expanding runs after show so the content view has a parent; if the cast or lookup
        // throws, the failure is swallowed and the sheet stays in its default state.
        runCatching {
            val bottomSheet = bottomSheetView.parent as View
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        val searchLinearLayout: LinearLayout = bottomSheetView.findViewById<LinearLayout>(R.id.idSortMenuLinearLayout)
        val  createDirectoryExLinearLayout: LinearLayout = bottomSheetView.findViewById<LinearLayout>(R.id.idCreateDirectoryFilesLinearLayout)
        val selectAllLinearLayout: LinearLayout = bottomSheetView.findViewById<LinearLayout>(R.id.idSelectAllLinearLayout)
        val hideFilesLinearLayout: LinearLayout = bottomSheetView.findViewById<LinearLayout>(R.id.idHideUnHideFilesLinearLayout)

        val imageViewShowHide: ImageView = bottomSheetView.findViewById<ImageView>(R.id.idImageViewShowHidden)
        val textViewShowHide: TextView = bottomSheetView.findViewById<TextView>(R.id.idTextViewShowHidden)
        val imageViewSelectUnSelect: ImageView = bottomSheetView.findViewById<ImageView>(R.id.idImageViewHomeSelectUn)
        val textViewSelectUnSelect: TextView = bottomSheetView.findViewById<TextView>(R.id.idTextViewHomeSelectUn)

        // Folder creation, hidden-files and sort rows are hidden here, so of these four rows only
        // select-all stays visible.
        createDirectoryExLinearLayout.visibility= View.GONE
        hideFilesLinearLayout.visibility = View.GONE
        searchLinearLayout.visibility = View.GONE
        // The result for AppPreferences.showHiddenFiles is cast to Boolean; true offers the choice
        // to stop showing hidden files, false offers to show them.
        if (q0_2.G(AppPreferences.showHiddenFiles) as Boolean){
            imageViewShowHide.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_hide_files
                )
            )
            textViewShowHide.text = resources.getString(R.string.dont_show_hidden_files)
        }else{
            imageViewShowHide.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_show_hidden
                )
            )
            textViewShowHide.text = resources.getString(R.string.show_hiden_files)

        }

        // Labels change only when the fragment shown is attached. Otherwise the row keeps the
        // text and icon from the layout.
        if((isDocumentsMode && documentsFragment != null && documentsFragment!!.isAdded) ||
            (!isDocumentsMode && storageFragment != null && storageFragment!!.isAdded)) {
            // The label reads unselect all only when every item is selected and the list is not
            // empty. Examples: 5 of 5 selected gives unselect all; 3 of 5 gives select all; 0 of 0
            // also gives select all, so an empty list never offers unselecting.
            if (isDocumentsMode) {
                val selectedCount = documentsFragment!!.getViewModel().selectedCount.value
                if (selectedCount == documentsFragment!!.allFilesAdapter.itemCount) {
                    if (documentsFragment!!.allFilesAdapter.itemCount == 0) {
                        imageViewSelectUnSelect.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_select_all
                            )
                        )
                        textViewSelectUnSelect.text = resources.getString(R.string.select_all)
                    } else {
                        imageViewSelectUnSelect.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_unselect_all
                            )
                        )
                        textViewSelectUnSelect.text = resources.getString(R.string.unSelect_all)
                    }
                } else {
                    imageViewSelectUnSelect.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_select_all
                        )
                    )
                    textViewSelectUnSelect.text = resources.getString(R.string.select_all)
                }
            } else {
                // Same rule as documents mode, but counting against the storage fragment's adapter
                // and view model.
                val selectedCount = storageFragment!!.viewModel.selectedCount.value
                if (selectedCount == storageFragment!!.adapter.itemCount) {
                    if (storageFragment!!.adapter.itemCount == 0) {
                        imageViewSelectUnSelect.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_select_all
                            )
                        )
                        textViewSelectUnSelect.text = resources.getString(R.string.select_all)
                    } else{
                        imageViewSelectUnSelect.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_unselect_all
                            )
                        )
                        textViewSelectUnSelect.text = resources.getString(R.string.unSelect_all)

                    }
                }else {
                    imageViewSelectUnSelect.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_select_all
                        )
                    )
                    textViewSelectUnSelect.text = resources.getString(R.string.select_all)

                }


            }
        }

        // Each row listener receives the dialog along with this activity; select-all and
        // hidden-files share StorageActionListener and differ only by the code 0 or 1.
        searchLinearLayout.setOnClickListener(ActionClickListener(7,bottomSheetDialog,this,context))
        selectAllLinearLayout.setOnClickListener(StorageActionListener(this,bottomSheetDialog,0))
        hideFilesLinearLayout.setOnClickListener(StorageActionListener(this,bottomSheetDialog, 1))
        createDirectoryExLinearLayout.setOnClickListener(StorageActionListener(bottomSheetDialog,this))
    }



    override fun onBackPressed() {

        // The shown fragment gets the back press first; a true result means it consumed it, so the
        // activity neither shows an ad nor closes.
        if (isDocumentsMode && documentsFragment != null && documentsFragment!!.isAdded) {
            Log.e("Storage Data","onBackPressed--->if")
            if (documentsFragment!!.handleBack()) {
                return
            }
        }else if (!isDocumentsMode && storageFragment != null  && storageFragment!!.isAdded) {
            Log.e("Storage Data","onBackPressed--->else")

            if (storageFragment!!.onBackPressed()) {
                return
            }
        }

        // A safe cast yields null if the application is not FileManagerApp, which skips the ad
        // branch.
        val appContext =this.application as? FileManagerApp
        if (appContext?.resultInterAd != null) {
            // The interstitial is shown only when a loaded ad exists, InterDelayTimer reports its
            // delay spent and AppUtils.isEnabled is false.
            if (InterDelayTimer.isDelaySpent() && !AppUtils.isEnabled(this)) {

                BindingHelper.showInterstitial(
                    this,
                    fromSplash = false,
                    fromBattery = false,
                    fromProcess = false,
                    fromCleaner = false,
                    fromDCleaner = true,
                    fromLanding = null
                )

            }
        }

        // Reached whether or not an ad was shown, so the activity still finishes after the
        // interstitial call.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storage_data)

        val containerView: View? = findViewById(R.id.idFragmentContainerStorage)

        Timber.d(intent.getStringExtra("DataType"))


        // Any value other than "documents", including a missing extra (null), selects the
        // storage-data fragment.
        val dataType = intent.getStringExtra("DataType")


        if (dataType == "documents") {
            isDocumentsMode = true
            // On a fresh start the fragment is created with the intent wrapped as its argument and
            // added. On recreation the fragment manager has already restored it, so it is looked
            // up by container id instead; adding again would stack a second fragment. The cast
            // throws if the container holds nothing or another type.
            if (savedInstanceState == null) {
               val fragment = StorageDataDocumentsFragment().apply {
                    putParcelableArgument(ParcelableIntent(intent), ParcelableIntent::class)
                }
                documentsFragment = fragment
                supportFragmentManager.beginTransaction()
                    .add(R.id.idFragmentContainerStorage, documentsFragment!!).commit()
            } else {
                documentsFragment = supportFragmentManager.findFragmentById(R.id.idFragmentContainerStorage) as StorageDataDocumentsFragment
            }
        } else {
            isDocumentsMode = false
            if (savedInstanceState == null) {
                // This fragment gets its intent as IntentParcel, while the documents fragment gets
                // ParcelableIntent.
                val fragment = StorageDataFragment().apply {
                    putParcelableArgument(IntentParcel(intent), IntentParcel::class)
                }
                storageFragment = fragment
                supportFragmentManager.beginTransaction()
                    .add(R.id.idFragmentContainerStorage, storageFragment!!).commit()
            } else {
                storageFragment = supportFragmentManager.findFragmentById(R.id.idFragmentContainerStorage) as StorageDataFragment
            }
        }



        // White status and navigation bars need dark icons, set here by the light status bar flag
        // and by the insets controller.
        window.apply {
            // Clear the translucent status flag
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // Let the window draw the system bar backgrounds
            addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )

            // Configure appearance for light background
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            // Status bar styling
            statusBarColor = ContextCompat.getColor(this@StorageDataActivity, R.color.white)

            // Any throwable from the navigation bar colour or insets controller is ignored, so the
            // status bar settings made above still apply.
            try {
                navigationBarColor = ContextCompat.getColor(
                    this@StorageDataActivity,
                    R.color.white
                )
                val controller = WindowInsetsControllerCompat(window, decorView)
                controller.isAppearanceLightStatusBars = true
                controller.isAppearanceLightNavigationBars = true
            }catch (_: Throwable){ }

        }


       // The toggle icon shows the mode it switches to: list view shows the grid icon, grid view
       // shows the list icon.
       if(FileSizeFormatter.from(this).isListView()){
            findCachedView (R.id.topAppBarStorageFrag)!!.let { it as MaterialToolbar }.menu.findItem(R.id.idListView).icon =
                ContextCompat.getDrawable(this, R.drawable.ic_icon_gridview)

        }else{
            findCachedView (R.id.topAppBarStorageFrag)!!.let { it as MaterialToolbar }.menu.findItem(R.id.idListView).icon =
                ContextCompat.getDrawable(this, R.drawable.ic_icon_listview)


        }





        (findCachedView (R.id.topAppBarStorageFrag)!!).let { it as MaterialToolbar }
            .setNavigationOnClickListener(
                ClickDispatcher(14,this)
            )

        // Menu item clicks on the same toolbar go to a listener built with this activity and the
        // code 5.
        findViewById<MaterialToolbar>(R.id.topAppBarStorageFrag).setOnMenuItemClickListener (androidx.core.app.h_2(5,this))




        // Both branches store the view model of the fragment matching dataType, and only when that
        // fragment already reports isAdded; otherwise activeSelection keeps its previous value.
        if (dataType == "documents" && documentsFragment != null && documentsFragment!!.isAdded) {
            activeSelection =if (isDocumentsMode) documentsFragment!!.getViewModel() else storageFragment!!.viewModel
        }else if (dataType != "documents" && storageFragment != null && storageFragment!!.isAdded) {
            activeSelection =if (isDocumentsMode) documentsFragment!!.getViewModel() else storageFragment!!.viewModel
        }




    }



}
