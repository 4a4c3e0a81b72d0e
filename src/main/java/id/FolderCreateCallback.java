package id;

import kotlin.jvm.functions.Function1;

import providers.ValueTransformer;

/**
 * Result callbacks that the build merged into one class; the class id picks how the result is
 * passed on to the callback b, which may be of another function type.
 * <ul>
 * <li>1, 3: pass the value on to the next callback of the chain (itself a ValueTransformer).</li>
 * <li>2: pass the loaded trashed-file list to a Function1 (the clean-up files listener).</li>
 * <li>4: pass a rename result to the ValueTransformer b, which may be null.</li>
 * <li>5: pass a name-check result to the Kotlin callback b.</li>
 * </ul>
 */
public final class FolderCreateCallback implements ValueTransformer {
    public final int a;
    public final Object b;

    public FolderCreateCallback(int classId, Object callback) {
        this.a = classId;
        this.b = callback;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.a) {
            case 1:
            case 3:
                return ((ValueTransformer) this.b).transform(value);
            case 4: {
                ValueTransformer transformer = (ValueTransformer) this.b;
                if (transformer != null) {
                    transformer.transform(value);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                ((Function1) this.b).invoke(value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
