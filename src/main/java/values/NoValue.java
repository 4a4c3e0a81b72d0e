package values;

/**
 * kotlin.Unit under the name package values uses: the single no-value result that the decompiled
 * lambdas and coroutine bodies return ({@code NoValue.INSTANCE}).
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
