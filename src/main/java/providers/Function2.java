package providers;

/** kotlin.jvm.functions.Function2 under the name package providers uses (the code calls invoke). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
