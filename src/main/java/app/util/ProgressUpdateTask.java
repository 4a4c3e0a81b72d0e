/*
 * Applies one progress value to one screen element, chosen by an integer kind that also fixes the
 * class the target must have. A caller builds the task with a progress value, a kind and a target,
 * then runs it later. run reads all three final fields and casts target to the class for that
 * kind, so a mismatched pair throws ClassCastException only at that point. Kind 0 selects a track,
 * kind 1 routes focus-change codes, and kind 2 sets a side-sheet state. The remaining kinds drive
 * a progress bar and hide its container once progress reaches exactly 100, so run must execute on
 * the thread that owns those views.
 */
package app.util;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.sidesheet.SideSheetBehavior;

import dialogs.TrackSelectionDialog;

import app.cleaner.items.CleanerItemsFragment;
import app.cleaner.items.CleanerListBinding;

import app.filebrowser.FileBrowserFragment;
import app.filebrowser.FileListFragment;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedImagesActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

import app.ext.q0_2;

import app.cleaner.ui2.StorageDocsFragment;
import app.cleaner.ui2.ListBinding;
import app.cleaner.ui2.StorageDataFragment;
import app.cleaner.ui2.StorageDocsBinding;
import app.filelist.ui.FileListBinding;
import app.filelist.ui.WhatsAppCleanerFragment;

public final class ProgressUpdateTask implements Runnable {
    /**
     * Selects the branch in run. Each value from 0 to 9 names a target class, and any other value,
     * negative ones included, falls to the default branch, which expects a StorageDataFragment.
     */
    public final int kind;
    /**
     * Held as Object and cast in run to the class matching kind. Nothing checks it when the task
     * is built, so a wrong class only fails when run executes.
     */
    public final Object target;
    /**
     * Its meaning depends on kind: a track index for 0, a focus-change code for 1, a sheet state
     * for 2, and a progress percentage for the rest.
     */
    public final int progress;

