/*
 * Serves two unrelated callbacks, selected by variant. In variant 0 each call receives a cursor on
 * a media row: subject holds a category name ("images", "videos", "apk", "audio" or "documents")
 * and results holds an ArrayList, and a row whose MIME type fits the category is appended to it as
 * a FileItem. Any other variant only null-checks its string argument. It then asks the
 * FileListFragment in subject to prepare its view model and hands the view model the RecyclerView
 * layout state together with the fragment's current path. In that variant the steps are the same
 * whichever way includeHidden is set.
 */
package app.files;

import android.database.Cursor;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import app.cleaner.ui2.FileListBinding3;
import app.cleaner.ui2.FileListFragment;
import app.ext.AppUtils;
import app.files2.FileItem;
import kotlin.text.StringsKt;
import cleaner.FileSizeFormatter;
import explorer.StorageDocsViewModel;
import kotlin.Unit;
import of.LoggerHolder;
import app.paths.PathUtils;
import providers.Function1;
import wc.Lambda;

/**
 * Variant 0 maps cursor rows of a media category into FileItem entries;
 * the other variant saves the file list's layout state.
 */
public final class MediaItemMapper extends Lambda implements Function1 {
    /**
     * Picks the callback: 0 maps cursor rows, and any other value saves layout state.
     */
    public final int variant;
    /**
     * In variant 0, false drops rows whose display name starts with a dot.
     */
    public final boolean includeHidden;
    /**
     * A category String in variant 0 and a FileListFragment otherwise, cast where it is used.
     */
    public final Object subject;
    /**
     * The ArrayList that variant 0 appends FileItem objects to.
     */
    public final Object results;

