package results;

/**
 * kotlin.Unit under the name package results uses: the single no-value result that the decompiled
 * lambdas and coroutine bodies return ({@code UnitValue.INSTANCE}).
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