    /**
     * Takes progress before kind, unlike the field order, so swapping the two int arguments still
     * compiles but selects the wrong branch.
     */
    public ProgressUpdateTask(int progress, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int progress = this.progress;
        Object handler = this.target;
        // Every branch ends in return or throw, so no case falls through into the next one.
        switch (kind) {
            case 0:
                ((TrackSelectionDialog) handler).selectTrack(progress);
                return;
            case 1:
                // Reads field b of the handler; the getClass call on it throws
                // NullPointerException at once when b is null, before any code is examined.
                l1.e_2 focusManager = ((l1.c_2) handler).b;
                focusManager.getClass();
                // Codes -3 and -2 share one path, and -1 and 1 each have their own. Anything else,
                // such as 0 or 2, goes only to the k5.c_2.r call with the code and a label.
                if (progress != -3 && progress != -2) {
                    if (progress != -1) {
                        if (progress != 1) {
                            k5.c_2.r("Unknown focus change type: ", progress, "AudioFocusManager");
                        } else {
                            // For code 1, d(1) runs before b(1).
                            focusManager.d(1);
                            focusManager.b(1);
                        }
                    } else {
                        // For code -1 the order is reversed: b(-1) runs first, then a().
                        focusManager.b(-1);
                        focusManager.a();
                    }
                } else {
                    // -2 always takes the pause path; -3 takes it only when d is non-null and its
                    // contentType equals 1, otherwise it goes to d(3).
                    boolean pauseOnLoss = true;
                    if (progress != -2) {
                        androidx.media3.common.AudioAttributes config = focusManager.d;
                        if (config == null || config.contentType != 1) {
                            pauseOnLoss = false;
                        }
                    }
                    if (pauseOnLoss) {
                        focusManager.b(0);
                        focusManager.d(2);
                    } else {
                        focusManager.d(3);
                    }
                }
                return;
            case 2:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) handler;
                // The sheet's own settle step (startSettling) through its public setState; without a
                // laid-out view it only records the state.
                sideSheetBehavior.setState(progress);
                return;
            case 3:
                DuplicatedDataActivity duplicatedDataActivity = (DuplicatedDataActivity) handler;
                q0_2.j(duplicatedDataActivity, "this$0");
                ((ProgressBar) duplicatedDataActivity.getBinding().idConstraintDeletions.progressBar).setProgress(progress);
                // Only an exact 100 ends the deletion: the flag is cleared first, then the inner
                // deletion layout and its parent are both set to GONE.
                if (progress == 100) {
                    duplicatedDataActivity.deleting = false;
                    ((ConstraintLayout) duplicatedDataActivity.getBinding().idConstraintDeletions.deletionLayout).setVisibility(View.GONE);
                    ConstraintLayout constraintLayout = (ConstraintLayout) duplicatedDataActivity.getBinding().idConstraintDeletions.idConstraintParent;
                    q0_2.i(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
                    constraintLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            case 4:
                DuplicatedImagesActivity duplicatedImagesActivity = (DuplicatedImagesActivity) handler;
                q0_2.j(duplicatedImagesActivity, "this$0");
                ((ProgressBar) duplicatedImagesActivity.getBinding().idConstraintDeletions.progressBar).setProgress(progress);
                // Uses the same completion rule as kind 3, applied to the image screen's flag and
                // layouts.
                if (progress == 100) {
                    duplicatedImagesActivity.isDeleting = false;
                    ((ConstraintLayout) duplicatedImagesActivity.getBinding().idConstraintDeletions.deletionLayout).setVisibility(View.GONE);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) duplicatedImagesActivity.getBinding().idConstraintDeletions.idConstraintParent;
                    q0_2.i(constraintLayout2, "binding.idConstraintDeletions.idConstraintParent");
                    constraintLayout2.setVisibility(View.GONE);
                    return;
                }
                return;
            case 5:
                CleanerItemsFragment cleanerItemsFragment = (CleanerItemsFragment) handler;
                q0_2.j(cleanerItemsFragment, "this$0");
                // binding is read and null-checked again at 100 instead of reusing this local. A
                // null binding at either check leads to q0_2.X, and if that call returns, throw
                // null raises NullPointerException.
                CleanerListBinding cleanerListBinding = cleanerItemsFragment.binding;
                if (cleanerListBinding != null) {
                    ((ProgressBar) cleanerListBinding.progressBarView.progressBar).setProgress(progress);
                    // Kind 5 hides only the parent container and has no deleting flag to clear.
                    if (progress == 100) {
                        CleanerListBinding cleanerListBinding2 = cleanerItemsFragment.binding;
                        if (cleanerListBinding2 != null) {
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) cleanerListBinding2.progressBarView.idConstraintParent;
                            q0_2.i(constraintLayout3, "binding.progressBarView.idConstraintParent");
                            constraintLayout3.setVisibility(View.GONE);
                            return;
                        }
                        q0_2.X("binding");
                        throw null;
                    }
                    return;
                }
                q0_2.X("binding");
                throw null;
            case 6:
                WhatsAppCleanerFragment whatsAppCleanerFragment = (WhatsAppCleanerFragment) handler;
                q0_2.j(whatsAppCleanerFragment, "this$0");
                // Follows the same null-check and hide pattern as kind 5, with this fragment's own
                // binding.
                FileListBinding fileListBinding = whatsAppCleanerFragment.binding;
                if (fileListBinding != null) {
                    ((ProgressBar) fileListBinding.progressBarView.progressBar).setProgress(progress);
                    if (progress == 100) {
                        FileListBinding fileListBinding2 = whatsAppCleanerFragment.binding;
                        if (fileListBinding2 != null) {
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) fileListBinding2.progressBarView.idConstraintParent;
                            q0_2.i(constraintLayout4, "binding.progressBarView.idConstraintParent");
                            constraintLayout4.setVisibility(View.GONE);
                            return;
                        }
                        q0_2.X("binding");
                        throw null;
                    }
                    return;
                }
                q0_2.X("binding");
                throw null;
            case 7:
                FileListFragment fileListFragment = (FileListFragment) handler;
                q0_2.j(fileListFragment, "this$0");
                ((ProgressBar) fileListFragment.getBinding().idConstraintDeletions.progressBar).setProgress(progress);
                // getActivity is null once the fragment is detached, and then only the fragment's
                // own bar is updated. A non-null host is cast to ImagesVideosActivity and throws
                // ClassCastException if it is any other activity.
                FragmentActivity activity = fileListFragment.getActivity();
                if (activity != null) {
                    ((ProgressBar) ((ImagesVideosActivity) activity).getBinding().progressView.progressBar).setProgress(progress);
                }
                // At 100 both the fragment's flag and the host activity's deleting state are
                // cleared, so each side sees the deletion as finished.
                if (progress == 100) {
                    fileListFragment.isDeleting = false;
                    FragmentActivity activity2 = fileListFragment.getActivity();
                    if (activity2 != null) {
                        ((ImagesVideosActivity) activity2).setDeleting(false);
                    }
                    ((ConstraintLayout) fileListFragment.getBinding().idConstraintDeletions.deletionLayout).setVisibility(View.GONE);
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) fileListFragment.getBinding().idConstraintDeletions.idConstraintParent;
                    q0_2.i(constraintLayout5, "binding.idConstraintDeletions.idConstraintParent");
                    constraintLayout5.setVisibility(View.GONE);
                    return;
                }
                return;
            case 8:
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) handler;
                q0_2.j(fileBrowserFragment, "this$0");
                ((ProgressBar) fileBrowserFragment.getBinding().idConstraintDeletions.progressBar).setProgress(progress);
                // Uses the same completion rule as kind 3, for the file browser's bar and layouts.
                if (progress == 100) {
                    fileBrowserFragment.isDeleting = false;
                    ((ConstraintLayout) fileBrowserFragment.getBinding().idConstraintDeletions.deletionLayout).setVisibility(View.GONE);
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) fileBrowserFragment.getBinding().idConstraintDeletions.idConstraintParent;
                    q0_2.i(constraintLayout6, "binding.idConstraintDeletions.idConstraintParent");
                    constraintLayout6.setVisibility(View.GONE);
                    return;
                }
                return;
            case 9:
                StorageDocsFragment storageDocsFragment = (StorageDocsFragment) handler;
                q0_2.j(storageDocsFragment, "this$0");
                // Logs each update at error level under the tag "TAG" before the binding check, so
                // the line appears even when the binding is null.
                Log.e("TAG", "onProgressUpdated: " + progress);
                StorageDocsBinding activityFileBinding = storageDocsFragment.binding;
                if (activityFileBinding != null) {
                    ((ProgressBar) activityFileBinding.progressBarView.progressBar).setProgress(progress);
                    if (progress == 100) {
                        StorageDocsBinding activityFileBinding2 = storageDocsFragment.binding;
                        if (activityFileBinding2 != null) {
                            ConstraintLayout constraintLayout7 = (ConstraintLayout) activityFileBinding2.progressBarView.idConstraintParent;
                            q0_2.i(constraintLayout7, "binding.progressBarView.idConstraintParent");
                            constraintLayout7.setVisibility(View.GONE);
                            return;
                        }
                        q0_2.X("binding");
                        throw null;
                    }
                    return;
                }
                q0_2.X("binding");
                throw null;
            // Any kind outside 0 to 9 lands here, so a stray value fails with ClassCastException
            // unless target happens to be a StorageDataFragment.
            default:
                StorageDataFragment storageDataFragment = (StorageDataFragment) handler;
                q0_2.j(storageDataFragment, "this$0");
                ListBinding storageBinding = storageDataFragment.binding;
                if (storageBinding != null) {
                    ((ProgressBar) storageBinding.progressBarView.progressBar).setProgress(progress);
                    if (progress == 100) {
                        ListBinding storageBinding2 = storageDataFragment.binding;
                        if (storageBinding2 != null) {
                            ConstraintLayout constraintLayout8 = (ConstraintLayout) storageBinding2.progressBarView.idConstraintParent;
                            q0_2.i(constraintLayout8, "binding.progressBarView.idConstraintParent");
                            constraintLayout8.setVisibility(View.GONE);
                            return;
                        }
                        q0_2.X("binding");
                        throw null;
                    }
                    return;
                }
                q0_2.X("binding");
                throw null;
        }
    }

    /**
     * Shortcut for the storage-docs screen: kind is fixed at 9, so run takes the branch that logs
     * and updates that fragment's bar.
     */
    public ProgressUpdateTask(int p, StorageDocsFragment docs) {
        this.kind = 9;
        this.progress = p;
        this.target = docs;
    }
}
