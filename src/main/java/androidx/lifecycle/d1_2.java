package androidx.lifecycle;

import app.rename.NameDialogFragment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import providers.ValueTransformer;

/**
 * The name dialog's answer to its name check, a lambda the build filed here (class id 6): a
 * passing name goes to the dialog's applyName and the dialog closes; a failing one keeps it open.
 */
public final class d1_2 implements ValueTransformer, Function1<Boolean, Unit> {
    public final NameDialogFragment2 dialog;
    public final int classId;
    public final String name;

    public d1_2(NameDialogFragment2 dialog, int classId, String name) {
        this.dialog = dialog;
        this.classId = classId;
        this.name = name;
    }

    @Override
    public Unit invoke(Boolean passed) {
        if (Boolean.TRUE.equals(passed)) {
            dialog.applyName(name);
            dialog.B(false, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object transform(Object passed) {
        return invoke((Boolean) passed);
    }
}
