/*
 * Suspend task that builds a storage usage text for a StorageDataFragment. It asks
 * StorageInfo.getStorageSize for the "UR" and "TR" sizes, formats each one with formatSize, joins
 * them and stores the text in the fragment's searchQuery field. invoke creates a fresh task on the
 * same fragment and runs it straight away.
 */
package app.cleaner.ui2;

import android.content.Context;

import checks.Checks;
import continuations.TaskContinuation;
import functions.Func2;
import results.UnitValue;
import storageinfo.StorageInfo;
import suspending.SuspendTask;

public final class StorageUsageLoader extends SuspendTask implements Func2 {
    public final StorageDataFragment fragment;

    public StorageUsageLoader(StorageDataFragment storageDataFragment, TaskContinuation continuation) {
        super(2, continuation);
        this.fragment = storageDataFragment;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new StorageUsageLoader(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        StorageDataFragment storageDataFragment = this.fragment;
        // requireContext() is called once for each size lookup, so the fragment must stay attached
        // across both calls.
        Context requireContext = storageDataFragment.requireContext();
        Checks.checkNotNullNamed(requireContext, "requireContext()");
        String used = StorageInfo.formatSize(StorageInfo.getStorageSize(requireContext, "UR"));
        Context requireContext2 = storageDataFragment.requireContext();
        Checks.checkNotNullNamed(requireContext2, "requireContext()");
        // text shown as "used  / total"
        String usage = used + "  / " + StorageInfo.formatSize(StorageInfo.getStorageSize(requireContext2, "TR"));
        storageDataFragment.getClass();
        Checks.checkParameterNotNull(usage, "<set-?>");
        // The field is overwritten on each run; the earlier text is not kept.
        storageDataFragment.searchQuery = usage;
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The continuation passed in goes to the new task, and its body then runs synchronously
        // with the unit value.
        StorageUsageLoader loader = (StorageUsageLoader) create(obj, (TaskContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
