package na;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics (with kotlin.ResultKt) under an obfuscated name in another
 * build: j = checkNotNullParameter, b = areEqual, X = throwUninitializedProperty,
 * W = throwOnFailure, q = createFailure.
 */
public final class q0_2 {

    private q0_2() {
    }

    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void X(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Rethrows the failure of a resume result, ours (kc.f_2) or the library's. */
    public static void W(Object result) {
        if (result instanceof kc.f_2) {
            sneakyThrow(((kc.f_2) result).a);
        }
        ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return new kc.f_2(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
