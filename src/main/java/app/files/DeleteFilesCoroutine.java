/*
 * Deletes the files behind a list of AllFilesModel entries on a background coroutine, then hands
 * all their paths to FileUtils.scanMediaFiles so the media index can catch up. invoke builds a
 * fresh instance through create and runs invokeSuspend once, with no suspension point; create
 * copies the list and context into that instance.
 */
package app.files;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;

public final class DeleteFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List models;
    public final Context context;

    public DeleteFilesCoroutine(List list, Context context, Continuation continuation) {
        super(2, continuation);
        this.models = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteFilesCoroutine coroutine = (DeleteFilesCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFilesCoroutine(models, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Works on a snapshot copy of the list, so both passes below see the same entries even if
        // the caller's list changes.
        List list = CollectionsKt.toList((Iterable) models);
        for (AllFilesModel model : (List<AllFilesModel>) list) {
            File file = new File(model.getFilePath());
            // Paths that no longer exist are skipped here but still go into the scan list below.
            if (file.exists()) {
                file.delete();
            }
        }
        Iterable iterable = (Iterable) list;
        // Sized from the list's count, with 10 as the fallback when the iterable has no known
        // size.
        ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AllFilesModel model : (Iterable<AllFilesModel>) iterable) {
            paths.add(model.getFilePath());
        }
        // Let the media store drop the deleted files.
        FileUtils.scanMediaFiles(context, paths);
        return Unit.INSTANCE;
    }
}
