/*
 * Holds a ResultSupplier as a no-argument function and calls it when dismiss() is invoked,
 * discarding whatever it returns; a null supplier makes dismiss() throw a NullPointerException.
 */
package app.cleanup;

import app.permissions.ResultSupplier;

public final class DismissHandler {
    public final kotlin.jvm.functions.Function0<?> onDismiss;

    public DismissHandler(ResultSupplier resultSupplier) {
        this.onDismiss = resultSupplier;
    }

    public final void dismiss() {
        kotlin.jvm.functions.Function0<?> valueProvider = this.onDismiss;
        valueProvider.invoke();
    }
}
