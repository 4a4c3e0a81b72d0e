package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes:PhotoView, not served by any
 * registry), under the name the build's R8 gave it: the zoom state of one ImageView. Its fling
 * step (app.tasks2.DispatchRunnable, kind 2) moves {@link #matrix} and shows it with
 * {@link #applyMatrix()}.
 */
public class ZoomController {

    /** The zoomed image. */
    public final ImageView view;

    /** The zoom and pan applied to the image. */
    public final Matrix matrix = new Matrix();

    public ZoomController(ImageView view) {
        this.view = view;
    }

    /** Shows the image through the current zoom matrix. */
    public void applyMatrix() {
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(matrix);
    }
}
