/*
 * Holds two callbacks, selected by the constructor used. The constructor that takes an activity
 * builds variant 0, which runs once per image-cursor row. Rows whose path mentions screenshots go
 * into one list and add their size to a shared total, and other rows that have a capture time go
 * into an image list with a grouping key. The five-LongRef constructor builds variant 1, which
 * takes a map of category totals and writes each value into its own LongRef. The same fields hold
 * different types in each variant and are cast where they are used.
 */
package app.files;

import android.content.Context;
import android.database.Cursor;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.dispatch.BaseActivity;
import app.ext.AppUtils;
import app.files2.FileItem;
import kotlin.text.StringsKt;
import cleaner.FileSizeFormatter;
import kc.Result;
import kotlin.Unit;
import of.LoggerHolder;
import providers.Function1;
import wc.Lambda;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * Categorizes storage entries and computes category sizes.
 * Variant 0 splits image rows into regular images and screenshots; variant 1 copies
 * the image, video, audio, document and archive totals of a map into the size refs.
 */
public final class StorageCategorizer extends Lambda implements Function1 {
    public final int variant;
    /**
     * The Context in variant 0 and the videos LongRef in variant 1.
     */
    public final Object source;
    /**
     * The date formatter in variant 0 and the audio LongRef in variant 1.
     */
    public final Serializable format;
    /**
     * The regular-image list in variant 0 and the documents LongRef in variant 1.
     */
    public final Serializable items;
    /**
     * The screenshot byte total in variant 0 and the images total in variant 1.
     */
    public final LongRef total;
    /**
     * The screenshot list in variant 0 and the archives LongRef in variant 1.
     */
    public final Serializable extras;

    public StorageCategorizer(BaseActivity activity, SimpleDateFormat dateFormat, ArrayList list, LongRef longRef, ArrayList list1) {
        super(1);
        this.variant = 0;
        this.source = activity;
        this.format = dateFormat;
        this.items = list;
        this.total = longRef;
        this.extras = list1;
    }

