/*
 * Wraps the guide screen's inflated root without binding any child views; callers find those from
 * root.
 */
package databinding

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import myfiles.filemanager.fileexplorer.cleaner.R

/** View binding of activity_permission_guid: the storage-access guide screen's root. */
class ActivityPermissionGuidBinding private constructor(val root: ConstraintLayout) {
    companion object {
        /**
         * Inflated without a parent, so the caller attaches root; a root that is not a
         * ConstraintLayout makes the cast throw.
         */
        fun inflate(inflater: LayoutInflater): ActivityPermissionGuidBinding =
            ActivityPermissionGuidBinding(
                inflater.inflate(R.layout.activity_permission_guid, null, false) as ConstraintLayout
            )
    }
}
