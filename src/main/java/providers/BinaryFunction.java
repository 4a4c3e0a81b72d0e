package providers;

/** kotlin.jvm.functions.Function2 under the name the image viewer's info reader implements (invoke). */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
