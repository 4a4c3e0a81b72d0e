package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import app.files2.FileItem;
import app.settings.AppPreferences;
import app.settings.BooleanPreference;
import app.settings.ObjectPreference;
import app.sort.SortOptions;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

/** The file browser's jobs on a storage root: browse, sort, create, hidden files, select, rename, delete, copy. */
public class FileManagerJobsTest extends DeviceTestBase {
    private File root;
    private StorageActivity activity;

    @Before
    public void setUp() throws Exception {
        root = Environment.getExternalStorageDirectory();
        write("Docs/a.txt", 10);
        write("Pics/b.jpg", 300);
        write("zeta.txt", 100);
        write(".hidden.txt", 3);
        assertTrue(new File(root, "Empty").mkdirs());
    }

    @After
    public void tearDown() {
        // The sort order and hidden-files choice live in process-wide preferences; later tests expect the defaults.
        ObjectPreference sort = AppPreferences.sortOptions;
        sort.writeValue(sort.preferences, sort.key, new SortOptions(1, 1, true));
        BooleanPreference hidden = AppPreferences.showHiddenFiles;
        hidden.writeValue(hidden.preferences, hidden.key, false);
    }

    private void write(String path, int size) throws Exception {
        write(new File(root, path), new byte[size]);
    }

    /** Opens the storage screen on the root, as the Files page's Internal storage does. */
    private void open() throws Exception {
        Intent intent = new Intent(app, StorageActivity.class)
                .putExtra("storage_path", root.getAbsolutePath()).putExtra("Internal", true);
        activity = Robolectric.buildActivity(StorageActivity.class, intent).setup().get();
        idle(6);
    }

