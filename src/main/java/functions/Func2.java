package functions;

/** kotlin.jvm.functions.Function2 under the name package functions uses (two-argument callbacks and suspend tasks). */
public interface Func2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