    public StorageCategorizer(LongRef obj, LongRef obj2, LongRef obj3, LongRef obj4, LongRef obj5) {
        super(1);
        this.variant = 1;
        this.total = obj;
        this.source = obj2;
        this.format = obj3;
        this.items = obj4;
        this.extras = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Cursor it = (Cursor) obj;
                AppUtils.checkParameterNotNull(it, "cursor");
                Context context = (Context) this.source;
                SimpleDateFormat dateFormat = (SimpleDateFormat) this.format;
                ArrayList images = (ArrayList) this.items;
                ArrayList screenshots = (ArrayList) this.extras;
                Object wrapInFailure;
                try {
                    String stringColumn = FileSizeFormatter.getStringColumn(it, "_data");
                    String stringColumn2 = FileSizeFormatter.getStringColumn(it, "_display_name");
                    String stringColumn3 = FileSizeFormatter.getStringColumn(it, "mime_type");
                    long longColumn = FileSizeFormatter.getLongColumn(it, "_size");
                    long longColumn2 = 1000 * FileSizeFormatter.getLongColumn(it, "date_modified");
                    FileSizeFormatter.getLongColumn(it, "datetaken");
                    // If the column is missing, getColumnIndexOrThrow throws and the catch below
                    // turns that into a failure value.
                    long dateTaken = it.getLong(it.getColumnIndexOrThrow("datetaken"));
                    // Zero-size rows are skipped, so neither list nor the total sees them.
                    if (longColumn == 0) {
                        return Unit.INSTANCE;
                    }
                    int columnIndexOrThrow = it.getColumnIndexOrThrow("height");
                    int columnIndexOrThrow2 = it.getColumnIndexOrThrow("width");
                    // Height is read first, but width comes first in the FileItem arguments and in
                    // the grouping key.
                    int i = it.getInt(columnIndexOrThrow);
                    int i2 = it.getInt(columnIndexOrThrow2);
                    AppUtils.checkNotNullNamed(stringColumn, "path");
                    // The matching ignores case, so any casing of "screenshot" in the path, as in
                    // "/Pictures/Screenshots/a.png", counts. This test and the next are opposites,
                    // so a row lands in at most one list.
                    if (!StringsKt.contains(stringColumn, "ScreenShots", true)
                            && !StringsKt.contains(stringColumn, "Screenshots", true)
                            && !StringsKt.contains(stringColumn, "screenshot", true)) {
                        LoggerHolder.logger.log(new Object[0]);
                        // Regular images with no capture time (0) are left out.
                        if (dateTaken != 0) {
                            // The key on the next lines is width_height_minutes, and toMinutes
                            // truncates, so 1080 by 1920 taken at 150,000 ms gives "1080_1920_2".
                            String formatted = FileSizeFormatter.formatDateTaken(context, dateTaken, dateFormat);
                            // groups images by width, height and minute taken
                            String category = dateTaken != 0 ? i2 + "_" + i + "_" + TimeUnit.MILLISECONDS.toMinutes(dateTaken) : null;
                            AppUtils.checkNotNullNamed(stringColumn2, "name");
                            AppUtils.checkNotNullNamed(stringColumn3, "fileType");
                            images.add(new FileItem(stringColumn, stringColumn2, false, false, 0, longColumn, longColumn2, null, stringColumn3, null, null, null, null, null, Integer.valueOf(i2), Integer.valueOf(i), formatted, null, null, null, category, Boolean.FALSE, null, null, 13500416));
                        }
                    }
                    if (StringsKt.contains(stringColumn, "ScreenShots", true) || StringsKt.contains(stringColumn, "Screenshots", true)
                            || StringsKt.contains(stringColumn, "screenshot", true)) {
                        LoggerHolder.logger.log(new Object[0]);
                        // Only screenshots add to the total; regular images do not change it.
                        this.total.element += longColumn;
                        // Screenshots are kept even when the capture time is 0, and that 0 is
                        // passed to formatDateTaken.
                        String formatted = FileSizeFormatter.formatDateTaken(context, dateTaken, dateFormat);
                        AppUtils.checkNotNullNamed(stringColumn2, "name");
                        AppUtils.checkNotNullNamed(stringColumn3, "fileType");
                        screenshots.add(new FileItem(stringColumn, stringColumn2, false, false, 0, longColumn, longColumn2, null, stringColumn3, null, null, null, null, null, Integer.valueOf(i2), Integer.valueOf(i), formatted, null, null, null, null, null, null, null, 16646144));
                    }
                    wrapInFailure = Unit.INSTANCE;
                } catch (Throwable th) {
                    wrapInFailure = AppUtils.wrapInFailure(th);
                }
                Throwable th2 = Result.a(wrapInFailure);
                if (th2 != null) {
                    th2.getMessage();
                    LoggerHolder.logger.log(new Object[0]);
                }
                return Unit.INSTANCE;
            }
            default: {
                HashMap hashMap = (HashMap) obj;
                AppUtils.checkParameterNotNull(hashMap, "it");
                // Each key must be present: requireNonNullValue throws on a missing one. This
                // branch has no catch, so refs written before the failure keep their new values
                // and the later ones stay unchanged.
                Object num = hashMap.get("images");
                AppUtils.requireNonNullValue(num);
                // Values may be any Number and are read through longValue, so an Integer or a Long
                // works the same.
                this.total.element = ((Number) num).longValue();
                LongRef longRef2 = (LongRef) this.source;
                Object num2 = hashMap.get("videos");
                AppUtils.requireNonNullValue(num2);
                longRef2.element = ((Number) num2).longValue();
                LongRef longRef3 = (LongRef) this.format;
                Object num3 = hashMap.get("audio");
                AppUtils.requireNonNullValue(num3);
                longRef3.element = ((Number) num3).longValue();
                LongRef longRef4 = (LongRef) this.items;
                Object num4 = hashMap.get("documents");
                AppUtils.requireNonNullValue(num4);
                longRef4.element = ((Number) num4).longValue();
                LongRef longRef5 = (LongRef) this.extras;
                Object num5 = hashMap.get("archives");
                AppUtils.requireNonNullValue(num5);
                longRef5.element = ((Number) num5).longValue();
                return Unit.INSTANCE;
            }
        }
    }
}
