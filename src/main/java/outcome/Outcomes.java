package outcome;

import kotlin.Result;

/**
 * kotlin.Result.exceptionOrNull on a raw Result value, under the name package outcome uses: the
 * exception of a failure (as AppUtils.wrapInFailure makes it), null for any other value.
 */
public final class Outcomes {

    private Outcomes() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
