/*
 * Returning true from onTouch marks the event as handled, so the view's own touch handling does
 * not run; returning false lets the event go on as usual.
 */
package app.filebrowser;

import android.view.MotionEvent;
import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;

// Type 0 consumes every touch, other types let touches pass through
public final class TouchConsumer implements View.OnTouchListener {
    public final int type;

    public TouchConsumer(int i2) {
        this.type = i2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                int mode = ImagesVideosActivity.REQUEST_NONE;
                return true;
            default:
                int mode2 = ImagesVideosActivity.REQUEST_NONE;
                return false;
        }
    }
}
