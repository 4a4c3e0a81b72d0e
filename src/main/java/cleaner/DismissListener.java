package cleaner;

import android.content.DialogInterface;

import app.ext.q0_2;

import providers.l_2;

import kotlin.jvm.internal.Ref;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final l_2      callback;
    public final Ref.ObjectRef fromContinue;

    public DismissListener(l_2 function1, Ref.ObjectRef objectRef) {
        this.callback = function1;
        this.fromContinue = objectRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

		 l_2 function1 = this.callback;

		q0_2.j(function1, "$callback");
		q0_2.j(fromContinue, "$isFromContinue");
		function1.a(this.fromContinue.element);
    }
}
