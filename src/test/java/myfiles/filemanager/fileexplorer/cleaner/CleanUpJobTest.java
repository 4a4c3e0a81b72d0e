package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.Robolectric;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

/** The junk clean-up screen: from the scan's result to the done screen. */
public class CleanUpJobTest extends DeviceTestBase {
    /** Steps of app time here each let 60 ms of real time pass too: the scans and the delete need it. */
    private static final int REAL_MILLIS = 60;

    /**
     * Draws the screen once at the current time, as a device does every frame: the rows' slide-out
     * animations only move on when drawn, and Robolectric draws nothing by itself.
     */
    private static void drawFrame(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object info = attachInfo.get(root);
        Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        drawingTime.setLong(info, SystemClock.uptimeMillis());
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888)));
    }

    /** The scan lists a stale APK; once it is picked, Clean deletes it, counts the size down and ends on the done screen. */
    @Test
    public void cleaningAPickedApkDeletesItAndEndsOnTheDoneScreen() throws Exception {
        // A downloaded APK, as a browser adds it.
        File apk = addMedia("Download/", "old.apk", "application/vnd.android.package-archive", new byte[200_000]);
        CleanUpActivity cleanUp = Robolectric.buildActivity(CleanUpActivity.class, new Intent()).setup().get();
        idle(16, REAL_MILLIS);
        TextView clean = cleanUp.findViewById(R.id.cleanable_data_main_btn_card);
        // Nothing is picked yet, so there is nothing to clean.
        assertFalse(clean.isShown());
        cleanUp.findViewById(R.id.obsolete_files_ok_icon_layout).performClick();
        idle(2, REAL_MILLIS);
        assertTrue(clean.isShown());
        clean.performClick();
        View done = cleanUp.findViewById(R.id.doneScreenLayout);
        for (int i = 0; i < 60 && !done.isShown(); i++) {
            idle(1, REAL_MILLIS);
            drawFrame(cleanUp);
        }
        assertTrue(done.isShown());
        assertFalse(apk.exists());
    }

    /** The scan ticks the ad junk; unticking takes its size off Clean, and ticking it again shows that size once. */
    @Test
    public void adJunkUntickedAndTickedAgainCountsItOnce() throws Exception {
        write(new File(app.getCacheDir(), "ad.tmp"), new byte[7000]);
        CleanUpActivity cleanUp = Robolectric.buildActivity(CleanUpActivity.class, new Intent()).setup().get();
        idle(16, REAL_MILLIS);
        TextView clean = cleanUp.findViewById(R.id.cleanable_data_main_btn_card);
        View tick = cleanUp.findViewById(R.id.ad_junk_files_ok_icon_layout);
        // The ad junk's scan ends with its tick shown, and ticked.
        idleUntil(() -> tick.isShown() && clean.isShown());
        idle(4, REAL_MILLIS);
        tick.performClick();
        idleUntil(() -> !clean.isShown());
        idle(4, REAL_MILLIS);
        assertFalse(clean.isShown());
        tick.performClick();
        idleUntil(clean::isShown);
        idle(4, REAL_MILLIS);
        assertTrue(clean.isShown());
        // The size Clean counts up to.
        assertEquals(7000, cleanUp.getCleanableSize());
    }
}
