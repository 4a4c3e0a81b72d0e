/*
 * Packs three unrelated callbacks behind one ValueTransformer, picked by switchId, and casts the
 * untyped arg1–arg3 differently for each. Id 0 finishes a rename by writing the new display name
 * to the first affected MediaStore URI, then reports the outcome to an optional callback. Id 1
 * turns one media cursor row into a FileItem, adding to a shared LongRef total and list. Any other
 * id appends a FileItem batch to the ProcessManagerActivity's pendingItems and launches a
 * StorageStatsCollector on the IO dispatcher. The casts hold only when the constructor arguments
 * match the id.
 */
package app.ads;

import android.app.Activity;
import android.app.usage.StorageStatsManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.UserHandle;
import android.provider.MediaStore;

import app.collections.CollectionUtils;
import app.coroutines.CoroutineScopes;
import app.coroutines.DispatcherProvider;
import app.dialogs.DialogResult;
import app.ext.AppUtils;
import app.files2.FileItem;
import kotlin.jvm.functions.Function2;
import providers.ValueTransformer;
import app.lang.ResultKt;
import kotlin.Unit;
import app.logging.Logger2;
import app.paths.PathUtils;
import app.runtime.Lambda;
import app.runtime.LongRef;
import app.text.StringUtils;
import app.ui.StorageStatsCollector;
import app.util2.AppUtilsKt;

import cleaner.FileSizeFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;

