/*
 * Coroutine body that reads an image file's pixel size and MIME type without decoding its pixels,
 * returning them as an ImageInfo. invoke builds a fresh instance for the given continuation
 * through create and runs it at once with the unit value.
 */
package app.imageviewer;

import android.graphics.BitmapFactory;
import android.os.Parcelable;

import kotlin.coroutines.Continuation;
import app.continuations.impl.SuspendBody;

import kotlinx.coroutines.CoroutineScope;

import app.ext.AppUtils;

import app.files2.FileItemKt;
import app.files2.MimeType;

import app.lang.UnitValue;

import app.util2.AppUtilsKt;

import providers.BinaryFunction;

import java.io.File;

public final class ReadImageInfoCoroutine extends SuspendBody
        implements BinaryFunction {

    public final ImageViewerAdapter adapter;
    public final String path;

    public ReadImageInfoCoroutine(ImageViewerAdapter adapter, String path, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReadImageInfoCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadImageInfoCoroutine(adapter, path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed on resumption is rethrown before any file access.
        AppUtils.throwOnFailure(obj);
        adapter.getClass();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Читаются только размеры и MIME-тип, пиксели не декодируются
        BitmapFactory.decodeFile(path, options);
        // If decoding fails, BitmapFactory sets the bounds to -1, which needsSubsampling treats as
        // no subsampling.
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        String outMimeType = options.outMimeType;
        if (outMimeType != null) {
            // A MIME type that fails isValidMimeType is dropped, so the file-based lookup below
            // takes over.
            if (AppUtilsKt.isValidMimeType(outMimeType)) {
                Parcelable.Creator<MimeType> creator = MimeType.CREATOR;
            } else {
                outMimeType = null;
            }
        }
        // Если BitmapFactory не дал MIME-тип, он определяется по файлу
        if (outMimeType == null) {
            String path = this.path;
            outMimeType = FileItemKt.getMimeType(new File(path));
        }
        return new ImageInfo(outWidth, outHeight, outMimeType);
    }
}
