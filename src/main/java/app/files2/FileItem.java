/*
 * Describes one file or folder entry, with its size, dates and type and optional app, image and
 * audio details, and carries it between Android components as a Parcelable. The other two
 * constructors pass into the full one, which rejects a null path, name or mimeType. The short
 * constructor and the mask-taking constructor fill in defaults. equals and hashCode cover every
 * field, so two items are equal only when all of them match. writeToParcel writes the fields in a
 * fixed order, and the CREATOR's reader must follow that order exactly.
 */
package app.files2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.ext.AppUtils;
import strings.StringBuilders;

public final class FileItem implements Parcelable {
  /**
   * A shared creator type, built with 0 here and with 1 in MimeType; for FileItem it has to read
   * the fields back in exactly the order writeToParcel writes them.
   */
  public static final Creator<FileItem> CREATOR = new FileItemCreator(0);

  /**
   * Not final, unlike name, so path can be reassigned after construction; it takes part in equals
   * and hashCode, so reassigning it changes the item's hash.
   */
  public String path;

  public final String name;

  public final boolean isHidden;

  public final boolean isDirectory;

  /**
   * childCount and size can be reassigned and also feed hashCode, so they must not change while
   * the item sits in a hash-based collection.
   */
  public int childCount;

  public long size;

  public final long modifyDate;

  public final String dirImage;

  public final String mimeType;

  public final Drawable appIcon;

  public final String appName;

  public final String appPackage;

  /**
   * Boxed so that null can stand for "absent"; writeToParcel writes a presence flag before each
   * boxed value.
   */
  public final Long cacheSpace;

  public Long lastUsedTime;

  public Integer imageWidth;

  public Integer imageHeight;

  public final String createdDate;

  public Integer imageQuality;

  public Boolean imageQualityChanged;

  public final Uri audioCoverArt;

  public final String imgDetailsMap;

  public final Boolean isSelectedItem;

  public final Integer imageWidthOriginal;

  public final Integer imageHeightOriginal;

  public FileItem(String path, String name, boolean isHidden, boolean isDirectory,
      int childCount, long size, long modifyDate, String dirImage, String mimeType,
      Drawable appIcon, String appName, String appPackage,
      Long cacheSpace, Long lastUsedTime, Integer imageWidth,
      Integer imageHeight, String createdDate, Integer imageQuality,
      Boolean imageQualityChanged, Uri audioCoverArt, String imgDetailsMap,
      Boolean isSelectedItem, Integer imageWidthOriginal,
      Integer imageHeightOriginal) {
    super();
    // path, name and mimeType are the only arguments checked for null; every other reference
    // argument may be null.
    AppUtils.checkParameterNotNull(path, "path");
    AppUtils.checkParameterNotNull(name, "name");
    AppUtils.checkParameterNotNull(mimeType, "mimeType");
    this.path = path;
    this.name = name;
    this.isHidden = isHidden;
    this.isDirectory = isDirectory;
    this.childCount = childCount;
    this.size = size;
    this.modifyDate = modifyDate;
    this.dirImage = dirImage;
    this.mimeType = mimeType;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appPackage = appPackage;
    this.cacheSpace = cacheSpace;
    this.lastUsedTime = lastUsedTime;
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.createdDate = createdDate;
    this.imageQuality = imageQuality;
    this.imageQualityChanged = imageQualityChanged;
    this.audioCoverArt = audioCoverArt;
    this.imgDetailsMap = imgDetailsMap;
    this.isSelectedItem = isSelectedItem;
    this.imageWidthOriginal = imageWidthOriginal;
    this.imageHeightOriginal = imageHeightOriginal;
  }

  /**
   * A file's own fields only: the app, image and selection details take their defaults (null, and
   * false for imageQualityChanged and isSelectedItem).
   */
  public FileItem(String path, String name, boolean isHidden, boolean isDirectory,
      int childCount, long size, long modifyDate, String dirImage, String mimeType) {
    this(path, name, isHidden, isDirectory, childCount, size, modifyDate, dirImage, mimeType,
        null, null, null, null, null, null, null, null, null, Boolean.FALSE, null, null,
        Boolean.FALSE, null, null);
  }

