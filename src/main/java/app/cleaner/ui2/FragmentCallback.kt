package app.cleaner.ui2

import com.google.android.material.tabs.TabLayout
import providers.ValueTransformer

/**
 * Callbacks of the storage list screens (StorageDataFragment, StorageDocsFragment), picked by
 * [kind]: 0 is the tab strip's selection (the pager follows the tab the user picked), 2 is the end
 * of a rename (the selection is dropped and the rows are redrawn with the new name).
 */
class FragmentCallback(val kind: Int, val target: Any) : ValueTransformer, (TabLayout.Tab) -> Unit {

    /** The form StorageDataFragment uses: fragment first, then the kind. */
    constructor(target: Any, kind: Int) : this(kind, target)

    /** Tab selected (kind 0): shows the page of that tab. */
    override fun invoke(tab: TabLayout.Tab) {
        when (val fragment = target) {
            is StorageDataFragment -> fragment.binding.viewPager.setCurrentItem(tab.position)
            is StorageDocsFragment -> fragment.binding.viewPager.setCurrentItem(tab.position)
        }
    }

    /** Rename finished (kind 2); [obj] says whether the file was renamed. */
    override fun transform(obj: Any?): Any {
        when (val fragment = target) {
            is StorageDataFragment -> {
                fragment.viewModel.clearSelection()
                val first = fragment.tabPosition == StorageDataFragment.INITIAL_TAB_INDEX
                (if (first) fragment.adapter else fragment.adapterOthers).notifyDataSetChanged()
            }
            is StorageDocsFragment -> {
                fragment.getViewModel().clearSelection()
                (if (fragment.selectedTab == 0) fragment.getAllFilesAdapter() else fragment.currentAdapter)
                    ?.notifyDataSetChanged()
            }
        }
        return Unit
    }
}
