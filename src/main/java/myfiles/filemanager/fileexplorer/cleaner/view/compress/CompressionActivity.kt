package myfiles.filemanager.fileexplorer.cleaner.view.compress

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.ui.CompressHost
import app.cleaner.ui.PhotoOptimizationAdapter
import app.compress.CompressionCache
import app.compress.CompressionClickListener
import app.compress.CompressionUiRunnable
import app.compress.delayedUiUpdate
import app.dispatch.BaseActivity
import app.files2.FileItem
import kotlinx.coroutines.launch
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar

/**
 * The photo optimizer: lists the images picked on the "Photo Optimization" list
 * (CompressionCache.selectedFiles) with their compression settings — Auto, or Customize with a
 * quality and a size per image — and compresses them (CompressionClickListener 0), then opens
 * CompressionResultActivity. The click listeners and runnables of app.compress drive the views.
 */
class CompressionActivity : BaseActivity(), CompressHost {

    /** The images to compress, each carrying its chosen quality and size. */
    @JvmField
    var paths: ArrayList<Any> = ArrayList()

    /** True from the compress click until the result screen opens. */
    @JvmField
    var isCompressing = false

    /** Set once the result screen was opened (or the list reset), so it opens only once. */
    @JvmField
    var resultHandled = false

    @JvmField
    var recyclerView: RecyclerView? = null

    /** The list's adapter, created in onCreate. */
    lateinit var photoAdapter: PhotoOptimizationAdapter

    /** The delayed list update's name for [paths]. */
    val fileList: ArrayList<Any>
        get() = paths

    /** Rows whose typed size cannot be used; compressing waits until there are none. */
    private val invalidRows = HashSet<Int>()

    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compression)
        findViewById<CrossfadeSubtitleToolbar>(R.id.topAppBarCompression)
            .setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        paths = ArrayList(CompressionCache.selectedFiles)
        for (item in paths) {
            if (item is FileItem) fillImageSize(item)
        }

        photoAdapter = PhotoOptimizationAdapter(this)
        recyclerView = findViewById<RecyclerView>(R.id.idRecyclerViewPhotoOptimization).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = photoAdapter
        }

        findViewById<View>(R.id.idCompressItemsBtn).setOnClickListener(CompressionClickListener(this, 0))
        findViewById<View>(R.id.selectedUnSelectCheckAuto).setOnClickListener(CompressionClickListener(this, 1))
        findViewById<View>(R.id.idLinearAuto).setOnClickListener(CompressionClickListener(this, 1))
        findViewById<View>(R.id.selectedUnSelectCheckCustomize).setOnClickListener(CompressionClickListener(this, 2))
        findViewById<View>(R.id.idLinearCustomize).setOnClickListener(CompressionClickListener(this, 2))
        findViewById<View>(R.id.selectedUnSelectCheckChangeResolution).setOnClickListener(CompressionClickListener(this, 3))
        findViewById<View>(R.id.selectedUnSelectCheckChangeQuality).setOnClickListener(CompressionClickListener(this, 4))
        findViewById<SeekBar>(R.id.idSeekBarQuality).setOnSeekBarChangeListener(QualityForAll())

        // Auto is the starting mode; the list shows once laid out, then the compress button.
        CompressionClickListener(this, 1).onClick(null)
        lifecycleScope.launch {
            delayedUiUpdate(this@CompressionActivity)
            runOnUiThread(CompressionUiRunnable(this@CompressionActivity, 0))
        }
    }

    /**
     * A row's settings changed: the item is kept at its place in [paths]; a row with an unusable
     * size blocks the compress button until it is corrected.
     */
    override fun updateItem(item: FileItem, position: Int, valid: Boolean) {
        if (position in paths.indices) {
            paths[position] = item
        }
        if (valid) invalidRows.remove(position) else invalidRows.add(position)
        findViewById<AppCompatButton>(R.id.idCompressItemsBtn).isEnabled = invalidRows.isEmpty()
    }

    /** Rows need a width and height to show; missing ones are read from the file. */
    private fun fillImageSize(item: FileItem) {
        if ((item.imageWidth ?: 0) > 0 && (item.imageHeight ?: 0) > 0) return
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(item.path, bounds)
        item.imageWidth = bounds.outWidth.coerceAtLeast(1)
        item.imageHeight = bounds.outHeight.coerceAtLeast(1)
    }

    /** The quality slider of the Customize panel: sets the quality of every image. */
    private inner class QualityForAll : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            findViewById<TextView>(R.id.idTextQualityPercentage).text = "$progress%"
            for (item in paths) {
                if (item is FileItem) {
                    item.imageQuality = progress
                    item.imageQualityChanged = true
                }
            }
            photoAdapter.notifyDataSetChanged()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    companion object {
        /** The class-init triggers the Java listeners read. */
        const val initTrigger = 0
        const val initFlag = 0
    }
}
