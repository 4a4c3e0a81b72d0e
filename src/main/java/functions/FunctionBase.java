package functions;

import kotlin.jvm.internal.Lambda;

import providers.ValueTransformer;

/**
 * Kotlin's one-argument Lambda under the name IdentityKeyProvider extends: a key function whose
 * transform gives back its argument, so KeyedItemSet keys each item by the item itself.
 */
public abstract class FunctionBase extends Lambda<Object> implements ValueTransformer {

    protected FunctionBase() {
        super(1);
    }

    @Override
    public Object transform(Object item) {
        return item;
    }
}
