package outcome;

/**
 * kotlin.Unit under the name package outcome uses: the single no-value result that the decompiled
 * lambdas and coroutine bodies return ({@code Completed.INSTANCE}).
 */
public final class Completed {
    public static final Completed INSTANCE = new Completed();

    private Completed() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
