/*
 * Runnable with three branches, chosen by mode, that act on a StorageDocsFragment around a file
 * action. Mode 0 runs the fragment's lifecycleJob cleanup, then launches a FileActionCoroutine on
 * a scope built from the io dispatcher, giving it the view model and a DeletionCallback over the
 * files. Mode 1 finishes a deletion: it reports the removed paths, clears the selection and hides
 * the progress view. Any other mode shows two toolbar menu items, sets a pending-selection flag
 * and tells the empty view whether the list is empty. The two-argument constructor fixes the mode
 * at 1.
 */
package app.cleaner.ui2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.actions.ActionHandler;
import checks.Checks;
import dispatch.AppDispatchers;
import ext.Extensions;
import factory.Factories;
import app.files.FileUtils;
import iterables.IterableUtils;
import logging.LogTree;
import logging.Logger;
import app.files2.FileItem;
import storage.DeletionCallback;
import app.files3.FileActionCoroutine;
import explorer.StorageDocsViewModel;

public final class FileActionRunnable implements Runnable {
    /**
     * 0 launches the action, 1 finishes a deletion and anything else restores the selection UI;
     * the two-argument constructor always stores 1.
     */
    public final int mode;
    public final List files;
    public final StorageDocsFragment fragment;

    public FileActionRunnable(List list, StorageDocsFragment storageDocsFragment) {
        this.mode = 1;
        this.files = list;
        this.fragment = storageDocsFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        List files = this.files;
        StorageDocsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int position = StorageDocsFragment.DEFAULT_POSITION;
                    Checks.checkParameterNotNull(fragment, "$this_runCatching");
                    Checks.checkParameterNotNull(files, "$deletedFiles");
                    // failures while finishing the action are ignored
                    try {
                        // lifecycleJob may be null, in which case no cleanup runs and the launch
                        // below still happens.
                        ActionHandler handler = fragment.lifecycleJob;
                        if (handler != null) {
                            handler.cleanup();
                        }
                    } catch (Throwable e) {
                        // The Throwable is wrapped by Checks.createFailure and the result is
                        // discarded, so an exception from cleanup() does not stop the launch.
                        Checks.createFailure(e);
                    }
                    LogTree tree = Logger.tree;
                    Object[] args = new Object[0];
                    // getClass() on Logger.tree throws NullPointerException if the tree is null,
                    // before the static debug call runs.
                    tree.getClass();
                    LogTree.debug(args);
                    StorageDocsViewModel viewModel = fragment.getViewModel();
                    // DeletionCallback receives the fragment, the selector 8 and the same file
                    // list the coroutine works on.
                    DeletionCallback callback = new DeletionCallback(fragment, 8, files);
                    // The coroutine runs on a new scope from AppDispatchers.io, so run() returns
                    // at once without waiting for it.
                    Extensions.launch(Factories.createScope(AppDispatchers.io), null, 0, new FileActionCoroutine(viewModel, callback, null), 3);
                    return;
                }
            case 1:
                {
                    int position = StorageDocsFragment.DEFAULT_POSITION;
                    Checks.checkParameterNotNull(files, "$deletedFiles");
                    Checks.checkParameterNotNull(fragment, "$this_runCatching");
                    Iterable iterable = files;
                    // Each FileItem contributes its path, so two items give a two-element path
                    // list in the same order.
                    ArrayList paths = new ArrayList<>(IterableUtils.sizeOrDefault(iterable));
                    for (FileItem fileItem : (Iterable<FileItem>) iterable) {
                        paths.add(fileItem.path);
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    Checks.checkNotNullNamed(activity, "requireActivity()");
                    FileUtils.notifyFilesRemoved(activity, paths);
                    fragment.getViewModel().clearSelection();
                    ActivityFileBinding binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The view is hidden only after the notification and the selection clear, the
                    // same order as the plain mode of DeleteFilesTask.
                    View progressParent = (ConstraintLayout) binding.progressBarView.c;
                    Checks.checkNotNullNamed(progressParent, "binding.progressBarView.idConstraintParent");
                    progressParent.setVisibility(View.GONE);
                    return;
                }
            default:
                {
                    int position = StorageDocsFragment.DEFAULT_POSITION;
                    Checks.checkParameterNotNull(fragment, "$this_runCatching");
                    Checks.checkParameterNotNull(files, "$files");
                    ToolbarMenuItems menuItems = fragment.menuBinding;
                    // When menuBinding is null, both menu items are left as they are and execution
                    // goes on to the pending flag.
                    if (menuItems != null) {
                        menuItems.menuFirst.setVisible(true);
                        ToolbarMenuItems menuItems2 = fragment.menuBinding;
                        // The field is read again here, so this check only throws if menuBinding
                        // became null after the first test.
                        if (menuItems2 == null) {
                            Checks.throwUninitializedProperty("menuBinding");
                            throw null;
                        }
                        menuItems2.menuThird.setVisible(true);
                    }
                    // Set even when menuBinding was null, so the pending selection is recorded
                    // whatever the state of the menu.
                    fragment.hasPendingSelection = true;
                    ActivityFileBinding binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The flag is true when files is empty: an empty list passes true and a
                    // one-item list passes false.
                    Checks.launchViewJobWithFlag(binding.emptyView, files.isEmpty());
                    return;
                }
        }
    }

    /**
     * The argument order differs from the other constructor: fragment first, then list, then mode.
     */
    public FileActionRunnable(StorageDocsFragment storageDocsFragment, List list, int i2) {
        this.mode = i2;
        this.fragment = storageDocsFragment;
        this.files = list;
    }
}
