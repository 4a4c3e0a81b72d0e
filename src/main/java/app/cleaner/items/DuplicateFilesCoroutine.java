/*
 * Coroutine body for the duplicate-files select-all, run with the list shown and its fragment.
 * create makes a fresh copy bound to a new continuation, and invoke runs that copy's body once,
 * straight through, returning Unit. The body walks the list once, carrying the previous file's
 * name. It gathers the files that repeat that name and hands them to the fragment's view model as
 * one selection, applied with true.
 */
package app.cleaner.items;

import java.util.ArrayList;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.files2.FileItemList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import providers.Function2;
import suspension.SuspendLambda;

/**
 * Select-all on the duplicate-files list: selects every file but the first of each run of equal
 * names (the list holds duplicates next to each other), so one copy of each file is kept.
 */
public final class DuplicateFilesCoroutine extends SuspendLambda implements Function2 {
    public final ArrayList items;
    public final CleanerItemsFragment fragment;

    public DuplicateFilesCoroutine(ArrayList items, Continuation continuation, CleanerItemsFragment fragment) {
        super(2, continuation);
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DuplicateFilesCoroutine(this.items, continuation, this.fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DuplicateFilesCoroutine coroutine = (DuplicateFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        FileItemList picks = new FileItemList();
        String previous = "";
        // Entries that are not FileItem are skipped without resetting previous, so a non-file row
        // between two equal names does not break their run.
        for (Object item : this.items) {
            if (item instanceof FileItem) {
                String name = ((FileItem) item).name;
                // Only neighbours are compared: for names a, a, b, a, only the second a is picked,
                // since the last a follows b.
                if (name.equals(previous)) {
                    picks.add(item);
                }
                // Updated for every file, picked or not, so in a, a, a both later copies are
                // picked.
                previous = name;
            }
        }
        this.fragment.getCleanerViewModel().applySelection(picks, true);
        return Unit.INSTANCE;
    }
}
