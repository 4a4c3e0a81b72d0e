/*
 * Displays media that another app hands over, in a swipeable pager with a share action in the
 * toolbar. In onCreate, a VIEW intent's data URI or a SEND intent's stream URI is wrapped in a
 * one-item list and passed to ShareHelper. The pager is then filled from the view model's media
 * list and opened at the EXTRA_POSITION index. The view model keeps the current page across pause
 * and resume: onPause stores it and detaches the adapter, and onResume reattaches the same adapter
 * and restores that page.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import fh.NavigationClickListener
import kh.ShareMenuListener
import mi.Logger
import myfiles.filemanager.fileexplorer.cleaner.R
import app.dispatch.BaseActivity
import ph.MediaPagerAdapter
import ph.MediaViewModel
import ph.ShareHelper

/**
 * Shows media handed to the app through VIEW or SEND intents in a pager.
 */

class MediaOpenWithActivity : BaseActivity() {

    private val viewModelDelegate = viewModels<MediaViewModel>()
    private val viewModel by viewModelDelegate
    private val statusListDelegate = lazy {
        // The list is read from the view model only on first access, which happens in onCreate
        // after the intent has been handled. The same reference is then used by the adapter and
        // the page callback.
        viewModel.mediaList.value as ArrayList<String>
    }
    private val statusList by statusListDelegate

    /**
     * Starts at the first page and is replaced by the EXTRA_POSITION extra in onCreate. onResume
     * falls back to it when the view model has no saved page.
     */
    private var position: Int = DEFAULT_INDEX
    private var adapter: MediaPagerAdapter? = null

    override fun onConfigurationChanged(
        newConfig: Configuration
    ) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_media)

        // Action Check for Open With Selection
        if (intent.action == Intent.ACTION_VIEW) {
            Logger.debug("Action Check View-->" + intent.data?.path)
            val selectMediaPathList = arrayListOf<String>()
            // For VIEW, the incoming data URI, as a string, is the only selected path.
            selectMediaPathList.addAll(listOf(intent.data.toString()))
            Logger.debug("Action Check View-->$selectMediaPathList")
            ShareHelper.setSelectedPaths( selectMediaPathList)
        } else if (intent.action == Intent.ACTION_SEND) {
            val selectMediaPathList = arrayListOf<String>()
            // Handle single item being sent.
            val streamUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            Logger.debug("Action Check View-->$streamUri")
            selectMediaPathList.add(streamUri.toString())
            ShareHelper.setSelectedPaths( selectMediaPathList)

        }

        val audioManager: AudioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.VideoViewerTopAppBar))
        findViewById<MaterialToolbar>(R.id.VideoViewerTopAppBar)?.apply {
            setNavigationOnClickListener(NavigationClickListener(this@MediaOpenWithActivity, 2))
        }
        position = intent.getIntExtra("EXTRA_POSITION", DEFAULT_INDEX)

        Logger.debug("name: %s", statusList.size)
        // An empty list leaves nothing to show, so the activity asks to finish.
        if (statusList.isEmpty() || statusList.size <= DEFAULT_INDEX) {
            finish()
        }
        adapter = MediaPagerAdapter(this)
        findViewById<ViewPager2>(R.id.media_viewPager).adapter = adapter
        adapter?.setItems(statusList)
        findViewById<ViewPager2>(R.id.media_viewPager).setCurrentItem(position, false)
        findViewById<MaterialToolbar>(R.id.VideoViewerTopAppBar)?.title = ""
        findViewById<ViewPager2>(R.id.media_viewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (statusList.isNotEmpty()) {
                    // Guards the index before reading the list. For example, with three items a
                    // selected position of 3 is ignored, while positions 0 to 2 clear the toolbar
                    // title.
                    if (position >= DEFAULT_INDEX && position < statusList.size) {
                        findViewById<ViewPager2>(R.id.media_viewPager).currentItem = position
                        val statusUri = statusList[findViewById<ViewPager2>(R.id.media_viewPager).currentItem]

                        findViewById<MaterialToolbar>(R.id.VideoViewerTopAppBar).title = ""
                    }
                }

            }


        })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.image_viewer_share_menu, menu)
        // Clicks on the share item go to ShareMenuListener, which receives this activity.
        menu.findItem(R.id.share_image).setOnMenuItemClickListener(ShareMenuListener(this))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // save the current position
        viewModel.currentPosition = findViewById<ViewPager2>(R.id.media_viewPager).currentItem
        findViewById<ViewPager2>(R.id.media_viewPager).adapter = null
        Logger.debug("   On  Activity Pause  ")
    }

    override fun onResume() {
        super.onResume()
        findViewById<ViewPager2>(R.id.media_viewPager).adapter = adapter

        // For example, if the user left on page 2, resuming shows page 2. If no page was saved
        // yet, the position from the intent is used. Passing false jumps straight to the page
        // without a scroll animation.
        findViewById<ViewPager2>(R.id.media_viewPager).setCurrentItem(viewModel.currentPosition ?: position, false)
        Logger.debug("   On  Activity Resume   ")

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
