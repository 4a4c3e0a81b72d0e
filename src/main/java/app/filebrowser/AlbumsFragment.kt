/*
 * Shows the album list in a three-column grid and opens a chosen album's files on top of it.
 * onViewCreated builds the adapter with this fragment as its AlbumsContract, so album clicks come
 * back through onAlbumClicked. It then subscribes to the activity-scoped albumsState.
 * onAlbumClicked pushes a FileBrowserFragment onto the activity's back stack, carrying the album's
 * name and folder as arguments.
 */
package app.filebrowser

import java.io.File
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.MultiObserver
import app.cleanable.GridSpanSizeLookup
import ui.binding.ConstraintListBinding
import explorer.AdsManager
import myfiles.filemanager.fileexplorer.cleaner.R

class AlbumsFragment : Fragment(), AlbumsContract {

    val binding by lazy { ConstraintListBinding.inflate(layoutInflater) }
    lateinit var adapter: AlbumListAdapter
    private val viewModel: AdsManager by activityViewModels()
    private val cache = mutableMapOf<Any, Any>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appCompatActivity = requireActivity() as AppCompatActivity
        adapter = AlbumListAdapter(this)
        val layoutManager = binding.idRecyclerAlbumsItems.layoutManager
        // The span count and span lookup are set only when the RecyclerView already has a
        // GridLayoutManager; with any other layout manager both are skipped.
        val gridLayoutManager = layoutManager as? GridLayoutManager
        if (gridLayoutManager != null) {
            gridLayoutManager.spanCount = 3
        }
        gridLayoutManager?.spanSizeLookup = GridSpanSizeLookup(adapter, 1)

        binding.idRecyclerAlbumsItems.adapter = adapter
        binding.idRecyclerAlbumsItems.itemAnimator = null

        binding.loadingData.visibility = View.VISIBLE
        if (activity != null) {
            // Bound to viewLifecycleOwner, so updates stop when this view is destroyed and start
            // again for a new view.
            viewModel.albumsState.observe(viewLifecycleOwner, MultiObserver(1, this))
        }
    }

    /**
     * Opens the album's media grid over the tabs, titled by the album's name; back returns to the
     * album list.
     */
    override fun onAlbumClicked(album: Album) {
        val fragment = FileBrowserFragment()
        // requireArguments() below returns this same Bundle, so both keys end up in one set of
        // arguments.
        fragment.arguments = Bundle().apply { putString("extra_string", album.albumName) }
        // The grid lists the files of the album's folder: the folder of its cover file.
        fragment.requireArguments().putString("extra_path", File(album.cover).parent)
        // add keeps the album list alive underneath instead of replacing it, and the back-stack
        // entry is named after the album.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .addToBackStack(album.albumName)
            .commit()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