public final class MediaFileLambda
        extends Lambda implements ValueTransformer {
    // Selects which of the merged lambda bodies runs; the meaning of the
    // captured arguments depends on it.
    public final int switchId;

    /**
     * Cast to Activity for id 0 and to ProcessManagerActivity for the default branch; id 1 only
     * passes it on to date formatting.
     */
    public final Context context;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public MediaFileLambda(Context context, Object arg1, Object arg2, Object arg3, int switchId ) {
        super(1);
        this.switchId = switchId;
        this.context = context;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object transform(Object p1) {
        // Ids other than 0 and 1 fall through to callback, so p1 must then be an ArrayList of
        // FileItem.
        switch (switchId){
            case 0:
                return renameFileCallback( (Boolean)p1,
                        (List<Uri>) arg1 ,
                        (Function2<Boolean, DialogResult, Unit>)arg2 ,
                        (String)arg3 );

            case 1:
                return bookmarkHandler((Cursor) p1,
                        (LongRef) arg1,
                        (SimpleDateFormat) arg2,
                        (ArrayList<FileItem>) arg3);
        }
        return callback( (ArrayList<FileItem>) p1);
    }
    private Unit callback( ArrayList<FileItem> it) {
        AppUtils.checkParameterIsNotNull(it, "it");
        // An empty batch does nothing: no items are added and no coroutine is launched.
        if (it.size() > 0 && !it.isEmpty()) {
            it.size();
            Logger2.log(new Object[0]);
            ((ProcessManagerActivity) context).pendingItems.addAll(it);
            // Here arg1–arg3 are read as the file list, StorageStatsManager and UserHandle handed
            // to the collector.
            AppUtilsKt.launchCoroutineJob((CoroutineScopes) CoroutineScopes.INSTANCE,
                    DispatcherProvider.io,
                    0,
                    new StorageStatsCollector((ProcessManagerActivity)context,
                            (List<FileItem>) arg1,
                            (StorageStatsManager) arg2,
                            (UserHandle) arg3,
                            null),
                    2);
        }
        return Unit.INSTANCE;
    }

    private Unit renameFileCallback(Boolean done,
                                    List<Uri> affectedUriList,
                                    Function2<Boolean, DialogResult, Unit> callbackFn,
                                    String newName) {
        // The callback always gets DialogResult.NONE as its second argument; only the Boolean
        // tells success from failure.
        DialogResult none = DialogResult.NONE;
        // done is unboxed here, so a null value would throw a NullPointerException before any
        // callback runs.
        if (done) {
            ContentValues config = new ContentValues();
            // The stored DISPLAY_NAME is the value PathUtils.getLastPathSegment returns for
            // newName, not newName itself.
            config.put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    PathUtils.getLastPathSegment(newName)
            );
            // Only the first URI in affectedUriList is updated. The update's row count is ignored,
            // so a normal return counts as success; an exception is shown through showError and
            // reported to the callback as false.
            try {
                ((Activity) this.context)
                        .getContentResolver()
                        .update(CollectionUtils.getFirstItem(affectedUriList), config, null, null);
                if (callbackFn != null)
                    ((Function2) callbackFn).invoke(true, none);
            } catch (java.lang.Exception e) {
                FileSizeFormatter.showError((Activity) context, e);
                if (callbackFn != null)
                    ((Function2) callbackFn).invoke(false, none);
            }
        } else {
            // Declined rename: nothing is written and the callback, if present, gets false.
            if (callbackFn != null)
                ((Function2) callbackFn).invoke(false, none);
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns one cursor row into a FileItem and adds its size to the running total. Rows of size 0,
     * rows whose path lies inside a "ScreenShots" folder (any case) and rows with dateTaken 0 are skipped
     * uncounted.
     */
    private Unit bookmarkHandler(Cursor cursor,
                                 LongRef totalStorageUsedInBytes,
                                 SimpleDateFormat dateFormatter,
                                 ArrayList<FileItem> bookmarkHandler) {
        AppUtils.checkParameterIsNotNull(cursor, "cursor");
        try {
            String filePath = FileSizeFormatter.getStringColumn(cursor,
                    MediaStore.Files.FileColumns.DATA);
            String fileName = FileSizeFormatter.getStringColumn(cursor,
                    MediaStore.Files.FileColumns.DISPLAY_NAME);
            String fileType = FileSizeFormatter.getStringColumn(cursor,
                    MediaStore.Files.FileColumns.MIME_TYPE);
            long fileSize = FileSizeFormatter.getLongColumn(cursor,
                    MediaStore.Files.FileColumns.SIZE);
            // DATE_MODIFIED is read in seconds and scaled to milliseconds, e.g. 1,500 becomes
            // 1,500,000.
            long fileModifiedAt =
                    FileSizeFormatter.getLongColumn(cursor,
                            MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000;
            FileSizeFormatter.getLongColumn(cursor, MediaStore.MediaColumns.DATE_TAKEN);
            // Read with getColumnIndexOrThrow, so a cursor lacking DATE_TAKEN throws into the
            // catch below and the row adds nothing.
            long dateTaken =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN));
            if (fileSize == 0L)
                return Unit.INSTANCE;
            // Height and width are read before the path and dateTaken filters, so a missing column
            // aborts the row even when it would have been skipped.
            int heightCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT);
            int widthCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH);
            int height = cursor.getInt(heightCol);
            int width = cursor.getInt(widthCol);

            if (filePath != null
                    && filePath.toLowerCase(Locale.ROOT).contains("/screenshots/"))
                return Unit.INSTANCE;

            if (dateTaken == 0L)
                return Unit.INSTANCE;

            // Only rows that pass every filter count, e.g. kept rows of 200 and 300 bytes add 500.
            totalStorageUsedInBytes.value += fileSize;
            String formatedDate = FileSizeFormatter.formatDate(context,
                    dateTaken,
                    dateFormatter);
            // The formatted date text comes from dateTaken, while fileModifiedAt carries the
            // modification time in milliseconds.
            bookmarkHandler.add(new FileItem(filePath,
                    fileName,
                    false,
                    false,
                    0,
                    fileSize,
                    fileModifiedAt,
                    null,
                    fileType,
                    null,
                    null,
                    null,
                    null,
                    null,
                    width,
                    height,
                    formatedDate,
                    null,
                    null,
                    null,
                    null,
                    null,
                    width,
                    height,
                    4063232));


        } catch(Throwable throwable) {
            // Any failure while reading the row is swallowed. If formatDate or the FileItem
            // construction throws, the size has already been added, so the total then counts a row
            // that never reaches the list.
            Throwable failure = ResultKt.exceptionOrNull(AppUtils.wrapInFailure(throwable));
            if (failure != null) {
                failure.getMessage();
                Logger2.log(new Object[0]);
            }
        }

        return Unit.INSTANCE;
    }
}
