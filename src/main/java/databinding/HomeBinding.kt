package databinding

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.cleanup.HomeViewBinder
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity
import ui.binding.ActivityHomeBinding

/**
 * The home screen's binding as HomeActivity holds it (`lazy { HomeBinding(this) }`): activity_home
 * inflated and checked by [HomeViewBinder], with the views the activity reads. [toolbar] is the
 * header above the pager, [contentView] the root that takes the window insets.
 */
class HomeBinding(activity: HomeActivity) {
    private val views = HomeViewBinder(activity).get() as ActivityHomeBinding

    val root: ConstraintLayout get() = views.root
    val toolbar: ConstraintLayout get() = views.idConstraintHomeHeader
    val contentView: ConstraintLayout get() = views.root
    val adNative: FrameLayout get() = views.adNative
    val adNativePlaceHolder: FrameLayout get() = views.adNativePlaceHolder
    val idRelativeLayoutAd: RelativeLayout get() = views.idRelativeLayoutAd
}
