package app.cleanup;

import app.permissions.ResultSupplier;

public final class DismissHandler {
    public final vc.a_2 onDismiss;

    public DismissHandler(ResultSupplier resultSupplier) {
        this.onDismiss = resultSupplier;
    }

    /**
     * Invokes the supplier on every call and discards its result.
     */
    public final void dismiss() {
        vc.a_2 valueProvider = this.onDismiss;
        valueProvider.b();
    }
}
