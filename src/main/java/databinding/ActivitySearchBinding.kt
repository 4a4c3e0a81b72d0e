package databinding

import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import myfiles.filemanager.fileexplorer.cleaner.R

/** View binding of activity_search: the search screen's root, which hosts the SearchFragment. */
class ActivitySearchBinding private constructor(val root: CoordinatorLayout) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySearchBinding =
            ActivitySearchBinding(
                inflater.inflate(R.layout.activity_search, null, false) as CoordinatorLayout
            )
    }
}
