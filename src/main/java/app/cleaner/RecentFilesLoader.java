/*
 * Queries every external file in MediaStore, newest modification first, and passes the rows
 * gathered by MediaCursorHandler and their summed size to a DuplicateCallback built with mode 0. h
 * builds a fresh loader through k and runs n at once, while invoke runs n on this instance; both
 * finish the query and the callback before returning. Unlike the large and screenshot loaders,
 * this one passes the hidden-files preference on to its cursor handler.
 */
package app.cleaner;

import android.net.Uri;
import android.provider.MediaStore;

import app.dispatch.BaseActivity;
import app.files.FileUtils;
import app.files.MediaCursorHandler;
import app.settings.AppPreferences;
import cleaner.FileSizeFormatter;
import kotlinx.coroutines.CoroutineScope;
import app.ext.q0_2;
import of.Logger;
import of.LoggerHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class RecentFilesLoader extends pc.g_2 implements vc.p_2 {
    public final BaseActivity activity;
    public final CleanerViewModel viewModel;

    public RecentFilesLoader(BaseActivity activity, CleanerViewModel viewModel, nc.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /** The deep cleaner's form: built without a continuation and run once with {@link #invoke()}. */
    public RecentFilesLoader(BaseActivity activity, CleanerViewModel viewModel) {
        this(activity, viewModel, null);
    }

    /** Runs the query once on the calling thread and hands the result on as a coroutine run does. */
    public final Object invoke() {
        return n(kc.l_2.a);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        RecentFilesLoader loader = (RecentFilesLoader) k((CoroutineScope) scope, (nc.e_2) completion);
        kc.l_2 unit = kc.l_2.a;
        loader.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object value, nc.e_2 completion) {
        return new RecentFilesLoader(activity, viewModel, completion);
    }

    @Override
    public final Object n(Object result) {
        q0_2.W(result);
        BaseActivity activity = this.activity;
        DuplicateCallback callback = new DuplicateCallback(activity, viewModel, 0);
        SimpleDateFormat dateFormat = FileUtils.DATE_FORMAT;
        q0_2.j(activity, "<this>");
        // The handler adds sizes into this LongRef, which starts at 0 and is read when the
        // callback is called.
        kotlin.jvm.internal.Ref.LongRef totalSize = new kotlin.jvm.internal.Ref.LongRef();
        ArrayList list = new ArrayList<>();
        // The preference is unboxed here, so a null value would throw before the query starts.
        boolean showHidden = (Boolean) q0_2.G(AppPreferences.showHiddenFiles);
        Uri contentUri = MediaStore.Files.getContentUri("external");
        String[] projection = {"mime_type", "_data", "_display_name", "_size", "date_modified"};
        try {
            q0_2.i(contentUri, "uri");
            // 32 is the default-argument mask of the query helper
            FileSizeFormatter.queryMedia(activity, contentUri, projection, null, null, "date_modified DESC", new MediaCursorHandler(showHidden, list, totalSize), 32);
        } catch (Exception e) {
            Logger logger = LoggerHolder.INSTANCE;
            e.getMessage();
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
            FileSizeFormatter.reportFailure(activity, e);
        }
        // Runs after both success and failure, with the list and total as they stand, which after
        // an early failure may be an empty list and 0.
        callback.h(list, totalSize.element);
        return kc.l_2.a;
    }
}