    /** The names the list shows, in order. */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.fragment.adapter.getItemCount(); i++) {
            names.add(((FileItem) activity.fragment.adapter.itemAt(i)).name);
        }
        return names;
    }

    /** The laid-out row showing [name], or null. */
    private View row(String name) {
        RecyclerView list = activity.fragment.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.nameText);
            if (text != null && text.getText().toString().equals(name)) return list.getChildAt(i);
        }
        return null;
    }

    private String currentPath() {
        return activity.fragment.getViewModel().currentPath();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the screen's options sheet and taps its row [rowId]. */
    private void tapOption(int rowId) throws Exception {
        activity.showOptionsMenu(activity);
        idle(1);
        dialog().findViewById(rowId).performClick();
        idle(1);
    }

    /** Opens the row sheet of [name] and taps its entry [entryId]. */
    private void tapRowMenu(String name, int entryId) throws Exception {
        row(name).findViewById(R.id.idItemMenu).performClick();
        idle(1);
        dialog().findViewById(entryId).performClick();
        idle(2);
    }

    /** Tapping a folder lists it, back returns to the root, and an empty folder says so. */
    @Test
    public void tappingFoldersBrowsesAndBackReturns() throws Exception {
        open();
        row("Docs").performClick();
        idle(4);
        assertEquals(new File(root, "Docs").getAbsolutePath(), currentPath());
        assertNotNull(row("a.txt"));

        activity.onBackPressed();
        idle(4);
        assertEquals(root.getAbsolutePath(), currentPath());
        assertFalse(activity.isFinishing());

        row("Empty").performClick();
        idle(4);
        assertTrue(names().isEmpty());
        TextView empty = activity.findViewById(R.id.emptyView);
        assertTrue(empty.isShown());
        assertEquals("No files", empty.getText().toString());
    }

    /** The sort sheet's Smallest first, then OK, orders the rows by ascending size. */
    @Test
    public void sortSmallestFirstOrdersRowsBySize() throws Exception {
        write("Sizes/a.bin", 500);
        write("Sizes/b.bin", 20);
        write("Sizes/c.bin", 100);
        open();
        row("Sizes").performClick();
        idle(4);
        tapOption(R.id.idSortMenuLinearLayout);
        Dialog sheet = dialog();
        sheet.findViewById(R.id.idSortBySmallestFirstLinearLayout).performClick();
        sheet.findViewById(R.id.ok_ID).performClick();
        idle(4);
        assertEquals(List.of("b.bin", "c.bin", "a.bin"), names());
    }

    /** Create folder makes the directory on disk and in the list, and refuses a name in use. */
    @Test
    public void createFolderMakesDirectoryAndRefusesExistingName() throws Exception {
        open();
        tapOption(R.id.idCreateDirectoryFilesLinearLayout);
        Dialog create = dialog();
        ((EditText) create.findViewById(R.id.clear_all_text)).setText("NewDir");
        create.findViewById(R.id.ok_IDRename).performClick();
        idle(4);
        assertTrue(new File(root, "NewDir").isDirectory());
        assertTrue(names().contains("NewDir"));

        tapOption(R.id.idCreateDirectoryFilesLinearLayout);
        Dialog again = dialog();
        ((EditText) again.findViewById(R.id.clear_all_text)).setText("Docs");
        again.findViewById(R.id.ok_IDRename).performClick();
        idle(2);
        TextView error = again.findViewById(R.id.idErrorTextView);
        assertTrue(again.isShowing());
        assertEquals("A file with this name already exists", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    /** The options sheet's hidden-files row shows the dot-files, and a second tap hides them again. */
    @Test
    public void hiddenFilesRowTogglesDotFiles() throws Exception {
        open();
        assertFalse(names().contains(".hidden.txt"));
        tapOption(R.id.idHideUnHideFilesLinearLayout);
        idle(3);
        assertTrue(names().contains(".hidden.txt"));

        tapOption(R.id.idHideUnHideFilesLinearLayout);
        idle(3);
        assertFalse(names().contains(".hidden.txt"));
    }

    /** A long press selects the row and shows the selection bar; back clears and hides it. */
    @Test
    public void longPressSelectsAndBackClears() throws Exception {
        open();
        row("zeta.txt").performLongClick();
        idle(3);
        View bar = activity.fragment.binding.selectionToolbar;
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("1 selected", activity.fragment.binding.selectionToolbar.getTitle().toString());

        activity.onBackPressed();
        idle(3);
        assertTrue(activity.fragment.getViewModel().selectedFiles().isEmpty());
        assertTrue(bar.getVisibility() != View.VISIBLE);
        assertFalse(activity.isFinishing());
    }

    /** Renames [from] to [to] through its row sheet and checks the disk. */
    private void renameFromRowSheet(String from, String to) throws Exception {
        tapRowMenu(from, R.id.idRenameLinearLayout);
        EditText edit = dialog().findViewById(R.id.nameEdit);
        edit.setText("");
        // Typed a key at a time, as a user does: the dot of an extension arrives alone.
        for (char key : to.toCharArray()) edit.append(String.valueOf(key));
        confirmDialog();
        idle(4);
        assertTrue(new File(root, to).exists());
        assertFalse(new File(root, from).exists());
    }

    /** Rename from the row sheet renames the file on disk and in the list, also one without an extension. */
    @Test
    public void renameFromRowSheetRenamesFile() throws Exception {
        write("notes", 5);
        open();
        renameFromRowSheet("notes", "memo");
        renameFromRowSheet("zeta.txt", "omega.txt");
        assertTrue(names().contains("omega.txt"));
        assertFalse(names().contains("zeta.txt"));
    }

    /** Delete from the row sheet, once confirmed, removes the file from disk and list. */
    @Test
    public void deleteFromRowSheetRemovesFile() throws Exception {
        open();
        tapRowMenu("zeta.txt", R.id.idDeleteLinearLayout);
        confirmDialog();
        idle(8);
        assertFalse(new File(root, "zeta.txt").exists());
        assertFalse(names().contains("zeta.txt"));
        assertNull(row("zeta.txt"));
    }

    /** Copy from the row sheet, then Paste in another folder, copies the file and keeps the original. */
    @Test
    public void copyThenPasteInOtherFolderCopiesFile() throws Exception {
        ShadowStatFs.registerStats(root, 100000, 50000, 50000);
        open();
        row("Docs").performClick();
        idle(4);
        tapRowMenu("a.txt", R.id.idCopyLinearLayout);
        assertTrue(clickText(dialog().getWindow().getDecorView(), "Internal storage"));
        idle(3);

        activity.onBackPressed();
        idle(4);
        row("Pics").performClick();
        idle(4);
        activity.fragment.binding.secondaryBottomNav.findViewById(R.id.action_paste).performClick();
        idle(10);
        assertTrue(new File(root, "Pics/a.txt").exists());
        assertTrue(new File(root, "Docs/a.txt").exists());
        assertTrue(names().contains("a.txt"));
    }

    /** Runs [itemId] of the selection toolbar, as a tap on it does. */
    private void tapToolbarItem(int itemId) throws Exception {
        activity.fragment.binding.selectionToolbar.getMenu().performIdentifierAction(itemId, 0);
        idle(2);
    }

    /** The texts of all text views under [view], shown or not. */
    private static List<String> allTexts(View view) {
        List<String> out = new ArrayList<>();
        for (View v : all(view)) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** The options sheet's Select all selects every row without failing in the background; the toolbar's unselects them. */
    @Test
    public void selectAllSelectsEveryRowAndToolbarUnselects() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            open();
            tapOption(R.id.idSelectAllLinearLayout);
            idle(2);
            int rows = activity.fragment.adapter.getItemCount();
            assertEquals(rows, activity.fragment.getViewModel().selectedFiles().size());
            assertEquals(rows + " selected", activity.fragment.binding.selectionToolbar.getTitle().toString());
            assertTrue(crashes.toString(), crashes.isEmpty());

            tapToolbarItem(R.id.action_select_all);
            assertTrue(activity.fragment.getViewModel().selectedFiles().isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    /** With one file selected, the selection toolbar's Info shows its info sheet and Share offers it. */
    @Test
    public void selectionToolbarInfoAndShareActOnTheSelectedFile() throws Exception {
        open();
        row("zeta.txt").performLongClick();
        idle(3);
        tapToolbarItem(R.id.action_info);
        List<String> info = allTexts(dialog().getWindow().getDecorView());
        assertTrue(info.toString(), info.contains("File info"));
        assertTrue(info.toString(), info.contains("100 B"));

        tapToolbarItem(R.id.action_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_SEND, chooser.getAction());
        assertTrue(activity.fragment.getViewModel().selectedFiles().isEmpty());
    }

    /** A row sheet's Info shows the folder's info sheet with its total size. */
    @Test
    public void rowInfoShowsTheFolderInfoSheet() throws Exception {
        open();
        tapRowMenu("Docs", R.id.idInfoLinearLayout);
        List<String> info = allTexts(dialog().getWindow().getDecorView());
        assertTrue(info.toString(), info.contains("Folder info"));
        assertTrue(info.toString(), info.contains("10 B"));
    }

    /** A copied folder arrives with its files; a moved one leaves its place, under a free name without a stray dot. */
    @Test
    public void copyAndMoveFolderTakeTheirContents() throws Exception {
        ShadowStatFs.registerStats(root, 100000, 50000, 50000);
        open();
        String[] arrived = {"Pics/Docs/a.txt", "Pics/Docs (1)/a.txt"};
        for (int step = 0; step < 2; step++) {
            tapRowMenu("Docs", step == 0 ? R.id.idCopyLinearLayout : R.id.idMoveLinearLayout);
            assertTrue(clickText(dialog().getWindow().getDecorView(), "Internal storage"));
            idle(3);
            row("Pics").performClick();
            idle(4);
            activity.fragment.binding.secondaryBottomNav.findViewById(R.id.action_paste).performClick();
            File target = new File(root, arrived[step]);
            boolean moved = step == 1;
            idleUntil(() -> target.isFile() && !(moved && new File(root, "Docs").exists()));
            idle(2);
            activity.onBackPressed();
            idle(4);
        }
        assertTrue(new File(root, "Pics/Docs/a.txt").isFile());
        assertTrue(new File(root, "Pics/Docs (1)/a.txt").isFile());
        assertFalse(new File(root, "Docs").exists());
    }

    /** Tapping a .zip enters it like a folder and lists its entries. */
    @Test
    public void tappingAZipListsItsEntries() throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(root, "Pics/pack.zip")))) {
            zip.putNextEntry(new ZipEntry("inside.txt"));
            zip.write(new byte[5]);
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("Folder/deep.txt"));
            zip.closeEntry();
        }
        open();
        row("Pics").performClick();
        idle(4);
        row("pack.zip").performClick();
        idle(4);
        assertEquals(new File(root, "Pics/pack.zip").getAbsolutePath(), currentPath());
        assertEquals(List.of("Folder", "inside.txt"), names());
    }
}
