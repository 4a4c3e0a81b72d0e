/*
 * Runs a ValueProvider callback as a Runnable, choosing behaviour by mode: mode 0 silently skips a
 * null callback, while any other mode requires the callback to be non-null before invoking it.
 */
package peldero;

import java.util.List;

import app.ext.AppUtils;

import app.files3.FileOps;

import providers.ValueProvider;

public final class CallbackRunnable implements Runnable {
   
   public final int mode;
   
   public final ValueProvider callback;
   
   public CallbackRunnable(ValueProvider callback, final int mode) {
      super();
      this.mode = mode;
      this.callback = callback;
   }
   
   @Override
   public void run() {
      switch(mode) {
         case 0: {
            if(this.callback != null) {
               this.callback.get();
            }
            break;
         }
      
         default: {
            List items = FileOps.items;
            // Outside mode 0 a null callback is rejected here instead of being skipped.
            AppUtils.checkParameterNotNull(this.callback, "$callback");
            this.callback.get();
            break;
         }
      }
   }
}
