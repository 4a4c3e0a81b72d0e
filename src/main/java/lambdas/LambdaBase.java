package lambdas;

/** kotlin.jvm.internal.Lambda under the name the storage listeners extend: the arity, and Kotlin's toString. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
