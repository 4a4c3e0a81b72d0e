/*
 * One-argument callback for a StorageDataFragment whose variant picks the action. Variant 0 moves
 * the view pager to a selected tab's position. Variant 1 loads a received list through
 * loadFilesAsync. Variant 2 reloads the fragment's data on any Boolean emission. Any other variant
 * posts the list to the UI thread as a DeferredListUpdate. transform always returns Unit, and
 * handleList holds the two list paths.
 */
package app.cleaner.ui2;

import android.app.Activity;

import app.ext.AppUtils;
import lambdas.Lambda;
import kotlin.Unit;
import providers.ValueTransformer;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class ResultHandler extends Lambda
   implements ValueTransformer {

   public final int variant;
   public final StorageDataFragment owner;

   @Override
   public final Object transform(Object obj) {
      Object result;
      switch (variant){
         case 0:
            TabLayout.Tab it = (TabLayout.Tab) obj;
            AppUtils.checkParameterNotNull(it, "it");
            ListBinding binding;
            int position;
            binding = owner.binding;
            if (binding != null) {
               position = it.getPosition();
               binding.viewPager.setCurrentItem(position);
            } else {
               AppUtils.throwUninitializedProperty("binding");
               throw null;
            }
            result = Unit.INSTANCE;
            break;
         case 1:
            handleList((ArrayList) obj);
            result = Unit.INSTANCE;
            break;
         case 2:
            ((Boolean) obj).booleanValue();
            int i2 = StorageDataFragment.INITIAL_TAB_INDEX;
            owner.loadData();
            result = Unit.INSTANCE;
            break;
         default:
            handleList((ArrayList) obj);
            result = Unit.INSTANCE;
      }
      return result;
   }

   public final void handleList(ArrayList list) {
      switch (variant) {
         case 1:
            AppUtils.checkParameterNotNull(list, "it");
            StorageDataFragment.loadFilesAsync(owner, list, false);
            return;
         default: {
            AppUtils.checkParameterNotNull(list, "it");
            Activity activity = owner.getActivity();
            // A detached fragment has no activity, so the list is dropped without any update.
            if (activity != null) {
               activity.runOnUiThread(new DeferredListUpdate(owner, list, 1));
            }
            return;
         }
      }
   }

   public ResultHandler(StorageDataFragment owner, int variant) {
      super(1);
      this.variant = variant;
      this.owner = owner;
   }
}
