/*
 * Holds a static table indexed by AdsPriority ordinal in which only ADMOB maps to case 1; every
 * other constant stays at the array default 0.
 */
package peldero;

import extra.blue.line.adsmanager.AdsPriority;

/** Switch table mapping AdsPriority ordinals to case indices. */
public abstract class AdmobOnlyPriorityMap {
   public static final int[] $SwitchMap$extra$blue$line$adsmanager$AdsPriority;

   static {
      int[] ordinals = new int[AdsPriority.values().length];
      ordinals[AdsPriority.ADMOB.ordinal()] = 1;
      $SwitchMap$extra$blue$line$adsmanager$AdsPriority = ordinals;
   }
}
