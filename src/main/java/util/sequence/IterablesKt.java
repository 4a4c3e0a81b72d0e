package util.sequence;

import java.util.ArrayList;
import java.util.Collection;

import app.ext.AppUtils;

import app.util2.AppUtilsKt;

import collections.CollectionUtils;

public abstract class IterablesKt {

    /**
     * Returns the size of this iterable if it is a [Collection], or 10 otherwise.
     */
    public static int sizeOrDefault(Iterable $this$sizeOrDefault /* - this: Iterable<*>*/) {
        AppUtils.checkNotNullParameter($this$sizeOrDefault, "<this>");
        // Non-collections are never traversed, so a one-shot iterable is not consumed here.
        return($this$sizeOrDefault instanceof Collection ? ((Collection)$this$sizeOrDefault).size() : 10);
    }

    /**
     * Returns a single list of all elements from all collections in the given collection.
     */
    public static ArrayList flatten(Iterable $this$flatten /* - this: Iterable<Iterable<T>> */) {
        AppUtils.checkNotNullParameter($this$flatten, "<this>");

        ArrayList result = new ArrayList<>();

        // Every element is cast to Iterable, so a non-iterable element throws ClassCastException;
        // order is kept and empty input gives an empty list.
        for (Object element$iv : (Iterable)$this$flatten) {
            Iterable it = (Iterable)element$iv;

            CollectionUtils.addAll(it, (Collection)result);
        }
        return( result);
    }


}
