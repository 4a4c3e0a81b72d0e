package cleaner

import android.view.ViewGroup
import android.widget.ImageView

/** One collapsible list of the deep clean-up screen: its content [view] and the [arrow] showing its state. */
data class ExpandableSection(val view: ViewGroup, val arrow: ImageView)
