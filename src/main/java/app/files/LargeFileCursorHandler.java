/*
 * Turns media store cursor rows into FileItem entries in a caller-owned list, adding each kept
 * file's size to a shared LongRef total. Mode 0, given at construction, keeps only non-audio files
 * over the size threshold, skipping folders, dot names and rows without a mime type, size or date.
 * Any other mode keeps every row except .nomedia markers and empty files. invoke forwards each row
 * to handleCursor, where the mode is decided.
 */
package app.files;

import android.content.Context;
import android.database.Cursor;

import app.dispatch.BaseActivity;
import app.files2.FileItem;
import app.log.AppLogger;
import cleaner.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class LargeFileCursorHandler extends Lambda implements Function1 {
    public final int mode;
    public final Context context;
    public final Ref.LongRef totalSize;
    public final ArrayList items;

    /**
     * mode can be any int; 0 picks the large file filter and every other value the general branch.
     */
    public LargeFileCursorHandler(BaseActivity activity, Ref.LongRef totalSize, ArrayList items, int mode) {
        super(1);
        this.mode = mode;
        this.context = activity;
        this.totalSize = totalSize;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            // Both branches make the same call; the mode only matters inside handleCursor.
            case 0:
                handleCursor((Cursor) obj);
                return unit;
            default:
                handleCursor((Cursor) obj);
                return unit;
        }
    }

    public final void handleCursor(Cursor cursor) {
        int mode = this.mode;
        ArrayList items = this.items;
        Ref.LongRef totalSize = this.totalSize;
        switch (mode) {
            case 0:
                {
                    try {
                        String path = FileSizeFormatter.getString(cursor, "_data");
                        String name = FileSizeFormatter.getString(cursor, "_display_name");
                        String mimeType = FileSizeFormatter.getString(cursor, "mime_type");
                        // Folder rows are dropped by checking the path on disk, which costs a file
                        // system call per row.
                        if (new File(path).isDirectory()) {
                            return;
                        }
                        if (StringsKt.startsWith(name, ".", false) || mimeType == null) {
                            return;
                        }
                        long size = FileSizeFormatter.getLong(cursor, "_size");
                        // The media store reports seconds.
                        long lastModified = FileSizeFormatter.getLong(cursor, "date_modified") * 1000;
                        // A zero date is treated like a zero size and the row is skipped.
                        if (size == 0L || lastModified == 0L) {
                            return;
                        }
                        // Larger than 20 MB.
                        boolean large = size / 1048576 > 20L;
                        // Audio files are never listed here, however large.
                        if (!FileSizeFormatter.audioTypes.contains(mimeType) && large) {
                            long total = totalSize.element += size;
                            FileSizeFormatter.formatSize(total);
                            FileSizeFormatter.formatSize(size);
                            AppLogger.log(new Object[0]);
                            items.add(new FileItem(path, name, false, false, 0, size, lastModified, null, mimeType,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, 16776704));
                        }
                    } catch (Throwable error) {
                        error.getMessage();
                        AppLogger.log(new Object[0]);
                    }
                    return;
                }
            default:
                {
                    try {
                        String path = FileSizeFormatter.getString(cursor, "_data");
                        String name = FileSizeFormatter.getString(cursor, "_display_name");
                        String mimeType = FileSizeFormatter.getString(cursor, "mime_type");
                        long size = FileSizeFormatter.getLong(cursor, "_size");
                        // The media store reports seconds.
                        long lastModified = 1000 * FileSizeFormatter.getLong(cursor, "date_modified");
                        // This branch has no hidden name, folder or mime check; it drops only
                        // .nomedia markers, compared without regard to case, and zero byte rows.
                        if (StringsKt.startsWith(name, ".nomedia", true) || size == 0L) {
                            return;
                        }
                        totalSize.element += size;
                        items.add(new FileItem(path, name, false, false, 0, size, lastModified, null, mimeType, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                16776704));
                    } catch (Throwable error) {
                        error.getMessage();
                        AppLogger.log(new Object[0]);
                    }
                    return;
                }
        }
    }
}
