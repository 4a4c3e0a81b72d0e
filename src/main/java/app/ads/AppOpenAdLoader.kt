/*
 * Waits through a delay, then builds an app-open ad manager from the default retry policy, the ad
 * unit string resource and a fresh ad request, and stores it on the application.
 */
package app.ads

import app.delay.RetryPolicy
import app.util2.delay
import com.google.android.gms.ads.AdRequest
import extra.blue.line.adsmanager.aoa.AppOpenManager
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp

class AppOpenAdLoader(val activity: FileManagerApp, val applicationContext: FileManagerApp) {
	
	suspend fun load() {
		delay(6500)
		activity.appOpenManager = AppOpenManager(applicationContext, RetryPolicy.DEFAULT, activity.getString(R.string.app_open_am),
			AdRequest.Builder().build())
	}
}
