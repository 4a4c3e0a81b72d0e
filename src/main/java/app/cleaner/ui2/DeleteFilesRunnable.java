/*
 * Runs follow-up work after files are deleted, and which constructor was used picks one of two
 * paths. Both paths collect the deleted items' paths and ask FileUtils to scan them as media. The
 * first path then reloads the view model and hides the progress overlay. The second path first
 * cancels the fragment's pending ActionHandler, then launches SavePagesCoroutine on a background
 * scope with a callback built from the fragment.
 */
package app.cleaner.ui2;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.x0_2;
import util.sequence.IterablesKt;
import app.coroutines.DispatcherProvider;
import app.ext.AppUtils;
import app.files2.FileItem;
import helpers.AppHelper;
import app.actions.ActionHandler;
import app.files.FileUtils;
import app.util2.AppUtilsKt;
import explorer.SavePagesCoroutine;
import explorer.StorageDocsViewModel;

public final class DeleteFilesRunnable implements Runnable {
    public final int type;
    public final List deletedFiles;
    public final StorageDataFragment fragment;

    /**
     * Passing the list first selects path 0: media scan, reload, then hide the progress overlay.
     */
    public DeleteFilesRunnable(List list, StorageDataFragment storageDataFragment) {
        this.type = 0;
        this.deletedFiles = list;
        this.fragment = storageDataFragment;
    }

    @Override
    public final void run() {
        int runType = this.type;
        StorageDataFragment storageDataFragment = this.fragment;
        List list = this.deletedFiles;
        switch (runType) {
            case 0:
                int tabIndex = StorageDataFragment.INITIAL_TAB_INDEX;
                AppUtils.checkParameterNotNull(list, "$deletedFiles");
                AppUtils.checkParameterNotNull(storageDataFragment, "$this_runCatching");
                Iterable<FileItem> iterable = (Iterable) list;
                // The path list is pre-sized from the iterable and keeps the items' order, one
                // path per deleted FileItem.
                ArrayList paths = new ArrayList(IterablesKt.sizeOrDefault(iterable));
                for (FileItem fileItem : iterable) {
                    paths.add(fileItem.path);
                }
                FragmentActivity requireActivity = storageDataFragment.requireActivity();
                AppUtils.checkNotNullNamed(requireActivity, "requireActivity()");
                // The scan must run before the reload so the reloaded list reflects the deletions.
                FileUtils.scanMediaFiles(requireActivity, paths);
                storageDataFragment.getViewModel().reload();
                // When the fragment's binding is null, throwUninitializedProperty is called and
                // the branch ends by throwing.
                ListBinding fileListBinding2 = storageDataFragment.binding;
                if (fileListBinding2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) fileListBinding2.progressBarView.idConstraintParent;
                    AppUtils.checkNotNullNamed(constraintLayout, "binding.progressBarView.idConstraintParent");
                    constraintLayout.setVisibility(View.GONE);
                    return;
                }
                AppUtils.throwUninitializedProperty("binding");
                throw null;
            default:
                int cancelTabIndex = StorageDataFragment.INITIAL_TAB_INDEX;
                AppUtils.checkParameterNotNull(storageDataFragment, "$this_runCatching");
                AppUtils.checkParameterNotNull(list, "$deletedFiles");
                // Errors from cancelling the pending action are caught and passed to
                // wrapInFailure, so the scan and save below still run.
                try {
                    ActionHandler actionHandler = storageDataFragment.cancellable;
                    if (actionHandler != null) {
                        actionHandler.cancel();
                    }
                } catch (Throwable error) {
                    AppUtils.wrapInFailure(error);
                }
                Iterable<FileItem> deletedItems = (Iterable) list;
                ArrayList deletedPaths = new ArrayList(IterablesKt.sizeOrDefault(deletedItems));
                for (FileItem deletedItem : deletedItems) {
                    deletedPaths.add(deletedItem.path);
                }
                FragmentActivity activity = storageDataFragment.requireActivity();
                AppUtils.checkNotNullNamed(activity, "requireActivity()");
                FileUtils.scanMediaFiles(activity, deletedPaths);
                StorageDocsViewModel viewModel = storageDataFragment.getViewModel();
                x0_2 bindingLambda = new x0_2(25, storageDataFragment);
                // The save coroutine runs on the background dispatcher's scope rather than the
                // fragment's, so it does not depend on the fragment's lifecycle.
                AppUtilsKt.launchCoroutineJob(AppHelper.createScope(DispatcherProvider.background), null, 0, new SavePagesCoroutine(viewModel, (kotlin.jvm.functions.Function0) bindingLambda), 3);
                return;
        }
    }

    /**
     * Passing the fragment first selects path 1: cancel the pending action, scan, then launch the
     * background save.
     */
    public DeleteFilesRunnable(StorageDataFragment storageDataFragment, List list) {
        this.type = 1;
        this.fragment = storageDataFragment;
        this.deletedFiles = list;
    }
}
