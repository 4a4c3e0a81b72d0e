/*
 * Receives a scanned file list and a byte total, and passes the list to the CleanerViewModel in a
 * way chosen by the type given at construction. Type 0, and any value other than 0 or 1, wraps the
 * list unchanged in a DuplicateRunnable and posts it with runOnUiThread. Type 1 first reduces the
 * list to files that share both name and size with another file, then passes the result to a
 * UiListDispatcher. h and invoke both end in onDuplicatesFound, where the byte total is converted
 * to a long but no branch reads it.
 */
package app.cleaner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dispatch.BaseActivity;
import dates.DateUtils;
import functions.BinaryFunction;
import iterables.IterableUtils;
import lambdas.BaseLambda;
import lists.CollectionUtils;
import app.files2.FileItem;
import core.ClassPathEntry;
import results.UnitValue;
import sorting.SortSelector;

public final class DuplicateCallback extends BaseLambda implements BinaryFunction {
    /**
     * Selects the branch in onDuplicatesFound: 0 posts DuplicateRunnable type 0, 1 runs the
     * duplicate grouping, and anything else posts DuplicateRunnable type 2.
     */
    public final int type;
    public final BaseActivity activity;
    public final CleanerViewModel viewModel;

    public DuplicateCallback(BaseActivity baseActivity, CleanerViewModel cleanerViewModel, int i) {
        super(2);
        this.type = i;
        this.activity = baseActivity;
        this.viewModel = cleanerViewModel;
    }

    public final void onDuplicatesFound(ArrayList arrayList, long j) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        CleanerViewModel cleanerViewModel = this.viewModel;
        switch (i) {
            case 0:
                baseActivity.runOnUiThread(new DuplicateRunnable(cleanerViewModel, arrayList, 0));
                return;
            case 1:
                // The list is sorted before grouping because the LinkedHashMap keeps keys in
                // first-seen order. The flattened result therefore follows the SortSelector(17)
                // order of each group's first member.
                ArrayList sortedWith = new ArrayList<>((Collection) CollectionUtils.sortedWith(arrayList, new SortSelector(17)));
                UiListDispatcher uiListDispatcher = new UiListDispatcher(baseActivity, cleanerViewModel, 0);
                SimpleDateFormat dateFormat = DateUtils.dateFormat;
                List foundDuplicate = new ArrayList();
                // Zero or one file can't contain a duplicate, so the empty list is dispatched.
                if (sortedWith.size() > 1) {
                    // Files sharing both name and size count as duplicates
                    LinkedHashMap groupBy$iv = new LinkedHashMap();
                    for (Object element$iv : sortedWith) {
                        String key = ((FileItem) element$iv).name;
                        long long$iv = ((FileItem) element$iv).size;
                        // Grouping relies on two ClassPathEntry keys built from the same name and
                        // size being equal map keys.
                        ClassPathEntry key2 = new ClassPathEntry(key, Long.valueOf(long$iv));
                        Object obj$iv$iv = groupBy$iv.get(key2);
                        if (obj$iv$iv == null) {
                            obj$iv$iv = new ArrayList();
                            groupBy$iv.put(key2, obj$iv$iv);
                        }
                        ((List) obj$iv$iv).add(element$iv);
                    }
                    LinkedHashMap filterValues$iv = new LinkedHashMap();
                    for (Map.Entry entry$iv$iv : (Set<Map.Entry>) groupBy$iv.entrySet()) {
                        // Only groups of two or more survive. Example: a.jpg of 100 bytes twice
                        // and b.jpg of 100 bytes once give groups of 2 and 1, so both a.jpg items
                        // are dispatched and b.jpg is dropped.
                        if (((List) entry$iv$iv.getValue()).size() > 1) {
                            filterValues$iv.put(entry$iv$iv.getKey(), entry$iv$iv.getValue());
                        }
                    }
                    foundDuplicate = IterableUtils.flatten((Iterable) filterValues$iv.values());
                }
                uiListDispatcher.dispatch(foundDuplicate);
                return;
            default:
                baseActivity.runOnUiThread(new DuplicateRunnable(cleanerViewModel, arrayList, 2));
                return;
        }
    }

    /** The loaders' name for {@link #invoke}: (file list, byte total). */
    public final Object h(Object list, Object totalSize) {
        return invoke(list, totalSize);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        // Every branch casts the first argument to ArrayList and the second to Number, so other
        // argument types throw ClassCastException. The unit value is returned whatever the type.
        switch (this.type) {
            case 0:
                onDuplicatesFound((ArrayList) obj, ((Number) obj2).longValue());
                return unit;
            case 1:
                onDuplicatesFound((ArrayList) obj, ((Number) obj2).longValue());
                return unit;
            default:
                onDuplicatesFound((ArrayList) obj, ((Number) obj2).longValue());
                return unit;
        }
    }
}
