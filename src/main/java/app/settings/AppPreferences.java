/*
 * Declares the file list and UI settings as static preferences, each built once when the class
 * first loads. Building a preference reads the stored value or a default and registers a change
 * listener, so the class needs the application object from AppUtilsKt.getApplication() at load
 * time. Defaults come from resources or from values built here: the external storage root for the
 * default directory, a sort order, the file-system root and primary volume as storages, and a
 * Screenshots folder under Pictures as the single bookmark.
 */
package app.settings;

import android.os.Environment;

import java.io.File;
import java.util.List;
import java.util.Random;

import app.directory.StandardDirectorySettings;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;

import app.sort.SortOptions;

import app.util2.AppUtilsKt;

import storage.location.FileSystemRoot;
import storage.location.PrimaryStorageVolume;

public final class AppPreferences {
    public static final BooleanPreference showHiddenFiles;
    public static final BooleanPreference showRecentFiles;
    public static final ObjectPreference storages;
    public static final ObjectPreference bookmarks;
    public static final ObjectPreference defaultDirectory;
    public static final ObjectPreference sortOptions;
    public static final ObjectPreference standardDirectorySettings;
    /** The file browser's name for sortOptions, the order its lists are sorted in. */
    public static final ObjectPreference preference;

    static {
        String defaultDirObjectectValue = Environment.getExternalStorageDirectory().getAbsolutePath();
        AppUtils.checkNotNullNamed(defaultDirObjectectValue, "getExternalStorageDirectory().absolutePath");
        defaultDirectory = new ObjectPreference(R.string.pref_key_file_list_default_directory, defaultDirObjectectValue);
        showHiddenFiles = new BooleanPreference(R.string.pref_key_file_list_show_hidden_files, R.bool.pref_default_value_file_list_show_hidden_files);
        showRecentFiles = new BooleanPreference(R.string.pref_key_file_list_show_recent_files, R.bool.pref_default_value_file_list_show_recent_files);
        new BooleanPreference(R.string.pref_key_show_temperature_unit, R.bool.pref_default_value_show_temperature_unit);
        SortOptions sortOptionsDefaultValue = new SortOptions(1, 1, true);
        sortOptions = new ObjectPreference(R.string.pref_key_file_list_sort_options, sortOptionsDefaultValue);
        // The same object as sortOptions, not a copy, so both names always read the same value.
        preference = sortOptions;
        List storagesDefaultValue = AppUtilsKt.listOfArgs(new storage.location.StorageLocation[]{new FileSystemRoot(null, true), new PrimaryStorageVolume(null, true)});
        storages = new ObjectPreference(R.string.pref_key_storages, storagesDefaultValue);
        String screenshotsBookmarkName = AppUtilsKt.getApplication().getString(R.string.settings_bookmark_directory_screenshots);
        File filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String screenshotsDirectoryPath = new File(filePath, "Screenshots").getAbsolutePath();
        AppUtils.checkNotNullNamed(screenshotsDirectoryPath, "File(\n                  …           ).absolutePath");
        // The bookmark id comes from a new Random each time the class loads; it only matters while
        // nothing is stored, since readValue prefers a saved list.
        List bookmarksDefaultValue = AppUtilsKt.singletonListOf(new app.bookmark.BookmarkEntry(screenshotsBookmarkName, new Random().nextLong(), screenshotsDirectoryPath));
        bookmarks = new ObjectPreference(R.string.pref_key_bookmark_directories, bookmarksDefaultValue);
        StandardDirectorySettings standardDirectorySettingsDefaultValue = StandardDirectorySettings.DEFAULT;
        standardDirectorySettings = new ObjectPreference(R.string.pref_key_standard_directory_settings, standardDirectorySettingsDefaultValue);
        new BooleanPreference(R.string.pref_key_material_design_3, R.bool.pref_default_value_material_design_3);
        new ObjectPreference(0);
        new BooleanPreference(R.string.pref_key_black_night_mode, R.bool.pref_default_value_black_night_mode);
    }

    /** The default directory's current value (the external storage root unless the user chose another). */
    public static String getDefaultDirectory() {
        return (String) AppUtils.unwrapValue(defaultDirectory);
    }
}
