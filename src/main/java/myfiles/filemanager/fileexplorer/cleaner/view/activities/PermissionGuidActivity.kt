/*
 * Shows a guide screen whose OK button asks the application object to open its detailed access
 * settings; back simply finishes the screen. Both onPause and onResume set the app-open manager's
 * isAppOpenAllowed to false, so it stays false while this screen comes and goes. Each step runs
 * inside runCatching, so a failed cast or call is swallowed and the screen keeps working.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import app.dispatch.BaseActivity
import databinding.ActivityPermissionGuidBinding
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import ui.applyEdgeToEdgeInsets
import utils.setSystemBarColors

class PermissionGuidActivity : BaseActivity() {
    private val binding by lazy { ActivityPermissionGuidBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        runCatching {
            applyEdgeToEdgeInsets(binding.root, null)
        }
        runCatching {
            // The status and navigation bars are both white and both get light appearance, so
            // their icons are drawn dark.
            setSystemBarColors(
                R.color.white,
                R.color.white,
                true,
                true
            )
        }

        findViewById<AppCompatButton>(R.id.okBtnID).setOnClickListener {
            // If the application is not a FileManagerApp, the cast throws and the tap does
            // nothing.
            runCatching {
                val app: FileManagerApp = application as FileManagerApp
                app.askForDetailedAccessSettings()
            }

        }
        // The callback is tied to this activity's lifecycle and replaces default back handling
        // with a plain finish.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        runCatching {
            val app: FileManagerApp = application as FileManagerApp
            // A null appOpenManager skips the assignment through the safe call.
            app.appOpenManager?.isAppOpenAllowed = false
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            val app: FileManagerApp = application as FileManagerApp
            app.appOpenManager?.isAppOpenAllowed = false
        }
    }

}
