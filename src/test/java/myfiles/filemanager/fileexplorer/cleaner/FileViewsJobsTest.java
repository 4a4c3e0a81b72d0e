/*
 * Robolectric tests that drive the file manager's list, search and open-with screens through their
 * views, the way a user would. Each test adds files with addMedia, builds an activity with
 * setup(), and calls idle so loading can finish. It then taps rows, sheets and toolbars, and
 * checks either the intents that nextStarted returns or the texts that shownTexts reads. setUp
 * resets the process-wide storage path and documents cache before each test. The private helpers
 * open a list by data type, tap a row's sheet entry or a toolbar item, and unwrap a chooser to get
 * the intent it offers.
 */
package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import app.files2.FileItem;
import app.storage.StorageState;
import explorer.StorageDocsViewModel;
import storage.StoredItems;
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.OpenWithActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

/** The Files page, the category lists' rows and selection bars, search, the APK and document lists, open-with. */
public class FileViewsJobsTest extends DeviceTestBase {
    @Before
    public void setUp() {
        // Each test is a new process: the app's process-wide storage folder and documents cache start over.
        StorageState.currentPath.setValue(Environment.getExternalStorageDirectory().getAbsolutePath());
        StorageDocsViewModel.stored.setValue(new StoredItems(new ArrayList<>()));
    }

