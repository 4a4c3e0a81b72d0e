package app.filelist.ui

import android.widget.FrameLayout
import android.widget.RelativeLayout
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen
import ui.binding.LandingBinding

/**
 * The WhatsApp cleaner landing screen's two deferred steps; [variant] picks one. 0 inflates the
 * screen's view binding (the lazy binding's initializer); 1 shows the screen's native ad in its ad
 * row (posted through FileSizeFormatter.registerBinder once the views are set up).
 */
class WhatsappCleanerLandingBinder(
    val screen: WhatsappCleanerLandingScreen,
    val variant: Int
) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        0 -> LandingBinding.inflate(screen.layoutInflater)
        else -> WhatsappCleanerLandingScreen.showNativeAd(
            screen,
            screen.findViewById<RelativeLayout>(R.id.idRelativeLayoutAdWACleaner),
            screen.findViewById<FrameLayout>(R.id.adNative),
            screen.findViewById<FrameLayout>(R.id.adNativePlaceHolder)
        )
    }
}
