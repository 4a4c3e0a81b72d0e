package app.functions;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's Java function objects: the Kotlin runtime's Lambda under the name the app's
 * code uses.
 */
public abstract class FunctionBase extends Lambda<Object> {

    public FunctionBase(int arity) {
        super(arity);
    }
}
