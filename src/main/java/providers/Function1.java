package providers;

/** kotlin.jvm.functions.Function1 under the name package providers uses (the code calls invoke). */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
