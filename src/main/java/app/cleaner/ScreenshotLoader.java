/*
 * Queries MediaStore images, newest by date taken first, handing StorageCategorizer two empty
 * lists, a formatter and a LongRef total to work on. The two lists and the total are then passed
 * to DuplicateGroupFinder, which keeps the entries sharing an imgDetailsMap key and posts the
 * result to the UI thread. h builds a new loader via k and runs n immediately, and invoke runs n
 * on this instance; in both cases everything happens before the call returns.
 */
package app.cleaner;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.dispatch.BaseActivity;
import app.files.FileUtils;
import app.files.StorageCategorizer;
import app.settings.AppPreferences;
import cleaner.FileSizeFormatter;
import kotlinx.coroutines.CoroutineScope;
import app.ext.q0_2;
import of.Logger;
import of.LoggerHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class ScreenshotLoader extends pc.g_2 implements vc.p_2 {
    public final BaseActivity activity;
    public final CleanerViewModel viewModel;

    public ScreenshotLoader(BaseActivity activity, CleanerViewModel viewModel, nc.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /** The deep cleaner's form: built without a continuation and run once with {@link #invoke()}. */
    public ScreenshotLoader(BaseActivity activity, CleanerViewModel viewModel) {
        this(activity, viewModel, null);
    }

    /** Runs the query once on the calling thread and hands the result on as a coroutine run does. */
    public final Object invoke() {
        return n(kc.l_2.a);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        ScreenshotLoader loader = (ScreenshotLoader) k((CoroutineScope) scope, (nc.e_2) completion);
        kc.l_2 unit = kc.l_2.a;
        loader.n(unit);
        return unit;
    }

    @Override
    public final nc.e_2 k(Object value, nc.e_2 completion) {
        return new ScreenshotLoader(activity, viewModel, completion);
    }

    @Override
    public final Object n(Object result) {
        kc.l_2 unit = kc.l_2.a;
        q0_2.W(result);
        BaseActivity activity = this.activity;
        DuplicateGroupFinder callback = new DuplicateGroupFinder(activity, viewModel);
        SimpleDateFormat dateFormat = FileUtils.DATE_FORMAT;
        q0_2.j(activity, "<this>");
        ArrayList duplicateList = new ArrayList<>();
        ArrayList screenShotItems = new ArrayList<>();
        kotlin.jvm.internal.Ref.LongRef totalSize = new kotlin.jvm.internal.Ref.LongRef();
        ((Boolean) q0_2.G(AppPreferences.showHiddenFiles)).booleanValue();
        // API 29 and above ask for the "external" images volume by name; older releases use the
        // EXTERNAL_CONTENT_URI constant.
        Uri uri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external")
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Beyond the five columns the other loaders request, height, width and datetaken are
        // added; datetaken also drives the sort order.
        String[] projection = {"mime_type", "_data", "_display_name", "_size", "date_modified", "height", "width", "datetaken"};
        // A new formatter in the default locale is built on every run and given only to
        // StorageCategorizer; the pattern renders day, month, year, hour and minute.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Object outcome;
        try {
            q0_2.i(uri, "uri");
            FileSizeFormatter.queryMedia(activity, uri, projection, null, null, "datetaken DESC", new StorageCategorizer(activity, format, duplicateList, totalSize, screenShotItems), 32);
            outcome = unit;
        } catch (Throwable e) {
            outcome = q0_2.q(e);
        }
        Throwable error = kc.g_2.a(outcome);
        if (error != null) {
            Logger logger = LoggerHolder.INSTANCE;
            error.getMessage();
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
        }
        // DuplicateGroupFinder is skipped when the outcome is a kc.f_2; otherwise it receives the
        // duplicate list, the summed size and the screenshot list in that order.
        if (!(outcome instanceof kc.f_2)) {
            callback.invoke(duplicateList, totalSize.element, screenShotItems);
        }
        return unit;
    }
}
