package app.filebrowser

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.TabbedPagerBinding
import views.BottomNavBinding

/*
 * The images/videos screen's bars (activity_images_videos, bound as TabbedPagerBinding) under the
 * view ids the media grid uses for them.
 */

/** selectionTBItemCount: the "N selected" text of the selection bar. */
val TabbedPagerBinding.textSelectedCount: TextView get() = actionText

/** The selection bar that replaces the title bar while items are selected. */
val TabbedPagerBinding.selectionTBAllApps: ConstraintLayout get() = actionBar

/** idTBImagesVideos: the title bar. */
val TabbedPagerBinding.toolbar: ConstraintLayout get() = bottomBar

/** selectionTBSelectAll: the select-all toggle of the selection bar. */
val TabbedPagerBinding.selectAllCheck: ImageView get() = closeIcon

/** The selection action menu (move, copy, rename, share, delete). */
val TabbedPagerBinding.idConstraintItemMenu: BottomNavBinding get() = tabPanel

/** The menu's rename action, which takes one item. */
val BottomNavBinding.idActionRename: LinearLayout get() = thirdMenuItem
