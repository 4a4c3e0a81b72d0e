package app.core;

/**
 * kotlin.Unit under the name package app.core uses: the single no-value result that the decompiled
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
