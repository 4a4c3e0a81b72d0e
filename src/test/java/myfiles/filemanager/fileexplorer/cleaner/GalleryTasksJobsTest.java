package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.cleanup.AppState;
import app.player.PlaylistHolder;
import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsappCleanerLandingScreen;
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;

/** The gallery grid, the image viewer, the player, the battery saver and the task list. */
public class GalleryTasksJobsTest extends DeviceTestBase {
    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(6);
        return activity;
    }

    /** Adds a file of 2000 bytes through MediaStore, as the camera would. */
    private File addMedia(String folder, String name, String mime) throws Exception {
        return addMedia(folder, name, mime, new byte[2000]);
    }

    private ImagesVideosActivity openGallery(String kind) throws Exception {
        return open(ImagesVideosActivity.class, new Intent().putExtra("images_videos", kind));
    }

    /** The All page's grid, laid out on a phone-sized screen. */
    private static RecyclerView grid(Activity gallery) {
        return laidOut((RecyclerView) gallery.findViewById(R.id.idRecyclerAllItems));
    }

    /** Taps the thumbnail of a grid row (row 0 is the date header). */
    private static void tapCell(Activity gallery, int position) {
        grid(gallery).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnailImage).performClick();
    }

    /** The gallery's All grid fills from MediaStore, under one date header, and its spinner stops. */
    @Test
    public void galleryGridFillsFromMediaStore() throws Exception {
        addMedia("DCIM/Camera/", "one.jpg", "image/jpeg");
        addMedia("DCIM/Camera/", "two.jpg", "image/jpeg");
        addMedia("Pictures/", "three.png", "image/png");
        ImagesVideosActivity gallery = openGallery("images");
        assertEquals(4, grid(gallery).getAdapter().getItemCount());
        assertFalse(gallery.findViewById(R.id.loadingData).isShown());
    }

    /** A tapped image opens the viewer on that image, and the viewer's Delete removes the file. */
    @Test
    public void tappedImageOpensTheViewerThereAndDeleteRemovesIt() throws Exception {
        addMedia("DCIM/Camera/", "one.jpg", "image/jpeg");
        addMedia("DCIM/Camera/", "two.jpg", "image/jpeg");
        ImagesVideosActivity gallery = openGallery("images");
        tapCell(gallery, 2);
        Intent viewer = nextStarted();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra(ImageViewerActivity.class.getName() + ".extra.POSITION", -1));

        ImageViewerActivity opened = open(ImageViewerActivity.class, viewer);
        ViewPager2 pager = opened.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        File shown = new File((String) AppState.selectedItems.get(1));
        assertTrue(shown.exists());
        opened.findViewById(R.id.idLinearLayoutDelete).performClick();
        idle(2);
        confirmDialog();
        idle(4);
        assertFalse(shown.exists());
    }

    /** A tapped video opens the player on that video. */
    @Test
    public void tappedVideoOpensThePlayerOnIt() throws Exception {
        addMedia("Movies/", "first.mp4", "video/mp4");
        addMedia("Movies/", "second.mp4", "video/mp4");
        ImagesVideosActivity gallery = openGallery("videos");
        tapCell(gallery, 2);
        Intent player = nextStarted();
        assertEquals(VideoPlayerViewPagerActivityInternal.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("EXTRA_POSITION", -1));
        assertEquals(2, PlaylistHolder.INSTANCE.getPaths().size());

        VideoPlayerViewPagerActivityInternal opened = open(VideoPlayerViewPagerActivityInternal.class, player);
        assertEquals(1, ((ViewPager2) opened.findViewById(R.id.videoPager)).getCurrentItem());
    }

    /** Clicks a tile and returns the screen it started. */
    private String clickTile(Activity tasks, int tile) throws InterruptedException {
        tasks.findViewById(tile).performClick();
        idle(1);
        Intent started = nextStarted();
        return started == null ? null : started.getComponent().getClassName();
    }

    /** Each task-list tile opens its screen: junk, boost and saver, then the tiles shown once all are done. */
    @Test
    public void eachTaskTileOpensItsScreen() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("show_battery_manager", true));
        // Home records the granted storage access; the deep cleaner and WhatsApp tiles read that record.
        FileSizeFormatter.getSettings(app).setPermissionGranted(true);
        TaskListActivity tasks = open(TaskListActivity.class, new Intent().putExtra("is_from_splash", true));
        assertEquals(CleanUpActivity.class.getName(), clickTile(tasks, R.id.idConstraintTaskItemJunks));
        assertEquals(ProcessManagerActivity.class.getName(), clickTile(tasks, R.id.idConstraintTaskItemBoost));
        assertEquals(BatteryManagerActivity.class.getName(), clickTile(tasks, R.id.idConstraintTaskItemSaver));

        FileManagerApp fileManagerApp = (FileManagerApp) app;
        fileManagerApp.isAdLoading = true;
        fileManagerApp.isInterAdShowing = true;
        fileManagerApp.setAdEnabled(true);
        TaskListActivity done = open(TaskListActivity.class, new Intent().putExtra("is_from_splash", true));
        assertTrue(done.findViewById(R.id.idConstraintTaskItemDeepCleaner).isShown());
        assertEquals(DeepCleanerActivity.class.getName(), clickTile(done, R.id.idConstraintTaskItemDeepCleaner));
        assertEquals(CleanerItemsActivity.class.getName(), clickTile(done, R.id.idConstraintTaskItemDeleteDuplicateData));
        assertEquals(WhatsappCleanerLandingScreen.class.getName(), clickTile(done, R.id.idConstraintTaskItemWhatsAppCleaner));
    }

    /**
     * Without the write-settings grant the saver button shows the grant sheet and writes nothing; with it,
     * the button writes the screen-off timeout and automatic brightness, and the saver ends in the task list.
     */
    @Test
    public void batterySaverWritesSettingsOnlyWithTheGrant() throws Exception {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        BatteryManagerActivity battery = open(BatteryManagerActivity.class, new Intent());
        showWindow(battery);
        battery.findViewById(R.id.idBtnTaskKiller).performClick();
        idle(2);
        assertNotNull(battery.getSupportFragmentManager().findFragmentByTag("SystemSettingPermissionBottomSheet"));
        assertEquals(-1, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertNull(nextStarted());

        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        BatteryManagerActivity granted = open(BatteryManagerActivity.class, new Intent());
        showWindow(granted);
        granted.findViewById(R.id.idBtnTaskKiller).performClick();
        assertEquals(30000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
        // The saver animation, then the done animation, play before the screen closes.
        idle(16);
        assertTrue(granted.isFinishing());
        assertEquals(TaskListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
