package androidx.emoji2.text;

import android.widget.TextView;

import java.util.ArrayList;

import app.refs.MemoryValue;

import kotlin.jvm.functions.Function2;

import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

/**
 * Results handed to the UI thread, merged by the build into one Runnable; the class id picks the
 * step and b, c, d are the objects it captured.
 * <ul>
 * <li>12: a finished MIME-type scan: the callback b gets the file list c and the folder list
 * d.</li>
 * <li>14: grouped media: the albums d go to the ImagesVideosActivity b's albums state; c holds
 * the items they were grouped from.</li>
 * <li>15: one step of the clean-up size count-down: the text c goes into the view d while the
 * counted value b has not gone below zero.</li>
 * </ul>
 */
public final class n_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public n_2(int classId, Object b, Object c, Object d) {
        this.a = classId;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 12:
                ((Function2) this.b).invoke(this.c, this.d);
                return;
            case 14:
                ImagesVideosActivity activity = (ImagesVideosActivity) this.b;
                // A screen closed while the grouping ran gets nothing.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.viewModel().albumsState.setValue((ArrayList) this.d);
                return;
            default:
                MemoryValue displayValue = (MemoryValue) this.b;
                // The last step of the count takes the value below zero; that text is not shown.
                if (displayValue.value >= 0.0F) {
                    ((TextView) this.d).setText((CharSequence) this.c);
                }
                return;
        }
    }
}
