package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.files2.FileItem;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.OpenWithActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

/** Jobs 16-21 and 25: the category lists' row actions, search, the APK and document lists, open-with. */
@RunWith(RobolectricTestRunner.class)
public class FileViewsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("emulated");
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Lets app time pass in half-second steps; coroutine delays also need a little real time. */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Adds a MediaStore row and writes its file; returns the file. */
    private File addMedia(String relativePath, String name, String mime, byte[] bytes) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.SIZE, bytes.length);
        Uri uri = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        File file;
        try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            file = new File(c.getString(0));
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static List<View> all(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static List<View> byId(View root, int id) {
        List<View> out = new ArrayList<>();
        for (View v : all(root)) if (v.getId() == id && v.isShown()) out.add(v);
        return out;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private StorageDataActivity openStorageData(String dataType) throws Exception {
        Intent intent = new Intent(app, StorageDataActivity.class).putExtra("DataType", dataType);
        StorageDataActivity activity = Robolectric.buildActivity(StorageDataActivity.class, intent).setup().get();
        idle(8);
        return activity;
    }

    /** Opens the audio list holding one song and taps an item of its row's menu. */
    private File tapSongMenuItem(int itemId) throws Exception {
        File song = addMedia("Music/", "song.mp3", "audio/mpeg", new byte[1000]);
        StorageDataActivity activity = openStorageData("audio");
        byId(root(activity), R.id.idItemMenu).get(0).performClick();
        idle(2);
        latestDialog().findViewById(itemId).performClick();
        idle(4);
        return song;
    }

    private static List<String> names(StorageDataActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object item : activity.getStorageFragment().adapter.items2) {
            if (item instanceof FileItem) names.add(((FileItem) item).name);
        }
        return names;
    }

    private Intent chooserTarget() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Job 16: a row's Share hands the file to a chooser as a stream. */
    @Test
    public void audioRowShareOffersTheFileToAChooser() throws Exception {
        tapSongMenuItem(R.id.idShareLinearLayout);
        Intent send = chooserTarget();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Job 17: a row's Info shows the file's name and size. */
    @Test
    public void audioRowInfoShowsNameAndSize() throws Exception {
        File song = tapSongMenuItem(R.id.idInfoLinearLayout);
        List<String> shown = texts(latestDialog());
        assertTrue(shown.toString(), shown.contains(song.getName()));
        assertTrue(shown.toString(), shown.contains("1,000 B"));
    }

    /** Job 18: a row's Open with offers the file to a chooser as audio. */
    @Test
    public void audioRowOpenWithOffersAViewChooser() throws Exception {
        tapSongMenuItem(R.id.idOpenWithLinearLayout);
        Intent view = chooserTarget();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/mpeg", view.getType());
    }

    /** Job 19: a search query lists the matching file. */
    @Test
    public void searchListsTheMatchingFile() throws Exception {
        File song = addMedia("Music/", "song.mp3", "audio/mpeg", new byte[1000]);
        addMedia("Download/", "doc.pdf", "application/pdf", new byte[2000]);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(4);
        SearchView searchView = null;
        for (View v : all(root(search))) if (v instanceof SearchView) searchView = (SearchView) v;
        searchView.setQuery("song", true);
        idle(8);
        List<String> shown = texts(root(search));
        assertTrue(shown.toString(), shown.contains(song.getName()));
        for (String text : shown) assertFalse(shown.toString(), text.startsWith("doc"));
    }

    /** Job 20: the APK list holds the APK and not other files. */
    @Test
    public void apkListHoldsOnlyTheApk() throws Exception {
        addMedia("Download/", "app.apk", "application/vnd.android.package-archive", new byte[3000]);
        addMedia("Music/", "song.mp3", "audio/mpeg", new byte[1000]);
        assertEquals(Collections.singletonList("app.apk"), names(openStorageData("apk")));
    }

    /** Job 21: the documents list's PDF tab shows only the PDF. */
    @Test
    public void documentsPdfTabShowsOnlyThePdf() throws Exception {
        addMedia("Download/", "doc.pdf", "application/pdf", new byte[2000]);
        addMedia("Documents/", "notes.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", new byte[1500]);
        StorageDataActivity activity = openStorageData("documents");
        TabLayout tabs = null;
        for (View v : all(root(activity))) if (v instanceof TabLayout) tabs = (TabLayout) v;
        tabs.getTabAt(1).select();
        idle(4);
        List<String> shown = texts(activity.findViewById(R.id.recyclerViewPdf));
        assertTrue(shown.toString(), shown.contains("doc.pdf"));
        assertFalse(shown.toString(), shown.contains("notes.docx"));
    }

    /** Job 25: a file shared from another app can be shared on from the open-with viewer. */
    @Test
    public void openWithSharesTheReceivedUri() throws Exception {
        addMedia("Pictures/", "x.png", "image/png", new byte[100]);
        Uri uri = Uri.parse("content://media/external/file/1");
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri);
        OpenWithActivity viewer = Robolectric.buildActivity(OpenWithActivity.class, intent).setup().get();
        idle(6);
        shadowOf(viewer).clickMenuItem(R.id.share_image);
        idle(2);
        assertEquals(uri, chooserTarget().getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
