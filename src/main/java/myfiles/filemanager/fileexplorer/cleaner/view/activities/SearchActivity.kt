/*
 * Hosts a SearchFragment in idFragmentContainer and hands it the launching intent, wrapped as an
 * IntentParcelable argument. On a fresh start the fragment is created and added; after recreation
 * the fragment manager has restored it, and the activity looks it up again. Either way the
 * fragment field is set before any back press. Back is first offered to the fragment, and only
 * when it declines may an interstitial be shown before the default back.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import helpers.BindingHelper.showInterstitial
import android.os.Bundle
import android.view.View
import app.dispatch.FragmentHost
import app.dispatch.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import config.util3AppUtilsIsEnabled
import databinding.ActivitySearchBinding
import extra.blue.line.adsmanager.InterDelayTimer
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import app.cleaner.ui2.IntentParcelable
import app.cleaner.ui2.SearchFragment
import ui.applyEdgeToEdgeInsets
import app.util2.putParcelableArgument
import utils.setSystemBarColors

class SearchActivity : BaseActivity(), FragmentHost {

    private val binding by lazy { ActivitySearchBinding.inflate(layoutInflater) }
    lateinit var fragment: SearchFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        runCatching {
            applyEdgeToEdgeInsets(binding.root, null)
        }
        findViewById<View>(R.id.idFragmentContainer)

        // A non-null saved state means the fragment manager has restored the fragment, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {

            fragment = SearchFragment().apply {
                putParcelableArgument(
                    IntentParcelable(intent), IntentParcelable::class
                )
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.idFragmentContainer, fragment)
                .commit()
        } else {
            // This cast throws if the container holds no fragment or a fragment of another type.
            fragment = supportFragmentManager.findFragmentById(R.id.idFragmentContainer)
                    as SearchFragment
        }

        runCatching {
            setSystemBarColors(R.color.white, R.color.white, true, true)
        }
        title = ""
        findViewById<MaterialToolbar>(R.id.topAppBarStorage).setNavigationOnClickListener {
            // Handle back navigation
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // A true result means the fragment consumed the press, so no ad and no default back
        // follow.
        if (fragment.handleBackPress()) {
            return
        }

        val app = application as? FileManagerApp

        // An ad is shown only when the application holds a loaded interstitial and the delay timer
        // has run out, and util3AppUtilsIsEnabled returns false.
        if (app?.resultInterAd != null && InterDelayTimer.isDelaySpent()) {
            if (!util3AppUtilsIsEnabled(this)) {
                showInterstitial(this, false, false, false, false, true, null)
            }
        }

        // Runs whether or not the interstitial was shown, so the screen closes in both cases.
        super.onBackPressed()
    }
}
