/*
 * Lazy supplier whose kind decides what get builds from the wrapped source; invoke delegates to
 * get, so it also serves as a Function0. Kind 0 returns the source's value as a
 * ViewModelStoreOwner. Kinds 1, 2, 4, 5, 6 and 7 take a nested provider from the source and wrap
 * it in a SelectionListener with codes 0 to 5. Kind 3 evaluates the source only for its effect and
 * returns Unit. Any other kind returns the source's value as a List.
 */
package app.permissions;

import androidx.lifecycle.ViewModelStoreOwner;

import app.cleaner.items.SelectionListener;

import collections.EmptyList;

import kotlin.Unit;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import providers.ValueProvider;

import support.Lambda;

public final class ResultSupplier extends Lambda implements ValueProvider, kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final ValueProvider source;

    public ResultSupplier(ValueProvider function0, int i) {
        super(0);
        this.kind = i;
        this.source = function0;
    }

    /** The Function0 form DismissHandler and the splash call. */
    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        List list;
        ValueProvider valueProvider;
        ValueProvider valueProvider2;
        switch (this.kind) {
            case 0:
                // If the source yields another type, the cast throws ClassCastException.
                return (ViewModelStoreOwner) this.source.get();
            case 1:
                valueProvider2 = this.source;
                // The source must yield a provider; that provider is not called here, because the
                // SelectionListener receives it unevaluated.
                valueProvider = (ValueProvider) valueProvider2.get();
                return new SelectionListener(valueProvider, 0);
            case 2:
                valueProvider2 = this.source;
                valueProvider = (ValueProvider) valueProvider2.get();
                return new SelectionListener(valueProvider, 1);
            case 3:
                // The source's value is thrown away, so only its side effects count.
                this.source.get();
                return Unit.INSTANCE;
            case 4:
                valueProvider2 = this.source;
                valueProvider = (ValueProvider) valueProvider2.get();
                return new SelectionListener(valueProvider, 2);
            case 5:
                valueProvider2 = this.source;
                valueProvider = (ValueProvider) valueProvider2.get();
                return new SelectionListener(valueProvider, 3);
            case 6:
                valueProvider2 = this.source;
                valueProvider = (ValueProvider) valueProvider2.get();
                return new SelectionListener(valueProvider, 4);
            case 7:
                valueProvider2 = this.source;
                valueProvider = (ValueProvider) valueProvider2.get();
                return new SelectionListener(valueProvider, 5);
            default:
                try {
                    // This branch never runs. The catch below still turns an
                    // SSLPeerUnverifiedException from the source into an empty list instead of
                    // letting it propagate.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.source.get();
                } catch (SSLPeerUnverifiedException e) {
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
