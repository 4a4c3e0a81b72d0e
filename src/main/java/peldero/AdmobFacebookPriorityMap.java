/*
 * Holds a static table indexed by AdsPriority ordinal, giving ADMOB case 1, ADMOB_FACEBOOK case 2,
 * and every other constant the array default 0.
 */
package peldero;

import extra.blue.line.adsmanager.AdsPriority;

/** Switch table mapping AdsPriority ordinals to case indices. */
public abstract class AdmobFacebookPriorityMap {
   public static final int[] $SwitchMap$extra$blue$line$adsmanager$AdsPriority;

   static {
      int[] ordinals = new int[AdsPriority.values().length];
      ordinals[AdsPriority.ADMOB.ordinal()] = 1;
      ordinals[AdsPriority.ADMOB_FACEBOOK.ordinal()] = 2;
      $SwitchMap$extra$blue$line$adsmanager$AdsPriority = ordinals;
   }
}
