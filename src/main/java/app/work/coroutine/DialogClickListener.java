package app.work.coroutine;

import app.rename.NameDialogFragment2;
import kotlin.Unit;
import providers.ValueTransformer;

/**
 * Callbacks the build merged into one class; the class id picks what transform does.
 * <ul>
 * <li>16: the name field's Done/Enter key submits the name dialog.</li>
 * </ul>
 */
public final class DialogClickListener implements ValueTransformer {
    public final int a;
    public final Object b;

    public DialogClickListener(int classId, Object target) {
        this.a = classId;
        this.b = target;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.a) {
            case 16:
                ((NameDialogFragment2) this.b).submit();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DialogClickListener: no callback for class id " + this.a);
        }
    }
}
