/*
 * Suspend lambda with the same two steps as its body: the FileItemList goes to the AdsManager's
 * fileListLiveData through n, then the ValueProvider runs. invoke calls create, which rebuilds the
 * lambda with the same three values and the given continuation. It then runs the new instance at
 * once with Unit, so nothing suspends and Unit is returned.
 */
package explorer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import app.files2.FileItemList;
import lambdas.SuspendLambda;
import providers.Function2;
import providers.ValueProvider;

public final class ReloadCoroutine extends SuspendLambda implements Function2 {
    public final AdsManager file;
    public final FileItemList owner;
    public final ValueProvider provider;

    public ReloadCoroutine(AdsManager adsManager, FileItemList fileItemList, ValueProvider valueProvider, Continuation continuation) {
        super(2, continuation);
        this.file = adsManager;
        this.owner = fileItemList;
        this.provider = valueProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadCoroutine reloadCoroutine = (ReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileItemList fileItemList = this.owner;
        ValueProvider valueProvider = this.provider;
        return new ReloadCoroutine(file, fileItemList, valueProvider, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the resume value stops the body before the list is handed over.
        AppUtils.throwOnFailure(obj);
        // Handing over the list first means it reaches n even if the provider then throws.
        file.fileListLiveData.n(owner);
        provider.get();
        return Unit.INSTANCE;
    }
}
