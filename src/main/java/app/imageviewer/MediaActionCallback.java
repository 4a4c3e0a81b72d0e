/*
 * Reacts to the Boolean outcome of an action on one media file shown in an image viewer fragment.
 * On success it removes that file's path from the fragment's path list and keeps the pager, the
 * title and the list view models in step. transform hands the Boolean to handleResult, which
 * branches on kind. Kind 0 refreshes CleanerViewModel lists chosen by viewer mode and layout mode,
 * while other kinds set the activity result with an isDeleted extra. In both, an emptied list
 * finishes the host activity; otherwise the adapter gets the new list and the pager is pulled back
 * if it points past the end.
 */
package app.imageviewer;

import android.content.Intent;

import androidx.appcompat.widget.m3_2;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.imageviewer.ImageViewerAdapter;
import app.cleaner.CleanerViewModel;
import app.ext.AppUtils;
import app.files2.FileItem;
import app.util2.AppUtilsKt;
import functions.Lambda;
import host.HostComponent;
import logging.Logger;
import logging.LoggerHolder;
import providers.ValueTransformer;
import runtime.ImagesVideosBindingLazy;
import kotlin.Unit;

public final class MediaActionCallback extends Lambda implements ValueTransformer {
  public final ImageViewerFragment fragment;
  /**
   * Only this file's path is used, to remove its entries from the fragment's list.
   */
  public final FileItem selection;
  /**
   * This is passed to every refresh call. When it is null and the list has just emptied, neither
   * the refresh nor the finish runs.
   */
  public final HostComponent item;
  /**
   * 0 selects the view-model-refreshing path in handleResult; any other value selects the
   * activity-result path.
   */
  public final int kind;

  @Override
  public final Object transform(Object p1) {
    Unit valUnits = Unit.INSTANCE;
    // Both cases do the same thing, because kind only matters inside handleResult; an argument
    // that is not a Boolean fails the cast.
    switch (kind) {
      case 0:
        handleResult(((Boolean) p1).booleanValue());
        break;

      default:
        handleResult(((Boolean) p1).booleanValue());
        break;
    }
    return valUnits;
  }

  public MediaActionCallback(ImageViewerFragment fragment, FileItem selection, HostComponent item, int kind ) {
    super(1);
    this.kind = kind;

    this.fragment = fragment;
    this.selection = selection;
    this.item = item;
  }

