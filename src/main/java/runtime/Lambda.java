package runtime;

/** kotlin.jvm.internal.Lambda under the name package runtime uses: the base of its decompiled lambdas. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {

    public Lambda(int arity) {
        super(arity);
    }
}
