package lists;

import app.ext.AppUtils;
import app.files2.FileItemList;

/** The cleaner list's name for the app's selection-list factory ({@link AppUtils#newDocumentList}). */
public final class ListFactory {

    private ListFactory() {
    }

    /** A new, empty selection list. */
    public static FileItemList newDocumentList() {
        return AppUtils.newDocumentList();
    }
}
