package factories;

import app.files2.FileItemList;

/** The selection-list factory under the name package factories's callers use. */
public final class DocumentLists {

    private DocumentLists() {
    }

    /** A new, empty selection list. */
    public static FileItemList newDocumentList() {
        return new FileItemList();
    }
}
