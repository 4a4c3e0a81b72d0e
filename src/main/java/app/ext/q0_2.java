package app.ext;

import androidx.lifecycle.LiveData;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics (with kotlin.ResultKt and kotlin.io.CloseableKt) under an
 * obfuscated name, as the decompiled code calls them: j = checkNotNullParameter, i =
 * checkNotNullExpressionValue, g = checkNotNull, b = areEqual, X = throwUninitializedProperty,
 * W = throwOnFailure, q = createFailure, m = closeFinally, G = the non-null value of a LiveData.
 */
public final class q0_2 {

    private q0_2() {
    }

    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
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

    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Object G(LiveData<?> liveData) {
        Object value = liveData.getValue();
        Intrinsics.checkNotNull(value);
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
