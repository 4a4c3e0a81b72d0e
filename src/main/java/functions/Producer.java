package functions;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name package functions uses: a value made on invoke(). */
public interface Producer extends Function0<Object> {
}
