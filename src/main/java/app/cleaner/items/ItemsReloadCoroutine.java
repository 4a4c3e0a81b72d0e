/*
 * A coroutine body that shows a given list in the fragment. invoke creates a new instance bound to
 * the continuation and calls invokeSuspend on it with Unit. That call runs the whole body, since
 * there is no suspension point.
 */
package app.cleaner.items;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import kotlin.coroutines.Continuation;
import providers.Function2;
import suspension.SuspendLambda;
import kotlin.Unit;

public final class ItemsReloadCoroutine extends SuspendLambda implements Function2 {
    public final CleanerItemsFragment fragment;
    public final ArrayList items;

    public ItemsReloadCoroutine(ArrayList arrayList, Continuation continuation, CleanerItemsFragment cleanerItemsFragment) {
        super(2, continuation);
        this.fragment = cleanerItemsFragment;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the references are carried over; the list itself is shared, not duplicated.
        return new ItemsReloadCoroutine(this.items, continuation, this.fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemsReloadCoroutine coroutine = (ItemsReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure handles the resumed result first, and only then does the fragment show
        // the list.
        AppUtils.throwOnFailure(obj);
        // The stored list reaches showItems as is, on the dispatcher the caller chose.
        this.fragment.showItems(this.items);
        return Unit.INSTANCE;
    }
}