  // Each bit set in defaultsMask replaces the matching argument with its default value.
  public FileItem(String path, String name, boolean isHidden, boolean isDirectory,
      int childCount, long size, long modifyDate, String dirImage, String mimeType,
      Drawable appIcon, String appName, String appPackage,
      Long cacheSpace, Long lastUsedTime, Integer imageWidth,
      Integer imageHeight, String createdDate, Integer imageQuality,
      Boolean imageQualityChanged, Uri audioCoverArt, String imgDetailsMap,
      Boolean isSelectedItem, Integer imageWidthOriginal,
      Integer imageHeightOriginal, int defaultsMask) {
    // Only bit 0x80 and bits 0x200 through 0x800000 are tested, so path through modifyDate and
    // mimeType always pass through unchanged; for example, a mask of 0x280 nulls dirImage and
    // appIcon, while 0x40000 sets imageQualityChanged to FALSE rather than null.
    this(path, name, isHidden, isDirectory, childCount, size, modifyDate,
        (defaultsMask & 0x80) != 0 ? null : dirImage, mimeType,
        (defaultsMask & 0x200) != 0 ? null : appIcon,
        (defaultsMask & 0x400) != 0 ? null : appName,
        (defaultsMask & 0x800) != 0 ? null : appPackage,
        (defaultsMask & 0x1000) != 0 ? null : cacheSpace,
        (defaultsMask & 0x2000) != 0 ? null : lastUsedTime,
        (defaultsMask & 0x4000) != 0 ? null : imageWidth,
        (0x8000 & defaultsMask) != 0 ? null : imageHeight,
        (0x10000 & defaultsMask) != 0 ? null : createdDate,
        (0x20000 & defaultsMask) != 0 ? null : imageQuality,
        (0x40000 & defaultsMask) != 0 ? Boolean.FALSE : imageQualityChanged,
        (0x80000 & defaultsMask) != 0 ? null : audioCoverArt,
        (0x100000 & defaultsMask) != 0 ? null : imgDetailsMap,
        (0x200000 & defaultsMask) != 0 ? Boolean.FALSE : isSelectedItem,
        (0x400000 & defaultsMask) != 0 ? null : imageWidthOriginal,
        (defaultsMask & 0x800000) != 0 ? null : imageHeightOriginal);
  }

