package checks;

import android.view.View;

import androidx.lifecycle.LiveData;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime checks the storage screens' Java code calls (kotlin.jvm.internal.Intrinsics,
 * kotlin.ResultKt) under the name that code uses, plus two small view and LiveData steps.
 */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullNamed(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A failed Result value holding the throwable. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Rethrows the exception a failed Result value holds (the first step of invokeSuspend). */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The current value of [liveData] (the caller checks it is not null). */
    public static Object unwrapValue(LiveData<?> liveData) {
        return liveData.getValue();
    }

    /** Fades [view] in when [show] is true and out otherwise. */
    public static void launchViewJobWithFlag(View view, boolean show) {
        app.ext.AppUtils.launchViewJobWithFlag(view, show);
    }
}
