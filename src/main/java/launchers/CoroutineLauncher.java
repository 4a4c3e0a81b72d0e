package launchers;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines.BuildersKt.launch$default under the name package launchers uses: launch with
 * the default-argument mask Kotlin passes when context or start is left out.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /**
     * Starts block in scope. Bit 1 of mask means context was left out (EmptyCoroutineContext),
     * bit 2 that start was left out (CoroutineStart.DEFAULT); otherwise start is the ordinal.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block,
            int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart startMode = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, startMode, block);
    }
}
