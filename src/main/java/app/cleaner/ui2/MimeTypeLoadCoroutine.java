/*
 * A coroutine body that starts a file scan for a StorageDataFragment's dataType. It launches work
 * only when the fragment is added, has an activity, and that activity is a StorageDataActivity;
 * otherwise it returns Unit and does nothing. The scan runs in a separate job on the IO
 * dispatcher, so invokeSuspend returns without waiting for it.
 */
package app.cleaner.ui2;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.DispatcherProvider;
import app.ext.AppUtils;
import app.files.ScanFilesCoroutine;
import app.files4.PathCollectingCallback;
import app.util2.AppUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import providers.Function2;
import suspending.SuspendLambda;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

public final class MimeTypeLoadCoroutine extends SuspendLambda implements Function2 {
        public final StorageDataFragment this$0;

        public MimeTypeLoadCoroutine(StorageDataFragment storageDataFragment, Continuation continuation) {
            super(2, continuation);
            this.this$0 = storageDataFragment;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new MimeTypeLoadCoroutine(this.this$0, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            MimeTypeLoadCoroutine mimeTypeLoadCoroutine = (MimeTypeLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            mimeTypeLoadCoroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            AppUtils.throwOnFailure(obj);
            // A new empty list is created on every run and handed to the PathCollectingCallback;
            // nothing in this class reads it afterwards.
            ArrayList arrayList = new ArrayList();
            StorageDataFragment storageDataFragment = this.this$0;
            if (storageDataFragment.isAdded() && storageDataFragment.getActivity() != null) {
                FragmentActivity activity = storageDataFragment.getActivity();
                // Any other activity type yields null, and the launch is skipped.
                StorageDataActivity storageDataActivity = activity instanceof StorageDataActivity ? (StorageDataActivity) activity : null;
                if (storageDataActivity != null) {
                    // ScanFilesCoroutine receives the activity, the fragment's dataType and the
                    // callback, so results flow back through the callback rather than through this
                    // coroutine's return value.
                    AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(storageDataActivity), DispatcherProvider.IO, 0, new ScanFilesCoroutine(storageDataActivity, storageDataFragment.dataType, new PathCollectingCallback(storageDataFragment, 1, arrayList), null), 2);
                }
            }
            return Unit.INSTANCE;
        }
    }
