package tabs

import com.google.android.material.tabs.TabLayout
import helpers.BindingHelper

/** Calls [onSelected] with each tab of [tabLayout] the user selects. */
fun onTabSelected(tabLayout: TabLayout, onSelected: (TabLayout.Tab) -> Unit) =
    BindingHelper.setOnTabSelected(tabLayout, onSelected)
