package app.core;

import kotlin.Result;

/**
 * kotlin.Result.exceptionOrNull on a raw Result value, under the name package app.core uses: the
 * exception of a failure (as AppUtils.wrapInFailure makes it), null for any other value.
 */
public final class Results {

    private Results() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
