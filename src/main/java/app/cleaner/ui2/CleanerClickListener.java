/*
 * Runs one of nine storage-screen actions when a tile is clicked, and the int type fixed at
 * construction picks which one. Nearly every branch follows the same path. It preloads the
 * deep-cleaner ad on a HomeActivity host and checks the storage permission through
 * FileSizeFormatter.getConfig. If the permission is missing, it asks the host to request it and
 * stops. Otherwise it opens the destination: SearchActivity, StorageActivity for internal or
 * SD-card storage, the images or videos view, or StorageDataActivity with a DataType extra. The
 * only state shared across branches is the needsPermission local, which each branch settles before
 * returning.
 */
package app.cleaner.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

import cleaner.FileSizeFormatter;
import app.ext.AppUtils;
import app.files3.FileOps;
import app.util2.AppUtilsKt;

/**
 * Each listener is tied to one StorageFragment and one type, and both are final, so a screen needs
 * a separate instance for each tile.
 */
public final class CleanerClickListener implements View.OnClickListener {
    public final int type;
    public final StorageFragment fragment;

    public CleanerClickListener(StorageFragment storageFragment, int type) {
        this.type = type;
        this.fragment = storageFragment;
    }

    @Override
    public final void onClick(View view) {
        // needsPermission starts true and is cleared only when the permission is granted or there
        // is no activity. Every case returns, so one branch's result never reaches another.
        int clickType = this.type;
        boolean needsPermission = true;
        StorageFragment storageFragment = this.fragment;
        switch (clickType) {
            case 0:
                int searchFlag = StorageFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(storageFragment, "this$0");
                // Only this branch checks that the fragment is attached; when it is detached the
                // click does nothing.
                if (storageFragment.getActivity() != null && storageFragment.isAdded()) {
                    HomeActivity searchRequestHost = null;
                    FragmentActivity searchActivity = storageFragment.getActivity();
                    HomeActivity searchHost = searchActivity instanceof HomeActivity ? (HomeActivity) searchActivity : null;
                    // The ad preload runs before the permission check, so it also runs on clicks
                    // that end in a permission request.
                    if (searchHost != null) {
                        searchHost.preloadDeepCleanerAd();
                    }
                    FragmentActivity searchCheckActivity = storageFragment.getActivity();
                    // With no activity the flag is cleared and the launch path is taken; with an
                    // activity, the stored permission state decides.
                    if (searchCheckActivity == null || FileSizeFormatter.getConfig(searchCheckActivity).isPermissionGranted()) {
                        needsPermission = false;
                    }
                    if (needsPermission) {
                        FragmentActivity searchRequestActivity = storageFragment.getActivity();
                        if (searchRequestActivity instanceof HomeActivity) {
                            searchRequestHost = (HomeActivity) searchRequestActivity;
                        }
                        // The permission request can only go through a HomeActivity host; under
                        // any other host the click ends without doing anything.
                        if (searchRequestHost != null) {
                            searchRequestHost.requestStoragePermission();
                            return;
                        }
                        return;
                    }
                    // SINGLE_TOP together with CLEAR_TOP makes Android reuse an existing
                    // SearchActivity in the task, clearing the activities above it, instead of
                    // stacking a second copy.
                    Intent addFlags = new Intent(storageFragment.requireActivity(), SearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    AppUtils.checkNotNullNamed(addFlags, "Intent(requireActivity()\u2026.FLAG_ACTIVITY_CLEAR_TOP)");
                    // This branch launches through AppUtilsKt.startActivitySafely, while the other
                    // intent-based branches call startActivity on the fragment directly.
                    AppUtilsKt.startActivitySafely(storageFragment, addFlags);
                    return;
                }
                return;
            case 1:
                int internalFlag = StorageFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(storageFragment, "this$0");
                FragmentActivity internalActivity = storageFragment.getActivity();
                HomeActivity internalHost = internalActivity instanceof HomeActivity ? (HomeActivity) internalActivity : null;
                if (internalHost != null) {
                    internalHost.preloadDeepCleanerAd();
                }
                FragmentActivity internalCheckActivity = storageFragment.getActivity();
                if (internalCheckActivity == null || FileSizeFormatter.getConfig(internalCheckActivity).isPermissionGranted()) {
                    needsPermission = false;
                }
                if (needsPermission) {
                    FragmentActivity internalRequestActivity = storageFragment.getActivity();
                    HomeActivity internalRequestHost = internalRequestActivity instanceof HomeActivity ? (HomeActivity) internalRequestActivity : null;
                    if (internalRequestHost != null) {
                        internalRequestHost.requestStoragePermission();
                        return;
                    }
                    return;
                }
                // StorageActivity receives the root path under "storage_path" and the boolean
                // "Internal"; here the path comes from FileOps.getInternalStoragePath.
                Intent intent = new Intent(storageFragment.requireActivity(), StorageActivity.class);
                FragmentActivity requireActivity = storageFragment.requireActivity();
                AppUtils.checkNotNullNamed(requireActivity, "requireActivity()");
                intent.putExtra("storage_path", FileOps.getInternalStoragePath(requireActivity));
                intent.putExtra("Internal", true);
                storageFragment.startActivity(intent);
                FragmentActivity rateActivity = storageFragment.requireActivity();
                AppUtils.checkNotNullNamed(rateActivity, "requireActivity()");
                // Opening internal storage also bumps the counter in the config's preferences. A
                // stored value of 4 becomes 5, and a missing key counts as 0, so it becomes 1.
                SharedPreferences prefs = FileSizeFormatter.getConfig(rateActivity).prefs;
                int rateCount = prefs.getInt("rate_count", 0) + 1;
                // apply() writes asynchronously, so the activity launch above is not held up by
                // the preference write.
                prefs.edit().putInt("rate_count", rateCount).apply();
                return;
            // Unlike the other branches, this one skips the ad preload and goes straight to the
            // permission check.
            case 2:
                int externalFlag = StorageFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(storageFragment, "this$0");
                FragmentActivity externalCheckActivity = storageFragment.getActivity();
                if (externalCheckActivity == null || FileSizeFormatter.getConfig(externalCheckActivity).isPermissionGranted()) {
                    needsPermission = false;
                }
                if (needsPermission) {
                    FragmentActivity externalRequestActivity = storageFragment.getActivity();
                    HomeActivity externalRequestHost = externalRequestActivity instanceof HomeActivity ? (HomeActivity) externalRequestActivity : null;
                    if (externalRequestHost != null) {
                        externalRequestHost.requestStoragePermission();
                        return;
                    }
                    return;
                }
                Intent externalIntent = new Intent(storageFragment.requireActivity(), StorageActivity.class);
                FragmentActivity externalActivity = storageFragment.requireActivity();
                AppUtils.checkNotNullNamed(externalActivity, "requireActivity()");
                // Uses the same extra keys as case 1, with the SD-card path from the config and
                // "Internal" set to false, so StorageActivity reads both branches the same way.
                externalIntent.putExtra("storage_path", FileSizeFormatter.getConfig(externalActivity).getSdCardPath());
                externalIntent.putExtra("Internal", false);
                storageFragment.startActivity(externalIntent);
                return;
            case 3:
                int imagesFlag = StorageFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(storageFragment, "this$0");
                FragmentActivity imagesActivity = storageFragment.getActivity();
                HomeActivity imagesHost = imagesActivity instanceof HomeActivity ? (HomeActivity) imagesActivity : null;
                if (imagesHost != null) {
                    imagesHost.preloadDeepCleanerAd();
                }
                FragmentActivity imagesCheckActivity = storageFragment.getActivity();
                if (imagesCheckActivity == null || FileSizeFormatter.getConfig(imagesCheckActivity).isPermissionGranted()) {
                    needsPermission = false;
                }
                if (needsPermission) {
                    FragmentActivity imagesRequestActivity = storageFragment.getActivity();
                    HomeActivity imagesRequestHost = imagesRequestActivity instanceof HomeActivity ? (HomeActivity) imagesRequestActivity : null;
                    if (imagesRequestHost != null) {
                        imagesRequestHost.requestStoragePermission();
                        return;
                    }
                    return;
                }
                // Images and videos open through AppUtils.openImagesVideos rather than an intent,
                // which needs a HomeActivity host; under any other host nothing opens.
                FragmentActivity imagesOpenActivity = storageFragment.getActivity();
                HomeActivity imagesOpenHost = imagesOpenActivity instanceof HomeActivity ? (HomeActivity) imagesOpenActivity : null;
                if (imagesOpenHost != null) {
                    AppUtils.openImagesVideos(imagesOpenHost, "images");
                    return;
                }
                return;
            case 4:
                int videosFlag = StorageFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(storageFragment, "this$0");
                FragmentActivity videosActivity = storageFragment.getActivity();
                HomeActivity videosHost = videosActivity instanceof HomeActivity ? (HomeActivity) videosActivity : null;
                if (videosHost != null) {
                    videosHost.preloadDeepCleanerAd();
                }
                FragmentActivity videosCheckActivity = storageFragment.getActivity();
                if (videosCheckActivity == null || FileSizeFormatter.getConfig(videosCheckActivity).isPermissionGranted()) {
                    needsPermission = false;
                }
                if (needsPermission) {
                    FragmentActivity videosRequestActivity = storageFragment.getActivity();
                    HomeActivity videosRequestHost = videosRequestActivity instanceof HomeActivity ? (HomeActivity) videosRequestActivity : null;
                    if (videosRequestHost != null) {
                        videosRequestHost.requestStoragePermission();
                        return;
                    }
                    return;
                }
                FragmentActivity videosOpenActivity = storageFragment.getActivity();
                HomeActivity videosOpenHost = videosOpenActivity instanceof HomeActivity ? (HomeActivity) videosOpenActivity : null;
                if (videosOpenHost != null) {
                    AppUtils.openImagesVideos(videosOpenHost, "videos");
                    return;
                }
                return;
            case 5:
                int audioFlag = StorageFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(storageFragment, "this$0");
                FragmentActivity audioActivity = storageFragment.getActivity();
                HomeActivity audioHost = audioActivity instanceof HomeActivity ? (HomeActivity) audioActivity : null;
                if (audioHost != null) {
                    audioHost.preloadDeepCleanerAd();
                }
                FragmentActivity audioCheckActivity = storageFragment.getActivity();
                if (audioCheckActivity == null || FileSizeFormatter.getConfig(audioCheckActivity).isPermissionGranted()) {
                    needsPermission = false;
                }
                if (needsPermission) {
                    FragmentActivity audioRequestActivity = storageFragment.getActivity();
                    HomeActivity audioRequestHost = audioRequestActivity instanceof HomeActivity ? (HomeActivity) audioRequestActivity : null;
                    if (audioRequestHost != null) {
                        audioRequestHost.requestStoragePermission();
                        return;
                    }
                    return;
                }
                // Cases 5 to 7 and the default branch all open StorageDataActivity and differ only
                // in the "DataType" extra: "audio", "documents", "downloads" or "apk".
                Intent audioIntent = new Intent(storageFragment.requireActivity(), StorageDataActivity.class);
                audioIntent.putExtra("DataType", "audio");
                storageFragment.startActivity(audioIntent);
                return;
            case 6:
                int documentsFlag = StorageFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(storageFragment, "this$0");
                FragmentActivity documentsActivity = storageFragment.getActivity();
                HomeActivity documentsHost = documentsActivity instanceof HomeActivity ? (HomeActivity) documentsActivity : null;
                if (documentsHost != null) {
                    documentsHost.preloadDeepCleanerAd();
                }
                FragmentActivity documentsCheckActivity = storageFragment.getActivity();
                if (documentsCheckActivity == null || FileSizeFormatter.getConfig(documentsCheckActivity).isPermissionGranted()) {
                    needsPermission = false;
                }
                if (needsPermission) {
                    FragmentActivity documentsRequestActivity = storageFragment.getActivity();
                    HomeActivity documentsRequestHost = documentsRequestActivity instanceof HomeActivity ? (HomeActivity) documentsRequestActivity : null;
                    if (documentsRequestHost != null) {
                        documentsRequestHost.requestStoragePermission();
                        return;
                    }
                    return;
                }
                Intent documentsIntent = new Intent(storageFragment.requireActivity(), StorageDataActivity.class);
                documentsIntent.putExtra("DataType", "documents");
                storageFragment.startActivity(documentsIntent);
                return;
            case 7:
                int downloadsFlag = StorageFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(storageFragment, "this$0");
                FragmentActivity downloadsActivity = storageFragment.getActivity();
                HomeActivity downloadsHost = downloadsActivity instanceof HomeActivity ? (HomeActivity) downloadsActivity : null;
                if (downloadsHost != null) {
                    downloadsHost.preloadDeepCleanerAd();
                }
                FragmentActivity downloadsCheckActivity = storageFragment.getActivity();
                if (downloadsCheckActivity == null || FileSizeFormatter.getConfig(downloadsCheckActivity).isPermissionGranted()) {
                    needsPermission = false;
                }
                if (needsPermission) {
                    FragmentActivity downloadsRequestActivity = storageFragment.getActivity();
                    HomeActivity downloadsRequestHost = downloadsRequestActivity instanceof HomeActivity ? (HomeActivity) downloadsRequestActivity : null;
                    if (downloadsRequestHost != null) {
                        downloadsRequestHost.requestStoragePermission();
                        return;
                    }
                    return;
                }
                Intent downloadsIntent = new Intent(storageFragment.requireActivity(), StorageDataActivity.class);
                downloadsIntent.putExtra("DataType", "downloads");
                storageFragment.startActivity(downloadsIntent);
                return;
            // Any type outside 0 to 7, such as 8 or a negative value, lands here and opens the apk
            // list.
            default:
                int apkFlag = StorageFragment.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(storageFragment, "this$0");
                FragmentActivity apkActivity = storageFragment.getActivity();
                HomeActivity apkHost = apkActivity instanceof HomeActivity ? (HomeActivity) apkActivity : null;
                if (apkHost != null) {
                    apkHost.preloadDeepCleanerAd();
                }
                // This branch reads the permission through requireActivity instead of a
                // null-checked getActivity, so it has no shortcut for a missing activity.
                FragmentActivity apkCheckActivity = storageFragment.requireActivity();
                AppUtils.checkNotNullNamed(apkCheckActivity, "requireActivity()");
                if (!FileSizeFormatter.getConfig(apkCheckActivity).isPermissionGranted()) {
                    FragmentActivity apkRequestActivity = storageFragment.getActivity();
                    HomeActivity apkRequestHost = apkRequestActivity instanceof HomeActivity ? (HomeActivity) apkRequestActivity : null;
                    if (apkRequestHost != null) {
                        apkRequestHost.requestStoragePermission();
                        return;
                    }
                    return;
                }
                Intent apkIntent = new Intent(storageFragment.requireActivity(), StorageDataActivity.class);
                apkIntent.putExtra("DataType", "apk");
                storageFragment.startActivity(apkIntent);
                return;
        }
    }
}
