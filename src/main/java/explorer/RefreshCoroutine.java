/*
 * Suspend lambda that passes the FileItemList to the AdsManager's fileListLiveData through n, then
 * runs the ValueProvider. create copies all three captured values into a new instance bound to the
 * given continuation. invoke runs that instance's body immediately with Unit and discards the
 * provider's result.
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

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final AdsManager file;
    public final FileItemList owner;
    public final ValueProvider provider;

    public RefreshCoroutine(AdsManager adsManager, FileItemList fileItemList, ValueProvider valueProvider, Continuation continuation) {
        super(2, continuation);
        this.file = adsManager;
        this.owner = fileItemList;
        this.provider = valueProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileItemList fileItemList = this.owner;
        ValueProvider valueProvider = this.provider;
        return new RefreshCoroutine(file, fileItemList, valueProvider, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resume value is thrown here, before either step runs.
        AppUtils.throwOnFailure(obj);
        // The list is handed over before the provider runs.
        file.fileListLiveData.n(owner);
        provider.get();
        return Unit.INSTANCE;
    }
}
