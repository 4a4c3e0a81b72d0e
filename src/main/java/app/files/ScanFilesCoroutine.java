/*
 * Runs one folder scan for a mime type filter in the background and posts the results to the UI
 * thread. invokeSuspend reads the show-hidden preference and wires a mode 0 FileScanCallback to
 * fresh folder, index and counter holders. It passes that callback to
 * FileUtils.queryFilesByMimeType, then hands the callback and both lists to a runnable on the UI
 * thread. invoke runs a new instance from create straight through, with no suspension point.
 */
package app.files;

import app.dispatch.BaseActivity;
import app.ext.AppUtils;
import app.settings.AppPreferences;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ScanFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;
    public final String type;
    public final Function2 callback;

    public ScanFilesCoroutine(BaseActivity activity, String type, Function2 callback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanFilesCoroutine coroutine = (ScanFilesCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String type = this.type;
        Function2 callback = this.callback;
        return new ScanFilesCoroutine(activity, type, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Index and duplicate counter start at zero for every run, because each run builds them
        // here.
        Ref.IntRef index = new Ref.IntRef();
        Ref.IntRef duplicates = new Ref.IntRef();
        ArrayList files = new ArrayList<>();
        ArrayList folders = new ArrayList<>();
        // The preference is unwrapped on each run, so a changed setting applies to the next scan.
        boolean showHidden = (Boolean) AppUtils.unwrapValue(AppPreferences.showHiddenFiles);
        FileScanCallback scanCallback = new FileScanCallback(index, showHidden, folders, duplicates);
        String type = this.type;
        BaseActivity activity = this.activity;
        FileUtils.queryFilesByMimeType(activity, type, scanCallback);
        activity.runOnUiThread(new androidx.emoji2.text.n_2(12, callback, files, folders));
        return Unit.INSTANCE;
    }
}