  /**
   * z is the action's outcome. With kind 0, false only logs; with any other kind, false does
   * nothing at all.
   */
  public final void handleResult(boolean z) {
    int kind = this.kind;
    final HostComponent item = this.item;
    final FileItem selection = this.selection;
    final ImageViewerFragment fragment = this.fragment;

    switch (kind) {
      case 0:
        if (z) {
          // Success is logged before the path list is changed.
          Logger logger = LoggerHolder.logger;
          int mode = ImageViewerFragment.MODE_DEFAULT;
          fragment.getViewerMode();
          ImagesVideosBindingLazy layoutModeLazy = fragment.layoutMode;
          ((Number) layoutModeLazy.getValue()).intValue();
          Object[] objArr2 = new Object[0];
          logger.getClass();
          Logger.log(objArr2);
          List<String> paths = fragment.paths;
          if (paths == null)
            AppUtils.throwUninitializedProperty("paths");
          // removeAll with a one-element list drops every occurrence of the path, not just the
          // first: ["a","b","a"] minus "a" leaves ["b"].
          paths.removeAll((Collection) AppUtilsKt.singletonListOf(selection.path));
          List remainingPaths = fragment.paths;
          if (remainingPaths == null)
            AppUtils.throwUninitializedProperty("paths");
          // With nothing left to show, lists are refreshed per mode and the activity is finished,
          // but only while the fragment is attached and item is non-null.
          if (remainingPaths.isEmpty()) {
            if (fragment.isAdded() && item != null) {
              // Viewer mode 1 refreshes sharedConfig's primary list, mode 2 refreshes one
              // appSettings list picked by layout mode, and mode 3 refreshes sharedConfig's
              // secondary list; a null view model is skipped.
              if (fragment.getViewerMode()==1) {
                CleanerViewModel app = fragment.sharedConfig;
                if(app != null) {
                  app.refreshPrimaryList(item);
                }
              } else {
                if (fragment.getViewerMode() == 2) {

                  // Each layout mode has its own list to refresh
                  switch (((Number) layoutModeLazy.getValue()).intValue()) {
                    case 0: {
                      CleanerViewModel app1 = fragment.appSettings;
                      if(app1 != null){
                        app1.refreshFirstList(item);
                      }
                      break;}
                    case 1: {
                      CleanerViewModel app1 = fragment.appSettings;
                      if(app1 != null) app1.refreshSecondList(item);
                      break;
                    }
                    case 2: {
                      CleanerViewModel app1 = fragment.appSettings;
                      if(app1 != null) app1.refreshThirdList(item);
                      break;
                    }
                    case 3: {
                      CleanerViewModel app1 = fragment.appSettings;
                      if(app1 != null) app1.refreshFourthList(item);
                      break;
                    }
                    case 4: {
                      CleanerViewModel app1 = fragment.appSettings;
                      if(app1 != null) app1.refreshFifthList(item);
                      break;
                    }
                    case 5: {
                      CleanerViewModel app1 = fragment.appSettings;
                      if(app1 != null) app1.refreshSixthList(item);
                      break;
                    }
                    case 6: {
                      CleanerViewModel app1 = fragment.appSettings;
                      if(app1 != null) app1.refreshSeventhList(item);
                      break;
                    }
                  }

                }
              }
              // This check sits outside the if/else above. As long as getViewerMode keeps
              // returning the same value, at most one refresh runs.
              if (fragment.getViewerMode() == 3) {
                CleanerViewModel app1 = fragment.sharedConfig;
                  if(app1 != null){
                    app1.refreshSecondaryList(item);
                }
              }
              // Finishing comes after the refresh calls, so those calls are made before the viewer
              // closes.
              AppUtilsKt.finishHostActivity(fragment);
            }
          } else {
            ImageViewerAdapter adapter = fragment.adapter;
            if (adapter == null)
              AppUtils.throwUninitializedProperty("adapter");
            ArrayList<String> paths1 = fragment.paths;
            if (paths1 == null)
              AppUtils.throwUninitializedProperty("paths");
            // The adapter gets the same list object that was just modified in place.
            adapter.submitList(paths1);

            // Any failure while clamping the pager is caught and passed to AppUtils.wrapInFailure,
            // so the title update and refreshes below still run.
            try {
              m3_2 m3 = fragment.binding;
              if (m3 == null)
                AppUtils.throwUninitializedProperty("binding");
              int currentIndex = ((ViewPager2) m3.h).getCurrentItem();
              ArrayList<String> pathList2 = fragment.paths;
              if (pathList2 == null)
                AppUtils.throwUninitializedProperty("paths");

              // Removing the last page leaves the pager index past the end. For example, with 5
              // paths and index 4 showing, the last index becomes 3, so the pager jumps to 3
              // without animation.
              if (currentIndex > AppUtilsKt.getLastIndex(pathList2)) {
                m3_2 m4 = fragment.binding;
                if (m4 == null)
                  AppUtils.throwUninitializedProperty("binding");
                ViewPager2 pager = (ViewPager2) m4.h;
                ArrayList<String> pathList = fragment.paths;
                if (pathList == null)
                  AppUtils.throwUninitializedProperty("paths");
                pager.setCurrentItem(AppUtilsKt.getLastIndex(pathList), false);
              }
            } catch (Throwable th) {
              AppUtils.wrapInFailure(th);
            }
            // The title is updated after the clamp so it reflects the new position and count.
            fragment.updateTitle();
            // Unlike the emptied-list case, these refreshes run without checking isAdded or
            // whether item is null.
            if (fragment.getViewerMode() == 1) {
              CleanerViewModel cleanerViewModel = fragment.sharedConfig;
                if(cleanerViewModel != null) cleanerViewModel.refreshPrimaryList(item);
            } else if (fragment.getViewerMode() == 2) {

              switch (((Number) layoutModeLazy.getValue()).intValue()) {
                  case 0: {
                    CleanerViewModel app1 = fragment.appSettings;
                    if(app1 != null){
                      app1.refreshFirstList(item);
                    }
                    break;}
                  case 1: {
                    CleanerViewModel app1 = fragment.appSettings;
                    if(app1 != null) app1.refreshSecondList(item);
                    break;
                  }
                  case 2: {
                    CleanerViewModel app1 = fragment.appSettings;
                    if(app1 != null) app1.refreshThirdList(item);
                    break;
                  }
                  case 3: {
                    CleanerViewModel app1 = fragment.appSettings;
                    if(app1 != null) app1.refreshFourthList(item);
                    break;
                  }
                  case 4: {
                    CleanerViewModel app1 = fragment.appSettings;
                    if(app1 != null) app1.refreshFifthList(item);
                    break;
                  }
                  case 5: {
                    CleanerViewModel app1 = fragment.appSettings;
                    if(app1 != null) app1.refreshSixthList(item);
                    break;
                  }
                  case 6: {
                    CleanerViewModel app1 = fragment.appSettings;
                    if(app1 != null) app1.refreshSeventhList(item);
                    break;
                  }
              }
            }
            if (fragment.getViewerMode() == 3) {
              CleanerViewModel app1 = fragment.sharedConfig;
              if(app1 != null){
                app1.refreshSecondaryList(item);
              }
            }
          }
        } else {
          // A failed action is only logged; the list and the view are left untouched.
          Logger logger = LoggerHolder.logger;
          Object[] objArr2 = new Object[0];
          logger.getClass();
          Logger.log(objArr2);
        }
        return;
      // For any non-zero kind, success sets shouldRefresh and returns RESULT_OK (-1) with
      // isDeleted to the caller before the list changes, so the result is set even if the activity
      // then finishes.
      default:
        if (z) {
          fragment.shouldRefresh = true;
          Intent intent = new Intent();
          intent.putExtra("isDeleted", fragment.shouldRefresh);
          fragment.requireActivity().setResult(-1, intent);
          List<String> paths = fragment.paths;
          if (paths == null)
            AppUtils.throwUninitializedProperty("paths");
          paths.removeAll((Collection) AppUtilsKt.singletonListOf(selection.path));
          List remainingPaths = fragment.paths;
          if (remainingPaths == null)
            AppUtils.throwUninitializedProperty("paths");
          if (remainingPaths.isEmpty()) {
            // This path finishes without any view model refresh, again only when the fragment is
            // attached and item is non-null.
            if (fragment.isAdded() && item != null) {
              AppUtilsKt.finishHostActivity(fragment);
            }
          } else {
            ImageViewerAdapter adapter = fragment.adapter;
            if (adapter == null)
              AppUtils.throwUninitializedProperty("adapter");
            ArrayList<String> pathList = fragment.paths;
            if (pathList == null)
              AppUtils.throwUninitializedProperty("paths");
            adapter.submitList(pathList);
            m3_2 m3 = fragment.binding;
            if (m3 == null)
              AppUtils.throwUninitializedProperty("binding");
            // This clamp has no try/catch, so a failure here propagates to the caller.
            int currentIndex = ((ViewPager2) m3.h).getCurrentItem();
            ArrayList<String> pathList2 = fragment.paths;
            if (pathList2 == null)
              AppUtils.throwUninitializedProperty("paths");
            if (currentIndex > AppUtilsKt.getLastIndex(pathList2)) {
              m3_2 m4 = fragment.binding;
              if (m4 == null)
                AppUtils.throwUninitializedProperty("binding");
              ViewPager2 pager = (ViewPager2) m4.h;
              ArrayList<String> pathList3 = fragment.paths;
              if (pathList3 == null)
                AppUtils.throwUninitializedProperty("paths");
              // The one-argument setCurrentItem uses ViewPager2's default smooth scroll, unlike
              // the kind 0 path.
              pager.setCurrentItem(AppUtilsKt.getLastIndex(pathList3));
            }
            fragment.updateTitle();
          }
        }
        return;
    }
  }
}
