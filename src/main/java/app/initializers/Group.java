package app.initializers;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

/**
 * The initializers of the app-wide lazy holders in {@link app.ads.AdPlacementHolder}, one merged
 * Function0 whose id picks what it builds (the R8 lambda-group shape the holder is written against).
 */
public final class Group implements Function0<Object> {
    /** The default SharedPreferences (the settings screens' {@code PreferenceBase} values). */
    public static final Group FIRST_LAZY_INIT = new Group(0);
    /** The system StorageManager (storage volumes). */
    public static final Group SECOND_LAZY_INIT = new Group(1);
    /** The system ActivityManager (memory figures of the cleaner). */
    public static final Group THIRD_LAZY_INIT = new Group(2);
    /** The system StorageStatsManager (storage usage figures). */
    public static final Group FOURTH_LAZY_INIT = new Group(3);

    private final int id;

    private Group(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        Context context = FileManagerApp.instance;
        switch (id) {
            case 0:
                return PreferenceManager.getDefaultSharedPreferences(context);
            case 1:
                return context.getSystemService(Context.STORAGE_SERVICE);
            case 2:
                return context.getSystemService(Context.ACTIVITY_SERVICE);
            default:
                return context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }
}
