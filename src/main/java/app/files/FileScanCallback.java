/*
 * Serves as a one-argument callback in two modes chosen by the constructor. Mode 0 walks a list of
 * scanned FileItem files and folds them into folder entries in items. It keeps the walk position,
 * and a count of files whose folder is already known, in IntRef holders owned by the caller. Mode
 * 1 takes one media store cursor row, filters it and appends a file entry while adding its size to
 * a shared LongRef total. Both modes return Unit and write their results only through the objects
 * passed to the constructor.
 */
package app.files;

import android.database.Cursor;

import app.ext.AppUtils;
import app.files2.FileItem;
import files.MimeTypeUtils;
import app.log.AppLogger;
import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FileScanCallback extends Lambda implements Function1 {
    /**
     * 0 selects the folder grouping branch and 1 the cursor row branch; each constructor fixes it.
     */
    public final int mode;
    // Mode 0: index into the scanned files; mode 1: the calling coroutine scope.
    public final Object indexOrScope;
    public final boolean showHidden;
    public final ArrayList items;
    // Mode 0: count of files in already known folders; mode 1: total size in bytes.
    public final Serializable counter;

    public FileScanCallback(Ref.IntRef index, boolean showHidden, ArrayList items, Ref.IntRef duplicates) {
        super(1);
        this.mode = 0;
        this.indexOrScope = index;
        this.showHidden = showHidden;
        this.items = items;
        this.counter = duplicates;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Serializable counter = this.counter;
        ArrayList items = this.items;
        boolean showHidden = this.showHidden;
        switch (mode) {
            case 0:
                {
                    ArrayList files = (ArrayList) obj;
                    // Group the scanned files by their parent folder.
                    while (true) {
                        // The position lives in the caller's IntRef and is never reset here, so
                        // the walk resumes at the stored index and the caller can read how far it
                        // got.
                        Ref.IntRef index = (Ref.IntRef) indexOrScope;
                        if (index.element >= files.size()) {
                            return unit;
                        }
                        String path = ((FileItem) files.get(index.element)).path;
                        String folderName = AppUtilsKt.getParentName(new File(path));
                        // Files whose parent folder name starts with a dot are skipped unless
                        // hidden files are shown; a null folder name passes this check.
                        if (showHidden || !(folderName != null && StringsKt.startsWith(folderName, ".", false))) {
                            // The list of known folder names is rebuilt for every file, so entries
                            // are matched by folder name rather than by path.
                            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                names.add(((FileItem) iterator.next()).name);
                            }
                            if (!CollectionsKt.contains(names, folderName)) {
                                String filePath = ((FileItem) files.get(index.element)).path;
                                File file = new File(filePath);
                                String parentPath = AppUtilsKt.getPathKey(file);
                                File folder = new File(parentPath);
                                // With a null folder name nothing is added, and the file is simply
                                // passed over.
                                if (folderName != null) {
                                    String folderPath = AppUtilsKt.getPathKey(file);
                                    boolean hidden = folder.isHidden();
                                    long lastModified = folder.lastModified();
                                    String firstFilePath = file.getPath();
                                    String fileType = MimeTypeUtils.getMimeType(file);
                                    items.add(new FileItem(folderPath, folderName, hidden, true, 1, 0L, lastModified,
                                            firstFilePath, fileType, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, 16776704));
                                }
                            } else {
                                ((Ref.IntRef) counter).element++;
                                // Example: for /a/x.jpg, /a/y.jpg and /b/z.jpg, the first file
                                // creates entry a, the second lands here, raising the counter to 1
                                // and entry a's childCount by one, and the third creates entry b.
                                ArrayList matches = new ArrayList<>();
                                Iterator iterator1 = items.iterator();
                                while (iterator1.hasNext()) {
                                    Object item = iterator1.next();
                                    if (AppUtils.areEqual(((FileItem) item).name, folderName)) {
                                        matches.add(item);
                                    }
                                }
                                // Only the first entry with this name is updated; the contains
                                // check above guarantees at least one exists.
                                FileItem folderItem = (FileItem) matches.get(0);
                                int indexOf = items.indexOf(folderItem);
                                int childCount = folderItem.childCount + 1;
                                ((FileItem) items.get(indexOf)).childCount = childCount;
                            }
                        }
                        index.element++;
                    }
                }
            default:
                {
                    Cursor cursor = (Cursor) obj;
                    Ref.LongRef totalSize = (Ref.LongRef) counter;
                    try {
                        String path = FileSizeFormatter.getString(cursor, "_data");
                        String name = FileSizeFormatter.getString(cursor, "_display_name");
                        String fileType = FileSizeFormatter.getString(cursor, "mime_type");
                        // Dot names are dropped unless hidden files are shown; .nomedia markers
                        // are dropped below in any case, compared without regard to case.
                        if (!showHidden) {
                            if (StringsKt.startsWith(name, ".", false)) {
                                return unit;
                            }
                        }
                        if (StringsKt.startsWith(name, ".nomedia", true)) {
                            return unit;
                        }
                        long size = FileSizeFormatter.getLong(cursor, "_size");
                        // The media store reports seconds.
                        long lastModified = 1000 * FileSizeFormatter.getLong(cursor, "date_modified");
                        // Zero byte rows are left out of both the list and the total.
                        if (size == 0L) {
                            return unit;
                        }
                        totalSize.element += size;
                        items.add(new FileItem(path, name, false, false, 0, size, lastModified, null, fileType, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                16776704));
                    } catch (Throwable e) {
                        e.getMessage();
                        AppLogger.log(new Object[0]);
                    }
                    return unit;
                }
        }
    }

    /**
     * Mode 1 constructor: the scope is kept only in indexOrScope, and the total and items are
     * filled row by row.
     */
    public FileScanCallback(CoroutineScope scope, boolean showHidden, Ref.LongRef totalSize, ArrayList items) {
        super(1);
        this.mode = 1;
        this.indexOrScope = scope;
        this.showHidden = showHidden;
        this.counter = totalSize;
        this.items = items;
    }
}
