package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

/** Job 26, the junk clean-up screen: from the scan's result to the done screen. */
@RunWith(RobolectricTestRunner.class)
public class CleanUpJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Frames advance with the clock, so the screen's endless animations do not stall idling.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // A device's primary storage, with all-files access granted.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("emulated");
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Lets app time pass in half-second steps; the scans and the delete also need a little real time. */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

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

    /** Adds a downloaded APK through MediaStore, as a browser would, and writes its bytes where MediaStore put it. */
    private File addApk(String name, int size) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.android.package-archive");
        values.put(MediaStore.MediaColumns.SIZE, (long) size);
        Uri uri = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        File file;
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            file = new File(cursor.getString(0));
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** The scan lists a stale APK; once it is picked, Clean deletes it, counts the size down and ends on the done screen. */
    @Test
    public void cleaningAPickedApkDeletesItAndEndsOnTheDoneScreen() throws Exception {
        File apk = addApk("old.apk", 200_000);
        CleanUpActivity cleanUp = Robolectric.buildActivity(CleanUpActivity.class, new Intent()).setup().get();
        idle(16);
        TextView clean = cleanUp.findViewById(R.id.cleanable_data_main_btn_card);
        // Nothing is picked yet, so there is nothing to clean.
        assertFalse(clean.isShown());
        cleanUp.findViewById(R.id.obsolete_files_ok_icon_layout).performClick();
        idle(2);
        assertTrue(clean.isShown());
        clean.performClick();
        View done = cleanUp.findViewById(R.id.doneScreenLayout);
        for (int i = 0; i < 60 && !done.isShown(); i++) {
            idle(1);
            drawFrame(cleanUp);
        }
        assertTrue(done.isShown());
        assertFalse(apk.exists());
    }
}
