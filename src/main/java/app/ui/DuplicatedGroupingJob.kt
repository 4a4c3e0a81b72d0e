/*
 * Groups the file items by mime type together with size and keeps only groups of two or more. It
 * builds a flat list in which each kept group is a header item, named after that group's first
 * file, followed by the group's files. It then hands this list and the activity to
 * DuplicateResultsUpdater on the main dispatcher.
 */
package app.ui

import app.files2.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LoggerHolder
import app.listitems.DateHeaderItem
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity

class DuplicatedGroupingJob(private val items: ArrayList<FileItem>, private val activity: DuplicatedDataActivity) {
    suspend operator fun invoke() {
        val listNew: ArrayList<Any> = ArrayList()
        LoggerHolder.instance.log()
        if (items.size > 0) {
            // group by (mime type, size); groups with more than one entry are duplicates
            val hashmap: LinkedHashMap<Pair<String?, Long>, ArrayList<FileItem>> = LinkedHashMap()
            for (item: FileItem in items) {
                val pathentry: Pair<String?, Long> = Pair((item.mimeType), (item.size))
                var list: ArrayList<FileItem>? = hashmap[pathentry]
                if (list == null) {
                    list = ArrayList()
                    hashmap.put(pathentry, list)
                }
                list.add(item)
            }
            // LinkedHashMap keeps insertion order, so groups come out in the order their first
            // file appeared in items.
            for (entry in hashmap.entries) {
                val list: ArrayList<FileItem> = (entry.value)
                if ((list.size > 1)) {
                    listNew.add(DateHeaderItem((list.get(0).name)))
                    listNew.addAll(list)
                }
            }
        }
        // This also runs when items is empty, so the screen still receives an update, with an
        // empty list.
        withContext(Dispatchers.Main) { DuplicateResultsUpdater(listNew, activity)() }
    }
}
