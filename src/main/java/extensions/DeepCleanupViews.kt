package extensions

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cleaner.ExpandableSection
import myfiles.filemanager.fileexplorer.cleaner.R

/** Colours this screen's status and navigation bars (app.util2.setSystemBarColors). */
fun Activity.applySystemBarColors(
    statusBarColorRes: Int,
    navigationBarColorRes: Int,
    lightStatusBar: Boolean,
    lightNavigationBar: Boolean
) = app.util2.setSystemBarColors(this, statusBarColorRes, navigationBarColorRes, lightStatusBar, lightNavigationBar)

/**
 * Makes this header open and close [section]: a click shows the section's list and closes the other
 * [sections] (one list open at a time), or closes it when it is open; the arrows follow. [onToggle]
 * runs after each click.
 */
fun ConstraintLayout.setupExpandable(
    section: ExpandableSection,
    sections: List<ExpandableSection>,
    onToggle: (() -> Unit)?
) {
    setOnClickListener {
        val opening = section.view.visibility != View.VISIBLE
        for (other in sections) {
            val open = opening && other == section
            other.view.visibility = if (open) View.VISIBLE else View.GONE
            other.arrow.setImageResource(
                if (open) R.drawable.ic_cleaner_close_expand_icon else R.drawable.ic_cleaner_expand_icon
            )
        }
        onToggle?.invoke()
    }
}
