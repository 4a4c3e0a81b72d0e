package cleaner

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The deep clean-up screen's state: scans shared storage for four kinds of junk and deletes what the
 * user keeps selected.
 *
 * - junk: temporary, log and backup files ([JUNK_EXTENSIONS]) and empty files;
 * - cache: files inside cache folders ("cache", ".cache", the app-specific Android/data/<pkg>/cache
 *   folders that can be read);
 * - residual: folders under Android/data and Android/obb left by packages that are no longer
 *   installed;
 * - thumbnails: the files of the ".thumbnails" folders the gallery apps keep under DCIM and Pictures.
 *
 * Each category is posted as one batch when its walk ends; [junkSize] holds the size of the selected
 * items, [scanInfo] the folder being walked, [scanDone] turns true when the scan has finished.
 */
class DeepCleanViewModel(application: Application) : AndroidViewModel(application) {

    private val _scanInfo = MutableLiveData<String>()
    val scanInfo: LiveData<String> = _scanInfo

    private val _junkSize = MutableLiveData<Long>()

    private val _scanDone = MutableLiveData(false)
    val scanDone: LiveData<Boolean> = _scanDone

    private val _junkFiles = MutableLiveData<List<JunkItem>>()
    val junkFiles: LiveData<List<JunkItem>> = _junkFiles

    private val _cacheFiles = MutableLiveData<List<JunkItem>>()
    val cacheFiles: LiveData<List<JunkItem>> = _cacheFiles

    private val _residualFiles = MutableLiveData<List<JunkItem>>()
    val residualFiles: LiveData<List<JunkItem>> = _residualFiles

    private val _thumbnails = MutableLiveData<List<JunkItem>>()
    val thumbnails: LiveData<List<JunkItem>> = _thumbnails

    /** Junk found after the first batch (the app's own cache, added one by one). */
    private val _newJunkItems = MutableLiveData<List<JunkItem>>()
    val newJunkItems: LiveData<List<JunkItem>> = _newJunkItems

    /** Cache items that a clean has deleted, for the list to drop. */
    private val _removedCacheFiles = MutableLiveData<List<JunkItem>>()
    val removedCacheFiles: LiveData<List<JunkItem>> = _removedCacheFiles

    private val junk = ArrayList<JunkItem>()
    private val cache = ArrayList<JunkItem>()
    private val residual = ArrayList<JunkItem>()
    private val thumbs = ArrayList<JunkItem>()

    /** Size in bytes of the items currently selected for deletion. */
    fun junkSize(): LiveData<Long> = _junkSize

    fun onJunkItemSelected(item: JunkItem) = toggle(item)

    fun onCacheItemSelected(item: JunkItem) = toggle(item)

    fun onResidualItemSelected(item: JunkItem) = toggle(item)

    fun onThumbnailItemSelected(item: JunkItem) = toggle(item)

    private fun toggle(item: JunkItem) {
        item.isSelected = !item.isSelected
        postSelectedSize()
    }

    private fun allItems(): List<JunkItem> = synchronized(this) { junk + cache + residual + thumbs }

    private fun postSelectedSize() {
        _junkSize.postValue(allItems().filter { it.isSelected }.sumOf { it.size })
    }

    /**
     * Walks shared storage and posts the four lists. [fullScan] walks every folder for temporary
     * and empty files; without it (a rescan in the same session) only the known junk places are
     * read: cache folders under Android/data, the thumbnail folders and the residual folders.
     */
    suspend fun scanJunkFiles(fullScan: Boolean) = withContext(Dispatchers.IO) {
        _scanDone.postValue(false)
        synchronized(this@DeepCleanViewModel) {
            junk.clear(); cache.clear(); residual.clear(); thumbs.clear()
        }
        val root = Environment.getExternalStorageDirectory()

        val foundJunk = ArrayList<JunkItem>()
        val foundCache = ArrayList<JunkItem>()
        if (fullScan) {
            walk(root, foundJunk, foundCache)
        } else {
            File(root, "Android/data").listFiles()?.forEach { pkgDir ->
                collectFiles(File(pkgDir, "cache"), foundCache)
            }
        }
        synchronized(this@DeepCleanViewModel) { junk.addAll(foundJunk) }
        _junkFiles.postValue(foundJunk)
        postSelectedSize()

        synchronized(this@DeepCleanViewModel) { cache.addAll(foundCache) }
        _cacheFiles.postValue(foundCache)
        postSelectedSize()

        val foundResidual = findResidualFolders(root)
        synchronized(this@DeepCleanViewModel) { residual.addAll(foundResidual) }
        _residualFiles.postValue(foundResidual)
        postSelectedSize()

        val foundThumbs = ArrayList<JunkItem>()
        for (dir in listOf("DCIM/.thumbnails", "Pictures/.thumbnails")) {
            _scanInfo.postValue(dir)
            collectFiles(File(root, dir), foundThumbs)
        }
        synchronized(this@DeepCleanViewModel) { thumbs.addAll(foundThumbs) }
        _thumbnails.postValue(foundThumbs)
        postSelectedSize()

        // The app's own cache comes last, item by item.
        val ownCache = ArrayList<JunkItem>()
        ownCacheDirs().forEach { collectFiles(it, ownCache) }
        val cachedFiles = foundCache.map { it.file }.toSet()
        ownCache.removeAll { it.file in cachedFiles }
        if (ownCache.isNotEmpty()) {
            synchronized(this@DeepCleanViewModel) { junk.addAll(ownCache) }
            _newJunkItems.postValue(ownCache)
            postSelectedSize()
        }
        _scanDone.postValue(true)
    }

