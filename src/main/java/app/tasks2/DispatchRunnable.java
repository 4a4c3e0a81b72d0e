/*
 * One Runnable type does three unrelated jobs, chosen by the kind its constructor sets. Kind 0
 * forwards an activity resize to a session callback. Kind 1 moves a work-manager foreground
 * service into the foreground. Kind 2 steps a fling for a zoom controller. The fields are shared
 * by all three kinds: posX and posY hold the resize values, the notification id and service type,
 * or the last scroller position.
 */
package app.tasks2;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

import zoom.ZoomController;

 public final class DispatchRunnable implements Runnable {
    public final Object target;
    public int posX;
    public final Object data;
    public final int kind;
    public int posY;

     public DispatchRunnable(CallbackWrapper callback, int posX, int posY, Bundle bundle) {
        kind = 0;
        target = callback;
        this.posX = posX;
        this.posY = posY;
        data = bundle;
    }

    public DispatchRunnable(SystemForegroundService service, int notificationId, Notification notification, int serviceType) {
        kind = 1;
        target = service;
        posX = notificationId;
        data = notification;
        posY = serviceType;
    }

    public DispatchRunnable(ZoomController controller, Context context) {
        kind = 2;
        target = controller;
        data = new OverScroller(context);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((CallbackWrapper) target).callback.onActivityResized(posX, posY, (Bundle) data);
                break;
            case 1:
                // API 29 added the startForeground overload that takes a service type. Older
                // releases receive only the id and the notification.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((SystemForegroundService) target).startForeground(posX, (Notification) data, posY);
                } else {
                    ((SystemForegroundService) target).startForeground(posX, (Notification) data);
                }
                break;
            default:
                OverScroller overScroller = (OverScroller) data;
                if (!overScroller.isFinished() && overScroller.computeScrollOffset()) {
                    int currX = overScroller.getCurrX();
                    int currY = overScroller.getCurrY();
                    ZoomController controller = (ZoomController) target;
                    // Translates by the step since the last frame. For example, a last posX of 100
                    // and a currX of 80 shift the matrix by 20.
                    controller.matrix.postTranslate(posX - currX, posY - currY);
                    controller.applyMatrix();
                    posX = currX;
                    posY = currY;
                    // Reposts itself each frame until the scroller finishes. For kind 2, posX and
                    // posY start at 0 because that constructor never sets them.
                    controller.view.postOnAnimation(this);
                }
                break;
        }
    }
}
