/*
 * A one-argument callback bound to an image viewer fragment that shows or hides the viewer's bars,
 * with its behaviour chosen by the kind fixed at construction. Kind 0 receives the tapped view and
 * flips the app bar between shown and gone. It flips the bottom navigation too, but only when
 * AppState.isAdEnabled and AppState.isFirstRun are both true. Any other kind receives a Boolean
 * and hides the bottom navigation. Every branch reads the fragment's binding, which must already
 * be set, or AppUtils.throwUninitializedProperty is called.
 */
package app.imageviewer;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.m3_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ext.AppUtils;
import app.cleanup.AppState;
import bindings.BottomNavBinding;
import functions.Lambda;
import providers.ValueTransformer;
import kotlin.Unit;

public final class BarsVisibilityCallback extends Lambda implements ValueTransformer {
   public final ImageViewerFragment fragment;

  public final int kind;

  @Override
  public final Object transform(Object p1) {
    Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      ImageViewerFragment fragment = this.fragment;
      FrameLayout frameLayout;
      ConstraintLayout constraintLayout;
    switch (kind) {
      case 0:{
        AppUtils.checkParameterNotNull((View) p1, "it");
          m3_2 binding = fragment.binding;
          if (binding == null)
            AppUtils.throwUninitializedProperty("binding");
          frameLayout = (FrameLayout) binding.c;
        AppUtils.checkNotNullNamed(frameLayout, "binding.appBarLayout");
          m3_2 binding1 = fragment.binding;
          if (binding1 == null)
            AppUtils.throwUninitializedProperty("binding");
          // Both reads come from the same binding field, so the toggle reads the bar's own current
          // visibility and sets the opposite: 0 (VISIBLE) becomes 8 (GONE), and any other value,
          // INVISIBLE included, becomes VISIBLE.
          FrameLayout appBarLayout = (FrameLayout) binding1.c;
        AppUtils.checkNotNullNamed(appBarLayout, "binding.appBarLayout");
          // Toggle the app bar
          frameLayout.setVisibility(appBarLayout.getVisibility() == 0 ? 8 : 0);

        String s = "Testinng here on tap::"+AppState.isAdEnabled;
        System.out.println(s);
        // The bottom bar follows the tap only when both flags hold; otherwise a tap leaves it
        // exactly as it was.
        if(AppState.isAdEnabled && AppState.isFirstRun){

            m3_2 binding2 = fragment.binding;
            if (binding2 == null)
              AppUtils.throwUninitializedProperty("binding");
            constraintLayout = (ConstraintLayout) ((BottomNavBinding) binding2.d).idImageViewerBottomNav;
          AppUtils.checkNotNullNamed(constraintLayout, "binding.idBottomNavInc.idImageViewerBottomNav");
            m3_2 binding3 = fragment.binding;
            if (binding3 == null)
              AppUtils.throwUninitializedProperty("binding");
            ConstraintLayout bottomNav = (ConstraintLayout) ((BottomNavBinding) binding3.d).idImageViewerBottomNav;
          AppUtils.checkNotNullNamed(bottomNav, "binding.idBottomNavInc.idImageViewerBottomNav");
            // The same toggle rule applies here: a visible bar becomes GONE, and a GONE or
            // INVISIBLE bar becomes VISIBLE.
            constraintLayout.setVisibility(bottomNav.getVisibility() == 0 ? 8 : 0);

        }
        break;
      }
      default:{
        ((Boolean) p1).booleanValue();
          m3_2 binding = fragment.binding;
          if (binding == null)
            AppUtils.throwUninitializedProperty("binding");
          constraintLayout = (ConstraintLayout) ((BottomNavBinding) binding.d).idImageViewerBottomNav;
        AppUtils.checkNotNullNamed(constraintLayout, "binding.idBottomNavInc.idImageViewerBottomNav");
          // The Boolean's value is never used, so the bottom bar is hidden whether true or false
          // arrives.
          constraintLayout.setVisibility(View.GONE);
        break;
      }
    }
    // Every kind returns Unit.INSTANCE, so callers get no result beyond the side effects.
    return unit;
  }

  public BarsVisibilityCallback(ImageViewerFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }
}