    /**
     * Deletes every selected item (files, and residual folders with their content), tells the media
     * store about the deleted paths and posts the size still selected (0 once all went).
     */
    suspend fun cleanJunkFiles(context: Context) = withContext(Dispatchers.IO) {
        val deleted = ArrayList<JunkItem>()
        for (item in allItems()) {
            if (item.isSelected && item.file.exists() && item.file.deleteRecursively()) {
                deleted.add(item)
            }
        }
        val removedCache: List<JunkItem>
        synchronized(this@DeepCleanViewModel) {
            removedCache = cache.filter { it in deleted }
            junk.removeAll(deleted.toSet())
            cache.removeAll(deleted.toSet())
            residual.removeAll(deleted.toSet())
            thumbs.removeAll(deleted.toSet())
        }
        if (deleted.isNotEmpty()) {
            MediaScannerConnection.scanFile(context, deleted.map { it.path }.toTypedArray(), null, null)
        }
        _removedCacheFiles.postValue(removedCache)
        postSelectedSize()
    }

    /** Empties the app's own cache folders (internal and external). */
    suspend fun clearJunkCache() = withContext(Dispatchers.IO) {
        ownCacheDirs().forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun ownCacheDirs(): List<File> {
        val app = getApplication<Application>()
        return listOfNotNull(app.cacheDir, app.externalCacheDir)
    }

    /** Depth-first walk of shared storage sorting junk files and cache-folder content. */
    private fun walk(dir: File, foundJunk: MutableList<JunkItem>, foundCache: MutableList<JunkItem>) {
        val children = dir.listFiles() ?: return
        _scanInfo.postValue(dir.absolutePath)
        for (child in children) {
            if (child.isDirectory) {
                if (child.name.equals("cache", true) || child.name.equals(".cache", true)) {
                    collectFiles(child, foundCache)
                } else if (child.name != ".thumbnails") {
                    walk(child, foundJunk, foundCache)
                }
            } else if (child.length() == 0L || child.extension.lowercase() in JUNK_EXTENSIONS) {
                foundJunk.add(JunkItem(child, child.length()))
            }
        }
    }

    /** Adds every file under [dir] (recursively). */
    private fun collectFiles(dir: File, out: MutableList<JunkItem>) {
        dir.walkTopDown().filter { it.isFile }.forEach { out.add(JunkItem(it, it.length())) }
    }

    /** Android/data and Android/obb folders whose package is not installed, each with its total size. */
    private fun findResidualFolders(root: File): List<JunkItem> {
        val pm = getApplication<Application>().packageManager
        val found = ArrayList<JunkItem>()
        for (parent in listOf("Android/data", "Android/obb")) {
            _scanInfo.postValue(parent)
            File(root, parent).listFiles()?.forEach { pkgDir ->
                if (pkgDir.isDirectory && !isInstalled(pm, pkgDir.name)) {
                    found.add(JunkItem(pkgDir, pkgDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }))
                }
            }
        }
        return found
    }

    private fun isInstalled(pm: PackageManager, packageName: String): Boolean = try {
        pm.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        /** File extensions counted as junk wherever they lie. */
        val JUNK_EXTENSIONS = setOf("tmp", "temp", "log", "bak", "old", "dmp")
    }
}
