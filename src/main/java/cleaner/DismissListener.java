package cleaner;

import android.content.DialogInterface;

import app.ext.q0_2;

import providers.l_2;

import wc.m_2;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final l_2      callback;
    public final m_2 fromContinue;

    public DismissListener(l_2 function1, m_2 objectRef) {
        this.callback = function1;
        this.fromContinue = objectRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

		 l_2 function1 = this.callback;

		q0_2.j(function1, "$callback");
		q0_2.j(fromContinue, "$isFromContinue");
		function1.a(this.fromContinue.a);
    }
}
