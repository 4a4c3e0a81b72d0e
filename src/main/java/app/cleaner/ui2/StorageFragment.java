/*
 * Home storage screen that inflates fragment_files, sets click listeners on the storage and
 * category cards, the toolbar menu and the search bar, and starts background coroutines for
 * storage statistics, a DuplicateSelectionCoroutine and, once settings record storage permission,
 * a media count. Views are looked up through viewCache, which maps a view id to the View found on
 * the first lookup and is emptied in onDestroyView, so cached views never outlive their hierarchy.
 * onResume and a permission result with request code 2 both lead to loadFilesIfPermitted.
 */
package app.cleaner.ui2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.h_2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.cleaner.ui.ClearingFragment;
import app.coroutines.DispatcherProvider;
import app.ext.AppUtils;
import app.files.FileUtils;
import app.files.StorageStatsCoroutine;
import app.prefs.AppSettings;
import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;
import com.google.android.material.appbar.MaterialToolbar;
import logging.Logger2;
import storage.StorageUpdater;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.utils.CircularProgressView;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

public final class StorageFragment extends ClearingFragment {

   public static final int DEFAULT_FLAG;

   // Cache for views to avoid repeated findViewById calls
   public final LinkedHashMap viewCache = new LinkedHashMap();
   /**
    * Starts empty; getStorageDetails returns whatever was last stored here.
    */
   public String currentPath = "";

   static {
      DEFAULT_FLAG = 0;
   }

   @Override
   public final void clearCache() {
      this.viewCache.clear();
   }

   /**
    * A cache hit returns the stored view. On a miss, the id is looked up in the fragment's current
    * root view and the result is cached only when found. The method returns null when there is no
    * root view or the id is absent, and a null is never cached, so a later call retries the
    * lookup.
    */
   public final View getCachedView(int viewIdRes) {
      LinkedHashMap views = viewCache;
      View view = (View) views.get(viewIdRes);
      View view2 = null;
      if (view == null) {
         View view3 = this.getView();
         if (view3 != null) {
            View foundView = view3.findViewById(viewIdRes);
            if (foundView != null) {
               views.put(viewIdRes, foundView);
               view2 = foundView;
            }
         }
      } else {
         view2 = view;
      }
      return view2;
   }

   /** getCachedView under the name the decompiled coroutines call. */
   public final View _$_findCachedViewById(int viewIdRes) {
      return getCachedView(viewIdRes);
   }

   /** getCachedView under the name the storage-details task (app.ui.MainThreadTask) calls. */
   public final View findCachedViewById(int viewIdRes) {
      return getCachedView(viewIdRes);
   }

   /** The "used / total" storage text that StorageSummaryCoroutine keeps in currentPath. */
   public final String getStorageDetails() {
      return currentPath;
   }

