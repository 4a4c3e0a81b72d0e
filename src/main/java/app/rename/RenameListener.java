/*
 * Extends NameValidator with onRename, which receives the file and its new name.
 */
package app.rename;

import app.files2.FileItem;

public interface RenameListener extends NameValidator {
    void onRename(FileItem fileItem, String str);
}
