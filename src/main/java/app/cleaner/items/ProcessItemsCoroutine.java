/*
 * Coroutine body that shows a delivered list on its fragment. create builds a new instance around
 * the same list and fragment for each continuation, and invoke runs it straight through and
 * returns Unit. The body hands the list to the fragment's showItems unchanged, after the resume
 * value is checked.
 */
package app.cleaner.items;

import java.util.ArrayList;

import app.ext.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import providers.Function2;
import suspension.SuspendLambda;

/**
 * Coroutine block on the main dispatcher for the duplicate-files list: the delivered list is shown
 * on the fragment.
 */
public final class ProcessItemsCoroutine extends SuspendLambda implements Function2 {
    public final ArrayList items;
    public final CleanerItemsFragment fragment;

    public ProcessItemsCoroutine(ArrayList items, Continuation continuation, CleanerItemsFragment fragment) {
        super(2, continuation);
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessItemsCoroutine(this.items, continuation, this.fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke can run it to the end here and return Unit itself.
        ProcessItemsCoroutine coroutine = (ProcessItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        this.fragment.showItems(this.items);
        return Unit.INSTANCE;
    }
}