  /**
   * Compares the fields one by one in declaration order and stops at the first mismatch; reference
   * fields go through AppUtils.areEqual and primitives through !=.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FileItem)) {
      return false;
    }
    FileItem item = (FileItem) other;
    if (!AppUtils.areEqual(this.path, item.path)) {
      return false;
    }
    if (!AppUtils.areEqual(this.name, item.name)) {
      return false;
    }
    if (this.isHidden != item.isHidden) {
      return false;
    }
    if (this.isDirectory != item.isDirectory) {
      return false;
    }
    if (this.childCount != item.childCount) {
      return false;
    }
    if (this.size != item.size) {
      return false;
    }
    if (this.modifyDate != item.modifyDate) {
      return false;
    }
    if (!AppUtils.areEqual(this.dirImage, item.dirImage)) {
      return false;
    }
    if (!AppUtils.areEqual(this.mimeType, item.mimeType)) {
      return false;
    }
    if (!AppUtils.areEqual(this.appIcon, item.appIcon)) {
      return false;
    }
    if (!AppUtils.areEqual(this.appName, item.appName)) {
      return false;
    }
    if (!AppUtils.areEqual(this.appPackage, item.appPackage)) {
      return false;
    }
    if (!AppUtils.areEqual(this.cacheSpace, item.cacheSpace)) {
      return false;
    }
    if (!AppUtils.areEqual(this.lastUsedTime, item.lastUsedTime)) {
      return false;
    }
    if (!AppUtils.areEqual(this.imageWidth, item.imageWidth)) {
      return false;
    }
    if (!AppUtils.areEqual(this.imageHeight, item.imageHeight)) {
      return false;
    }
    if (!AppUtils.areEqual(this.createdDate, item.createdDate)) {
      return false;
    }
    if (!AppUtils.areEqual(this.imageQuality, item.imageQuality)) {
      return false;
    }
    if (!AppUtils.areEqual(this.imageQualityChanged, item.imageQualityChanged)) {
      return false;
    }
    if (!AppUtils.areEqual(this.audioCoverArt, item.audioCoverArt)) {
      return false;
    }
    if (!AppUtils.areEqual(this.imgDetailsMap, item.imgDetailsMap)) {
      return false;
    }
    if (!AppUtils.areEqual(this.isSelectedItem, item.isSelectedItem)) {
      return false;
    }
    if (!AppUtils.areEqual(this.imageWidthOriginal, item.imageWidthOriginal)) {
      return false;
    }
    if (!AppUtils.areEqual(this.imageHeightOriginal, item.imageHeightOriginal)) {
      return false;
    }
    return true;
  }

  /**
   * Folds in every field that equals compares, in the same order, multiplying the running value by
   * 31 between steps; a null optional field adds 0. path.hashCode() is called directly, so this
   * relies on path still being non-null.
   */
  @Override
  public final int hashCode() {
    int result = this.path.hashCode() * 31;
    result = com.mbridge.msdk.playercommon.a_2.e(this.name, result, 31);
    result = (result + (this.isHidden ? 1 : 0)) * 31;
    result = (result + (this.isDirectory ? 1 : 0)) * 31;
    result = (Integer.hashCode(this.childCount) + result) * 31;
    result = (Long.hashCode(this.size) + result) * 31;
    result = (Long.hashCode(this.modifyDate) + result) * 31;
    result = (result + (this.dirImage == null ? 0 : this.dirImage.hashCode())) * 31;
    result = com.mbridge.msdk.playercommon.a_2.e(this.mimeType, result, 31);
    result = (result + (this.appIcon == null ? 0 : this.appIcon.hashCode())) * 31;
    result = (result + (this.appName == null ? 0 : this.appName.hashCode())) * 31;
    result = (result + (this.appPackage == null ? 0 : this.appPackage.hashCode())) * 31;
    result = (result + (this.cacheSpace == null ? 0 : this.cacheSpace.hashCode())) * 31;
    result = (result + (this.lastUsedTime == null ? 0 : this.lastUsedTime.hashCode())) * 31;
    result = (result + (this.imageWidth == null ? 0 : this.imageWidth.hashCode())) * 31;
    result = (result + (this.imageHeight == null ? 0 : this.imageHeight.hashCode())) * 31;
    result = (result + (this.createdDate == null ? 0 : this.createdDate.hashCode())) * 31;
    result = (result + (this.imageQuality == null ? 0 : this.imageQuality.hashCode())) * 31;
    result = (result + (this.imageQualityChanged == null ? 0 : this.imageQualityChanged.hashCode())) * 31;
    result = (result + (this.audioCoverArt == null ? 0 : this.audioCoverArt.hashCode())) * 31;
    result = (result + (this.imgDetailsMap == null ? 0 : this.imgDetailsMap.hashCode())) * 31;
    result = (result + (this.isSelectedItem == null ? 0 : this.isSelectedItem.hashCode())) * 31;
    result = (result + (this.imageWidthOriginal == null ? 0 : this.imageWidthOriginal.hashCode())) * 31;
    return result + (this.imageHeightOriginal != null ? this.imageHeightOriginal.hashCode() : 0);
  }

  /** The duplicate finder's key for this item (imgDetailsMap): items sharing it are copies. */
  public final String getChecksum() {
    // Null whenever the item was built by the nine-argument constructor, which always passes null
    // for imgDetailsMap.
    return this.imgDetailsMap;
  }

