/*
 * Adapts a one-argument Boolean result into a two-argument callback. transform unboxes the flag
 * and passes it to reportResult, which logs and then calls callback with (TRUE, message) on
 * success or (FALSE, empty string) on failure. Every kind value takes the same steps, so kind does
 * not change the outcome.
 */
package app.files4;

import kotlin.Unit;
import of.Logger2;
import of.LoggerHolder;
import providers.Function2;
import providers.ValueTransformer;
import wc.Lambda;

public final class BooleanResultNotifier extends Lambda implements ValueTransformer {
    /**
     * Receives (success flag, text). It may be null, and then nothing is forwarded.
     */
    public final Function2 callback;
    public final String message;
    public final int kind;

    public BooleanResultNotifier(Function2 function2, String str, int i) {
        super(1);
        this.kind = i;
        this.callback = function2;
        this.message = str;
    }

    @Override // providers.ValueTransformer
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                    reportResult(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
            default:
                    reportResult(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
        }
    }

    /**
     * The message is sent only with TRUE. A failure sends an empty string in its place, so the
     * receiver never gets message for a false result. A null callback leaves only the log entry.
     */
    public final void reportResult(boolean z) {
        switch (this.kind) {
            case 0:
                Logger2 logger = LoggerHolder.INSTANCE;
                logger.log(new Object[0]);
                if (z) {
                    Function2 function2 = this.callback;
                    if (function2 != null) {
                        function2.invoke(Boolean.TRUE, this.message);
                    }
                } else {
                    Function2 function22 = this.callback;
                    if (function22 != null) {
                        function22.invoke(Boolean.FALSE, "");
                    }
                }
                break;
            default:
                Logger2 logger2 = LoggerHolder.INSTANCE;
                logger2.log(new Object[0]);
                if (z) {
                    Function2 function23 = this.callback;
                    if (function23 != null) {
                        function23.invoke(Boolean.TRUE, this.message);
                    }
                } else {
                    Function2 function24 = this.callback;
                    if (function24 != null) {
                        function24.invoke(Boolean.FALSE, "");
                    }
                }
        }
    }
}
