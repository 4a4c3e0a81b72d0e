/*
 * Supplies the player's quick-settings objects on demand, acting as a no-argument factory whose
 * result depends on kind. Invoking it returns the audio service from the panel's context, a
 * brightness or volume slider group from the panel's player view, or a left or right double-tap
 * ring from the panel's touch helper. Views are looked up again on every call.
 */
package app.events

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.slider.Slider
import myfiles.filemanager.fileexplorer.cleaner.R
import kotlin.jvm.internal.Lambda

class QuickSettingsProvider(
    val panel: PlayerControlPanel,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    // kind 0: audio service, 1 and 4+: slider group, 2 and 3: double-tap view
    override fun invoke(): Any?  = when (kind) {
        0    -> {
            (panel.context.getSystemService(Context.AUDIO_SERVICE)) as AudioManager
        }

        1 -> {
            createSliderGroup()
        }

        2 -> {
            getDoubleTapView()
        }

        3 -> {
            getDoubleTapView()
        }

        else -> {
            createSliderGroup()
        }
    }

    /**
     * Kind 1 yields the brightness views, and every other kind yields the volume views, including
     * 4 and negative values.
     */
    fun createSliderGroup(): SliderGroup {
        val playerView = panel.playerView
        var result : SliderGroup

        if (kind ==1) {
            result = SliderGroup(
                playerView.findViewById<View>(R.id.brightnessSliderContainer),
                (playerView.findViewById<TextView>(R.id.brightnessSliderTv)),
                (playerView.findViewById<ImageView>(R.id.brightnessSliderIcon)),
                (playerView.findViewById<Slider>(R.id.brightnessSlider))
            )

        }

        else {
             result = SliderGroup(
                playerView.findViewById<View>(R.id.volumeSliderContainer),
                (playerView.findViewById<TextView>(R.id.volumeSliderTv)),
                (playerView.findViewById<ImageView>(R.id.volumeSliderIcon)),
                (playerView.findViewById<Slider>(R.id.volumeSlider))
            )
        }


        return result
    }

    /**
     * Kind 2 yields the left ring, and any other kind yields the right one. If the view is absent,
     * the non-null cast throws.
     */
    fun getDoubleTapView(): ProgressRingView {

        return if (kind==2) {
            panel.touchHelper.findViewById(R.id.leftDoubleTapView) as ProgressRingView
        }else{
            panel.touchHelper.findViewById(R.id.rightDoubleTapView) as ProgressRingView
        }
    }
}
