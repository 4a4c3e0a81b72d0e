/*
 * Rebuilds a FileItemList from a parcel, reading each FileItem with FileItem's class loader; on Q
 * and later the platform list reader does this, while older versions read the same length-prefixed
 * layout by hand.
 */
package app.files2

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class FileListCreator : Parcelable.Creator<FileItemList?> {
    override fun createFromParcel(parcel: Parcel): FileItemList {
        val list = FileItemList()
        val items = ArrayList<FileItem?>()
        val cl: ClassLoader? = FileItem::class.java.getClassLoader()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.readParcelableList(items, cl)
        } else {
            // Emulates parcel.readParcelableList(items, cl) on android versions < Q
            val size = parcel.readInt()
            // A length of -1 marks a null list and yields an empty FileItemList.
            if (size == -1) {
                items.clear()
            } else {
                val existingSize = items.size
                // The list is new, so existingSize is 0 and every element read is appended.
                for (i in 0 until size) {
                    val item = parcel.readParcelable<FileItem>(cl)
                    if (i < existingSize) {
                        items[i] = item
                    } else {
                        items.add(item)
                    }
                }
                if (size < existingSize) {
                    items.subList(size, existingSize).clear()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        list.addAll(items as Collection<FileItem>)
        return list
    }

    override fun newArray(size: Int): Array<FileItemList?> {
        return arrayOfNulls(size)
    }

}
