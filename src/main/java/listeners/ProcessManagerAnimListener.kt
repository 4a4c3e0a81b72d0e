package listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * R8-merged window-insets listener group, made with its class id (`ProcessManagerAnimListener(7)`).
 * Id 7, the only one this code makes, is the home screen's: HomeActivity sets it on its content
 * view from Android 13 on, and it pads that view by the system bars so the header and the bottom
 * navigation stay clear of them.
 */
class ProcessManagerAnimListener(@JvmField val id: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}
