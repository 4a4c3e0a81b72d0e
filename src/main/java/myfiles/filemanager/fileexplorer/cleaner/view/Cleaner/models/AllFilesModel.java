/*
 * Holds one listed file's details (name, date, size, content Uri, type, path, image size,
 * duration, selection and install flags) as a mutable Parcelable, so rows can be passed between
 * Android components. Values come in through one of four constructors and can be changed later
 * through setters. writeToParcel and the Parcel constructor must handle the twelve fields in
 * exactly the same order. Every field except the primitive selection flag may be null.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import creators.AllFilesModelCreator;

import app.ext.AppUtils;

import runtime.DefaultArgsMarker;

@Keep
public final class AllFilesModel implements Parcelable {
    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final AllFilesModelCreator CREATOR = new AllFilesModelCreator();

    private String fileName;
    private String createdDate;
    private Long file_size;
    private Uri contentUri;
    private String file_type;
    /**
     * This is the only primitive field, so it can never be null; it defaults to false and is
     * parcelled as a single byte.
     */
    private boolean isItemSelected;
    private String filePath;
    private Integer img_height;
    private Integer img_width;
    private Long duration;
    private Boolean isClickable;
    private Boolean isInstalled;


    public AllFilesModel() {
        // Mask 4095 sets all twelve low bits (1 + 2 + ... + 2048), so the masked constructor
        // replaces every argument. Strings, numbers and the Uri become null, the selection flag
        // becomes false, and isClickable and isInstalled become Boolean.FALSE.
        this(null, null, null, null, null, false, null, null, null, null, null, null, 4095, null);
    }

    public AllFilesModel(String fileName, String createdDate, Long file_size, Uri contentUri, String file_type, boolean isItemSelected, String filePath, Integer img_height, Integer img_width, Long duration, Boolean isClickable, Boolean isInstalled) {
        // Every argument is stored as given, with no checks, so nulls are kept.
        this.fileName = fileName;
        this.createdDate = createdDate;
        this.file_size = file_size;
        this.contentUri = contentUri;
        this.file_type = file_type;
        this.isItemSelected = isItemSelected;
        this.filePath = filePath;
        this.img_height = img_height;
        this.img_width = img_width;
        this.duration = duration;
        this.isClickable = isClickable;
        this.isInstalled = isInstalled;
    }

    /** A row not (yet) known to be an installed package. */
    public AllFilesModel(String fileName, String createdDate, Long file_size, Uri contentUri, String file_type, boolean isItemSelected, String filePath, Integer img_height, Integer img_width, Long duration, Boolean isClickable) {
        // Passes Boolean.FALSE rather than null, so the installed flag starts out non-null.
        this(fileName, createdDate, file_size, contentUri, file_type, isItemSelected, filePath, img_height, img_width, duration, isClickable, Boolean.FALSE);
    }

    public AllFilesModel(String fileName, String createdDate, Long file_size, Uri contentUri, String file_type, boolean isItemSelected, String filePath, Integer img_height, Integer img_width, Long duration, Boolean isClickable, Boolean isInstalled, int mask, DefaultArgsMarker defaultConstructorMarker) {
        // Each bit of mask, from 1 for fileName up to 2048 for isInstalled, replaces the matching
        // argument with its default, and cleared bits keep the argument. For example, mask 36 (4 +
        // 32) sets file_size to null and isItemSelected to false, while every other argument
        // passes through. The marker parameter is not read.
        this((mask & 1) != 0 ? null : fileName, (mask & 2) != 0 ? null : createdDate, (mask & 4) != 0 ? null : file_size, (mask & 8) != 0 ? null : contentUri, (mask & 16) != 0 ? null : file_type, (mask & 32) != 0 ? false : isItemSelected, (mask & 64) != 0 ? null : filePath, (mask & 128) != 0 ? null : img_height, (mask & 256) != 0 ? null : img_width, (mask & 512) != 0 ? null : duration, (mask & 1024) != 0 ? Boolean.FALSE : isClickable, (mask & 2048) != 0 ? Boolean.FALSE : isInstalled);
    }


    /**
     * Constructor to read data from a Parcel.
     */
    public AllFilesModel(Parcel parcel) {
        // Fields are read in the order writeToParcel writes them. Changing one order without the
        // other shifts every later value into the wrong field.
        AppUtils.checkParameterNotNull(parcel, "parcel");
        this.fileName = parcel.readString();
        this.createdDate = parcel.readString();
        Object value = parcel.readValue(Long.TYPE.getClassLoader());
        // readValue returns null when null was written, and the instanceof check turns null or any
        // non-Long value into a null size instead of throwing.
        this.file_size = (value instanceof Long ? (Long) value : null);

        this.contentUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.file_type = parcel.readString();
        // Any nonzero byte counts as selected; writeToParcel only writes 1 or 0.
        this.isItemSelected = parcel.readByte() != 0;
        this.filePath = parcel.readString();
        Object img_height = parcel.readValue(Integer.TYPE.getClassLoader());
        this.img_height = (img_height instanceof Integer ? (Integer) img_height : null);

        Object img_width = parcel.readValue(Integer.TYPE.getClassLoader());
        this.img_width = (img_width instanceof Integer ? (Integer) img_width : null);

        Object duration = parcel.readValue(Long.TYPE.getClassLoader());
        this.duration = (duration instanceof Long ? (Long) duration : null);

        Object isClickable = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.isClickable = (isClickable instanceof Boolean ? (Boolean) isClickable : null);

        Object isInstalled = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.isInstalled = ((isInstalled instanceof Boolean) ? (Boolean) isInstalled : null);
    }

    public final Uri getContentUri() {
        return this.contentUri;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final Long getFile_size() {
        return this.file_size;
    }

    public final String getFile_type() {
        return this.file_type;
    }

    public final Integer getImg_height() {
        return this.img_height;
    }

    public final Integer getImg_width() {
        return this.img_width;
    }

    public final Boolean isClickable() {
        return this.isClickable;
    }

    public final Boolean isInstalled() {
        return this.isInstalled;
    }

    /**
     * getItemSelected and isItemSelected return the same field, as do getInstalled and
     * isInstalled, so either name gives the same value.
     */
    public final boolean getItemSelected() {
        return isItemSelected;
    }

    public final Boolean getInstalled() {
        return isInstalled;
    }

    public final boolean isItemSelected() {
        return this.isItemSelected;
    }

    public final void setClickable(Boolean isClickable) {
        this.isClickable = isClickable;
    }

    public final void setContentUri(Uri contentUri) {
        this.contentUri = contentUri;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setDuration(Long duration) {
        this.duration = duration;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setFile_size(Long file_size) {
        this.file_size = file_size;
    }

    public final void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public final void setImg_height(Integer img_height) {
        this.img_height = img_height;
    }

    public final void setImg_width(Integer img_width) {
        this.img_width = img_width;
    }

    public final void setInstalled(Boolean isInstalled) {
        this.isInstalled = isInstalled;
    }

    public final void setItemSelected(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors, and none of the written fields is one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "parcel");
        parcel.writeString(this.fileName);
        parcel.writeString(this.createdDate);
        // writeValue writes a type tag before each boxed value, which lets a null size, dimension,
        // duration or flag survive the round trip as null.
        parcel.writeValue(this.file_size);
        parcel.writeParcelable(this.contentUri, flags);
        parcel.writeString(this.file_type);
        parcel.writeByte(this.isItemSelected ? (byte) 1 : (byte) 0);
        parcel.writeString(this.filePath);
        parcel.writeValue(this.img_height);
        parcel.writeValue(this.img_width);
        parcel.writeValue(this.duration);
        parcel.writeValue(this.isClickable);
        parcel.writeValue(this.isInstalled);
    }
}
