/*
 * Filters media store cursor rows into FileItem entries for a caller-owned list, one row per call,
 * with the mode fixed by which constructor ran. Mode 0 sorts rows by lowercased mime type into the
 * category held in the category field; the mode 0 constructor sets apk, whose branch also adds
 * sizes to the shared total. Mode 1 treats category as a file extension and keeps rows whose path
 * extension matches and whose mime type is text. Rows without a mime type, with zero size, or with
 * a dot name while hidden files are off are dropped.
 */
package app.files;

import android.database.Cursor;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.log.AppLogger;
import app.paths.PathUtils;
import cleaner.FileSizeFormatter;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class MediaCursorHandler extends Lambda implements Function1 {
    public final int mode;
    /**
     * When false, names starting with a dot are filtered out before any category check.
     */
    public final boolean showHidden;
    // Mode 0: media category; mode 1: file extension to match.
    public final String category;
    /**
     * Shared with the caller; mode 0 adds to it only in the apk case, mode 1 for every row whose
     * extension matches.
     */
    public final Ref.LongRef totalSize;
    public final ArrayList items;

    /**
     * Mode 1 constructor: the extension is compared against the one taken from each row's path.
     */
    public MediaCursorHandler(boolean showHidden, String extension, Ref.LongRef totalSize, ArrayList items) {
        super(1);
        this.mode = 1;
        this.showHidden = showHidden;
        this.category = extension;
        this.totalSize = totalSize;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call; the mode is read again inside handleCursor.
        switch (mode) {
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
        Ref.LongRef totalSize = this.totalSize;
        ArrayList items = this.items;
        String category = this.category;
        boolean showHidden = this.showHidden;
        switch (mode) {
            case 0:
                try {
                    String mime = FileSizeFormatter.getString(cursor, "mime_type");
                    // A row without a mime type is skipped whole, before the path or name is read.
                    if (mime != null) {
                        Locale locale = Locale.getDefault();
                        // Lowercasing lets the checks below match mixed case types: IMAGE/JPEG
                        // becomes image/jpeg and falls into the images case.
                        String mimeType = mime.toLowerCase(locale);
                        String path = FileSizeFormatter.getString(cursor, "_data");
                        String name = FileSizeFormatter.getString(cursor, "_display_name");
                        // When the display name column is null the name comes from the path, so
                        // the dot check below still has a value.
                        if (name == null) {
                            name = PathUtils.getLastPathSegment(path);
                        }
                        if (showHidden || !StringsKt.startsWith(name, ".", false)) {
                            long size = FileSizeFormatter.getLong(cursor, "_size");
                            // Empty files are left out in every category.
                            if (size != 0L) {
                                // The media store reports seconds.
                                long lastModified = FileSizeFormatter.getLong(cursor, "date_modified") * 1000;
                                // An unknown category ends in the default case and adds nothing.
                                switch (category) {
                                    case "images":
                                        {
                                            // A bare image type or any type containing image is
                                            // accepted, so image/png and image/webp both count.
                                            if (AppUtils.areEqual(mimeType, "image")
                                                    || StringsKt.contains(mimeType, "image", false)) {
                                                // Since dot names were filtered out unless
                                                // showHidden is true, hidden can be true only when
                                                // hidden files are shown.
                                                boolean hidden = StringsKt.startsWith(name, ".", false);
                                                items.add(new FileItem(path, name, hidden, false, 0, size, lastModified,
                                                        null, mimeType, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, 16776704));
                                            }
                                            break;
                                        }
                                    case "videos":
                                        {
                                            if (AppUtils.areEqual(mimeType, "video")
                                                    || StringsKt.contains(mimeType, "video", false)) {
                                                boolean hidden = StringsKt.startsWith(name, ".", false);
                                                items.add(new FileItem(path, name, hidden, false, 0, size, lastModified,
                                                        null, mimeType, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, 16776704));
                                            }
                                            break;
                                        }
                                    case "apk":
                                        {
                                            AppLogger.log(new Object[0]);
                                            // Only here does mode 0 raise the shared total, and
                                            // only for mime types in apkTypes, before the entry is
                                            // added.
                                            if (FileSizeFormatter.apkTypes.contains(mimeType)) {
                                                totalSize.element += size;
                                                StringsKt.startsWith(name, ".", false);
                                                AppLogger.logEmpty();
                                                boolean hidden = StringsKt.startsWith(name, ".", false);
                                                items.add(new FileItem(path, name, hidden, false, 0, size, lastModified,
                                                        null, mimeType, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, 16776704));
                                            }
                                            break;
                                        }
                                    case "audio":
                                        {
                                            // Audio is matched against the audioTypes set rather
                                            // than by substring, so only listed types or a bare
                                            // audio type pass.
                                            if (AppUtils.areEqual(mimeType, "audio")
                                                    || FileSizeFormatter.audioTypes.contains(mimeType)) {
                                                boolean hidden = StringsKt.startsWith(name, ".", false);
                                                items.add(new FileItem(path, name, hidden, false, 0, size, lastModified,
                                                        null, mimeType, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, 16776704));
                                            }
                                            break;
                                        }
                                    case "documents":
                                        {
                                            // Documents need a bare text type or one listed in
                                            // textTypes.
                                            if (AppUtils.areEqual(mimeType, "text")
                                                    || FileSizeFormatter.textTypes.contains(mimeType)) {
                                                boolean hidden = StringsKt.startsWith(name, ".", false);
                                                items.add(new FileItem(path, name, hidden, false, 0, size, lastModified,
                                                        null, mimeType, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, 16776704));
                                            }
                                            break;
                                        }
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                } catch (Exception error) {
                    error.getMessage();
                    AppLogger.log(new Object[0]);
                }
                return;
            default:
                try {
                    String mime = FileSizeFormatter.getString(cursor, "mime_type");
                    if (mime != null) {
                        Locale locale = Locale.getDefault();
                        String mimeType = mime.toLowerCase(locale);
                        String path = FileSizeFormatter.getString(cursor, "_data");
                        // The extension comes from the path, not the display name, so the display
                        // name has no effect on the match.
                        String extension = PathUtils.getExtension(path);
                        String name = FileSizeFormatter.getString(cursor, "_display_name");
                        if (name == null) {
                            name = PathUtils.getLastPathSegment(path);
                        }
                        // .nomedia markers are skipped even when hidden files are shown, compared
                        // without regard to case.
                        if ((showHidden || !StringsKt.startsWith(name, ".", false))
                                && !StringsKt.startsWith(name, ".nomedia", true)) {
                            long size = FileSizeFormatter.getLong(cursor, "_size");
                            // The extension must equal category as the equality helper compares
                            // them; for a category of pdf, only rows whose path yields pdf pass.
                            if (size != 0L && AppUtils.areEqual(extension, category)) {
                                // The total grows before the mime check below, so a file with the
                                // right extension but a non-text type counts toward the size yet
                                // is not listed.
                                totalSize.element += size;
                                // The media store reports seconds.
                                long lastModified = FileSizeFormatter.getLong(cursor, "date_modified") * 1000;
                                // Only text mime types, bare or listed in textTypes, are added to
                                // items in this mode.
                                if (AppUtils.areEqual("documents", "documents")
                                        && (AppUtils.areEqual(mimeType, "text")
                                                || FileSizeFormatter.textTypes.contains(mimeType))) {
                                    boolean hidden = StringsKt.startsWith(name, ".", false);
                                    items.add(new FileItem(path, name, hidden, false, 0, size, lastModified, null,
                                            mimeType, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, 16776704));
                                }
                            }
                        }
                    }
                } catch (Exception error) {
                    error.getMessage();
                    AppLogger.log(new Object[0]);
                }
                return;
        }
    }

    public MediaCursorHandler(boolean showHidden, ArrayList items, Ref.LongRef totalSize) {
        super(1);
        this.mode = 0;
        this.showHidden = showHidden;
        // Mode 0 constructor: the category is always apk, which selects the apk case and its size
        // total.
        this.category = "apk";
        this.items = items;
        this.totalSize = totalSize;
    }
}
