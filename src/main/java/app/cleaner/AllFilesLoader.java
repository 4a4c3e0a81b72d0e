/*
 * Loads every external file row from MediaStore, newest modification first, and hands the
 * collected list to a DuplicateCallback built with mode 1. The coroutine entry h builds a fresh
 * loader through k with the given completion and then runs n at once on the calling thread, so the
 * query, the cursor handler and the callback all run inside that one call. The list starts empty
 * and reaches the query only through the DialogClickListener built around it.
 */
package app.cleaner;

import android.net.Uri;
import android.provider.MediaStore;

import app.dispatch.BaseActivity;
import app.files.FileUtils;
import app.work.coroutine.DialogClickListener;
import cleaner.FileSizeFormatter;
import kotlinx.coroutines.CoroutineScope;
import app.ext.q0_2;
import of.Logger;
import of.LoggerHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class AllFilesLoader extends pc.g_2 implements vc.p_2 {
    public final BaseActivity activity;
    public final CleanerViewModel viewModel;

    public AllFilesLoader(BaseActivity activity, CleanerViewModel viewModel, nc.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        // k copies the activity and view model into a new loader bound to the given completion; n
        // then runs on that copy, not on this instance, and h returns kc.l_2.a without suspending.
        AllFilesLoader loader = (AllFilesLoader) k((CoroutineScope) scope, (nc.e_2) completion);
        kc.l_2 unit = kc.l_2.a;
        loader.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object value, nc.e_2 completion) {
        return new AllFilesLoader(activity, viewModel, completion);
    }

    @Override
    public final Object n(Object result) {
        q0_2.W(result);
        BaseActivity activity = this.activity;
        // Mode 1 is used here; the recent and large loaders build the same callback type with 0
        // and 2.
        DuplicateCallback callback = new DuplicateCallback(activity, viewModel, 1);
        SimpleDateFormat dateFormat = FileUtils.DATE_FORMAT;
        q0_2.j(activity, "<this>");
        ArrayList list = new ArrayList<>();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        // These are the same five columns the recent and large loaders request; no selection is
        // passed, so the query filters no rows.
        String[] projection = {"mime_type", "_data", "_display_name", "_size", "date_modified"};
        try {
            q0_2.i(contentUri, "uri");
            FileSizeFormatter.queryMedia(activity, contentUri, projection, null, null, "date_modified DESC", new DialogClickListener(6, list), 32);
        } catch (Exception e) {
            Logger logger = LoggerHolder.INSTANCE;
            e.getMessage();
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
            FileSizeFormatter.reportFailure(activity, e);
        }
        // Runs after success and failure alike, with the list as it stands; no size is gathered
        // here, so the total passed is always 0.
        callback.h(list, 0L);
        return kc.l_2.a;
    }
}
