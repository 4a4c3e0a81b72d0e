package ext;

import androidx.fragment.app.Fragment;

import app.util2.AppUtilsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** App extension helpers the storage screens' Java code calls under this name (app.util2.AppUtilsKt). */
public final class Extensions {

    private Extensions() {
    }

    /**
     * scope.launch in the compiled Java form: a null context means none, start is the
     * CoroutineStart ordinal, [block] the compiled suspend lambda, [defaultsMask] the default mask.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int defaultsMask) {
        return AppUtilsKt.launchCoroutineJob(scope, context, start,
                (Function2) block, defaultsMask);
    }

    /** Opens the storage screen at the chosen root [path]. */
    public static void openStorageFragment(Fragment fragment, String path) {
        AppUtilsKt.openStorageFragment(fragment, path);
    }
}