    /**
     * Asserts that the most recent dialog is still showing, so a tap that closed it fails here
     * rather than later as a missing view. The decor view lets findViewById search the whole
     * dialog window.
     */
    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /**
     * The "DataType" extra picks the list, as in "audio", "apk" or "documents". setup() runs the
     * activity through resume, and idle(8) gives the list time to load before callers read its
     * adapter.
     */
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
        // The list holds one song, so index 0 is that song's menu button.
        byId(root(activity), R.id.idItemMenu).get(0).performClick();
        idle(2);
        // The entry is looked up in the sheet that the menu tap opened.
        latestDialog().findViewById(itemId).performClick();
        idle(4);
        return song;
    }

    /**
     * Skips adapter entries that are not FileItem and keeps adapter order, so callers can compare
     * the result with an exact list.
     */
    private static List<String> names(StorageDataActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object item : activity.getStorageFragment().adapter.items2) {
            if (item instanceof FileItem) names.add(((FileItem) item).name);
        }
        return names;
    }

    /**
     * Pops the next started intent, requires it to be a chooser, and returns the intent it wraps
     * under EXTRA_INTENT, which is what the callers inspect.
     */
    private Intent chooserTarget() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** A row's Share hands the file to a chooser as a stream. */
    @Test
    public void audioRowShareOffersTheFileToAChooser() throws Exception {
        tapSongMenuItem(R.id.idShareLinearLayout);
        Intent send = chooserTarget();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A row's Info shows the file's name and size. */
    @Test
    public void audioRowInfoShowsNameAndSize() throws Exception {
        File song = tapSongMenuItem(R.id.idInfoLinearLayout);
        List<String> shown = shownTexts(latestDialog());
        assertTrue(shown.toString(), shown.contains(song.getName()));
        // The song is 1000 bytes, which the sheet shows in bytes with a grouping comma, not in KB.
        assertTrue(shown.toString(), shown.contains("1,000 B"));
    }

    /** A row's Open with offers the file to a chooser as audio. */
    @Test
    public void audioRowOpenWithOffersAViewChooser() throws Exception {
        tapSongMenuItem(R.id.idOpenWithLinearLayout);
        Intent view = chooserTarget();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The type is the mime that addMedia stored for the song.
        assertEquals("audio/mpeg", view.getType());
    }

    /** A search query lists the matching file. */
    @Test
    public void searchListsTheMatchingFile() throws Exception {
        File song = addMedia("Music/", "song.mp3", "audio/mpeg", new byte[1000]);
        // The PDF matches no part of the query and is there so the test can check it is not shown.
        addMedia("Download/", "doc.pdf", "application/pdf", new byte[2000]);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(4);
        SearchView searchView = null;
        // The last SearchView found wins, and if none is found the setQuery call below throws.
        for (View v : all(root(search))) if (v instanceof SearchView) searchView = (SearchView) v;
        // Passing true submits the query instead of only typing it.
        searchView.setQuery("song", true);
        idle(8);
        List<String> shown = shownTexts(root(search));
        assertTrue(shown.toString(), shown.contains(song.getName()));
        // The PDF's name starts with "doc", so no shown text may start with it.
        for (String text : shown) assertFalse(shown.toString(), text.startsWith("doc"));
    }

    /** The APK list holds the APK and not other files. */
    @Test
    public void apkListHoldsOnlyTheApk() throws Exception {
        addMedia("Download/", "app.apk", "application/vnd.android.package-archive", new byte[3000]);
        addMedia("Music/", "song.mp3", "audio/mpeg", new byte[1000]);
        // The exact one-item list proves the mp3 was left out.
        assertEquals(Collections.singletonList("app.apk"), names(openStorageData("apk")));
    }

    /** The documents list's PDF tab shows only the PDF. */
    @Test
    public void documentsPdfTabShowsOnlyThePdf() throws Exception {
        addMedia("Download/", "doc.pdf", "application/pdf", new byte[2000]);
        addMedia("Documents/", "notes.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", new byte[1500]);
        StorageDataActivity activity = openStorageData("documents");
        TabLayout tabs = null;
        for (View v : all(root(activity))) if (v instanceof TabLayout) tabs = (TabLayout) v;
        // Selects the second tab, whose list the assertions below read from recyclerViewPdf.
        tabs.getTabAt(1).select();
        idle(4);
        List<String> shown = shownTexts(activity.findViewById(R.id.recyclerViewPdf));
        assertTrue(shown.toString(), shown.contains("doc.pdf"));
        assertFalse(shown.toString(), shown.contains("notes.docx"));
    }

    /** A file shared from another app can be shared on from the open-with viewer. */
    @Test
    public void openWithSharesTheReceivedUri() throws Exception {
        addMedia("Pictures/", "x.png", "image/png", new byte[100]);
        Uri uri = Uri.parse("content://media/external/file/1");
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri);
        OpenWithActivity viewer = Robolectric.buildActivity(OpenWithActivity.class, intent).setup().get();
        idle(6);
        // Runs the options-menu item directly, with no toolbar tap.
        shadowOf(viewer).clickMenuItem(R.id.share_image);
        idle(2);
        // The URI is compared with the one sent in, so the viewer has to pass it on unchanged.
        assertEquals(uri, chooserTarget().getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Reads the first view with this id, which must be a TextView or the cast throws.
     */
    private static String shownText(Activity activity, int id) {
        return ((TextView) byId(root(activity), id).get(0)).getText().toString();
    }

    /** Runs [itemId] of the screen's shown selection toolbar, as a tap on it does. */
    private static void tapToolbarItem(Activity activity, int itemId) throws Exception {
        // More than one overlayToolbar can be in the tree, and only the ones whose menu has items
        // run the action. If none has items nothing runs, and the caller's later assertions fail.
        for (View v : byId(root(activity), R.id.overlayToolbar)) {
            Toolbar toolbar = (Toolbar) v;
            if (toolbar.getMenu().size() > 0) toolbar.getMenu().performIdentifierAction(itemId, 0);
        }
        idle(2);
    }

    /** Taps the first row's sheet entry [entryId]. */
    private static void tapFirstRowMenu(Activity activity, int entryId) throws Exception {
        // Opens the first row's sheet, then taps the entry in the dialog it shows.
        byId(root(activity), R.id.idItemMenu).get(0).performClick();
        idle(2);
        latestDialog().findViewById(entryId).performClick();
        idle(3);
    }

    /** The Files page shows each category's bytes (the APK card its APKs only), and Images opens the gallery. */
    @Test
    public void filesPageShowsCategoryBytesAndImagesOpensGallery() throws Exception {
        addMedia("Pictures/", "a.jpg", "image/jpeg", new byte[8000]);
        addMedia("Pictures/", "b.jpg", "image/jpeg", new byte[8000]);
        addMedia("Music/", "s.mp3", "audio/mpeg", new byte[4000]);
        addMedia("Download/", "x.apk", "application/vnd.android.package-archive", new byte[5000]);
        addMedia("Download/", "y.zip", "application/zip", new byte[3000]);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(4);
        home.findViewById(R.id.filesID).performClick();
        idle(6);
        // Captions for images, audio, videos and APKs, in the same order as the assertions below.
        int[] figures = {R.id.idTextViewNoImages, R.id.idTextViewNoAudio, R.id.idTextViewNoVideos, R.id.idTextViewNoApk};
        // The sizes fill in after loading, so the test waits until all four captions have text
        // before comparing them.
        idleUntil(() -> java.util.Arrays.stream(figures).noneMatch(id -> shownText(home, id).isEmpty()));
        // Sizes count 1024 bytes to a KB: the two 8000-byte images make 16000 bytes, 16000/1024 is
        // 15.625, which shows as "15.6 KB".
        assertEquals("15.6 KB", shownText(home, R.id.idTextViewNoImages));
        // 4000/1024 is 3.906, shown as "3.9 KB".
        assertEquals("3.9 KB", shownText(home, R.id.idTextViewNoAudio));
        // No video was added, so the caption is zero bytes.
        assertEquals("0 B", shownText(home, R.id.idTextViewNoVideos));
        // Only the 5000-byte APK counts, so 5000/1024 is 4.88, shown as "4.9 KB". The 3000-byte
        // zip adds to none of the four captions.
        assertEquals("4.9 KB", shownText(home, R.id.idTextViewNoApk));

        // Tapping the Images card starts the gallery, which is read back as the next started
        // intent.
        byId(root(home), R.id.idConstraintImages).get(0).performClick();
        idle(2);
        Intent gallery = nextStarted();
        assertEquals(ImagesVideosActivity.class.getName(), gallery.getComponent().getClassName());
    }

    /** The audio list's More, Select all selects every song, and the toolbar's Share offers them all. */
    @Test
    public void audioSelectAllThenToolbarShareSendsEverySong() throws Exception {
        addMedia("Music/", "one.mp3", "audio/mpeg", new byte[1000]);
        addMedia("Music/", "two.mp3", "audio/mpeg", new byte[2000]);
        StorageDataActivity activity = openStorageData("audio");
        // Opens the More sheet from the options menu, and Select all is tapped in that sheet.
        shadowOf(activity).clickMenuItem(R.id.idMoreOptions);
        idle(2);
        latestDialog().findViewById(R.id.idSelectAllLinearLayout).performClick();
        idle(3);
        // Both added songs are now in the view model's selection.
        assertEquals(2, activity.getStorageFragment().getViewModel().selectedFiles().size());

        tapToolbarItem(activity, R.id.action_share);
        Intent send = chooserTarget();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // With two files selected, Share sends one multiple-send intent carrying both streams.
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    /** In the documents list, a selected file's toolbar Info shows its info sheet. */
    @Test
    public void documentsToolbarInfoShowsTheSelectedFile() throws Exception {
        File pdf = addMedia("Download/", "doc.pdf", "application/pdf", new byte[2000]);
        StorageDataActivity activity = openStorageData("documents");
        // Selecting through the row's sheet brings up the selection toolbar that tapToolbarItem
        // needs.
        tapFirstRowMenu(activity, R.id.idSelectLinearLayout);
        tapToolbarItem(activity, R.id.action_info);
        List<String> shown = shownTexts(latestDialog());
        assertTrue(shown.toString(), shown.contains(pdf.getName()));
        // 2000 bytes is 1.95 KB, shown here as "2 KB".
        assertTrue(shown.toString(), shown.contains("2 KB"));
    }

    /** A selected search result stays selected, and the toolbar's Select all adds the others. */
    @Test
    public void searchToolbarSelectAllSelectsEveryResult() throws Exception {
        addMedia("Music/", "song.mp3", "audio/mpeg", new byte[1000]);
        addMedia("Music/", "song2.mp3", "audio/mpeg", new byte[2000]);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(4);
        for (View v : all(root(search))) if (v instanceof SearchView) ((SearchView) v).setQuery("song", true);
        idle(8);
        // One result is selected first, so the toolbar shows and Select all has to add only the
        // other result.
        tapFirstRowMenu(search, R.id.idSelectLinearLayout);
        tapToolbarItem(search, R.id.action_select_all);
        assertTrue(shownTexts(root(search)).toString(), shownTexts(root(search)).contains("2 selected"));
    }

    /** Copy from the audio list opens the browser with its paste bar, and Paste copies the song there. */
    @Test
    public void audioCopyPastesInTheBrowserOpened() throws Exception {
        File song = addMedia("Music/", "song.mp3", "audio/mpeg", new byte[1000]);
        // The copy destination, made fresh so the count check below sees only the pasted file.
        File target = new File(Environment.getExternalStorageDirectory(), "Target");
        assertTrue(target.mkdirs());
        // Gives StatFs queries on the storage root nonzero counts: 100000 total, 50000 free and
        // 50000 available blocks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        StorageDataActivity list = openStorageData("audio");
        tapFirstRowMenu(list, R.id.idCopyLinearLayout);
        // The copy sheet lists destinations, and only the view whose text is exactly "Internal
        // storage" is clicked.
        for (View v : all(latestDialog())) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("Internal storage")) v.performClick();
        }
        idle(2);
        // The browser is built from the intent that the click started, so the extras of that
        // intent set it up to paste.
        StorageActivity browser = Robolectric.buildActivity(StorageActivity.class, nextStarted()).setup().get();
        idle(6);
        assertEquals(View.VISIBLE, browser.fragment.binding.secondaryBottomBar.getVisibility());
        // Called with Target's path, so the paste below puts the copy in Target, as the
        // target.list() check relies on.
        browser.fragment.setTitleVisible(target.getAbsolutePath(), false);
        idle(4);
        browser.fragment.binding.secondaryBottomNav.findViewById(R.id.action_paste).performClick();
        idle(10);
        // Exactly one entry in Target, and the source still existing, shows the file was copied
        // rather than moved.
        assertEquals(1, target.list().length);
        assertTrue(song.exists());
    }
}
