package results;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt.throwOnFailure under the name package results uses: the start of a suspend
 * lambda's body, rethrowing the exception it was resumed with.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
