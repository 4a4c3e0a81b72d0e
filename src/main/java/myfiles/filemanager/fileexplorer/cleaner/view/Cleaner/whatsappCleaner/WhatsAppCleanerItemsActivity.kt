/*
 * Hosts a WhatsAppCleanerFragment and passes the launching intent to it, wrapped in IntentArgs.
 * onCreate sets a white status bar with dark icons, then either creates and adds the fragment or,
 * after recreation, reuses the restored one, so the fragment field is set on every path.
 * onBackPressed relies on that field: the fragment handles back first, and otherwise an
 * interstitial may be shown before normal back handling.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import helpers.BindingHelper
import app.dispatch.BaseActivity
import app.util2.putParcelableArgument
import extra.blue.line.adsmanager.InterDelayTimer
import app.dispatch.FragmentHost
import logging.LoggerHolder
import app.ext.AppUtils
import app.filelist.ui.IntentArgs
import app.filelist.ui.WhatsAppCleanerFragment

import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

class WhatsAppCleanerItemsActivity : BaseActivity(), FragmentHost {

    /**
     * Assigned in every onCreate branch; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: WhatsAppCleanerFragment

    override fun onBackPressed() {
        LoggerHolder.log()
        if (fragment.isAdded) {
            LoggerHolder.trace()
            // The fragment consumed the back press itself
            if (fragment.handleBackPress()) {
                return
            }
            LoggerHolder.trace()
            // The safe cast leaves app null if the application is another class, which skips the
            // ad step.
            val app = application as? FileManagerApp
            if (app?.resultInterAd != null) {
                // The interstitial needs a loaded ad, a spent delay and AppUtils.isEnabled
                // returning false; super.onBackPressed still runs afterwards in every case.
                if (InterDelayTimer.isDelaySpent()) {
                    if (!AppUtils.isEnabled(this)) {
                        BindingHelper.showInterstitial(
                            this, false, false, false, false, true, null
                        )
                    }
                }
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whats_app_cleaner_items)
        LoggerHolder.log()
        val window = window
        // Clearing translucency and drawing bar backgrounds are both needed for statusBarColor to
        // take effect; the light flag gives dark icons on the white bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)


        findViewById<View>(R.id.idFragmentContainerWhatsAppCleaner)
        intent.getStringExtra("DataType")
        LoggerHolder.trace()
        if (intent.getStringExtra("DataType") == "documents") {
            // A null bundle means a first launch; on recreation the fragment manager has already
            // restored the fragment, so adding another would stack a second one.
            if (savedInstanceState == null) {

                val fragment = WhatsAppCleanerFragment()
                val i = intent
                // Fragment arguments are retained across recreation, so the intent data stays
                // available to the restored fragment.
                fragment.putParcelableArgument(IntentArgs(i), IntentArgs::class)

                this.fragment = fragment

                supportFragmentManager.beginTransaction()
                    .add(R.id.idFragmentContainerWhatsAppCleaner, this.fragment)
                    .commit()

            } else {
                // The cast throws if the container is empty or holds a different fragment type.
                fragment = supportFragmentManager.findFragmentById(
                    R.id.idFragmentContainerWhatsAppCleaner
                ) as WhatsAppCleanerFragment
            }
        } else {

            if (savedInstanceState == null) {

                val fragment = WhatsAppCleanerFragment()
                val i = intent
                fragment.putParcelableArgument(IntentArgs(i), IntentArgs::class)

                this.fragment = fragment

                supportFragmentManager.beginTransaction()
                    .add(R.id.idFragmentContainerWhatsAppCleaner, this.fragment)
                    .commit()

            } else {
                fragment = supportFragmentManager.findFragmentById(
                    R.id.idFragmentContainerWhatsAppCleaner
                ) as WhatsAppCleanerFragment
            }
        }

    }


}