   public final void loadFilesIfPermitted() {
      // The media count starts only while the fragment is added and has an activity, and only if
      // that activity's settings report permission given.
      if (this.isAdded() && this.getActivity() != null) {
         boolean isGranted = false;
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            var settings = FileSizeFormatter.getSettings(activity);
            if (settings.isPermissionGiven()) {
               isGranted = true;
            }
         }
         if (isGranted) {
            // mediaCountTask runs on the IO dispatcher through launchCoroutineJob, with a scope
            // taken from this fragment.
            AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(this), DispatcherProvider.IO, 0, (scope, continuation) -> MediaCountTaskKt.mediaCountTask(scope, this, continuation), 2);
         }
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      Logger2.log(new Object[0]);
      // Only the request with code 2 is handled; other request codes only reach the superclass and
      // the log.
      if (requestCode == 2) {
         // From API 30 the check is all-files access through Environment.isExternalStorageManager;
         // below it, the WRITE_EXTERNAL_STORAGE runtime permission is checked.
         if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
               FragmentActivity activity = this.getActivity();
               HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
               if (homeActivity != null) {
                  // Settings are read again after requestStoragePermission, so the media count
                  // starts only if permission is recorded as given at that point.
                  homeActivity.requestStoragePermission();
               }
               FragmentActivity finalActivity = this.getActivity();
               var isPermissionGranted = false;
               if (finalActivity != null) {
                  var settings = FileSizeFormatter.getSettings(finalActivity);
                  if (settings.isPermissionGiven()) {
                     isPermissionGranted = true;
                  }
               }
               if (isPermissionGranted) {
                  loadFilesIfPermitted();
               }
            } else {
               FragmentActivity activity = this.getActivity();
               HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
               if (homeActivity != null) {
                  // When access is still missing, the permission prompt is shown again, but only
                  // if the host is a HomeActivity.
                  FileSizeFormatter.showPermissionPrompt(homeActivity);
               }
            }
         } else {
            int permissionResult = ContextCompat.checkSelfPermission(this.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (permissionResult == 0) {
               FragmentActivity activity = this.getActivity();
               AppSettings homePref = activity != null ? FileSizeFormatter.getSettings(activity) : null;
               if (homePref != null) {
                  // Only this pre-API-30 path resets the page-loaded setting before asking the
                  // activity to request storage permission.
                  homePref.setPageLoaded(false);
               }
               FragmentActivity finalActivity = this.getActivity();
               HomeActivity homeActivity = finalActivity instanceof HomeActivity ? (HomeActivity) finalActivity : null;
               if (homeActivity != null) {
                  homeActivity.requestStoragePermission();
               }
               FragmentActivity activity2 = this.getActivity();
               var isPermissionGranted = false;
               if (activity2 != null) {
                  var settings = FileSizeFormatter.getSettings(activity2);
                  if (settings.isPermissionGiven()) {
                     isPermissionGranted = true;
                  }
               }
               if (isPermissionGranted) {
                  loadFilesIfPermitted();
                  return;
               }
            } else {
               FragmentActivity activity = this.getActivity();
               HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
               if (homeActivity != null) {
                  FileSizeFormatter.showPermissionPrompt(homeActivity);
               }
            }
         }
      }
   }


   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AppUtils.checkParameterNotNull(inflater, "inflater");
      // The view is not attached to the container here; the fragment manager attaches the returned
      // view itself.
      return inflater.inflate(R.layout.fragment_files, container, false);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The cache is emptied after the view is destroyed, so views from the old hierarchy are not
      // returned after the view is recreated.
      this.clearCache();
   }

   @Override
   public final void onResume() {
      super.onResume();

      try {
         // Any Throwable from the permission check or the launch is handed to wrapInFailure
         // instead of propagating out of onResume.
         this.loadFilesIfPermitted();
      } catch (Throwable e) {
         AppUtils.wrapInFailure(e);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle viewBinding) {
      AppUtils.checkParameterNotNull(view, "view");
      super.onViewCreated(view, viewBinding);

      try {
         View rootView = view.getRootView();
         // Styling failures are handed to wrapInFailure, so the listeners below are still set up.
         FileSizeFormatter.applyRootStyle(rootView, null);
      } catch (Throwable e) {
         AppUtils.wrapInFailure(e);
      }

      // Set up click listeners for storage and category cards
      ConstraintLayout internalStorageCard = (ConstraintLayout) view.findViewById(R.id.idConstraintLayoutInternalStorage);
      // The second argument selects the listener's action: 1 to 8 for the cards here, and 0 for
      // the search bar below.
      internalStorageCard.setOnClickListener(new CleanerClickListener(this, 1));
      // The cards are cast and used without a null check, so each of these ids must exist in
      // fragment_files, or setOnClickListener throws.
      ConstraintLayout sdCardFilesCard = (ConstraintLayout) this.getCachedView(R.id.idConstraintLayoutSDCardStorage);
      sdCardFilesCard.setOnClickListener(new CleanerClickListener(this, 2));
      ConstraintLayout imagesCard = (ConstraintLayout) this.getCachedView(R.id.idConstraintImages);
      imagesCard.setOnClickListener(new CleanerClickListener(this, 3));
      ConstraintLayout videosCard = (ConstraintLayout) this.getCachedView(R.id.idConstraintVideos);
      videosCard.setOnClickListener(new CleanerClickListener(this, 4));
      ConstraintLayout audiosCard = (ConstraintLayout) this.getCachedView(R.id.idConstraintAudios);
      audiosCard.setOnClickListener(new CleanerClickListener(this, 5));
      ConstraintLayout docsCard = (ConstraintLayout) this.getCachedView(R.id.idConstraintDocs);
      docsCard.setOnClickListener(new CleanerClickListener(this, 6));
      ConstraintLayout downloadsCard = (ConstraintLayout) this.getCachedView(R.id.idConstraintDownloads);
      downloadsCard.setOnClickListener(new CleanerClickListener(this, 7));
      ConstraintLayout apkCard = (ConstraintLayout) this.getCachedView(R.id.idConstraintApk);
      apkCard.setOnClickListener(new CleanerClickListener(this, 8));
      var internalProgress = (CircularProgressView) this.getCachedView(R.id.IdProgressbar);
      if (internalProgress != null) {
         internalProgress.setBackgroundAlphColor(1.0f);
      }
      // The same id is looked up again, so this call returns the view cached by the lookup just
      // above.
      var progressView = (CircularProgressView) this.getCachedView(R.id.IdProgressbar);
      if (progressView != null) {
         progressView.setBackgroundAlphaEnabled(true);
      }
      try {
         FragmentActivity activity = this.getActivity();
         HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
         // Storage statistics load only when the host is a HomeActivity, and that job is scoped to
         // the activity rather than to this fragment; StorageUpdater receives this fragment so the
         // results can reach its views.
         if (homeActivity != null) {
            var storageInfoStorageViewListener = new StorageUpdater(this);
            SimpleDateFormat dateFormat = FileUtils.dateFormat;
            var storageStatsCoroutine = new StorageStatsCoroutine(storageInfoStorageViewListener, null);
            AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(homeActivity), DispatcherProvider.IO, 0, storageStatsCoroutine, 2);
         }
      } catch (Throwable throwable) {
         AppUtils.wrapInFailure(throwable);
      }
      DuplicateSelectionCoroutine duplicateSelectionCoroutine = new DuplicateSelectionCoroutine(this, null);
      // Runs on the IO dispatcher with a scope taken from this fragment, on every onViewCreated
      // call, whatever the permission state.
      AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(this), DispatcherProvider.IO, 0, duplicateSelectionCoroutine, 2);
      MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.topAppBarFiles);
      toolbar.setOnMenuItemClickListener(new h_2(10, this));

      // Search bar click listener
      LinearLayout searchContainer = (LinearLayout) this.getCachedView(R.id.idLinearFilesSearch);
      searchContainer.setOnClickListener(new CleanerClickListener(this, 0));
   }
}
