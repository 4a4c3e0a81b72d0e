package cleaner

import app.cleaner.CleanerViewModel
import app.cleaner.ScreenshotLoader
import app.dispatch.BaseActivity

/**
 * The deep cleaner's image scan: invoking it runs ScreenshotLoader once on the calling thread,
 * which queries the device images and posts the (similar photos, screenshots) pair to
 * [CleanerViewModel.imagesLiveData].
 */
class SelectedImagesHolder(private val activity: BaseActivity, private val viewModel: CleanerViewModel) {

    operator fun invoke() {
        ScreenshotLoader(activity, viewModel).invoke()
    }
}
