/*
 * Coroutine body that installs a freshly loaded file list into a StorageDataFragment and then
 * stops its loading indicators. It replaces the contents of the owner's currentFiles and allFiles
 * with the same files. It then calls updateFileList with either the given selection or the view
 * model's selected types, and may restore the saved RecyclerView layout state. invoke builds a new
 * job through create and calls invokeSuspend with Unit straight away, so the whole body runs
 * inside that call.
 */
package app.cleaner.ui2;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import providers.Function2;
import state.TypeSelection;
import suspending.SuspendLambda;
import util.sequence.IterablesKt;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;

public final class FileListRefreshJob extends SuspendLambda implements Function2 {

   public final StorageDataFragment owner;
   /**
    * Newly loaded entries that replace the owner's lists.
    */
   public final ArrayList files;
   public final boolean restoreState;
   /**
    * Selection passed to updateFileList and stored in the view model, except when a type filter
    * takes its place.
    */
   public final ArrayList selection;


   public FileListRefreshJob(StorageDataFragment owner, ArrayList files, boolean restoreState, ArrayList selection, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.files = files;
      this.restoreState = restoreState;
      this.selection = selection;
   }



   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before any of the owner's state is changed.
      AppUtils.throwOnFailure(result);

      // Clear existing data in the owner's fields
      this.owner.currentFiles.clear();
      this.owner.allFiles.clear();

      // Add the new files to the fields
      this.owner.currentFiles.addAll(this.files);
      this.owner.allFiles.addAll(this.files);

      // When restoring, the given selection is always used, even if the view model holds selected
      // types.
      if (restoreState) {
         this.owner.updateFileList(0, selection);

         // Store the selection in the ViewModel
         this.owner.getViewModel().setSelectedFiles(selection);

         // Restore layout manager state if needed
         Parcelable state = this.owner.getViewModel().getLayoutState();
         if (state != null) {
            var recyclerView = this.owner.binding.recyclerView;
            // The binding's recyclerView is an EmptyRecyclerView wrapper; its inner RecyclerView
            // holds the layout manager that keeps the saved state.
            var it = ((EmptyRecyclerView) recyclerView).getRecyclerView();
            RecyclerView.LayoutManager layoutManager = it.getLayoutManager();
            AppUtils.requireNonNullValue(layoutManager);
            layoutManager.onRestoreInstanceState(state);
         }
      } else {
         // Use the selected types from the ViewModel when there are any
         boolean shouldApplyFilter = false;
         // The filter applies only when the LiveData holds a TypeSelection whose types collection
         // is non-null and non-empty.
         TypeSelection typeSelection = (TypeSelection) this.owner.getViewModel().selectedTypeLiveData.getValue();
         if (typeSelection != null) {
            var types = typeSelection.types;
            if (types != null && !types.isEmpty()) {
               shouldApplyFilter = true;
            }
         }
         if (shouldApplyFilter) {
            Object value = AppUtils.getValueCompat(this.owner.getViewModel().selectedTypeLiveData);
            AppUtils.checkNotNullNamed(value, "_selectedTypeLiveData.valueCompat");
            TypeSelection selectedTypes = (TypeSelection) value;
            Iterable types = selectedTypes.types;
            // The types are copied into a new list sized from the collection before being passed
            // on.
            var typeList = new ArrayList(IterablesKt.sizeOrDefault(types));
            Iterator iterator = types.iterator();

            while (iterator.hasNext()) {
                var type = iterator.next();
                typeList.add(type);
            }
            // In this branch the selection is not stored in the view model and the layout state is
            // not restored.
            this.owner.updateFileList(0, typeList);
         } else {
            // Use the passed 'selection' when not restoring state and no type filter applies.
            this.owner.updateFileList(0, this.selection);
            this.owner.getViewModel().setSelectedFiles(selection);
            Parcelable state = this.owner.getViewModel().getLayoutState();
            if (state != null) {
               var recyclerView = this.owner.binding.recyclerView;
               var it = ((EmptyRecyclerView) recyclerView).getRecyclerView();
               RecyclerView.LayoutManager layoutManager = it.getLayoutManager();
               AppUtils.requireNonNullValue(layoutManager);
               layoutManager.onRestoreInstanceState(state);
            }
         }
      }

      // Both indicators are reset on every path through the body, after the list update.
      var binding = this.owner.binding;
      if (binding != null) {
         AppUtils.launchViewJobWithFlag(binding.progressBar, false);
      } else {
         AppUtils.throwUninitializedProperty("binding");
         throw null;
      }

      binding = this.owner.binding;
      if (binding != null) {
         binding.swipeRefresh.setRefreshing(false);
      } else {
         AppUtils.throwUninitializedProperty("binding");
         throw null;
      }

      return Unit.INSTANCE;
   }



   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The scope argument is cast but create ignores it; the new job copies this job's captured
      // arguments and receives the given continuation.
      FileListRefreshJob job = (FileListRefreshJob) create((CoroutineScope) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new FileListRefreshJob(owner, files, restoreState, selection, continuation);
   }
}
