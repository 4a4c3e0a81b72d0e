package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java callers: the Kotlin runtime's Reflection.getOrCreateKotlinClass
 * under the name the app's Java code uses.
 */
public final class ClassRefs {

    private ClassRefs() {
    }

    public static KClass classOf(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
