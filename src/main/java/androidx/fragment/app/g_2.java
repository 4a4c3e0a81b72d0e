package androidx.fragment.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * The app's view bindings that the build merged into one class: a root view and four child views
 * in fields b to f, read by callers as b, c, d, e and f and cast to the view type they expect.
 * <ul>
 * <li>kind 21: one page of the image viewer (image_viewer_item): b FrameLayout root, c errorText,
 * d image (PhotoView), e largeImage, f progress.</li>
 * <li>kind 0, made by {@link #a(View)}: the deletion progress panel included as
 * idConstraintDeletions: b and c the ConstraintLayout root idConstraintParent, d the LinearLayout
 * idLinearDone, e the TextView progressText, f the ProgressBar progressBar. Callers also read these
 * views under their layout names root, idConstraintParent, progressText and progressBar.</li>
 * </ul>
 */
public final class g_2 {
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;

    public final View root;
    public final View idConstraintParent;
    public final View progressText;
    public final View progressBar;
    /** The deletion panel's percent text (progressText) under the name DuplicatedImagesActivity reads. */
    public final TextView idTextProgress;
    /** The deletion panel's root under the name the delete progress step hides it by. */
    public final View deletionLayout;
    /** The deletion panel's root once more, under the name the delete step reads. */
    public final View constraintRoot;
    /** The panel's in-progress indicator (the progress bar), shown while a deletion runs. */
    public final View idProgressLayout;
    /** The panel's root under the name the media grids' delete steps hide it by. */
    public final View idConstraintProgress;
    /** The deletion panel's root under the name the duplicates screen shows it by. */
    public final View rootLayout;
    /** The deletion panel's root under the name the duplicates screen hides it by. */
    public final View deletionsLayout;

    /**
     * kind says which binding this is. The last argument is the merge's own class id, always 0 for
     * the bindings.
     */
    public g_2(View root, View c, View d, View e, View f, int kind, int classId) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.root = root;
        // The layout names belong to the deletion panel only. The image page leaves them null.
        boolean deletionPanel = kind == 0;
        this.idConstraintParent = deletionPanel ? c : null;
        this.progressText = deletionPanel ? e : null;
        this.progressBar = deletionPanel ? f : null;
        this.idTextProgress = deletionPanel ? (TextView) e : null;
        this.deletionLayout = deletionPanel ? root : null;
        this.constraintRoot = deletionPanel ? root : null;
        this.idProgressLayout = deletionPanel ? f : null;
        this.idConstraintProgress = deletionPanel ? root : null;
        this.rootLayout = deletionPanel ? root : null;
        this.deletionsLayout = deletionPanel ? root : null;
    }

    /**
     * Binds the deletion progress panel whose root is view. A missing child throws a
     * NullPointerException naming its id, as generated bindings do.
     */
    public static g_2 a(View view) {
        ConstraintLayout parent = (ConstraintLayout) view;
        int missingId = R.id.idLinearDone;
        LinearLayout done = view.findViewById(R.id.idLinearDone);
        if (done != null) {
            missingId = R.id.progressText;
            TextView progressText = view.findViewById(R.id.progressText);
            if (progressText != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = view.findViewById(R.id.progressBar);
                if (progressBar != null) {
                    return new g_2(parent, parent, done, progressText, progressBar, 0, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
