package app.cleaner.items;

import java.util.ArrayList;

import app.ext.AppUtils;
import app.files2.FileItem;
import app.files2.FileItemList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import providers.Function2;
import refs.IntHolder;
import suspension.SuspendLambda;

/**
 * Select-all on the similar-photos list: selects every photo but the first of each group (photos
 * of a group share imgDetailsMap and stand next to each other), so one shot of each group is
 * kept. The number selected is left in the counter.
 */
public final class DuplicatePhotosCoroutine extends SuspendLambda implements Function2 {
    public final ArrayList items;
    public final IntHolder selectedCount;
    public final CleanerItemsFragment fragment;

    public DuplicatePhotosCoroutine(ArrayList items, IntHolder selectedCount, CleanerItemsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.selectedCount = selectedCount;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DuplicatePhotosCoroutine(this.items, this.selectedCount, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DuplicatePhotosCoroutine coroutine = (DuplicatePhotosCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        FileItemList picks = new FileItemList();
        String previous = null;
        for (Object item : this.items) {
            if (item instanceof FileItem) {
                String group = ((FileItem) item).imgDetailsMap;
                if (group == null) {
                    group = "11";
                }
                if (group.equals(previous)) {
                    picks.add(item);
                }
                previous = group;
            }
        }
        this.selectedCount.value = picks.count();
        this.fragment.getCleanerViewModel().applySelection(picks, true);
        return Unit.INSTANCE;
    }
}
