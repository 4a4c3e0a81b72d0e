package functions;

/**
 * kotlin.jvm.internal.Lambda under the name package functions uses: the base of its decompiled lambdas.
 * They are the app's callback objects, so a ResultCallbackHolder field holds them.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> implements core.ResultCallbackHolder {

    public Lambda(int arity) {
        super(arity);
    }
}
