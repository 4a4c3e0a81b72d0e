/*
 * Shows the outcome of a compression run as a vertical list and offers two ways to save it.
 * onCreate takes both lists straight from the shared ResultCache and assigns the same ArrayList
 * objects to the adapter and to originalItems and compressedItems, so the adapter and the save
 * buttons read one set of lists. The two buttons differ only in the code their
 * ResultSaveClickListener receives. Leaving by back, or being destroyed while finishing, replaces
 * the cache lists with new empty ones.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.compress

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import helpers.BindingHelper
import app.dispatch.BaseActivity
import app.cleaner.ui.CompressResultAdapter
import app.cleaner.ui.ResultActionListener
import app.compress.ResultCache
import app.compress.ResultSaveClickListener
import app.coroutines.DispatcherProvider
import app.ext.AppUtils
import app.logging.LoggerHolder
import app.util2.launchCoroutineJob
import app.util2.setSystemBarColors
import com.bumptech.glide.c_2
import extra.blue.line.adsmanager.InterDelayTimer
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.databinding.ActivityCompressionResultBinding
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar
import ui.binding.ContentBinding

class CompressionResultActivity : BaseActivity(), ResultActionListener {
    private val binding by lazy { ActivityCompressionResultBinding.inflate(layoutInflater) }
    @JvmField var recyclerView: RecyclerView? = null
    private lateinit var adapter: CompressResultAdapter
    private var files: ArrayList<Any> = ArrayList()
    private var compressList: ArrayList<Any> = ArrayList()

    /** The save buttons' view of the results: the original images and their compressed files. */
    @JvmField
    var originalItems: ArrayList<Any> = ArrayList()
    @JvmField
    var compressedItems: ArrayList<Any> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Inset or bar-colour failures are swallowed so the list and buttons still get set up.
        runCatching { ContentBinding.applyInsets(binding.root, null) }
        intent.getStringExtra("compression_button_text")
        runCatching { setSystemBarColors(R.color.white, R.color.white, true, true) }

        setSupportActionBar(findViewById<CrossfadeSubtitleToolbar>(R.id.topAppBarcompressionResult))

        recyclerView = findViewById<RecyclerView>(R.id.idRecyclerViewCompressResult)
        val layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

        recyclerView?.layoutManager  = layoutManager
        recyclerView?.itemAnimator = null

        ResultCache.resultPaths.size
        LoggerHolder.logger.log()
        // These are reference assignments, not copies: originalItems and adapter.itemsList are the
        // very list held in ResultCache.resultPaths until the cache is reset.
        files = ResultCache.resultPaths
        compressList = ResultCache.resultItems
        originalItems = files
        compressedItems = compressList
        adapter = CompressResultAdapter(this@CompressionResultActivity)
        recyclerView?.adapter = adapter
        adapter.itemsList = files
        adapter.itemsListCompressed = compressList
        adapter.context = this
        // The lists are set after the adapter is attached, so a full rebind is needed for the
        // first items to appear.
        adapter.notifyDataSetChanged()

        // Code 0 goes to the replace button and code 1 to the save-originals button; the listener
        // gets this activity to reach the shared lists.
        findViewById<AppCompatButton>(R.id.idReplaceItemsBtn).setOnClickListener(
            ResultSaveClickListener(
                this, 0
            )
        )
        findViewById<AppCompatButton>(R.id.idSaveOriginalItemsBtn).setOnClickListener(
            ResultSaveClickListener(
                this, 1
            )
        )
    }

    /**
     * The cache is cleared on the IO dispatcher before the normal back handling finishes the
     * screen.
     */
    override fun onBackPressed() {
        runCatching {
            c_2.t(this).launchCoroutineJob(DispatcherProvider.io) {
                ResultCache.resultPaths = ArrayList()
                ResultCache.resultItems = ArrayList()
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isFinishing check keeps the cache during a configuration-change recreation, where
        // the new instance reads it again in onCreate; on a back press the lists are emptied a
        // second time, which changes nothing.
        if (isFinishing) runCatching {
            c_2.t(this).launchCoroutineJob(DispatcherProvider.io) {
                ResultCache.resultPaths = ArrayList()
                ResultCache.resultItems = ArrayList()
            }
        }
    }

    companion object {
        /**
         * The value initTrigger points at.
         */
        const val DEFAULT_CODE = 0
        /** The static the save buttons' Java steps read before they start (the companion's default code). */
        const val initTrigger = DEFAULT_CODE

        // Shows the result interstitial once it is loaded and the ad delay has passed
        @JvmStatic
        fun showInterstitialAd(activity: CompressionResultActivity) {
            val application = activity.application
            // The safe cast gives null when the application is not FileManagerApp, which skips the
            // ad.
            val adInstances2 = application as? FileManagerApp
            val interstitialAd = adInstances2?.resultInterAd
            // All three must hold: a loaded result ad, an expired ad delay timer, and
            // AppUtils.isEnabled returning false for this activity.
            if (interstitialAd != null && InterDelayTimer.isDelaySpent() && !AppUtils.isEnabled(
                    activity
                )
            ) {
                BindingHelper.showAd(activity, false, false, false, false, true, null)
            }
        }
    }
}
