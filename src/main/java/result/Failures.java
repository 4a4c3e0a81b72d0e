package result;

import kotlin.Result;

/**
 * kotlin.Result.exceptionOrNull on a raw Result value, under the name package result uses: the
 * exception of a failure (as AppUtils.wrapInFailure makes it), null for any other value.
 */
public final class Failures {

    private Failures() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
