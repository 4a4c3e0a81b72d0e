/*
 * Holds process-wide ImagesVideosBindingLazy handles, all created when the class first
 * initializes. Four are built from Group init constants, and two more names are aliases for the
 * first and second of those, not separate instances. One more is built from a lambda that asks the
 * application instance for the clipboard service.
 */
package app.ads;

import android.content.Context;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

import app.initializers.Group;
import app.lang.ImagesVideosBindingLazy;

public abstract class AdPlacementHolder extends Object {
    public static final ClassLoader classLoader = FileManagerApp.class.getClassLoader();

    /**
     * Also exposed below as defaultSharedPreferencesDelegate, so both names refer to this one
     * object.
     */
    public static final ImagesVideosBindingLazy firstLazy = new
            ImagesVideosBindingLazy( Group.FIRST_LAZY_INIT);
    /**
     * Also exposed below as storageManager, so both names refer to this one object.
     */
    public static final ImagesVideosBindingLazy secondLazy = new
            ImagesVideosBindingLazy( Group.SECOND_LAZY_INIT);


    public static final ImagesVideosBindingLazy thirdLazy = new
            ImagesVideosBindingLazy( Group.THIRD_LAZY_INIT);


    public static final ImagesVideosBindingLazy fourthLazy = new
            ImagesVideosBindingLazy( Group.FOURTH_LAZY_INIT);

    /** The default SharedPreferences, as {@code PreferenceBase} reads it. */
    public static final ImagesVideosBindingLazy defaultSharedPreferencesDelegate = firstLazy;

    /** The system StorageManager, as the storage volume list reads it. */
    public static final ImagesVideosBindingLazy storageManager = secondLazy;

    /** The system clipboard (copy path / copy name). */
    public static final ImagesVideosBindingLazy clipboardManager = new ImagesVideosBindingLazy(
            () -> FileManagerApp.instance.getSystemService(Context.CLIPBOARD_SERVICE));
}