    public MediaItemMapper(int i, Object obj, Object obj2, boolean z) {
        super(1);
        this.variant = i;
        this.includeHidden = z;
        this.subject = obj;
        this.results = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Cursor cursor = (Cursor) obj;
                AppUtils.checkParameterNotNull(cursor, "cursor");
                boolean z = this.includeHidden;
                try {
                    // A row with no MIME type is skipped before any other column is read.
                    String stringColumn2 = FileSizeFormatter.getStringColumn(cursor, "mime_type");
                    if (stringColumn2 == null) {
                        return Unit.INSTANCE;
                    }
                    Locale locale = Locale.getDefault();
                    AppUtils.checkNotNullNamed(locale, "getDefault()");
                    // The lowercased type is used both for matching and for the stored FileItem,
                    // so "Image/PNG" matches the "image" test and is saved as "image/png".
                    String mimeTypeLower = stringColumn2.toLowerCase(locale);
                    AppUtils.checkNotNullNamed(mimeTypeLower, "this as java.lang.String).toLowerCase(locale)");
                    String stringColumn = FileSizeFormatter.getStringColumn(cursor, "_data");
                    String stringColumn3 = FileSizeFormatter.getStringColumn(cursor, "_display_name");
                    // When the display name is null, the name comes from the path through
                    // getLastPathSegment. A null path as well fails the check and ends in the
                    // catch.
                    if (stringColumn3 == null) {
                        AppUtils.checkNotNullNamed(stringColumn, "path");
                        stringColumn3 = PathUtils.getLastPathSegment(stringColumn);
                    }
                    // The dot test runs on the final name, whether it came from the display-name
                    // column or from the path.
                    if (!z && StringsKt.startsWith(stringColumn3, ".", false)) {
                        return Unit.INSTANCE;
                    }
                    long longColumn = FileSizeFormatter.getLongColumn(cursor, "_size");
                    // Zero-size rows never reach the list.
                    if (longColumn == 0) {
                        return Unit.INSTANCE;
                    }
                    // Seconds become milliseconds, so 1,600 turns into 1,600,000.
                    long longColumn2 = FileSizeFormatter.getLongColumn(cursor, "date_modified") * 1000;
                    String category = (String) this.subject;
                    // The hash selects a case, and each case still compares with equals, so
                    // another string with the same hash returns without adding. Unknown categories
                    // reach default and add nothing.
                    switch (category.hashCode()) {
                        case -1185250696: {
                            if (!category.equals("images")) {
                                return Unit.INSTANCE;
                            }
                            // Any type containing "image", such as "image/jpeg", passes.
                            if (!AppUtils.areEqual(mimeTypeLower, "image") && !StringsKt.contains(mimeTypeLower, "image", false)) {
                                return Unit.INSTANCE;
                            }
                            ArrayList list = (ArrayList) this.results;
                            AppUtils.checkNotNullNamed(stringColumn, "path");
                            // The hidden flag is taken from the name, so with includeHidden true a
                            // ".cover.jpg" is kept and marked hidden.
                            list.add(new FileItem(stringColumn, stringColumn3, StringsKt.startsWith(stringColumn3, ".", false), false, 0, longColumn, longColumn2, null, mimeTypeLower, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                            return Unit.INSTANCE;
                        }
                        case -816678056: {
                            if (!category.equals("videos")) {
                                return Unit.INSTANCE;
                            }
                            // Any type containing "video", such as "video/mp4", passes.
                            if (!AppUtils.areEqual(mimeTypeLower, "video") && !StringsKt.contains(mimeTypeLower, "video", false)) {
                                return Unit.INSTANCE;
                            }
                            ArrayList list = (ArrayList) this.results;
                            AppUtils.checkNotNullNamed(stringColumn, "path");
                            list.add(new FileItem(stringColumn, stringColumn3, StringsKt.startsWith(stringColumn3, ".", false), false, 0, longColumn, longColumn2, null, mimeTypeLower, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                            return Unit.INSTANCE;
                        }
                        case 96796: {
                            if (!category.equals("apk")) {
                                return Unit.INSTANCE;
                            }
                            // Only exact members of apkMimeTypes pass; no substring test is used
                            // for this category.
                            if (!FileSizeFormatter.apkMimeTypes.contains(mimeTypeLower)) {
                                return Unit.INSTANCE;
                            }
                            StringsKt.startsWith(stringColumn3, ".", false);
                            LoggerHolder.logger.log(new Object[0]);
                            ArrayList list = (ArrayList) this.results;
                            AppUtils.checkNotNullNamed(stringColumn, "path");
                            list.add(new FileItem(stringColumn, stringColumn3, StringsKt.startsWith(stringColumn3, ".", false), false, 0, longColumn, longColumn2, null, mimeTypeLower, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                            return Unit.INSTANCE;
                        }
                        case 93166550: {
                            if (!category.equals("audio")) {
                                return Unit.INSTANCE;
                            }
                            // Accepts the bare type "audio" or an exact entry of audioMimeTypes,
                            // so an audio subtype missing from that set is dropped.
                            if (!AppUtils.areEqual(mimeTypeLower, "audio") && !FileSizeFormatter.audioMimeTypes.contains(mimeTypeLower)) {
                                return Unit.INSTANCE;
                            }
                            ArrayList list = (ArrayList) this.results;
                            AppUtils.checkNotNullNamed(stringColumn, "path");
                            list.add(new FileItem(stringColumn, stringColumn3, StringsKt.startsWith(stringColumn3, ".", false), false, 0, longColumn, longColumn2, null, mimeTypeLower, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                            return Unit.INSTANCE;
                        }
                        case 943542968: {
                            if (!category.equals("documents")) {
                                return Unit.INSTANCE;
                            }
                            // Accepts "text" exactly or an entry of documentMimeTypes, so
                            // "text/plain" passes only if the set lists it.
                            if (!AppUtils.areEqual(mimeTypeLower, "text") && !FileSizeFormatter.documentMimeTypes.contains(mimeTypeLower)) {
                                return Unit.INSTANCE;
                            }
                            ArrayList list = (ArrayList) this.results;
                            AppUtils.checkNotNullNamed(stringColumn, "path");
                            list.add(new FileItem(stringColumn, stringColumn3, StringsKt.startsWith(stringColumn3, ".", false), false, 0, longColumn, longColumn2, null, mimeTypeLower, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704));
                            return Unit.INSTANCE;
                        }
                        default:
                            return Unit.INSTANCE;
                    }
                } catch (Exception e) {
                    e.getMessage();
                    LoggerHolder.logger.log(new Object[0]);
                    return Unit.INSTANCE;
                }
            default:
                String it = (String) obj;
                // The string argument is checked for null and otherwise not used.
                AppUtils.checkParameterNotNull(it, "it");
                if (this.includeHidden) {
                    // The cast is outside the try, so a subject that is not a FileListFragment
                    // throws to the caller.
                    FileListFragment fileListFragment = (FileListFragment) this.subject;
                    int i = FileListFragment.DEFAULT_FLAG;
                    // prepare runs before the layout state is read and outside the try, so its
                    // exceptions reach the caller.
                    fileListFragment.getViewModel().prepare();
                    try {
                        FileListBinding3 fileListBinding3 = fileListFragment.binding;
                        // A null binding makes throwUninitializedProperty throw, and the catch
                        // below absorbs it, so no state is saved.
                        if (fileListBinding3 != null) {
                            RecyclerView.LayoutManager layoutManager = fileListBinding3.recyclerView.getLayoutManager();
                            AppUtils.requireNonNullValue(layoutManager);
                            // Takes the layout manager's saved instance state and passes it to
                            // saveLayoutState along with currentPath.
                            Parcelable parcelable = layoutManager.onSaveInstanceState();
                            StorageDocsViewModel viewModel = fileListFragment.getViewModel();
                            AppUtils.requireNonNullValue(parcelable);
                            String str = fileListFragment.currentPath;
                            // If the layout manager, the saved state or currentPath is null,
                            // requireNonNullValue throws and the save is abandoned.
                            AppUtils.requireNonNullValue(str);
                            viewModel.saveLayoutState(parcelable, str);
                        } else {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } catch (Throwable th) {
                        // The wrapped failure is discarded, so a failed save gives no sign to the
                        // caller.
                        AppUtils.wrapInFailure(th);
                    }
                } else {
                    FileListFragment fileListFragment2 = (FileListFragment) this.subject;
                    int i2 = FileListFragment.DEFAULT_FLAG;
                    fileListFragment2.getViewModel().prepare();
                    try {
                        FileListBinding3 fileListBinding32 = fileListFragment2.binding;
                        if (fileListBinding32 != null) {
                            RecyclerView.LayoutManager layoutManager2 = fileListBinding32.recyclerView.getLayoutManager();
                            AppUtils.requireNonNullValue(layoutManager2);
                            Parcelable parcelable2 = layoutManager2.onSaveInstanceState();
                            StorageDocsViewModel viewModel2 = fileListFragment2.getViewModel();
                            AppUtils.requireNonNullValue(parcelable2);
                            String str2 = fileListFragment2.currentPath;
                            AppUtils.requireNonNullValue(str2);
                            viewModel2.saveLayoutState(parcelable2, str2);
                        } else {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } catch (Throwable th2) {
                        AppUtils.wrapInFailure(th2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
