/*
 * Inflates the home screen layout and checks, one at a time, that each view the binding needs is
 * present before it builds an ActivityHomeBinding from them. The lookups are nested, so the first
 * null result stops the chain. A running id records which view was being looked up, and its
 * resource name goes into the exception thrown when a view is missing. The activity only supplies
 * the layout inflater, and nothing is attached to a parent here.
 */
package app.cleanup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import providers.ValueProvider;
import ui.binding.ActivityHomeBinding;
import runtime.Lambda;
import layouts.ViewFinder;

/** Inflates the home layout and binds its required views, failing on the first one that is missing. */
public final class HomeViewBinder extends Lambda  implements ValueProvider {
   /**
    * Supplies the LayoutInflater, and every get call inflates a fresh view tree through it.
    */
   public final HomeActivity activity;


   public HomeViewBinder(HomeActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object get() {
      LayoutInflater inflater = this.activity.getLayoutInflater();
      // With a null parent and attachToRoot false, the returned view is the root of the inflated
      // layout. That root is later cast to ConstraintLayout when the binding is built, so the
      // layout's root element must be a ConstraintLayout.
      View view = inflater.inflate(R.layout.activity_home, (ViewGroup)null, false);
      // missingId is set to each id just before that id is looked up, so when a lookup returns
      // null it still holds that id. For example, if ad_native is found but ad_nativePlaceHolder
      // is not, the message names ad_nativePlaceHolder.
      int missingId = R.id.ad_native;
      FrameLayout adNative = (FrameLayout)ViewFinder.find(R.id.ad_native, view);
      if (adNative != null) {
         missingId = R.id.ad_nativePlaceHolder;
         FrameLayout adNativePlaceHolder = (FrameLayout)ViewFinder.find(R.id.ad_nativePlaceHolder, view);
         if (adNativePlaceHolder != null) {
            missingId = R.id.bottom_nav_view;
            BottomNavigationView bottomNavView = (BottomNavigationView)ViewFinder.find(R.id.bottom_nav_view, view);
            if (bottomNavView != null) {
               missingId = R.id.idConstraintHomeHeader;
               ConstraintLayout homeHeader = (ConstraintLayout)ViewFinder.find(R.id.idConstraintHomeHeader, view);
               if (homeHeader != null) {
                  missingId = R.id.idRelativeLayoutAd;
                  RelativeLayout relativeLayoutAd = (RelativeLayout)ViewFinder.find(R.id.idRelativeLayoutAd, view);
                  if (relativeLayoutAd != null) {
                     missingId = R.id.idSepe;
                     View separator = ViewFinder.find(R.id.idSepe, view);
                     if (separator != null) {
                        missingId = R.id.idSepe1;
                        View separator1 = ViewFinder.find(R.id.idSepe1, view);
                        if (separator1 != null) {
                           missingId = R.id.viewPager;
                           ViewPager2 viewPager = (ViewPager2)ViewFinder.find(R.id.viewPager, view);
                           if (viewPager != null) {
                              ActivityHomeBinding binding = new ActivityHomeBinding((ConstraintLayout)view, adNative, adNativePlaceHolder, bottomNavView, homeHeader, relativeLayoutAd, separator, separator1);
                              return binding;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
