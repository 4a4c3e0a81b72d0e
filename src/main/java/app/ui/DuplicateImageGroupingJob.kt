/*
 * Turns a flat list of images into an adapter list in which each run of two or more adjacent items
 * with equal imgDetailsMap gets a numbered header before it. It then runs a UI update with that
 * list on the main thread. Groups are found only by comparing neighbours, so equal images must
 * already sit next to each other.
 */
package app.ui

import app.files2.FileItem
import app.listitems.DateHeaderItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedImagesActivity

class DuplicateImageGroupingJob {
    suspend operator fun invoke(
        filteredList: ArrayList<FileItem>,
        holder: Ref.IntRef,
        activity: DuplicatedImagesActivity
    ) {
        val list = ArrayList<Any>()
        of.a_2.b()
        if (filteredList.size > 0) {
            for (i in filteredList.indices) {
                // This branch is taken for items after the first that equal their predecessor, or
                // that have no equal next neighbour. Only the former are added, so items without
                // an equal neighbour are dropped. For A, A, B, C, C the result is 01, A, A, 02, C,
                // C.
                if (i > 0 && (filteredList[i].imgDetailsMap == filteredList[i - 1].imgDetailsMap || i == filteredList.size - 1 || filteredList[i].imgDetailsMap != filteredList[i + 1].imgDetailsMap)) {
                    if (filteredList[i].imgDetailsMap == filteredList[i - 1].imgDetailsMap) {
                        list.add(filteredList[i])
                    }
                } else {
                    // First item of a group of equal images: add a numbered header before it
                    if (i + 1 < filteredList.size && filteredList[i].imgDetailsMap == filteredList[i + 1].imgDetailsMap) {
                        // holder is not reset here, so header numbers continue from its current
                        // value. Values below 10 get a leading zero: 3 gives "03", 12 gives "12".
                        holder.element = holder.element + 1
                        if (holder.element < 10) {
                            list.add(DateHeaderItem("0" + holder.element.toString()))
                        } else
                            list.add(DateHeaderItem(("" + holder.element)))
                        list.add(filteredList[i])
                    }
                }
            }
        }
        // The list is built on the caller's dispatcher, and only the UI update switches to Main.
        withContext(Dispatchers.Main) {
            app.ui.DuplicatedImagesUpdate(activity, list, null).n(Unit)
        }
    }
}
