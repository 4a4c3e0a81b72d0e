package kc;

/**
 * kotlin.Result.exceptionOrNull on a raw Result value, under the name package kc uses: the
 * exception of a failure (as AppUtils.wrapInFailure makes it), null for any other value.
 */
public final class Result {

    private Result() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
