package app.work.coroutine;

import android.database.Cursor;

import app.files2.FileItem;
import app.rename.NameDialogFragment2;
import cleaner.FileSizeFormatter;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import providers.ValueTransformer;

/**
 * Callbacks the build merged into one class; the class id picks what transform does.
 * <ul>
 * <li>6: a MediaStore.Files row handler for FileSizeFormatter.queryMedia: each row with a path, name and
 * MIME type is added to the list (b) as a FileItem (size, date_modified in ms).</li>
 * <li>16: the name field's Done/Enter key submits the name dialog.</li>
 * </ul>
 */
public final class DialogClickListener implements ValueTransformer, Function1<Object, Object> {
    public final int a;
    public final Object b;

    public DialogClickListener(int classId, Object target) {
        this.a = classId;
        this.b = target;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.a) {
            case 6:
                collectRow((Cursor) value, (ArrayList) this.b);
                return Unit.INSTANCE;
            case 16:
                ((NameDialogFragment2) this.b).submit();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DialogClickListener: no callback for class id " + this.a);
        }
    }

    /** Function1's form of {@link #transform}, for the query helpers that take a row callback. */
    @Override
    public final Object invoke(Object value) {
        return transform(value);
    }

    /** Class id 6: one cursor row (mime_type, _data, _display_name, _size, date_modified) as a FileItem. */
    private static void collectRow(Cursor cursor, ArrayList list) {
        String path = FileSizeFormatter.getString(cursor, "_data");
        String name = FileSizeFormatter.getString(cursor, "_display_name");
        String mimeType = FileSizeFormatter.getString(cursor, "mime_type");
        // Folders and rows without a name have no MIME type or name; they are no files to list.
        if (path == null || name == null || mimeType == null) {
            return;
        }
        long size = FileSizeFormatter.getLong(cursor, "_size");
        long modified = 1000L * FileSizeFormatter.getLong(cursor, "date_modified");
        list.add(new FileItem(path, name, false, false, 0, size, modified, null, mimeType));
    }
}
