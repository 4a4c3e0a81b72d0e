package app.directory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The settings of the standard directories (Pictures, Downloads ...) shown in the file list's
 * drawer. The first commit only stores the {@link #DEFAULT} value (nothing reads its contents), so
 * it holds no per-directory entries yet. Parcelable because the preference stores it as a parcel.
 */
public final class StandardDirectorySettings implements Parcelable {
    public static final StandardDirectorySettings DEFAULT = new StandardDirectorySettings();

    public static final Parcelable.Creator<StandardDirectorySettings> CREATOR = new Parcelable.Creator<StandardDirectorySettings>() {
        @Override
        public StandardDirectorySettings createFromParcel(Parcel parcel) {
            return DEFAULT;
        }

        @Override
        public StandardDirectorySettings[] newArray(int size) {
            return new StandardDirectorySettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
