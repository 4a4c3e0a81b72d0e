/*
 * Computes the file's size, honouring the show-hidden-files preference, and its last-modified time
 * into the caller's LongRefs. It then posts a FileInfoLoader to the activity's UI thread, which
 * may recompute both values from the Uri before filling the bottom sheet. get always returns Unit.
 */
package app.files4;

import android.net.Uri;
import android.view.View;

import java.io.File;

import app.ext.AppUtils;
import app.settings.AppPreferences;
import app.util2.AppUtilsKt;
import app.dispatch.BaseActivity;
import kotlin.Unit;
import providers.ValueProvider;
import wc.Lambda;
import wc.LongRef;

public final class FileMetadataTask extends Lambda implements ValueProvider {
    public final LongRef sizeRef;
    public final File file;
    public final LongRef lastModifiedRef;
    public final BaseActivity activity;
    public final Uri uri;
    public final View bottomSheetView;

    public FileMetadataTask(LongRef longRef, File file, LongRef longRef2, BaseActivity baseActivity, Uri uri, View view) {
        super(0);
        this.sizeRef = longRef;
        this.file = file;
        this.lastModifiedRef = longRef2;
        this.activity = baseActivity;
        this.uri = uri;
        this.bottomSheetView = view;
    }

    @Override // providers.ValueProvider
    public final Object get() {
        boolean booleanValue;
        booleanValue = ((Boolean) AppUtils.unwrapValue(AppPreferences.showHiddenFiles)).booleanValue();
        // The preference value is unboxed, so it must be a non-null Boolean.
        long size = AppUtilsKt.getSize(this.file, booleanValue);
        LongRef longRef = this.sizeRef;
        longRef.value = size;
        LongRef longRef2 = this.lastModifiedRef;
        longRef2.value = this.file.lastModified();
        BaseActivity activity = this.activity;
        // Both refs are filled before the loader is posted. When the Uri yields no path, the
        // loader shows these file-based values instead.
        activity.runOnUiThread(new FileInfoLoader(this.uri, longRef, longRef2, activity, this.bottomSheetView));
        return Unit.INSTANCE;
    }
}
