/*
 * Runnable that finishes a file deletion on a FileListFragment. It turns the deleted FileItem list
 * into paths, reports them through FileUtils.notifyFilesRemoved, clears the view model's selection
 * and hides the progress view held in the fragment's binding. Mode 0 stops there, while every
 * other mode also calls reload() on the view model between clearing the selection and hiding the
 * progress view. The binding must already be set when run() executes, or the task ends in an
 * exception before anything is hidden.
 */
package app.cleaner.ui2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import checks.Checks;
import app.files.FileUtils;
import iterables.IterableUtils;
import app.files2.FileItem;

public final class DeleteFilesTask implements Runnable {
    /**
     * Selects the branch in run(): 0 for the plain finish, any other value for the finish that
     * also reloads.
     */
    public final int mode;
    /**
     * Raw list whose elements are cast to FileItem while the paths are collected; an element of
     * another type throws ClassCastException inside the loop.
     */
    public final List deletedFiles;
    public final FileListFragment fragment;

    public DeleteFilesTask(List list, FileListFragment fileListFragment, int i2) {
        this.mode = i2;
        this.deletedFiles = list;
        this.fragment = fileListFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        FileListFragment fragment = this.fragment;
        List deletedFiles = this.deletedFiles;
        switch (mode) {
            case 0:
                {
                    int flag = FileListFragment.DEFAULT_FLAG;
                    Checks.checkParameterNotNull(deletedFiles, "$deletedFiles");
                    Checks.checkParameterNotNull(fragment, "this$0");
                    Iterable iterable = deletedFiles;
                    // Presizes the path list from the iterable's size, so three deleted items give
                    // capacity 3; only the path field of each item is kept, in list order.
                    ArrayList paths = new ArrayList<>(IterableUtils.sizeOrDefault(iterable));
                    for (FileItem fileItem : (Iterable<FileItem>) iterable) {
                        paths.add(fileItem.path);
                    }
                    // requireActivity() throws when the fragment is not attached, so the
                    // notification and the UI changes after it only happen while attached.
                    FragmentActivity activity = fragment.requireActivity();
                    Checks.checkNotNullNamed(activity, "requireActivity()");
                    FileUtils.notifyFilesRemoved(activity, paths);
                    fragment.getViewModel().clearSelection();
                    FileListBinding3 binding = fragment.binding;
                    // A missing binding goes to Checks.throwUninitializedProperty, and the throw
                    // null after it ends the branch with an exception either way, so the lines
                    // below always see a non-null binding.
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The c member of progressBarView is cast to ConstraintLayout and set to GONE;
                    // the notification and the selection clear come first, so they are done even
                    // if this step throws.
                    View progressParent = (ConstraintLayout) binding.progressBarView.c;
                    Checks.checkNotNullNamed(progressParent, "binding.progressBarView.idConstraintParent");
                    progressParent.setVisibility(View.GONE);
                    return;
                }
            default:
                {
                    int flag = FileListFragment.DEFAULT_FLAG;
                    Checks.checkParameterNotNull(deletedFiles, "$deletedFiles");
                    Checks.checkParameterNotNull(fragment, "this$0");
                    Iterable iterable = deletedFiles;
                    // Same path collection as mode 0; the order is notify, clear, reload, hide,
                    // which is the plain branch with the reload inserted.
                    ArrayList paths = new ArrayList<>(IterableUtils.sizeOrDefault(iterable));
                    for (FileItem fileItem : (Iterable<FileItem>) iterable) {
                        paths.add(fileItem.path);
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    Checks.checkNotNullNamed(activity, "requireActivity()");
                    FileUtils.notifyFilesRemoved(activity, paths);
                    fragment.getViewModel().clearSelection();
                    // this variant also reloads the list afterwards
                    fragment.getViewModel().reload();
                    FileListBinding3 binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    View progressParent = (ConstraintLayout) binding.progressBarView.c;
                    Checks.checkNotNullNamed(progressParent, "binding.progressBarView.idConstraintParent");
                    progressParent.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
