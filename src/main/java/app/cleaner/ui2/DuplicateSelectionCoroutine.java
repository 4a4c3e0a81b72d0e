package app.cleaner.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import cleaner.FileSizeFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * Run on the IO dispatcher each time the Files tab's view is created: looks for a removable SD
 * card (the path the settings detect and cache) and shows the SD card card only when one is
 * mounted. The name is the build's; it selects nothing.
 */
public final class DuplicateSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageFragment fragment;

    public DuplicateSelectionCoroutine(StorageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DuplicateSelectionCoroutine coroutine = (DuplicateSelectionCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DuplicateSelectionCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return Unit.INSTANCE;
        }
        String sdCardPath = FileSizeFormatter.getConfig(activity).getSdCardPath();
        boolean mounted = sdCardPath != null && sdCardPath.length() != 0 && new File(sdCardPath).isDirectory();
        activity.runOnUiThread(() -> {
            // The view may be gone by the time the check ends.
            if (fragment.getView() != null) {
                View sdCardCard = fragment.getCachedView(R.id.idConstraintLayoutSDCardStorage);
                if (sdCardCard != null) {
                    sdCardCard.setVisibility(mounted ? View.VISIBLE : View.GONE);
                }
            }
        });
        return Unit.INSTANCE;
    }
}
