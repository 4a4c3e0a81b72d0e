package filelists;

import app.files2.FileItem;
import app.files2.FileItemList;

/** The selection-list factory under the name package filelists's callers use. */
public final class DocumentLists {

    private DocumentLists() {
    }

    /** A new, empty selection list. */
    public static FileItemList newDocumentList() {
        return new FileItemList();
    }

    /** A new selection list holding items in order (the row a storage choice acts on). */
    public static FileItemList newDocumentList(FileItem... items) {
        return app.ext.AppUtils.newDocumentList(items);
    }
}
