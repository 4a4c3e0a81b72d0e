package app.imageviewer

import androidx.appcompat.app.AppCompatActivity
import app.dispatch.BaseActivity

/*
 * The image viewer's helpers under the names ImageViewerFragment uses for them.
 */

/** The viewer's fragment arguments: the launching intent and the start position. */
typealias SummaryFragment = IntentHolder

/** Bottom-bar actions 0 open with, 1 use as. */
typealias ImageViewerClickListener = ActionClickListener

/** Pager callbacks 0 tap (toggle bars), 1 load error. */
typealias ImageViewerAdapterCallback = BarsVisibilityCallback

/**
 * Toolbar and bottom-bar actions that need the host activity: 0 close with the isDeleted result,
 * 1 clean, 2 file info, 3 delete. The viewer's hosts are the app's BaseActivity screens.
 */
@Suppress("FunctionName")
fun ImageViewerActivityClickListener(
    fragment: ImageViewerFragment,
    activity: AppCompatActivity,
    action: Int
): FileInfoClickListener = FileInfoClickListener(fragment, activity as BaseActivity, action)

/**
 * Lazily read intent value of the viewer: 1 the path list, 2 the share-mode (IsThisParty) flag,
 * 3 the viewer mode (isFromImage), 4 the source code (isFromImageStatus).
 */
class ImageViewerLazyValue(fragment: ImageViewerFragment, kind: Int) : () -> Any {
    private val supplier = IntentExtraSupplier(fragment, kind)

    override fun invoke(): Any = supplier.get()
}
