/*
 * A keyed set of FileItem objects that can be written to a Parcel. contains and remove return
 * false for anything that is not a FileItem before any key lookup runs. writeToParcel copies the
 * items to a list and picks its format by SDK level.
 */
package app.files2;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import app.ext.AppUtils;
import collections.CollectionUtils;

public final class FileItemList extends BaseFileItemSet implements Parcelable {
  public static final FileListCreator CREATOR = new FileListCreator();

  @Override
  public final boolean contains(Object element) {
    if (!(element instanceof FileItem)) {
      return false;
    }

    return super.contains((FileItem) element);
  }

  /** count() under the name the storage lists' selection code uses. */
  public final int selectedCount() {
    return count();
  }

  /** count() as Kotlin's size property, read by the cleaner lists' selection code. */
  public final int getSize() {
    return count();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean remove(Object element) {
    if (!(element instanceof FileItem)) {
      return false;
    }

    return super.remove((FileItem) element);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    AppUtils.checkParameterNotNull(parcel, "parcel");
    // The items are copied into a list first, and that list is what gets written.
    List items = CollectionUtils.toList(this);
    // From API 29 onward the list is written with writeParcelableList; below that, a count is
    // written followed by each item. The reader must pick the same branch for the same SDK level.
    if (Build.VERSION.SDK_INT >= 29) {
      parcel.writeParcelableList(items, flags);
      return;
    }

    parcel.writeInt(items.size());
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      parcel.writeParcelable((Parcelable) iterator.next(), flags);
    }
  }
}
