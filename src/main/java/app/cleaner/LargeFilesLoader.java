/*
 * Queries MediaStore for external files bigger than a fixed byte threshold, largest first, and
 * hands the rows from LargeFileCursorHandler, plus their summed size, to a DuplicateCallback built
 * with mode 2. A coroutine run goes through h, which builds a new loader with k and calls n at
 * once; invoke calls n directly on this instance. Either way the query and the callback run
 * synchronously on the calling thread. The list and the LongRef total are created per run and are
 * passed only to the handler and the callback.
 */
package app.cleaner;

import android.net.Uri;
import android.provider.MediaStore;

import app.dispatch.BaseActivity;
import app.files.FileUtils;
import app.files.LargeFileCursorHandler;
import app.settings.AppPreferences;
import cleaner.FileSizeFormatter;
import kotlinx.coroutines.CoroutineScope;
import app.ext.q0_2;
import of.Logger;
import of.LoggerHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class LargeFilesLoader extends pc.g_2 implements vc.p_2 {
    public final BaseActivity activity;
    public final CleanerViewModel viewModel;

    public LargeFilesLoader(BaseActivity activity, CleanerViewModel viewModel, nc.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /** The deep cleaner's form: built without a continuation and run once with {@link #invoke()}. */
    public LargeFilesLoader(BaseActivity activity, CleanerViewModel viewModel) {
        this(activity, viewModel, null);
    }

    /** Runs the query once on the calling thread and hands the result on as a coroutine run does. */
    public final Object invoke() {
        return n(kc.l_2.a);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        LargeFilesLoader loader = (LargeFilesLoader) k((CoroutineScope) scope, (nc.e_2) completion);
        kc.l_2 unit = kc.l_2.a;
        loader.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object value, nc.e_2 completion) {
        return new LargeFilesLoader(activity, viewModel, completion);
    }

    @Override
    public final Object n(Object result) {
        kc.l_2 unit = kc.l_2.a;
        q0_2.W(result);
        BaseActivity activity = this.activity;
        DuplicateCallback callback = new DuplicateCallback(activity, viewModel, 2);
        SimpleDateFormat dateFormat = FileUtils.DATE_FORMAT;
        q0_2.j(activity, "<this>");
        ArrayList list = new ArrayList<>();
        // LongRef lets the cursor handler add to a total that this method reads afterwards; it
        // starts at 0.
        kotlin.jvm.internal.Ref.LongRef totalSize = new kotlin.jvm.internal.Ref.LongRef();
        ((Boolean) q0_2.G(AppPreferences.showHiddenFiles)).booleanValue();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        // Only files larger than 10 MiB
        String[] selectionArgs = {"10485760"};
        String[] projection = {"mime_type", "_data", "_display_name", "_size", "date_modified"};
        Object outcome;
        try {
            q0_2.i(contentUri, "uri");
            // Sorting by _size DESC puts the biggest files first in the list.
            FileSizeFormatter.queryMedia(activity, contentUri, projection, "_size > ?", selectionArgs, "_size DESC", new LargeFileCursorHandler(activity, totalSize, list, 0), 32);
            outcome = unit;
        } catch (Throwable e) {
            outcome = q0_2.q(e);
        }
        Throwable error = kc.g_2.a(outcome);
        // A failure is only logged; unlike the recent and all-files loaders, nothing is passed to
        // FileSizeFormatter.reportFailure.
        if (error != null) {
            Logger logger = LoggerHolder.INSTANCE;
            error.getMessage();
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
        }
        // The callback is skipped when the outcome is a kc.f_2; on success it receives the list
        // and the total, for example files of 20 MiB and 15 MiB give 20971520 + 15728640 =
        // 36700160 bytes.
        if (!(outcome instanceof kc.f_2)) {
            callback.h(list, totalSize.element);
        }
        return unit;
    }
}
