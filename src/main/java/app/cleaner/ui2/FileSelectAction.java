package app.cleaner.ui2;

import app.util2.AppUtilsKt;
import app.files2.FileItemKt;
import app.files2.FileItem;
import app.files2.MimeType;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Tap action for one file row: mode 0 toggles the item in the pending selection,
// any other mode hands the file and its type to shareFiles
public final class FileSelectAction extends Lambda implements Function0 {
    public final int mode;
    public final StorageDataFragment host;
    public final FileItem item;

    /**
     * Argument order picks the mode: (host, item) gives mode 0, the selection toggle.
     */
    public FileSelectAction(StorageDataFragment host, FileItem item) {
        super(0);
        this.mode = 0;
        this.host = host;
        this.item = item;
    }

    /**
     * The (item, host) order gives mode 1, which shares the file instead of toggling it.
     */
    public FileSelectAction(FileItem item, StorageDataFragment host) {
        super(0);
        this.mode = 1;
        this.item = item;
        this.host = host;
    }

    /**
     * Both branches delegate to perform, which does the real mode dispatch; Unit is always
     * returned.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        switch (mode) {
            case 0: {
                // if nothing is selected yet, start a new selection with this item
                if (host.pendingItems.isEmpty()) {
                    host.pendingItems.add(item);
                }
                // otherwise toggle this item in/out of the current selection
                else if (host.pendingItems.contains(item)) {
                    host.pendingItems.remove(item);
                }
                else {
                    host.pendingItems.add(item);
                }
                return;
            }
            default: {
                // The normalized path is used only to build the MimeType; the share call gets the
                // raw item.path.
                String normalizedPath = FileItemKt.getMimeType(new File(item.path));

                host.shareFiles(AppUtilsKt.singletonListOf(item.path), AppUtilsKt.singletonListOf(new MimeType(normalizedPath).value));
                return;
            }
        }
    }
}
