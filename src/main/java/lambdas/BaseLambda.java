package lambdas;

/**
 * kotlin.jvm.internal.Lambda under the name package lambdas gives the base of its multi-purpose
 * lambdas (androidx.lifecycle.x0_2, DuplicateCallback): the arity, and Kotlin's toString.
 */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {

    public BaseLambda(int arity) {
        super(arity);
    }
}
