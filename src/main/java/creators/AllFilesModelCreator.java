/*
 * Serves the Parcelable framework: rebuilding is delegated wholly to AllFilesModel's Parcel
 * constructor, and arrays come back with the requested length, filled with nulls.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;

/** AllFilesModel.CREATOR: rebuilds a model from the parcel its writeToParcel filled. */
public final class AllFilesModelCreator implements Parcelable.Creator<AllFilesModel> {

    @Override
    public AllFilesModel createFromParcel(Parcel parcel) {
        // That constructor has to read the values in the same order writeToParcel wrote them.
        return new AllFilesModel(parcel);
    }

    @Override
    public AllFilesModel[] newArray(int size) {
        return new AllFilesModel[size];
    }
}
