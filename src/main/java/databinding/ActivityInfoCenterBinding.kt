/*
 * Wraps the info screen's inflated root; it binds no child views, so callers look any views up
 * from root themselves.
 */
package databinding

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import myfiles.filemanager.fileexplorer.cleaner.R

/** View binding of activity_info: the info bot's question-and-answer screen root. */
class ActivityInfoCenterBinding private constructor(val root: ConstraintLayout) {
    companion object {
        /**
         * Inflated detached; the layout's root must be a ConstraintLayout or the cast throws.
         */
        fun inflate(inflater: LayoutInflater): ActivityInfoCenterBinding =
            ActivityInfoCenterBinding(
                inflater.inflate(R.layout.activity_info, null, false) as ConstraintLayout
            )
    }
}
