/*
 * Watches a ViewGroup for newly added children and makes each added ImageView adjust its bounds,
 * center-crop its image and clip to its outline, then logs a debug event. Removing a child does
 * nothing.
 */
package peldero;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Objects;

import logging.Logger2;
import logging.LoggerHolder;

public final class ImageHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   
   @Override
   public void onChildViewAdded(View parent, View child) {
      if(child instanceof ImageView) {
         ImageView imageView = (ImageView)child;
         imageView.setAdjustViewBounds(true);
         imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
         imageView.setClipToOutline(true);
      }
      
      Logger2 logger = LoggerHolder.logger;
      Class parentClass;
      // Parent and child may arrive null, so each class lookup is guarded and falls back to null.
      if(parent != null) {
         parentClass = parent.getClass();
      } else {
         parentClass = null;
      }
      
      Class childClass;
      if(child != null) {
         childClass = child.getClass();
      } else {
         childClass = null;
      }
      
      Objects.toString(parentClass);
      Objects.toString(childClass);
      logger.logDebug(new Object[0]);
   }
   
   @Override
   public void onChildViewRemoved(View parent, View child) {
   }
}
