package factories;

import app.cleanable.DuplicateAdapter;
import kotlin.jvm.functions.Function0;

/** Initializers for the adapters screens create lazily on first use. */
public final class AdapterFactories {

    /** The duplicates screen's grid adapter. */
    public static final Function0<DuplicateAdapter> duplicateAdapter = DuplicateAdapter::new;

    private AdapterFactories() {
    }
}