  @Override
  public final String toString() {
    // Several labels differ from the field names (NoOfChild for childCount, cache_space,
    // last_u_time, image_width and others), so the logged text will not match the field names.
    return StringBuilders.builderOf("FileItem(path=", this.path, ", name=").append(this.name)
        .append(", isHidden=").append(this.isHidden).append(", isDirectory=").append(this.isDirectory)
        .append(", NoOfChild=").append(this.childCount).append(", size=").append(this.size)
        .append(", modifyDate=").append(this.modifyDate).append(", dirImage=").append(this.dirImage)
        .append(", mimeType=").append(this.mimeType).append(", appIcon=").append(this.appIcon)
        .append(", appName=").append(this.appName).append(", appPackage=").append(this.appPackage)
        .append(", cache_space=").append(this.cacheSpace).append(", last_u_time=").append(this.lastUsedTime)
        .append(", image_width=").append(this.imageWidth).append(", image_height=").append(this.imageHeight)
        .append(", createdDate=").append(this.createdDate).append(", image_quality=").append(this.imageQuality)
        .append(", imageQuality_change=").append(this.imageQualityChanged)
        .append(", audioCoverArt=").append(this.audioCoverArt).append(", imgDetailsMap=").append(this.imgDetailsMap)
        .append(", isSelectedItem=").append(this.isSelectedItem)
        .append(", image_widthOriginal=").append(this.imageWidthOriginal)
        .append(", image_heightOriginal=").append(this.imageHeightOriginal)
        .append(")").toString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Each boxed Long, Integer or Boolean below is written as an int flag: 0 for null, or 1
    // followed by the value. The reader must check the flag before reading a value.
    AppUtils.checkParameterNotNull(out, "out");
    out.writeString(this.path);
    out.writeString(this.name);
    // Primitive booleans are written as the ints 1 and 0.
    out.writeInt(this.isHidden ? 1 : 0);
    out.writeInt(this.isDirectory ? 1 : 0);
    out.writeInt(this.childCount);
    out.writeLong(this.size);
    out.writeLong(this.modifyDate);
    // writeString accepts null, so optional strings need no presence flag.
    out.writeString(this.dirImage);
    out.writeString(this.mimeType);
    // An icon that does not implement Parcelable is written as null, so the reader gets no icon.
    out.writeParcelable(this.appIcon instanceof Parcelable ? (Parcelable) this.appIcon : null, flags);
    out.writeString(this.appName);
    out.writeString(this.appPackage);
    // For cacheSpace = 5 this writes the int 1 and then the long 5; for null it writes only the
    // int 0.
    Long longValue = this.cacheSpace;
    if (longValue == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeLong(longValue.longValue());
    }

    longValue = this.lastUsedTime;
    if (longValue == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeLong(longValue.longValue());
    }

    Integer intValue = this.imageWidth;
    if (intValue == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(intValue.intValue());
    }

    intValue = this.imageHeight;
    if (intValue == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(intValue.intValue());
    }

    out.writeString(this.createdDate);
    intValue = this.imageQuality;
    if (intValue == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(intValue.intValue());
    }

    // Nullable Booleans use the same flag and store true as 1 and false as 0, so null, false and
    // true produce the sequences 0, then 1 0, then 1 1.
    Boolean boolValue = this.imageQualityChanged;
    if (boolValue == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(boolValue.booleanValue() ? 1 : 0);
    }

    // writeParcelable can record a null Uri itself, so no separate flag is written.
    out.writeParcelable(this.audioCoverArt, flags);
    out.writeString(this.imgDetailsMap);
    boolValue = this.isSelectedItem;
    if (boolValue == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(boolValue.booleanValue() ? 1 : 0);
    }

    intValue = this.imageWidthOriginal;
    if (intValue == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(intValue.intValue());
    }

    intValue = this.imageHeightOriginal;
    if (intValue == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(intValue.intValue());
    }
  }
}
