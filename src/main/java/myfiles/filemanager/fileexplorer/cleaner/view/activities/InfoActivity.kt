/*
 * Shows a help screen with four question buttons and an answer area, and types text into views a
 * character run at a time through TypeTextTask steps posted on the shared handler. On first
 * launch, as the application object reports it, the header text is set at once and the four
 * buttons are made visible. Otherwise the answer is cleared and the header is typed out after 100
 * ms. The toolbar and buttons all use InfoQuestionClickListener with indexes 0 to 4, and the
 * public JVM fields keep state that code outside this class can read and change. Pending typing
 * steps are dropped on back press and on destroy.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.dispatch.FragmentHost
import com.google.android.material.appbar.MaterialToolbar
import databinding.ActivityInfoCenterBinding
import app.cleanup.InfoQuestionClickListener
import app.cleanup.TypeTextTask
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import ui.applyEdgeToEdgeInsets

class InfoActivity : AppCompatActivity(), FragmentHost {
    private val binding by lazy { ActivityInfoCenterBinding.inflate(layoutInflater) }
    @JvmField var questionIndex = 0
    @JvmField var answerShown = false
    @JvmField var menuOpen = false
    @JvmField var headerShown = false
    @JvmField var animating = false
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity, normally the main thread; typing tasks run there.
     */
    @JvmField val handler = Handler()
    @JvmField val delayMillis = 500L

    override fun onBackPressed() {
        // The default back handling runs first, then queued typing steps are removed so none touch
        // views of a closing screen; onDestroy clears them again.
        super.onBackPressed()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        // Clearing before super.onDestroy stops any delayed TypeTextTask from firing after the
        // views are torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding inflates the layout here, on its first access.
        setContentView(binding.root)
        // Apply insets for edge-to-edge
        runCatching {
            applyEdgeToEdgeInsets(binding.root, null)
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val decorView = window.decorView
        // Plain assignment replaces every other system UI visibility flag with the light status
        // bar flag alone.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Set status bar color and light icons
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        // Navigation bar color and icon appearance are set inside runCatching, so an exception
        // here leaves only these settings unapplied.
        runCatching {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
            windowInsetsController.isAppearanceLightNavigationBars = true
        }
        val app: FileManagerApp = application as FileManagerApp

        // The first-launch branch shows all buttons with no typing; the other branch relies on the
        // typing task to fill the header.
        if (app.isFirstLaunch) {
            findViewById<TextView>(R.id.idTextViewHeaderQ).text =
                getString(R.string.info_center_top_desc)
            findViewById<RelativeLayout>(R.id.idBtnQ1).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.idBtnQ2).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.idBtnQ3).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.idBtnQ4).visibility = View.VISIBLE
        } else {
            val headerText: String = getString(R.string.info_center_top_desc)
            val headerView: TextView = findViewById(R.id.idTextViewHeaderQ)
            // The answer is emptied before the header starts typing, so no earlier text stays
            // beside the new header.
            findViewById<TextView>(R.id.idTextAnswer).setText("")
            // The final argument is 1 here and 0 in typeAnswer, which keeps header typing and
            // answer typing as separate calls of the same task.
            handler.postDelayed(TypeTextTask(this, headerText, headerView, 1), 100L)
        }

        // Index 0 goes to the toolbar's navigation icon, and the four question buttons use 1 to 4
        // in order.
        findViewById<MaterialToolbar>(R.id.infoTopAppBar).setNavigationOnClickListener(
            InfoQuestionClickListener(
                this, 0,
            )
        )

        // Set up button click listeners
        findViewById<RelativeLayout>(R.id.idBtnQ1).setOnClickListener(
            InfoQuestionClickListener(
                this, 1,
            )
        )
        findViewById<RelativeLayout>(R.id.idBtnQ2).setOnClickListener(
            InfoQuestionClickListener(
                this, 2,
            )
        )
        findViewById<RelativeLayout>(R.id.idBtnQ3).setOnClickListener(
            InfoQuestionClickListener(
                this, 3,
            )
        )
        findViewById<RelativeLayout>(R.id.idBtnQ4).setOnClickListener(
            InfoQuestionClickListener(
                this, 4,
            )
        )
    }

    /**
     * Empties the idTextAnswer view even when textView is a different view, then starts typing
     * text into textView 100 ms later on the shared handler.
     */
    fun typeAnswer(textView: TextView, text: String) {
        findViewById<TextView>(R.id.idTextAnswer).setText("")
        handler.postDelayed(TypeTextTask(this, text, textView, 0), 100L)
    }

    /** The view with [id] in this screen, as the question listener and typing task look it up. */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        /** The default state the question listener reads before each action. */
        @JvmField
        val defaultValue = 0
    }
}
