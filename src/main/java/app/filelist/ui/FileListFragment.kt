package app.filelist.ui

import androidx.fragment.app.Fragment
import app.actions.ActionHandler
import app.cleanable.RecentFilesAdapter
import app.cleaner.items.MenuBinding
import app.files2.FileItem
import app.modes.DefaultActionMode
import app.util2.showPermanentDeleteDialog

/**
 * The WhatsApp cleaner's two-page file list ([WhatsAppCleanerFragment]) under the name its Java
 * observers (FileListObserver, FileListLambda) use: the state they read as fields (the current
 * page, the two lists' adapters, the binding, the select-all item) and the list updates they call.
 */
abstract class FileListFragment : Fragment() {
    /**
     * 0 selects adapter; any other value selects adapterSentItems.
     */
    @JvmField
    var tabIndex = 0

    lateinit var adapter: RecentFilesAdapter
    lateinit var adapterSentItems: RecentFilesAdapter

    /** The options menu's select-all item, once the menu is created. */
    @JvmField
    var selectAllItem: MenuBinding? = null

    lateinit var binding: FileListBinding

    /** Whether a delete is running, so back press asks before leaving. */
    @JvmField
    var isLeaving = false

    /** The delete run the screen started, which the delete button's click starts. */
    @JvmField
    var factory: ActionHandler? = null

    abstract val viewModel: WhatsAppCleanerViewModel

    /** Shows [list] on the second page (sent files). */
    abstract fun updateAdapterItems(list: List<Any?>)

    /** Shows [list] on the first page. */
    abstract fun onFilesLoaded(list: List<Any?>)

    /** Removes the current page's selected files from the media lists they came from. */
    abstract fun removeSelectedFromLiveData(list: ArrayList<String>)

    /** Brings the selection bar (title, select-all icon) up to date with the selection. */
    abstract fun refreshViews()

    /** Back navigation as the screen's back button does it; true when the screen handled it. */
    abstract fun handleBackPress(): Boolean

    /**
     * The clean button's click while no delete runs: the button then is the selection's
     * "Delete ( n / size )" (FileListObserver kind 1 labels and shows it). It asks to delete the
     * selected files for good and, on Yes, runs [factory], which reports to the screen's
     * onDeleteStarted / onDeleteFinished. False while a delete runs ([isLeaving]): the button
     * then is the screen's cancel-process button.
     */
    fun deleteSelected(): Boolean {
        if (isLeaving) return false
        val selected = viewModel.selectedFiles().filterIsInstance<FileItem>()
        val handler = ActionHandler(selected, this, requireActivity())
        factory = handler
        requireActivity().showPermanentDeleteDialog(selected, DefaultActionMode.current, handler)
        return true
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Removes the selected files of [fragment]'s current page once the removal is confirmed;
         * the screen takes them from the page's adapter itself, so [positions] serve only the caller.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun removeSelectedFromLiveData(fragment: FileListFragment, positions: ArrayList<Int>) {
            fragment.removeSelectedFromLiveData(ArrayList())
        }
    }
}
