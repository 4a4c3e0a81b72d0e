/*
 * Derives text from a FileItem: its name without the extension, its extension, and whether it
 * counts as a folder or zip. It also returns a File's MIME type through FileSizeFormatter.
 * getDisplayName checks the ArchiveExtensions list so that compressed names can lose two
 * extensions instead of one.
 */
package app.files2;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.ext.AppUtils;
import checks.FileNameChecks;
import cleaner.FileSizeFormatter;
import helpers.ConstraintChainHelper;
import text.StringSlices;
import text.StringUtils;

public abstract class FileItemKt {
  static {
    // The compiled pattern is not kept.
    Pattern pattern = Pattern.compile("([A-Za-z][0-9A-Z_a-z]*(?:\\.[A-Za-z][0-9A-Z_a-z]*)+)(?:-(?:[0-9A-Za-z\\-_]{4})*(?:[0-9A-Za-z\\-_]{3}=|[0-9A-Za-z\\-_]{2}==)?)?");
    AppUtils.checkNotNullExpressionValue(pattern, "compile(pattern)");
  }

  public static final String getDisplayName(FileItem fileItem) {
    AppUtils.checkParameterNotNull(fileItem, "<this>");
    boolean isDirectory = fileItem.isDirectory;
    String name = fileItem.name;
    if (!isDirectory) {
      FileNameChecks.requireValidFileName(name);
      List archiveExtensions = ArchiveExtensions.ARCHIVE_EXTENSIONS;
      // Takes the text after the last '.'; the third argument, "", is the result when the name has
      // no '.', and in that case the name is returned unchanged.
      String extension = StringUtils.substringAfterLast('.', name, "");
      Iterable archiveExt = (Iterable) ArchiveExtensions.ARCHIVE_EXTENSIONS;
      boolean isArchive = false;
      // An empty list leaves isArchive false; otherwise the first entry that the extension starts
      // with ends the search.
      if (!(archiveExt instanceof Collection) || !((Collection) archiveExt).isEmpty()) {
        Iterator iterator = archiveExt.iterator();
        while (iterator.hasNext()) {
          if (StringUtils.startsWith(extension, (String) iterator.next())) {
            isArchive = true;
            break;
          }
        }
      }

      if (isArchive) {
        // An archive extension is joined with the extension in front of it.
        String innerExtension = StringUtils.substringAfterLast('.',
            StringSlices.dropLast(extension.length() + 1, name), "");
        // For "photo.tar.gz", "gz" matches and the inner extension of "photo.tar" is "tar", giving
        // "tar.gz"; dropping those 6 characters plus the dot leaves "photo". For "data.gz" the
        // inner part has no '.', so only ".gz" is removed.
        if (innerExtension.length() > 0) {
          extension = ConstraintChainHelper.join(innerExtension, ".", extension);
        }
      }

      if (extension.length() > 0) {
        name = StringSlices.dropLast(extension.length() + 1, name);
      }
    }

    return name;
  }

  public static final String getFileExtension(FileItem fileItem) {
    AppUtils.checkParameterNotNull(fileItem, "<this>");
    // Unlike getDisplayName, this returns only the last segment: "photo.tar.gz" gives "gz".
    return fileItem.isDirectory ? "" : StringUtils.substringAfterLast('.', fileItem.name, "");
  }

  /** The MIME type of a file on disk: from its name, "inode/directory" for folders. */
  public static final String getMimeType(File file) {
    return FileSizeFormatter.mimeTypeOf(file, file.getPath());
  }

  public static final boolean isFolderOrZip(FileItem fileItem) {
    boolean result = true;
    AppUtils.checkParameterNotNull(fileItem, "<this>");
    // Directories return true without checking the path.
    if (!fileItem.isDirectory) {
      // Checks the path, not the name field.
      if (!StringUtils.endsWith(fileItem.path, ".zip", false)) {
        result = false;
      }

      return result;
    }

    return result;
  }
}
