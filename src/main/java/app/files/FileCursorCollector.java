/*
 * Turns media-store cursor rows into either FileItem records or bare path strings, and adds the
 * size of each accepted row to a shared running total. The caller invokes one instance once per
 * row: invoke casts its argument to Cursor and passes it to collect, which branches on variant.
 * Variant 0 runs a chain of hidden-name, empty-column, hidden-path, directory and zero-size
 * filters before it records a FileItem. Any other variant drops only dot-prefixed names, and only
 * when hidden entries are excluded. Failures inside a row are caught, so one bad row does not end
 * the walk over the rest.
 */
package app.files;

import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.util2.AppUtilsKt;
import kotlin.text.StringsKt;
import cleaner.FileSizeFormatter;
import kc.Result;
import kotlin.Unit;
import of.LoggerHolder;
import providers.Function1;
import wc.Lambda;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * Collects file items (variant 0) or file paths (other variant) and size totals from cursor rows.
 */
public final class FileCursorCollector extends Lambda implements Function1 {
    /**
     * Fixed at construction: 0 builds FileItem objects, and any other value collects path strings.
     */
    public final int variant;
    public final Context context;
    public final boolean includeHidden;
    /**
     * Owned by the caller and increased in place. After every row has been passed in, it holds the
     * summed byte size of the accepted rows.
     */
    public final LongRef totalSize;
    /**
     * Holds FileItem objects in variant 0 and path strings in the other variant; the caller reads
     * it after the iteration.
     */
    public final ArrayList results;

    public FileCursorCollector(Context context, boolean z, LongRef longRef, ArrayList arrayList, int i) {
        super(1);
        this.variant = i;
        this.context = context;
        this.includeHidden = z;
        this.totalSize = longRef;
        this.results = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                collect((Cursor) obj);
                return Unit.INSTANCE;
            default:
                collect((Cursor) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Reads the cursor's current row by column name. A filtered row returns early from inside the
     * try, so nothing is logged for it.
     */
    public final void collect(Cursor cursor) {
        switch (this.variant) {
            case 0: {
                AppUtils.checkParameterNotNull(cursor, "cursor");
                boolean z = this.includeHidden;
                Object wrapInFailure;
                try {
                    String stringColumn = FileSizeFormatter.getStringColumn(cursor, "_data");
                    String stringColumn2 = FileSizeFormatter.getStringColumn(cursor, "_display_name");
                    String stringColumn3 = FileSizeFormatter.getStringColumn(cursor, "mime_type");
                    // When hidden entries are excluded, a display name such as ".nomedia" ends the
                    // row here. A null name fails the not-null check and is handled by the catch
                    // below.
                    if (!z) {
                        AppUtils.checkNotNullNamed(stringColumn2, "name");
                        if (StringsKt.startsWith(stringColumn2, ".", false)) {
                            return;
                        }
                    }
                    if ((stringColumn == null || stringColumn.length() == 0) || (stringColumn3 == null || stringColumn3.length() == 0)) {
                        return;
                    }
                    File file = new File(stringColumn);
                    // Even with includeHidden true, the row is still dropped if the filesystem
                    // reports the file hidden, if its parent name starts with a dot, or if the
                    // path contains "/.".
                    if (file.isHidden()) {
                        return;
                    }
                    String parentName = AppUtilsKt.getParentName(file);
                    if (parentName != null && StringsKt.startsWith(parentName, ".", false)) {
                        return;
                    }
                    AppUtils.checkNotNullNamed(stringColumn, "path");
                    // Catches deeper hidden folders that the parent check misses:
                    // "/sdcard/.cache/img/a.jpg" has parent "img" but contains "/.".
                    if (StringsKt.contains(stringColumn, "/.", false)) {
                        return;
                    }
                    boolean isDirectory = file.isDirectory();
                    long longColumn = FileSizeFormatter.getLongColumn(cursor, "_size");
                    // Zero-byte rows are dropped before they can change the total.
                    if (longColumn == 0) {
                        return;
                    }
                    // date_modified is stored in seconds, and multiplying gives milliseconds, so
                    // 1,600 becomes 1,600,000.
                    long longColumn2 = FileSizeFormatter.getLongColumn(cursor, "date_modified") * 1000;
                    // Directories are neither added to the total nor listed.
                    if (!isDirectory) {
                        LongRef longRef = this.totalSize;
                        longRef.element += longColumn;
                        AppUtils.checkNotNullNamed(stringColumn2, "name");
                        boolean hidden = file.isHidden();
                        AppUtils.checkNotNullNamed(stringColumn3, "fileType");
                        this.results.add(new FileItem(stringColumn, stringColumn2, hidden, false, 0, longColumn, longColumn2, null, stringColumn3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                    }
                    wrapInFailure = Unit.INSTANCE;
                } catch (Throwable th2) {
                    // Any throwable raised above, including the not-null checks, becomes a failure
                    // value instead of escaping to the cursor loop.
                    wrapInFailure = AppUtils.wrapInFailure(th2);
                }
                Throwable th = Result.a(wrapInFailure);
                if (th != null) {
                    th.getMessage();
                    LoggerHolder.logger.log(new Object[0]);
                }
                return;
            }
            default: {
                AppUtils.checkParameterNotNull(cursor, "cursor");
                boolean z2 = this.includeHidden;
                LongRef longRef2 = this.totalSize;
                ArrayList arrayList = this.results;
                Object wrapInFailure;
                try {
                    String path = FileSizeFormatter.getStringColumn(cursor, "_data");
                    String name = FileSizeFormatter.getStringColumn(cursor, "_display_name");
                    FileSizeFormatter.getStringColumn(cursor, "mime_type");
                    // This variant filters on the name only. Empty paths, directories and zero
                    // sizes still reach the total, and a null path is added to the list as is.
                    if (!z2) {
                        AppUtils.checkNotNullNamed(name, "name");
                        if (StringsKt.startsWith(name, ".", false)) {
                            return;
                        }
                    }
                    long longColumn3 = FileSizeFormatter.getLongColumn(cursor, "_size");
                    longRef2.element += longColumn3;
                    wrapInFailure = arrayList.add(path);
                } catch (Throwable th3) {
                    wrapInFailure = AppUtils.wrapInFailure(th3);
                }
                Throwable th = Result.a(wrapInFailure);
                if (th != null) {
                    th.getMessage();
                    LoggerHolder.logger.log(new Object[0]);
                }
                return;
            }
        }
    }
}
