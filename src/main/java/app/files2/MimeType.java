/*
 * Wraps a MIME type string so it can be written to a Parcel, and offers static helpers that split
 * type strings at '/' and ';' and test them against patterns. matches treats "*" as a wildcard for
 * the type or the subtype, and compares parameters only when the pattern has them. Instances
 * compare and hash by their value string.
 */
package app.files2;

import android.os.Parcel;
import android.os.Parcelable;

import app.ext.AppUtils;
import app.util2.AppUtilsKt;
import helpers.ConstraintChainHelper;
import text.StringUtils;

public final class MimeType implements Parcelable {
  public static final Creator<MimeType> CREATOR = new FileItemCreator(1);
  public static final String ANY_MIME = AppUtilsKt.identity("*/*");
  /** The match-any pattern ({@link #ANY_MIME}) under the name the share helper reads. */
  public static final String ANY_VALUE = ANY_MIME;
  public static final String DIRECTORY_MIME;
  public static final String GIF_MIME;
  public static final String OCTET_STREAM_MIME;
  public final String value;

  static {
    AppUtilsKt.identity("application/vnd.android.package-archive");
    DIRECTORY_MIME = AppUtilsKt.identity("vnd.android.document/directory");
    AppUtilsKt.identity("image/*");
    GIF_MIME = AppUtilsKt.identity("image/gif");
    AppUtilsKt.identity("image/svg+xml");
    AppUtilsKt.identity("application/pdf");
    AppUtilsKt.identity("text/plain");
    OCTET_STREAM_MIME = AppUtilsKt.identity("application/octet-stream");
  }

  public MimeType(String value) {
    super();
    this.value = value;
  }

  public static final String getSubtype(String value) {
    // For "image/png;q=1", slash is 5 and semicolon is 9, so the subtype is "png"; with no ';' the
    // end is the string length. With no '/', the slice starts at index 0.
    int slash = StringUtils.indexOfChar(value, '/', 0, false, 6);
    int semicolon = StringUtils.indexOfChar(value, ';', 0, false, 6);
    if (semicolon == -1) {
      semicolon = value.length();
    }

    String subtype = value.substring(slash + 1, semicolon);
    AppUtils.checkNotNullExpressionValue(subtype, "this as java.lang.String\u2026ing(startIndex, endIndex)");
    return subtype;
  }

  public static final String getType(String value) {
    // Requires a '/': without one, the end index is -1 and substring throws
    // StringIndexOutOfBoundsException.
    String type = value.substring(0, StringUtils.indexOfChar(value, '/', 0, false, 6));
    AppUtils.checkNotNullExpressionValue(type, "this as java.lang.String\u2026ing(startIndex, endIndex)");
    return type;
  }

  /** Same as {@link #getType}: the text before the first '/'. */
  public static String typeOf(String value) {
    return getType(value);
  }

  public static final boolean matches(String value, String mimeType) {
    AppUtils.checkParameterNotNull(mimeType, "mimeType");
    String type = getType(value);
    if (!AppUtils.areEqual(type, "*")) {
      if (!AppUtils.areEqual(getType(mimeType), type)) {
        return false;
      }
    }
    String subtype = getSubtype(value);
    if (!AppUtils.areEqual(subtype, "*")) {
      if (!AppUtils.areEqual(getSubtype(mimeType), subtype)) {
        return false;
      }
    }
    int paramStart = StringUtils.indexOfChar(value, ';', 0, false, 6);
    String params;
    if (paramStart != -1) {
      params = value.substring(paramStart + 1);
      AppUtils.checkNotNullExpressionValue(params, "this as java.lang.String).substring(startIndex)");
    } else {
      params = null;
    }
    // Parameters are compared as whole strings after the first ';'. The pattern
    // "text/plain;charset=utf-8" needs exactly that text in the candidate, while a pattern without
    // ';' accepts any parameters.
    if (params != null) {
      String mimeParams = null;
      int mimeParamStart = StringUtils.indexOfChar(mimeType, ';', 0, false, 6);
      if (mimeParamStart != -1) {
        mimeParams = mimeType.substring(mimeParamStart + 1);
        AppUtils.checkNotNullExpressionValue(mimeParams, "this as java.lang.String).substring(startIndex)");
      }
      if (!AppUtils.areEqual(mimeParams, params)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof MimeType)) {
      return false;
    }
    return AppUtils.areEqual(this.value, ((MimeType) other).value);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return ConstraintChainHelper.appendAndBuild(new StringBuilder("MimeType(value="), this.value, ")");
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    AppUtils.checkParameterNotNull(out, "out");
    out.writeString(this.value);
  }
}
