/*
 * Passes a dialog's dismissal on to a one-argument callback, handing it the current element of a
 * shared reference.
 */
package cleaner;

import android.content.DialogInterface;

import app.ext.q0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final Function1<Object, Object>      callback;
    public final Ref.ObjectRef fromContinue;

    public DismissListener(Function1<Object, Object> function1, Ref.ObjectRef objectRef) {
        this.callback = function1;
        this.fromContinue = objectRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

		 Function1<Object, Object> function1 = this.callback;

		q0_2.j(function1, "$callback");
		q0_2.j(fromContinue, "$isFromContinue");
		// element is read at dismiss time, so any change made to the reference after this listener
		// is built is what the callback receives.
		function1.invoke(this.fromContinue.element);
    }
}
