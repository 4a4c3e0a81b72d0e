package util.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.AppUtilsKt;

import collections.ItemSequence;

import strings.ConcatUtils;

public abstract class SequencesKt extends IterablesKt {

    /**
     * Wraps the sequence in a [TakeSequence] of [n] elements, merging the counts when it already is one.
     * A count of zero takes nothing from it.
     */
    public static Sequence take(ItemSequence $this$take, int n) {

        ItemSequence tmp0 = $this$take;

        Sequence ret = new TakeSequence(tmp0, 0);
        // Negative counts are rejected before any wrapping happens.
        if ((n >= 0 ? 1 : 0) == 0) {
            String message = ConcatUtils.concat("Requested element count ", n, " is less than zero.");
            throw new IllegalArgumentException(message);
        }
        if (n != 0) {
            if ((Object) tmp0 instanceof TakeSequence) {
                TakeSequence takeSequence = (TakeSequence) (Object) tmp0;
                int combinedCount = Math.min(takeSequence.count, n);
                // The merged count is the smaller of the two counts
                ret = new TakeSequence(takeSequence.source, combinedCount);
            } else {
                ret = new TakeSequence(tmp0, n);
            }
        }
        return ret;
    }

    /**
     * Returns [List] containing all elements of the original collection.
     */
    public static List toList( Sequence sequence) {
        // Drains the whole sequence eagerly, so an endless sequence never returns; an empty one
        // yields an empty list passed through normalizeList.
        ArrayList list = new ArrayList<>();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            list.add(element);
        }
        return AppUtilsKt.normalizeList(list);
    }



}
