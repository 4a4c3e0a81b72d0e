package factory;

import app.files2.FileItemList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Small factories the storage screens' Java code calls under this name. */
public final class Factories {

    private Factories() {
    }

    /** A new, empty selection list. */
    public static FileItemList newDocumentList() {
        return new FileItemList();
    }

    /** A scope on [context] (kotlinx CoroutineScope(context)). */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
