/*
 * A coroutine body that builds a storage summary string for a StorageFragment and hands follow-up
 * work to the UI thread. It formats two values from FileSizeFormatter.getStorageStat, queried with
 * the keys "UR" and "TR", stores the joined text in the fragment's currentPath, and posts a
 * MainThreadTask for the fragment. Any Throwable raised along the way is passed to wrapInFailure,
 * and the coroutine still completes with Unit.
 */
package app.cleaner.ui2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import app.ui.MainThreadTask;
import cleaner.FileSizeFormatter;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import providers.Function2;
import suspending.SuspendLambda;

public final class StorageSummaryCoroutine extends SuspendLambda implements Function2 {
        public Object L$0;
        public final StorageFragment this$0;

        public StorageSummaryCoroutine(StorageFragment storageFragment, Continuation continuation) {
            super(2, continuation);
            this.this$0 = storageFragment;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            StorageSummaryCoroutine storageSummaryCoroutine = new StorageSummaryCoroutine(this.this$0, continuation);
            // The scope passed as the first argument is kept in L$0, which invokeSuspend casts
            // back to CoroutineScope.
            storageSummaryCoroutine.L$0 = obj;
            return storageSummaryCoroutine;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            StorageSummaryCoroutine storageSummaryCoroutine = (StorageSummaryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            storageSummaryCoroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            AppUtils.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            StorageFragment storageFragment2 = this.this$0;
            try {
                // Nothing is computed unless the fragment is added and has an activity. Each stat
                // call then re-reads getActivity and yields null if the activity is gone.
                if (storageFragment2.isAdded() && storageFragment2.getActivity() != null) {
                    FragmentActivity activity2 = storageFragment2.getActivity();
                    String format = activity2 != null ? FileSizeFormatter.format(FileSizeFormatter.getStorageStat(activity2, "UR")) : null;
                    FragmentActivity activity3 = storageFragment2.getActivity();
                    String format2 = activity3 != null ? FileSizeFormatter.format(FileSizeFormatter.getStorageStat(activity3, "TR")) : null;
                    // If the two formatted values are A and B, the result is "A  / B", with two
                    // spaces before the slash.
                    String str = format + "  / " + format2;
                    storageFragment2.currentPath = str;
                    Activity activity4 = storageFragment2.getActivity();
                    if (activity4 != null) {
                        // currentPath is written before the task is posted, and the post is
                        // skipped if the activity is null at this point.
                        activity4.runOnUiThread(new MainThreadTask(4, storageFragment2));
                    }
                }
            } catch (Throwable th) {
            	AppUtils.wrapInFailure(th);
            }
            return Unit.INSTANCE;
        }
    }
