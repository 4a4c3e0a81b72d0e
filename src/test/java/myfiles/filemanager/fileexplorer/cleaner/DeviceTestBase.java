package myfiles.filemanager.fileexplorer.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What the job tests share: the device they run on (set up before each test, ahead of a test class's own
 * {@code @Before}), letting app time pass, files added through MediaStore, and finding what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DeviceTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUpDevice() {
        // Frames advance with the clock, so the app's endless button animations do not stall idling.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // A device's primary storage, which Environment.isExternalStorageManager() looks up, with all-files access granted.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("emulated");
        setAllFilesAccess(true);
    }

    protected void setAllFilesAccess(boolean granted) {
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Lets app time pass in half-second steps; coroutine delays also need a little real time. */
    protected static void idle(int steps) throws InterruptedException {
        idle(steps, 20);
    }

    /** Lets app time pass in half-second steps, each after [realMillis] of real time. */
    protected static void idle(int steps, int realMillis) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(realMillis);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Idles until [done] holds, as background work ends, or gives up after 100 steps. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) idle(1);
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Robolectric keeps the window's app visibility off, which holds Lottie back; a device shows it. */
    protected static void showWindow(Activity activity) throws Exception {
        Object viewRoot = activity.getWindow().getDecorView().getParent();
        viewRoot.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(viewRoot, true);
    }

    /** Presses the positive button of the alert dialog shown last, as a confirmation does. */
    protected static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Writes [bytes] to [file], making its folder. */
    protected static File write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Adds a MediaStore row ([values] and these), as the camera or a download would; returns the file at its _data path, its folder made. */
    protected File addMediaRow(String folder, String name, String mime, long size, ContentValues values) {
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.SIZE, size);
        Uri uri = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            return file;
        }
    }

    /** Adds a MediaStore row and writes its file's [bytes] where MediaStore put it; returns the file. */
    protected File addMedia(String folder, String name, String mime, byte[] bytes, ContentValues values) throws Exception {
        return write(addMediaRow(folder, name, mime, bytes.length, values), bytes);
    }

    protected File addMedia(String folder, String name, String mime, byte[] bytes) throws Exception {
        return addMedia(folder, name, mime, bytes, new ContentValues());
    }

    /** The view, measured and laid out on a phone-sized screen. */
    protected static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view and all views under it, each before its children. */
    protected static List<View> all(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The shown views with [id] under [root]. */
    protected static List<View> byId(View root, int id) {
        List<View> out = new ArrayList<>();
        for (View v : all(root)) if (v.getId() == id && v.isShown()) out.add(v);
        return out;
    }

    /** The texts that shown text views under [root] hold, leaving out empty ones. */
    protected static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    protected static List<String> shownTexts(Activity activity) {
        return shownTexts(root(activity));
    }

    /** The first text view under [view] that holds exactly [text], or null. */
    protected static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the text views under [view] that hold exactly [text], in order, until one takes the click. */
    protected static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
