package i9;

import android.app.Dialog;
import android.view.View;

import app.filebrowser.FileBrowserFragment;
import app.filebrowser.FragmentClickListener;

/**
 * Clicks on rows of the media list's option sheets, merged by the build into one listener; the
 * class id picks the row, a is the list fragment and c the sheet.
 * <ul>
 * <li>6: the sheet's action row, select all / unselect all: the sheet closes and the list's
 * select-all control is toggled, as a click on it would.</li>
 * </ul>
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final FileBrowserFragment a;
    public final int b;
    public final Dialog c;

    public DialogActionClickListener(FileBrowserFragment fragment, int classId, Dialog dialog) {
        this.a = fragment;
        this.b = classId;
        this.c = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            default:
                this.c.dismiss();
                if (this.a.isAdded()) {
                    new FragmentClickListener(this.a, 4).onClick(this.a.getBinding().idSelectAll);
                }
                return;
        }
    }
}
