/*
 * Wraps a ValueProvider as a two-argument suspend lambda whose body runs the provider. invoke
 * builds a fresh instance through create for the given scope and continuation, then runs its body
 * directly with Unit. The provider's result is discarded and Unit is returned.
 */
package explorer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import lambdas.SuspendLambda;
import providers.Function2;
import providers.ValueProvider;

public final class ProviderCoroutine extends SuspendLambda implements Function2 {
    public final ValueProvider provider;

    public ProviderCoroutine(ValueProvider valueProvider, Continuation continuation) {
        super(2, continuation);
        this.provider = valueProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProviderCoroutine providerCoroutine = (ProviderCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        providerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProviderCoroutine(provider, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resume value is thrown before the provider runs.
        AppUtils.throwOnFailure(obj);
        provider.get();
        return Unit.INSTANCE;
    }
}
