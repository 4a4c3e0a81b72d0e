package functions;

/** kotlin.jvm.functions.Function2 under the name package functions uses (the code calls invoke). */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
