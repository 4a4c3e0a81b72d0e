/*
 * Adapts a (name, success) callback into a one-argument Boolean one. handleRename null-checks the
 * name and passes only the success flag to function1; the name is not forwarded. Kinds 0 and 1
 * also write a log entry first, while any other kind skips logging.
 */
package app.files4;

import app.ext.AppUtils;
import kotlin.Unit;
import of.Logger2;
import of.LoggerHolder;
import providers.Function2;
import providers.ValueTransformer;
import wc.Lambda;

public final class RenameResultCallback extends Lambda implements Function2 {
    /**
     * Receives only the success flag. It may be null, and then the call only checks and possibly
     * logs.
     */
    public final ValueTransformer function1;
    public final int kind;

    public RenameResultCallback(int i, ValueTransformer function1) {
        super(2);
        this.kind = i;
        this.function1 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to String and unboxes the second, so a null or
        // non-Boolean flag throws before handleRename runs.
        switch (this.kind) {
            case 0:
                    handleRename((String) obj, ((Boolean) obj2).booleanValue());
                    return Unit.INSTANCE;
            case 1:
                    handleRename((String) obj, ((Boolean) obj2).booleanValue());
                    return Unit.INSTANCE;
            default:
                handleRename((String) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * A null name fails the "it" check in every kind, before function1 is reached.
     */
    public final void handleRename(String str, boolean z) {
        switch (this.kind) {
            case 0:
                AppUtils.checkParameterNotNull(str, "it");
                Logger2 logger = LoggerHolder.INSTANCE;
                "Rename File".concat(str);
                logger.log(new Object[0]);
                ValueTransformer callback = this.function1;
                if (callback != null) {
                    callback.transform(Boolean.valueOf(z));
                }
                break;
            case 1:
                AppUtils.checkParameterNotNull(str, "it");
                Logger2 logger2 = LoggerHolder.INSTANCE;
                "Rename File".concat(str);
                logger2.log(new Object[0]);
                ValueTransformer callback2 = this.function1;
                if (callback2 != null) {
                    callback2.transform(Boolean.valueOf(z));
                }
                break;
            default:
                AppUtils.checkParameterNotNull(str, "it");
                ValueTransformer callback3 = this.function1;
                if (callback3 != null) {
                    callback3.transform(Boolean.valueOf(z));
                }
        }
    }
}
