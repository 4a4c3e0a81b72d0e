/*
 * Coroutine step that copies one deletion-progress value onto the screen. k builds a new instance
 * for each value and stores the value in progress, h binds it through k and runs n at once, and n
 * reads it. A null value only hides the host ImagesVideosActivity's progress indicator. A number
 * sets both the fragment's and the activity's progress bars, and the value 100 also clears
 * fragment.isDeleting, hides the deletions panel and sets the view model's deleteProgress back to
 * null.
 */
package app.filebrowser;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

import app.ext.q0_2;

public final class DeletionProgressUpdater extends pc.g_2 implements vc.p_2 {
    /**
     * Set by k and read by n: either null or an Integer percentage.
     */
    public Object progress;
    public final FileListFragment fragment;

    public DeletionProgressUpdater(FileListFragment fileListFragment, nc.e_2 continuation) {
        super(2, continuation);
        this.fragment = fileListFragment;
    }

    @Override
    public final Object n(Object obj) {
        q0_2.W(obj);
        Integer num = (Integer) this.progress;
        System.out.println((Object) ("_progress_1: " + num));
        FileListFragment fragment = this.fragment;
        // On null, only the activity-level indicator is hidden; the fragment's isDeleting flag and
        // its deletions panel are left untouched.
        if (num == null) {
            FragmentActivity activity = fragment.getActivity();
            // The fragment may be hosted by another activity or be detached, in which case
            // getActivity returns null or another type and the activity updates are skipped.
            ImagesVideosActivity imagesVideosActivityToView = activity instanceof ImagesVideosActivity ? (ImagesVideosActivity) activity : null;
            if (imagesVideosActivityToView != null) imagesVideosActivityToView.setProgressVisible(false);
        } else {
            // Set on every non-null value, for example 40, and cleared only when 100 arrives.
            fragment.isDeleting = true;
            FragmentActivity activity2 = fragment.getActivity();
            ImagesVideosActivity imagesVideosActivityToView2 = activity2 instanceof ImagesVideosActivity ? (ImagesVideosActivity) activity2 : null;
            if (imagesVideosActivityToView2 != null) {
                imagesVideosActivityToView2.setProgressVisible(true);
            }
            ((ProgressBar) fragment.getBinding().idConstraintDeletions.progressBar).setProgress(num.intValue());
            FragmentActivity activity3 = fragment.getActivity();
            // The same number goes to the activity's own deletions bar, so a value of 40 shows 40
            // on both bars.
            if (activity3 instanceof ImagesVideosActivity) ((ProgressBar) ((ImagesVideosActivity) activity3).getBinding().idConstraintDeletions.progressBar).setProgress(num.intValue());

            // Deletion finished: hide the progress views
            if (num.intValue() == 100) {
                fragment.isDeleting = false;

                FragmentActivity activity4 = fragment.getActivity();
                ImagesVideosActivity imagesVideosActivity = activity4 instanceof ImagesVideosActivity ? (ImagesVideosActivity) activity4 : null;
                if (imagesVideosActivity != null) {
                    imagesVideosActivity.setProgressVisible(false);
                }

                ConstraintLayout constraintLayout = (ConstraintLayout) fragment.getBinding().idConstraintDeletions.idConstraintParent;
                q0_2.i(constraintLayout, "binding.idConstraintDeletions.idConstraintParent");
                constraintLayout.setVisibility(View.GONE);

                // Once a run completes, the shared deleteProgress goes back to null, so the next
                // deletion does not start from 100.
                fragment.getViewModel().getDeleteProgress().setValue(null);
            }
        }
        return kc.l_2.a;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The first argument is cast to Integer, so only numbers or null can reach n through this
        // path.
        return ((DeletionProgressUpdater) k((Integer) obj, (nc.e_2) obj2)).n(kc.l_2.a);
    }

    @Override
    public final nc.e_2 k(Object obj, nc.e_2 continuation) {
        // Each call gets its own instance, so the progress field is never shared between two
        // values.
        DeletionProgressUpdater updater = new DeletionProgressUpdater(this.fragment, continuation);
        updater.progress = obj;
        return updater;
    }
}
