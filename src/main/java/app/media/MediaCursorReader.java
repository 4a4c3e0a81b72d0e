/*
 * Turns one row of a media store cursor into a FileItem. Each kept item is appended to a list and
 * its size is added to a running total, and the caller owns both. MediaLoader passes an instance
 * to CleanerViewModel.queryCursor and reads the list and the total afterwards, so those two
 * objects are the state the classes share. Rows are dropped for hidden names (unless allowed),
 * .nomedia names, zero size, or a parent path that differs from folderPath. Mode 0 also builds an
 * album artwork URI, which the other modes skip.
 */
package app.media;

import app.cleaner.CleanerViewModel;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import cleaner.FileSizeFormatter;
import media.util.MediaConstants;
import app.files2.FileItem;
import app.ext.q0_2;
import of.a_2;
import of.b_2;
import app.ext.AppUtils;

public final class MediaCursorReader extends kotlin.jvm.internal.Lambda<Object> implements vc.l_2 {

    /**
     * All three branches apply the same filters in the same order. Mode 0 alone reads album_id, so
     * any query feeding mode 0 must include that column, and MediaLoader's projection does.
     */
    public final void collectFromCursor(Cursor cursor) {
        switch (this.mode) {
            case 0:
                {
                    q0_2.j(cursor, "cursor");
                    Object result;
                    try {
                        String path = FileSizeFormatter.getString(cursor, "_data");
                        q0_2.i(path, "path");
                        String parentPath = AppUtils.getParentPath(path);
                        String name = FileSizeFormatter.getString(cursor, "_display_name");
                        String fileType = FileSizeFormatter.getString(cursor, "mime_type");
                        long albumId = FileSizeFormatter.getLong(cursor, "album_id");
                        // The artwork URI is ALBUM_ART_URI with the album id appended as a last
                        // path segment, so id 42 gives a URI ending in /42. It is built before the
                        // filters run, so rejected rows still build it.
                        Uri artworkUri = ContentUris.withAppendedId(MediaConstants.ALBUM_ART_URI, albumId);
                        q0_2.i(artworkUri, "withAppendedId(artworkUri, albumId)");
                        // The dot check runs before the .nomedia check. With includeHidden false,
                        // a .nomedia row leaves here; with it true, the next test still drops it.
                        if(!includeHidden && StringsKt.startsWith(name, ".", false)) {
                            return;
                        }
                        q0_2.i(name, "name");
                        if(StringsKt.startsWith(name, ".nomedia", true)) {
                            return;
                        }
                        long size = FileSizeFormatter.getLong(cursor, "_size");
                        // The column value is multiplied by 1000, which turns seconds into
                        // milliseconds, as media store date_modified is stored in seconds: a
                        // stored 5 becomes 5000.
                        long date_modified = 1000L * FileSizeFormatter.getLong(cursor, "date_modified");
                        // only files directly inside the scanned folder are kept
                        if(size == 0L || !q0_2.b(folderPath, parentPath)) {
                            return;
                        }
                        // Only rows that pass every filter get here, so totalSize.a ends as the
                        // sum of the kept sizes. For example, kept rows of 100 and 250 bytes plus
                        // a skipped 0-byte row give 350.
                        totalSize.a += size;
                        q0_2.i(fileType, "fileType");
                        // Besides path, name, size, date and type, this branch passes artworkUri,
                        // and its final int argument differs from the one in the other two
                        // branches.
                        result = items.add(new FileItem(path, name, false, false, 0, size, date_modified, null, fileType, null, null, null, null, null, null, null, null, null, null, artworkUri, null, null, null, null, 16252416));
                    } catch (Throwable error) {
                        // Any Throwable raised while reading or building the row is caught here,
                        // so it does not leave collectFromCursor. The early returns above bypass
                        // the check below.
                        result = q0_2.q(error);
                    }

                    Throwable exception = kc.g_2.a(result);
                    if (exception != null) {
                        a_2 log = b_2.a;
                        String msg = exception.getMessage();

                        Object[] objects = new Object[]{};
                        a_2 obtain = log;
                        obtain.getClass();
                        a_2.b(objects);
                    }
                    return;
                }
            // Mode 1 matches mode 0 but reads no album id and builds no artwork URI.
            case 1:
                {
                    q0_2.j(cursor, "cursor");
                    Object result;
                    try {
                        String path = FileSizeFormatter.getString(cursor, "_data");
                        q0_2.i(path, "path");
                        String parentPath = AppUtils.getParentPath(path);
                        String name = FileSizeFormatter.getString(cursor, "_display_name");
                        String fileType = FileSizeFormatter.getString(cursor, "mime_type");
                        if(!includeHidden && StringsKt.startsWith(name, ".", false)) {
                            return;
                        }
                        q0_2.i(name, "name");
                        if(StringsKt.startsWith(name, ".nomedia", true)) {
                            return;
                        }
                        long size = FileSizeFormatter.getLong(cursor, "_size");
                        long date_modified = 1000L * FileSizeFormatter.getLong(cursor, "date_modified");
                        if(size == 0L || !q0_2.b(folderPath, parentPath)) {
                            return;
                        }
                        totalSize.a += size;
                        q0_2.i(fileType, "fileType");
                        result = items.add(new FileItem(path, name, false, false, 0, size, date_modified, null, fileType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                    } catch (Throwable error) {
                        result = q0_2.q(error);
                    }

                    Throwable exception = kc.g_2.a(result);
                    if (exception != null) {
                        a_2 log = b_2.a;
                        String msg = exception.getMessage();

                        Object[] objects = new Object[]{};
                        a_2 obtain = log;
                        obtain.getClass();
                        a_2.b(objects);
                    }
                    return;
                }
            // Every mode other than 0 and 1 runs this copy, which is identical to mode 1, so a
            // filter change has to be made in all three branches.
            default:
                {
                    q0_2.j(cursor, "cursor");
                    Object result;
                    try {
                        String path = FileSizeFormatter.getString(cursor, "_data");
                        q0_2.i(path, "path");
                        String parentPath = AppUtils.getParentPath(path);
                        String name = FileSizeFormatter.getString(cursor, "_display_name");
                        String fileType = FileSizeFormatter.getString(cursor, "mime_type");
                        if(!includeHidden && StringsKt.startsWith(name, ".", false)) {
                            return;
                        }
                        q0_2.i(name, "name");
                        if(StringsKt.startsWith(name, ".nomedia", true)) {
                            return;
                        }
                        long size = FileSizeFormatter.getLong(cursor, "_size");
                        long date_modified = 1000L * FileSizeFormatter.getLong(cursor, "date_modified");
                        if(size == 0L || !q0_2.b(folderPath, parentPath)) {
                            return;
                        }
                        totalSize.a += size;
                        q0_2.i(fileType, "fileType");
                        result = items.add(new FileItem(path, name, false, false, 0, size, date_modified, null, fileType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                    } catch (Throwable error) {
                        result = q0_2.q(error);
                    }

                    Throwable exception = kc.g_2.a(result);
                    if (exception != null) {
                        a_2 log = b_2.a;
                        String msg = exception.getMessage();

                        Object[] objects = new Object[]{};
                        a_2 obtain = log;
                        obtain.getClass();
                        a_2.b(objects);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object a(Object value) {

        kc.l_2 unit = kc.l_2.a;
        Cursor cursor = (Cursor)value;

        switch (this.mode) {
            case 0:
                this.collectFromCursor(cursor);
                break;
            case 1:
                this.collectFromCursor(cursor);
                break;
            default:
                this.collectFromCursor(cursor);
                break;
        }

        return unit;
    }


    /**
     * When false, names starting with a dot are skipped; MediaLoader passes the showHiddenFiles
     * preference here.
     */
    public final boolean includeHidden;

    /**
     * Compared against AppUtils.getParentPath of each row's _data path, and a row whose parent
     * differs is dropped, so this must be given in that same form.
     */
    public final String folderPath;

    /**
     * Shared with the caller, which reads its field a after the query. This class only adds to it
     * and never resets it.
     */
    public final wc.p_2 totalSize;

    /**
     * Caller-owned list that receives each kept FileItem. It is not cleared here, so reusing it
     * across queries appends.
     */
    public final ArrayList items;

    public final int mode;

    public MediaCursorReader(CleanerViewModel repository, boolean includeHidden, String folderPath,
                             wc.p_2 totalSize, ArrayList items, int mode) {
        // Arity 1 matches a, which receives one cursor per call.
        super(1);
        this.mode = mode;
        this.includeHidden = includeHidden;
        this.folderPath = folderPath;
        this.totalSize = totalSize;
        this.items = items;
    }
}
