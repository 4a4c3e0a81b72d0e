package dialogs;

import android.app.Dialog;
import android.view.View;

import app.filebrowser.ImagesVideosClickListener;

import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

/**
 * Clicks on rows of the images and videos screen's option sheets, merged by the build into one
 * listener; the class id picks the row, a is the screen and c the sheet.
 * <ul>
 * <li>5: the sheet's action row, select all / unselect all: the sheet closes and the screen's own
 * select-all toggle runs (action 9, which acts only on the first page).</li>
 * </ul>
 */
public final class DialogActionListener implements View.OnClickListener {
    public final ImagesVideosActivity a;
    public final int b;
    public final Dialog c;

    public DialogActionListener(ImagesVideosActivity activity, int classId, Dialog dialog) {
        this.a = activity;
        this.b = classId;
        this.c = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            default:
                this.c.dismiss();
                new ImagesVideosClickListener(this.a, 9).onClick(view);
                return;
        }
    }
}
