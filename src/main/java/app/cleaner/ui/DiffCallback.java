/*
 * Decides, for a list differ, whether two list entries are the same item and whether their shown
 * contents match, with rules picked by a mode number fixed in the constructor. Modes 0 to 2
 * delegate to isSameItem and isSameContent on file items, and mode 3 compares whole file items.
 * Mode 6 compares albums, while mode 5 and every other number compare file paths or date-header
 * labels.
 */
package app.cleaner.ui;

import app.diff.ItemComparator;
import app.ext.AppUtils;
import app.filebrowser.Album;
import app.files2.FileItem;
import app.listitems.DateHeaderItem;

public final class DiffCallback extends ItemComparator {
	/**
	 * Mode 4 and any unlisted value take the default branch, which behaves exactly like mode 5.
	 */
	public final int mode;

	public DiffCallback(int i) {
		this.mode = i;
	}

	@Override
    public final boolean areItemsTheSame(final Object obj, final Object obj2) {

        switch (this.mode) {
            case 0:
                // Modes 0 to 2 cast both entries to FileItem, so a date header or other type in
                // the list throws ClassCastException here, unlike modes 3 and 5, which return
                // false for mixed types.
                return isSameItem((FileItem) obj, (FileItem) obj2);
            case 1:
                return isSameItem((FileItem) obj, (FileItem) obj2);
            case 2:
                return isSameItem((FileItem) obj, (FileItem) obj2);
            case 3:
                // Two file items are the same item only when they are equal
                if (obj instanceof FileItem && obj2 instanceof FileItem) {
					return AppUtils.areEqual(obj, obj2);
                }
                return false;
            case 5:
                // A file and a header never match: e.g. a FileItem against a DateHeaderItem
                // returns false, and two headers match when their labels are equal.
                if (obj instanceof FileItem && obj2 instanceof FileItem)
                    return AppUtils.areEqual(((FileItem) obj).path, ((FileItem) obj2).path);
                if (obj instanceof DateHeaderItem && obj2 instanceof DateHeaderItem)
                    return AppUtils.areEqual(((DateHeaderItem) obj).label, ((DateHeaderItem) obj2).label);
                return false;
            case 6:
                // Mode 6 takes every entry to be an Album; identity uses Album equality while
                // contents compare only albumName.
                return AppUtils.areEqual((Album) obj, (Album) obj2);
            default:
                if (obj instanceof FileItem && obj2 instanceof FileItem)
                    return AppUtils.areEqual(((FileItem) obj).path, ((FileItem) obj2).path);
                if (obj instanceof DateHeaderItem && obj2 instanceof DateHeaderItem)
                    return AppUtils.areEqual(((DateHeaderItem) obj).label, ((DateHeaderItem) obj2).label);
                return false;
        }
	}

    @Override
    public final boolean areContentsTheSame(final Object obj, final Object obj2) {

        switch (this.mode) {
            case 0:
                return isSameContent((FileItem) obj, (FileItem) obj2);
            case 1:
                return isSameContent((FileItem) obj, (FileItem) obj2);
            case 2:
                return isSameContent((FileItem) obj, (FileItem) obj2);
            case 3:
                // Copies the new path onto the old item and reports the contents as unchanged
                if (obj instanceof FileItem && obj2 instanceof FileItem) {
					((FileItem) obj).path = ((FileItem) obj2).path;
					return true;
				}
                return false;
            case 5:
                if (obj instanceof FileItem && obj2 instanceof FileItem)
                    return AppUtils.areEqual(((FileItem) obj).path, ((FileItem) obj2).path);
                if (obj instanceof DateHeaderItem && obj2 instanceof DateHeaderItem)
                    return AppUtils.areEqual(((DateHeaderItem) obj).label, ((DateHeaderItem) obj2).label);
                return false;
            case 6:
				return AppUtils.areEqual(((Album) obj).albumName, ((Album) obj2).albumName);
            default:
                if (obj instanceof FileItem && obj2 instanceof FileItem)
                    return AppUtils.areEqual(((FileItem) obj).path, ((FileItem) obj2).path);
                if (obj instanceof DateHeaderItem && obj2 instanceof DateHeaderItem)
                    return AppUtils.areEqual(((DateHeaderItem) obj).label, ((DateHeaderItem) obj2).label);
                return false;
        }
	}

    /**
     * Modes 0 and 1, and any other value, need the whole items to be equal; mode 2 accepts two
     * items with the same path as one item.
     */
    public final boolean isSameItem(FileItem oldItem, FileItem newItem) {
        switch (mode) {
            case 0:
                return AppUtils.areEqual(oldItem, newItem);
            case 1:
                return AppUtils.areEqual(oldItem, newItem);
            case 2:
                return AppUtils.areEqual(oldItem.path, newItem.path);
            default:
                return AppUtils.areEqual(oldItem, newItem);
        }
    }

    /**
     * Every mode compares only paths, so once isSameItem matches, a changed name or size under the
     * same path still counts as unchanged content.
     */
    public final boolean isSameContent(FileItem oldItem, FileItem newItem) {
        switch (mode) {
            case 0:
                return AppUtils.areEqual(oldItem.path, newItem.path);
            case 1:
                return AppUtils.areEqual(oldItem.path, newItem.path);
            case 2:
                return AppUtils.areEqual(oldItem.path, newItem.path);
            default:
                return AppUtils.areEqual(oldItem.path, newItem.path);
        }
    }
}
