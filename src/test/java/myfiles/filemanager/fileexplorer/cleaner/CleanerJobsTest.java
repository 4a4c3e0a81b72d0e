package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import app.cleanable.RecentFilesAdapter;
import app.files2.FileItem;
import app.settings.AppPreferences;
import checks.Checks;
import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;
import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerInfoCenterActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.whatsappCleaner.WhatsAppCleanerItemsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.InfoActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SubscriptionInternalActivity;

/**
 * The cleaner screens' jobs: junk clean-up, the deep cleaner and its lists (large files, a category,
 * similar photos), duplicates, apps, photo compression, WhatsApp media, boost, info, tasks, settings,
 * rating and the paywall.
 */
public class CleanerJobsTest extends DeviceTestBase {
    /** Waits for background work that runs on real threads, idling the main looper as it goes. */
    private static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 5; i++) {
            Thread.sleep(180);
            idle(1);
        }
    }

    /** Lets app and real time pass until [done] holds, for at most about [seconds] of real time. */
    private static void waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 5 && !done.getAsBoolean(); i++) {
            Thread.sleep(180);
            idle(1);
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(8);
        return activity;
    }

    /** Opens the activity the app started last, with the intent it was started with. */
    @SuppressWarnings("unchecked")
    private Activity openNext() throws Exception {
        Intent next = nextStarted();
        return open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at a position of the activity's shown list, laid out on a phone-sized screen. */
    private static View row(Activity activity, int position) {
        return laidOut(shownList(activity.getWindow().getDecorView())).findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent cleanerItems(String dataType, boolean throughDeep) {
        return new Intent().putExtra("DataType", dataType).putExtra("is_through_deep", throughDeep)
                .putExtra("is_through_duplicate", false);
    }

    private FileManagerApp fileManagerApp() {
        return (FileManagerApp) app;
    }

    /** A MediaStore row of [size] bytes with its file, as a download or recording would add it. */
    private File addMedia(String folder, String name, String mimeType, long size) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        File file = addMediaRow(folder, name, mimeType, size, values);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /** A photo as the camera adds it: its size in pixels and the time it was taken. */
    private File addPhoto(String name, int bytes, long takenAt) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.WIDTH, 400);
        values.put(MediaStore.MediaColumns.HEIGHT, 300);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, takenAt);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, takenAt / 1000);
        return addMedia("DCIM/Camera/", name, "image/jpeg", new byte[bytes], values);
    }

    /** A file of the WhatsApp media folder (Android/media/com.whatsapp/WhatsApp/Media/...). */
    private File addWhatsAppFile(String path, int bytes) throws Exception {
        return write(new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/" + path), new byte[bytes]);
    }

    /** Home, as the user finds it, with the Cleaner page shown. */
    private HomeActivity home() throws Exception {
        return open(HomeActivity.class, new Intent());
    }

    /** The file name the list's row at [position] shows. */
    private static String rowName(Activity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.nameText)).getText().toString();
    }

    /** Selecting the best shots' duplicates and confirming the delete leaves one copy and an empty list. */
    @Test
    public void duplicatesDeleteKeepsOneCopy() throws Exception {
        byte[] bytes = new byte[5000];
        bytes[7] = 3;
        File first = addMedia("Pictures/", "same.jpg", "image/jpeg", bytes);
        File second = addMedia("Download/", "same.jpg", "image/jpeg", bytes);
        DuplicatedDataActivity duplicates = open(DuplicatedDataActivity.class, new Intent());
        duplicates.findViewById(R.id.selectedUnSelectCheckBestShots).performClick();
        idle(2);
        duplicates.findViewById(R.id.idBtnDelete).performClick();
        idle(3);
        confirmDialog();
        settle(2);
        assertTrue(first.exists() ^ second.exists());
        assertEquals(0, ((RecyclerView) duplicates.findViewById(R.id.idRecyclerDuplicatedItems)).getAdapter().getItemCount());
    }

    /** "By name" shows the duplicate groups too. */
    @Test
    public void duplicatesByNameListsTheGroups() throws Exception {
        byte[] bytes = new byte[5000];
        addMedia("Pictures/", "same.jpg", "image/jpeg", bytes);
        addMedia("Download/", "same.jpg", "image/jpeg", bytes);
        DuplicatedDataActivity duplicates = open(DuplicatedDataActivity.class, new Intent());
        settle(1);
        duplicates.findViewById(R.id.idTextByTypeSizeName).performClick();
        idle(1);
        RecyclerView byName = duplicates.findViewById(R.id.idRecyclerDuplicatedItems1);
        assertTrue(byName.isShown());
        // The group's header and its two files.
        assertEquals(3, byName.getAdapter().getItemCount());
    }

    /** Home's Clean, with all-files access, finds the junk (the ad cache); Clean deletes it and the done screen shows. */
    @Test
    public void junkCleanFromHomeDeletesTheJunk() throws Exception {
        File cached = write(new File(app.getCacheDir(), "ad.tmp"), new byte[7000]);
        home().findViewById(R.id.idCleanerBtnParent).performClick();
        idle(2);
        Activity cleanUp = openNext();
        showWindow(cleanUp);
        // The Clean button counts up to the size found once the scan is done.
        TextView clean = cleanUp.findViewById(R.id.cleanable_data_main_btn_card);
        String[] shown = {""};
        waitFor(() -> {
            String now = clean.getText().toString();
            boolean counted = now.contains("KB") && now.equals(shown[0]);
            shown[0] = now;
            return counted;
        }, 30);
        assertEquals(app.getString(R.string.cleaner_text_clean) + " 6.8 KB", clean.getText().toString());
        clean.performClick();
        View done = cleanUp.findViewById(R.id.doneScreenLayout);
        waitFor(done::isShown, 30);
        assertFalse(cached.exists());
        assertTrue(done.isShown());
    }

    /** The deep cleaner's cards show the sizes of the large files and the videos present. */
    @Test
    public void deepCleanerCardsShowTheSizesPresent() throws Exception {
        addMedia("Movies/", "trip.mp4", "video/mp4", 30_000_000L);
        addMedia("Download/", "backup.zip", "application/zip", 50_000_000L);
        home().findViewById(R.id.idConstraintDeepCleaner).performClick();
        idle(2);
        Activity deepCleaner = openNext();
        waitFor(() -> shownTexts(deepCleaner).contains("76.3 MB"), 15);
        List<String> texts = shownTexts(deepCleaner);
        // Large files: both (80,000,000 bytes); videos: the video alone.
        assertTrue(texts.toString(), texts.contains("76.3 MB"));
        assertTrue(texts.toString(), texts.contains("28.6 MB"));
    }

    /** The large files are listed largest first; the ticked one is deleted, the other stays. */
    @Test
    public void largeFilesListedLargestFirstAndDeleted() throws Exception {
        File video = addMedia("Movies/", "trip.mp4", "video/mp4", 30_000_000L);
        File backup = addMedia("Download/", "backup.zip", "application/zip", 50_000_000L);
        addMedia("Download/", "small.zip", "application/zip", 5_000_000L);
        home().findViewById(R.id.idConstraintDeepCleaner).performClick();
        idle(2);
        Activity deepCleaner = openNext();
        settle(2);
        deepCleaner.findViewById(R.id.idWCLargeeCleanerViewAllBtnConfig).performClick();
        idle(2);
        Activity largeFiles = openNext();
        waitFor(() -> shownList(largeFiles.getWindow().getDecorView()) != null, 15);
        assertEquals(2, shownList(largeFiles.getWindow().getDecorView()).getAdapter().getItemCount());
        assertEquals("backup.zip", rowName(largeFiles, 0));
        assertEquals("trip.mp4", rowName(largeFiles, 1));
        row(largeFiles, 0).findViewById(R.id.selectedUnSelectCheck).performClick();
        idle(2);
        largeFiles.findViewById(R.id.idCleanerCleanBtn).performClick();
        idle(2);
        confirmDialog();
        settle(2);
        assertFalse(backup.exists());
        assertTrue(video.exists());
    }

    /** A tap on a video of the videos list plays it; ticked and cleaned, it is deleted. */
    @Test
    public void categoryItemOpensAndIsDeleted() throws Exception {
        File video = addMedia("Movies/", "trip.mp4", "video/mp4", 3_000_000L);
        home().findViewById(R.id.idConstraintDeepCleaner).performClick();
        idle(2);
        Activity deepCleaner = openNext();
        settle(2);
        deepCleaner.findViewById(R.id.idWCVideoCleanerViewAllBtnConfig).performClick();
        idle(2);
        Activity videos = openNext();
        settle(2);
        row(videos, 0).findViewById(R.id.itemLayout).performClick();
        idle(2);
        Intent player = nextStarted();
        assertEquals("myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal",
                player.getComponent().getClassName());
        row(videos, 0).findViewById(R.id.selectedUnSelectCheck).performClick();
        idle(2);
        videos.findViewById(R.id.idCleanerCleanBtn).performClick();
        idle(2);
        confirmDialog();
        settle(2);
        assertFalse(video.exists());
    }

    /** Photos taken in the same minute at the same size are grouped; keep-best deletes all but one. */
    @Test
    public void similarPhotosGroupedAndDeleted() throws Exception {
        long takenAt = 1_700_000_000_000L;
        File first = addPhoto("burst1.jpg", 50_000, takenAt);
        File second = addPhoto("burst2.jpg", 40_000, takenAt + 5_000);
        File lone = addPhoto("lone.jpg", 30_000, takenAt + 3_600_000);
        home().findViewById(R.id.idConstraintDeepCleaner).performClick();
        idle(2);
        Activity deepCleaner = openNext();
        settle(2);
        deepCleaner.findViewById(R.id.idIncludeImagesDCConfig).performClick();
        idle(2);
        Activity photos = openNext();
        photos.findViewById(R.id.idDCImagesCleanerViewAllBtnConfig).performClick();
        idle(2);
        openNext();
        Activity similar = openNext();
        settle(2);
        List<String> texts = shownTexts(similar);
        assertTrue(texts.toString(), texts.contains("48.8 KB") && texts.contains("39.1 KB"));
        assertFalse(texts.toString(), texts.contains("29.3 KB"));
        similar.findViewById(R.id.selectedUnSelectCheckBestShots).performClick();
        idle(2);
        similar.findViewById(R.id.idCleanerCleanBtn).performClick();
        idle(2);
        confirmDialog();
        settle(2);
        assertTrue(first.exists() ^ second.exists());
        assertTrue(lone.exists());
    }

    /** Ticking an installed app and pressing clean asks the system to uninstall it. */
    @Test
    public void appsCleanUninstallsTheTickedApp() throws Exception {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).installPackage(game);
        CleanerItemsActivity items = open(CleanerItemsActivity.class, cleanerItems("Apps Files", false));
        // The apps are listed off the main thread.
        waitFor(() -> shownList(items.getWindow().getDecorView()) != null, 10);
        row(items, 0).findViewById(R.id.selectedUnSelectCheck).performClick();
        idle(2);
        items.findViewById(R.id.idCleanerCleanBtn).performClick();
        idle(3);
        Intent uninstall = nextStarted();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:com.example.game", uninstall.getDataString());
    }

    /**
     * A photo chosen for optimization is compressed and, on Replace, its file gets smaller;
     * a photo that cannot be decoded keeps its file as it was.
     */
    @Test
    public void photoCompressionReplacesTheOriginal() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, 0xff000000 | (x * 600 + y * 7919));
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        ContentValues size = new ContentValues();
        size.put(MediaStore.MediaColumns.WIDTH, 400);
        size.put(MediaStore.MediaColumns.HEIGHT, 300);
        File photo = addMedia("DCIM/Camera/", "photo.jpg", "image/jpeg", jpeg.toByteArray(), size);
        long before = photo.length();
        // As on a device, data that is no image does not decode.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        byte[] notAnImage = new byte[30000];
        notAnImage[0] = 7;
        File broken = addMedia("DCIM/Camera/", "broken.jpg", "image/jpeg", notAnImage, new ContentValues(size));

        CleanerItemsActivity items = open(CleanerItemsActivity.class, cleanerItems("Photo Optimization", true));
        row(items, 0).findViewById(R.id.selectedUnSelectCheck).performClick();
        idle(2);
        row(items, 1).findViewById(R.id.selectedUnSelectCheck).performClick();
        idle(2);
        items.findViewById(R.id.idCleanerCleanBtn).performClick();
        idle(3);
        Activity compression = openNext();
        compression.findViewById(R.id.idCompressItemsBtn).performClick();
        settle(4);
        Activity result = openNext();
        result.findViewById(R.id.idReplaceItemsBtn).performClick();
        settle(2);
        assertTrue(photo.exists());
        assertTrue(photo.length() < before);
        // Its "compressed" file is the original itself: copying it onto itself leaves it whole.
        assertEquals(30000, broken.length());
    }

    /** Home's WhatsApp card, then the landing's images View all: the intent the app starts the list with. */
    private Intent whatsAppImagesIntent() throws Exception {
        home().findViewById(R.id.idConstraintWhatsappCleaner).performClick();
        idle(2);
        Activity landing = openNext();
        settle(1);
        landing.findViewById(R.id.idWCImagesCleanerViewAllBtn).performClick();
        idle(2);
        return nextStarted();
    }

    /** A WhatsApp image ticked and deleted leaves the disk and the list; the Sent tab lists the sent images. */
    @Test
    public void whatsAppFilesSelectedAndDeleted() throws Exception {
        File kept = addWhatsAppFile("WhatsApp Images/IMG-1.jpg", 30_000);
        File deleted = addWhatsAppFile("WhatsApp Images/IMG-2.jpg", 40_000);
        deleted.setLastModified(kept.lastModified() + 60_000);
        File sentImage = addWhatsAppFile("WhatsApp Images/Sent/IMG-S.jpg", 20_000);
        WhatsAppCleanerItemsActivity items = open(WhatsAppCleanerItemsActivity.class, whatsAppImagesIntent());
        settle(1);
        // Newest first: IMG-2 is the first row.
        row(items, 0).findViewById(R.id.selectedUnSelectCheck).performClick();
        idle(2);
        TextView clean = items.findViewById(R.id.idWhatsAppCleanerCleanBtn);
        assertTrue(clean.isShown());
        assertEquals(app.getString(R.string.delete) + " ( 1 / 39.1 KB )", clean.getText().toString());
        clean.performClick();
        idle(2);
        confirmDialog();
        settle(2);
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        assertEquals(1, shownList(items.getWindow().getDecorView()).getAdapter().getItemCount());
        assertFalse(clean.isShown());
        // The second page lists the Sent folder.
        RecentFilesAdapter sent = (RecentFilesAdapter) ((EmptyRecyclerView) items.findViewById(R.id.recyclerViewOthers)).getAdapter();
        assertEquals(1, sent.getItemCount());
        assertEquals(sentImage.getPath(), ((FileItem) sent.getItemsList().get(0)).path);
    }

    /** While a delete runs, the clean button asks whether to cancel it; recreating the screen closes that question. */
    @Test
    public void whatsAppCancelQuestionClosesWhenTheScreenIsRecreated() throws Exception {
        addWhatsAppFile("WhatsApp Images/IMG-1.jpg", 30_000);
        Intent next = whatsAppImagesIntent();
        ActivityController<WhatsAppCleanerItemsActivity> controller = Robolectric.buildActivity(WhatsAppCleanerItemsActivity.class, next).setup();
        settle(1);
        controller.get().fragment.onDeleteStarted();
        idle(2);
        controller.get().findViewById(R.id.idWhatsAppCleanerCleanBtn).performClick();
        idle(2);
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("CancelCleanBottomSheet"));
        // Recreated as the system does it, e.g. on rotation: state saved, the screen built again from it.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved).pause().stop().destroy();
        WhatsAppCleanerItemsActivity recreated = Robolectric.buildActivity(WhatsAppCleanerItemsActivity.class, next).setup(saved).get();
        idle(4);
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("CancelCleanBottomSheet"));
    }

    /** The boost screen shows memory in use and, after the kill animation, finishes with the boost marked done. */
    @Test
    public void boostShowsMemoryUseAndKillsProcesses() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L << 30;
        memory.availMem = 2L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        ProcessManagerActivity boost = open(ProcessManagerActivity.class, new Intent());
        assertTrue(shownTexts(boost).toString(), shownTexts(boost).contains("75%"));
        showWindow(boost);
        idle(1);
        boost.findViewById(R.id.idBtnTaskKillerProcess).performClick();
        idle(6);
        assertTrue(boost.isFinishing());
        assertTrue(fileManagerApp().isAdLoading);
    }

    /** The info center reads the battery's voltage and health. */
    @Test
    public void infoCenterShowsBatteryVoltageAndHealth() throws Exception {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200));
        CleanerInfoCenterActivity info = open(CleanerInfoCenterActivity.class, new Intent());
        List<String> texts = shownTexts(info);
        assertTrue(texts.toString(), texts.contains("4.2V"));
        assertTrue(texts.toString(), texts.contains("Good"));
    }

    /** Asking the info bot its first question shows that question's answer. */
    @Test
    public void infoBotAnswersTheFirstQuestion() throws Exception {
        InfoActivity bot = open(InfoActivity.class, new Intent());
        idle(4);
        bot.findViewById(R.id.idBtnQ1).performClick();
        TextView answer = bot.findViewById(R.id.idTextAnswer);
        String expected = app.getString(R.string.info_q1_answer_txt);
        // The bot types its answer out letter by letter.
        for (int i = 0; i < 150 && !expected.contentEquals(answer.getText()); i++) {
            idle(1);
        }
        assertEquals(expected, answer.getText().toString());
    }

    /** With the three daily tasks done, the task list cheers and asks for a rating. */
    @Test
    public void taskListWithAllTasksDoneCheersAndAsksForRating() throws Exception {
        fileManagerApp().isAdLoading = true;
        fileManagerApp().isInterAdShowing = true;
        fileManagerApp().setAdEnabled(true);
        TaskListActivity tasks = open(TaskListActivity.class, new Intent().putExtra("is_from_splash", false));
        assertTrue(tasks.findViewById(R.id.idTextHooreyTaskList).isShown());
        assertNotNull(tasks.getSupportFragmentManager().findFragmentByTag("RateUsBottomSheet"));
    }

    /** The settings' hidden-files row flips the switch and the preference the file lists read. */
    @Test
    public void settingsHiddenFilesRowFlipsThePreference() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class, new Intent());
        Checkable hiddenFiles = settings.findViewById(R.id.settings_show_hiden_files_switch);
        // The preference lives in a static, which may keep a value from an earlier test.
        boolean before = hiddenFiles.isChecked();
        settings.findViewById(R.id.settings_show_hidden_files_holder).performClick();
        idle(1);
        assertEquals(!before, hiddenFiles.isChecked());
        assertEquals(!before, Checks.unwrapValue(AppPreferences.showHiddenFiles));
    }

    /** On the third visit Home asks for a rating; five stars record it and open the store page. */
    @Test
    public void fiveStarRatingOpensTheStorePage() throws Exception {
        FileSizeFormatter.getConfig(app).prefs.edit().putInt("rate_count", 2).commit();
        HomeActivity home = open(HomeActivity.class, new Intent());
        DialogFragment rate = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RateUsBottomSheet");
        View sheet = rate.getView() != null ? rate.getView() : rate.getDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.rating_fifth_star).performClick();
        idle(1);
        sheet.findViewById(R.id.rateButtonID).performClick();
        idle(2);
        assertTrue(FileSizeFormatter.getConfig(app).prefs.getBoolean("is_rating_done", false));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    /** The paywall refuses Continue while billing is unavailable and stays; Close leads on to the landing. */
    @Test
    public void paywallRefusesContinueWithoutBilling() throws Exception {
        SubscriptionInternalActivity paywall = open(SubscriptionInternalActivity.class, new Intent().putExtra("is_from_splash", true));
        paywall.findViewById(R.id.sub_continue).performClick();
        idle(2);
        assertEquals(app.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(paywall.isFinishing());
        paywall.findViewById(R.id.sub_close).performClick();
        idle(2);
        assertEquals(NewLandingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
