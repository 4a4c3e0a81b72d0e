/*
 * Holds the compression extensions that getDisplayName in FileItemKt joins with the extension in
 * front of them.
 */
package app.files2;

import java.util.List;

import app.util2.AppUtilsKt;

public abstract class ArchiveExtensions {
  public static final List ARCHIVE_EXTENSIONS;

  static {
    ARCHIVE_EXTENSIONS = AppUtilsKt.listOfArgs(new String[]{"bz", "bz2", "gz", "sit", "xz", "Z"});
  }
}
