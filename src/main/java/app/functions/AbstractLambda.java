package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda under the name app.filelist.ui.FileListLambda extends: a one-argument
 * function whose body is {@link #transform}; invoking it (as the tab-selected callback, for one)
 * runs transform for its effect.
 */
public abstract class AbstractLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    protected AbstractLambda(int arity) {
        super(arity);
    }

    public abstract Object transform(Object obj);

    @Override
    public final Unit invoke(Object obj) {
        transform(obj);
        return Unit.INSTANCE;
    }
}
