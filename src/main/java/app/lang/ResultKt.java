package app.lang;

import kotlin.Result;

/**
 * kotlin.Result.exceptionOrNull on a raw Result value, under the name package app.lang uses: the
 * exception of a failure (as AppUtils.wrapInFailure makes it), null for any other value.
 */
public final class ResultKt {

    private ResultKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
