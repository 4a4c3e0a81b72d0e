package app.bookmark;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bookmarked directory of the file list: its shown name, an id and the directory path. The
 * bookmark list preference stores these as a parcel, so it is Parcelable.
 */
public final class BookmarkEntry implements Parcelable {
    public static final Parcelable.Creator<BookmarkEntry> CREATOR = new Parcelable.Creator<BookmarkEntry>() {
        @Override
        public BookmarkEntry createFromParcel(Parcel parcel) {
            return new BookmarkEntry(parcel.readString(), parcel.readLong(), parcel.readString());
        }

        @Override
        public BookmarkEntry[] newArray(int size) {
            return new BookmarkEntry[size];
        }
    };

    public final String name;
    public final long id;
    public final String path;

    public BookmarkEntry(String name, long id, String path) {
        this.name = name;
        this.id = id;
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(id);
        dest.writeString(path);
    }
}
