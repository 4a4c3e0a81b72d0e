package cleaner;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import app.prefs.AppSettings;
import app.settings.AppPreferences;
import app.settings.BooleanPreference;
import kotlin.jvm.functions.Function1;

/**
 * The app's static helper holder: size and date formatting, the "Prefs" settings wrapper, storage
 * figures, MediaStore cursor helpers, content URIs through the app's FileProvider, storage and
 * usage-access permission checks, and small view helpers (keyboard, tint, insets, loading dots).
 */
public final class FileSizeFormatter {

    /** Authority of the FileProvider declared in the manifest. */
    public static final String PROVIDER_AUTHORITY = "myfiles.filemanager.fileexplorer.cleaner.provider";

    /** Main-thread handler shared by callers that post UI work. */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;

    /**
     * Runs block off the main thread (the shared background pool), or right away when the caller
     * is already on a background thread.
     */
    public static void execute(providers.ValueProvider block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(block::get);
        } else {
            block.get();
        }
    }

    /** execute under the name the recent-files list runs its selection steps with. */
    public static void runTask(providers.ValueProvider block) {
        execute(block);
    }

    /** runTask for a step written as a kotlin () -> Unit. */
    public static void runTask(kotlin.jvm.functions.Function0<?> block) {
        execute(block::invoke);
    }

    /** MIME types of installable packages. */
    public static final Set<String> apkTypes = new HashSet<>(Arrays.asList(
            "application/vnd.android.package-archive"));
    public static final Set<String> apkMimeTypes = apkTypes;

    /** MIME types the clean-up's residual and trash lists leave out: packages belong to obsolete files. */
    public static final Set<String> excludedTypes = apkTypes;

    /** Audio MIME types MediaStore reports that do not start with "audio/". */
    public static final Set<String> audioTypes = new HashSet<>(Arrays.asList(
            "application/ogg", "application/x-flac", "application/x-ogg", "application/x-mpegurl"));
    public static final Set<String> audioMimeTypes = audioTypes;

    /** Document MIME types that do not start with "text/". */
    public static final Set<String> textTypes = new HashSet<>(Arrays.asList(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/rtf",
            "application/json",
            "application/xml",
            "application/vnd.oasis.opendocument.text",
            "application/vnd.oasis.opendocument.spreadsheet",
            "application/vnd.oasis.opendocument.presentation"));
    public static final Set<String> documentMimeTypes = textTypes;

    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};
    private static final String LOADING_DOTS_TAG = "loading_dots";
    private static final WeakHashMap<Activity, Runnable> loadingDots = new WeakHashMap<>();

    private FileSizeFormatter() {
    }

    // ---------------------------------------------------------------- sizes, dates, percentages

    /** Human readable size in powers of 1024, e.g. "1.5 MB"; 0 or less reads "0 B". */
    public static String formatSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        int group = (int) (Math.log10(size) / Math.log10(1024));
        group = Math.min(group, SIZE_UNITS.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + SIZE_UNITS[group];
    }

    public static String format(long size) {
        return formatSize(size);
    }

    public static String formatFileSize(long size) {
        return formatSize(size);
    }

    public static String formatMemorySize(long size) {
        return formatSize(size);
    }

    /** The size text with its unit drawn smaller than the number. */
    public static SpannableString formatSpannable(long size) {
        String text = formatSize(size);
        SpannableString spannable = new SpannableString(text);
        int space = text.lastIndexOf(' ');
        if (space >= 0) {
            spannable.setSpan(new RelativeSizeSpan(0.5f), space, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** A percentage rounded to a whole number, e.g. "42%". */
    public static String formatPercent(float percent) {
        return Math.round(percent) + "%";
    }

    /** Date of a timestamp in milliseconds, as "dd MMM yyyy". */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    /** Date of a timestamp in milliseconds through the caller's format. */
    public static String formatDate(Context context, long millis, java.text.DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String formatDateTaken(Context context, long millis, java.text.DateFormat format) {
        return formatDate(context, millis, format);
    }

    /** Date and time of a timestamp: the date in the given pattern, then the time in the device's 12/24 h style. */
    public static String formatDateTime(Context context, long millis, String datePattern) {
        String timePattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
        return new SimpleDateFormat(datePattern + ", " + timePattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Day of the year (1..366) of a timestamp in milliseconds. */
    public static int dayOfYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    // ---------------------------------------------------------------- settings

    /** The app's settings in the "Prefs" file. */
    public static AppSettings getConfig(Context context) {
        return new AppSettings(context);
    }

    public static AppSettings prefs(Context context) {
        return getConfig(context);
    }

    public static AppSettings getSettings(Context context) {
        return getConfig(context);
    }

    public static AppSettings getStoragePaths(Context context) {
        return getConfig(context);
    }

    public static AppSettings getPreferences(Context context) {
        return getConfig(context);
    }

    public static AppSettings getAppPreferences(Context context) {
        return getConfig(context);
    }

    public static AppSettings getInstance(Context context) {
        return getConfig(context);
    }

    public static AppSettings from(Context context) {
        return getConfig(context);
    }

    public static AppSettings preferences(Context context) {
        return getConfig(context);
    }

    public static AppSettings getPrefsHolder(Context context) {
        return getConfig(context);
    }

    /** The settings, read for the SD card root (getPath / getRootPath). */
    public static AppSettings getStorageInfo(Context context) {
        return getConfig(context);
    }

    public static AppSettings storageOf(Context context) {
        return getConfig(context);
    }

    /** Whether the landing screen was skipped once ("is_landing_skip"). */
    public static boolean shouldSkipLanding(Context context) {
        return getConfig(context).prefs.getBoolean("is_landing_skip", false);
    }

    /** Writes the "show hidden files" preference; its observers refresh the lists. */
    public static void setShowHiddenFiles(Context context, boolean show) {
        writeBoolean(AppPreferences.showHiddenFiles, show);
    }

    public static void setShowHidden(Context context, boolean show) {
        setShowHiddenFiles(context, show);
    }

    /** Writes the "show recent files" preference. */
    public static void setShowRecent(Context context, boolean show) {
        writeBoolean(AppPreferences.showRecentFiles, show);
    }

    /** Whether recent files (and their last-used text) are shown. */
    public static Boolean showLastUsed(Context context) {
        BooleanPreference preference = AppPreferences.showRecentFiles;
        return (Boolean) preference.readValue(preference.preferences, preference.key, Boolean.TRUE);
    }

    private static void writeBoolean(BooleanPreference preference, boolean value) {
        preference.writeValue(preference.preferences, preference.key, value);
    }

    // ---------------------------------------------------------------- storage

    /**
     * Internal storage figure in bytes: "TR" the total size, "UR" the used size; any other key
     * answers the free size.
     */
    public static long getStorageSize(Context context, String key) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getTotalBytes();
        long free = stat.getAvailableBytes();
        if ("TR".equals(key)) {
            return total;
        }
        if ("UR".equals(key)) {
            return total - free;
        }
        return free;
    }

    public static long getStorageStat(Context context, String key) {
        return getStorageSize(context, key);
    }

    public static long getStat(Context context, String key) {
        return getStorageSize(context, key);
    }

    public static long readStat(Context context, String key) {
        return getStorageSize(context, key);
    }

    public static long getStoredSize(Context context, String key) {
        return getStorageSize(context, key);
    }

    /**
     * Runs a screen's storage refresh (it reads getStorageSize and sets its texts) on the main
     * thread, after the views being set up now are laid out.
     */
    public static void setupCallback(kotlin.jvm.functions.Function0<?> refresh) {
        handler.post(refresh::invoke);
    }

    /** Runs a screen's deferred step (e.g. showing its native ad) on the main thread after setup. */
    public static void registerBinder(kotlin.jvm.functions.Function0<?> binder) {
        handler.post(binder::invoke);
    }

    /** Whether the apps list can show each app's size and last use (see {@link #hasStorageStats}). */
    public static boolean checkActivity(Context context) {
        return hasStorageStats(context);
    }

    /** Whether per-app storage stats can be read: API 26+ and usage access granted. */
    public static boolean hasStorageStats(Context context) {
        return Build.VERSION.SDK_INT >= 26 && hasUsageAccess(context);
    }

    /**
     * Deletes one clean-up row when it is selected: its file by path, else its MediaStore row by
     * content URI. True when nothing selected is left behind (unselected rows count as done).
     */
    public static boolean launchIn(Context context, myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel file) {
        if (!file.isItemSelected()) {
            return true;
        }
        String path = file.getFilePath();
        if (path != null && !path.isEmpty()) {
            File target = new File(path);
            boolean gone = !target.exists() || kotlin.io.FilesKt.deleteRecursively(target);
            if (gone) {
                android.media.MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
            }
            return gone;
        }
        Uri uri = file.getContentUri();
        if (uri == null) {
            return false;
        }
        try {
            return context.getContentResolver().delete(uri, null, null) > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- cursors and queries

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static String getStringColumn(Cursor cursor, String column) {
        return getString(cursor, column);
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLongColumn(Cursor cursor, String column) {
        return getLong(cursor, column);
    }

    /**
     * Queries a content URI and hands each row to onRow. defaultsMask is the compiled default-argument
     * mask of the call: when its bit 32 is clear, a failed query is shown as a toast.
     */
    public static void queryMedia(Context context, Uri uri, String[] projection, String selection,
                                  String[] selectionArgs, String sortOrder,
                                  Function1<? super Cursor, ?> onRow, int defaultsMask) {
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    onRow.invoke(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            if ((defaultsMask & 32) == 0) {
                showError(context, e);
            }
        }
    }

    public static void queryCursor(Context context, Uri uri, String[] projection, String selection,
                                   String[] selectionArgs, String sortOrder,
                                   Function1<? super Cursor, ?> onRow, int defaultsMask) {
        queryMedia(context, uri, projection, selection, selectionArgs, sortOrder, onRow, defaultsMask);
    }

    /** Queries a content URI and hands each row to onResult; a failure is not shown. */
    public static void query(Context context, Uri uri, String[] projection, String selection,
                             String[] selectionArgs, String sortOder, Function1<? super Cursor, ?> onResult) {
        queryMedia(context, uri, projection, selection, selectionArgs, sortOder, onResult, 32);
    }

    // ---------------------------------------------------------------- URIs and MIME types

    /**
     * Content URI of a file through the app's FileProvider; a path that already is a content URI
     * (media another app handed over) is that URI.
     */
    public static Uri getUri(Context context, String path) {
        if (path.startsWith("content://")) {
            return Uri.parse(path);
        }
        return FileProvider.getUriForFile(context, PROVIDER_AUTHORITY, new File(path));
    }

    public static Uri getFileUri(Context context, String path) {
        return getUri(context, path);
    }

    public static Uri uriFor(Context context, String path) {
        return getUri(context, path);
    }

    public static Uri getUriForPath(Context context, String path) {
        return getUri(context, path);
    }

    public static Uri getContentUri(Context context, String path) {
        return getUri(context, path);
    }

    /**
     * File path behind a URI: file URIs give their path, MediaStore and media-document URIs the
     * row's _data column; anything else answers null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Uri query = uri;
        String selection = null;
        String[] args = null;
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            query = MediaStore.Files.getContentUri("external");
            selection = "_id=?";
            args = new String[]{split[split.length - 1]};
        }
        try (Cursor cursor = context.getContentResolver().query(query, new String[]{"_data"}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception ignored) {
            // An unreadable URI has no path.
        }
        return null;
    }

    // MIME type from a file name's extension, or the any-type value "*/*" when unknown (the app's
    // MimeType helpers split every value at its '/').
    public static String getMimeType(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "*/*";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "*/*";
    }

    /** MIME type of a file: "inode/directory" for folders, else from the path's extension. */
    public static String mimeTypeOf(File file, String path) {
        if (file.isDirectory()) {
            return "inode/directory";
        }
        return getMimeType(path);
    }

    public static String resolveMimeType(File file, String path) {
        return mimeTypeOf(file, path);
    }

    // ---------------------------------------------------------------- permissions

    /** Whether the app may read usage stats (usage access granted in settings). */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode;
        if (Build.VERSION.SDK_INT >= 29) {
            mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        } else {
            mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** All-files access on API 30+, the storage permissions before. */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasAllFilesAccess(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean checkPermissions(Context context) {
        return hasStoragePermission(context);
    }

    /** Storage permission check under its merged name. */
    public static boolean ContextMenuBinding(Context context) {
        return hasStoragePermission(context);
    }

    /**
     * Opens the all-files-access settings page on API 30+, asks for the storage permissions before.
     * The settings page is opened for request code 2, the code the screens' onActivityResult reads.
     */
    public static void askStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            try {
                activity.startActivityForResult(intent, 2);
            } catch (Exception e) {
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 2);
            }
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        }
    }

    /** Tells the user that storage access is still missing. */
    public static void showPermissionDeniedMessage(Activity activity) {
        Toast.makeText(activity, myfiles.filemanager.fileexplorer.cleaner.R.string.storage_permission_denied, Toast.LENGTH_SHORT).show();
    }

    /** The app's storage-access dialog (app.ext.AppUtils.showPermissionDialog). */
    public static void showPermissionDialog(Activity activity, Function1<? super Integer, kotlin.Unit> onAllow) {
        app.ext.AppUtils.showPermissionDialog(activity, onAllow);
    }

    public static void showPermissionPrompt(Activity activity) {
        askStoragePermission(activity);
    }

    /**
     * Asks whether the selected items should go for good; Delete runs onConfirm, Cancel only closes.
     * The dialog is returned so its screen can dismiss it when it is destroyed.
     */
    public static android.app.Dialog showPermanentDeleteDialog(Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm) {
        return new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(myfiles.filemanager.fileexplorer.cleaner.R.string.delete)
                .setMessage(myfiles.filemanager.fileexplorer.cleaner.R.string.delete_selected_message)
                .setPositiveButton(myfiles.filemanager.fileexplorer.cleaner.R.string.delete, (dialog, which) -> {
                    dialog.dismiss();
                    onConfirm.invoke();
                })
                .setNegativeButton(myfiles.filemanager.fileexplorer.cleaner.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    // ---------------------------------------------------------------- toasts and errors

    public static void toast(Context context, int duration, String message) {
        Toast.makeText(context, message, duration).show();
    }

    public static void toast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int duration, String message) {
        toast(context, duration, message);
    }

    /** Shows a failure's message in a long toast. */
    public static void showError(Context context, Throwable error) {
        String message = error.getMessage();
        toast(context, Toast.LENGTH_LONG, message != null ? message : error.toString());
    }

    public static void reportFailure(Context context, Throwable error) {
        showError(context, error);
    }

    public static void reportError(Context context, Throwable error) {
        showError(context, error);
    }

    // ---------------------------------------------------------------- views

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Tints an image with a colour resource. */
    public static void setTintColor(ImageView view, int colorRes) {
        view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    public static void loadDrawable(Context context, ImageView view, int drawableRes) {
        view.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * Plays an animation resource on a view, and on the second view too when given. defaultsMask is
     * the compiled default-argument mask of the call.
     */
    public static void animateView(Context context, View view, int animRes, View second, int defaultsMask) {
        Animation animation = AnimationUtils.loadAnimation(context, animRes);
        view.startAnimation(animation);
        if (second != null) {
            second.startAnimation(AnimationUtils.loadAnimation(context, animRes));
        }
    }

    public static void animateButton(Context context, View view, int animRes, View second, int defaultsMask) {
        animateView(context, view, animRes, second, defaultsMask);
    }

    public static void startAnimation(Context context, View view, int animRes, View second, int defaultsMask) {
        animateView(context, view, animRes, second, defaultsMask);
    }

    /** Animates "", ".", "..", "..." on a text view until stopLoadingDots for the same activity. */
    public static void startLoadingDots(Activity activity, TextView textView) {
        stopLoadingDots(activity);
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        WeakReference<TextView> textRef = new WeakReference<>(textView);
        Runnable tick = new Runnable() {
            private int dots;

            @Override
            public void run() {
                Activity current = activityRef.get();
                TextView text = textRef.get();
                if (current == null || text == null || current.isFinishing()) {
                    return;
                }
                dots = (dots + 1) % 4;
                text.setText(new String(new char[dots]).replace('\0', '.'));
                handler.postDelayed(this, 400L);
            }
        };
        textView.setTag(LOADING_DOTS_TAG);
        loadingDots.put(activity, tick);
        handler.post(tick);
    }

    public static void bindTypeSize(Activity activity, TextView textView) {
        startLoadingDots(activity, textView);
    }

    public static void stopLoadingDots(Activity activity) {
        Runnable tick = loadingDots.remove(activity);
        if (tick != null) {
            handler.removeCallbacks(tick);
        }
    }

    /** A scan's results are on screen: its loading dots stop. */
    public static void showResults(Activity activity) {
        stopLoadingDots(activity);
    }

    /** The duplicates screen after a delete: its loading dots, if still running, stop. */
    /** A screen has finished loading: its loading dots, if still running, stop. */
    public static void onLoadFinished(Activity activity) {
        stopLoadingDots(activity);
    }

    public static void refreshScreen(Activity activity) {
        stopLoadingDots(activity);
    }

    public static void release(Activity activity) {
        stopLoadingDots(activity);
    }

    /**
     * Pads a screen's root by the system bars so content stays out from under them; the second
     * view, when given, gets the bottom inset instead of the root.
     */
    public static void applyInsets(View root, View bottomTarget) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (bottomTarget == null) {
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            } else {
                view.setPadding(bars.left, bars.top, bars.right, 0);
                bottomTarget.setPadding(bottomTarget.getPaddingLeft(), bottomTarget.getPaddingTop(),
                        bottomTarget.getPaddingRight(), bars.bottom);
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(root);
    }

    /** Keeps a screen's content (the splash and its first-run controls) clear of the system bars. */
    public static void prepare(Activity activity) {
        applyInsets(activity.findViewById(android.R.id.content), null);
    }

    public static void prepareActivity(Activity activity) {
        prepare(activity);
    }

    public static void applyWindowInsets(View root, View bottomTarget) {
        applyInsets(root, bottomTarget);
    }

    public static void applySystemBarInsets(View root, View bottomTarget) {
        applyInsets(root, bottomTarget);
    }

    public static void attachToView(View root, View bottomTarget) {
        applyInsets(root, bottomTarget);
    }

    public static void setupView(View root, View bottomTarget) {
        applyInsets(root, bottomTarget);
    }

    public static void prepareRootView(View root, View bottomTarget) {
        applyInsets(root, bottomTarget);
    }

    public static void applyRootStyle(View root, View bottomTarget) {
        applyInsets(root, bottomTarget);
    }

    /**
     * The rate dialog's bottom bar: enables or disables the layout and every view inside it, so its
     * buttons take no taps while the opening star animation runs.
     */
    public static void updateLayout(Context context, ViewGroup layout, boolean enabled) {
        if (layout == null) {
            return;
        }
        layout.setEnabled(enabled);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup) {
                updateLayout(context, (ViewGroup) child, enabled);
            } else {
                child.setEnabled(enabled);
            }
        }
    }

    /** {@link #formatDateTime(Context, long, String)} with the date part in the pattern of {@code dateFormat}. */
    public static String formatDateTime(Context context, long millis, SimpleDateFormat dateFormat) {
        return formatDateTime(context, millis, dateFormat.toPattern());
    }

    /** Runs {@code task} off the main thread (at once when already off it); see FileOps.runInBackground. */
    public static void launch(providers.ValueProvider task) {
        app.files3.FileOps.runInBackground(task);
    }
}
