/*
 * Opens one of two string-resource URLs when the view is clicked, always passing false as the
 * second argument to AppUtilsKt.openUrl.
 */
package cleaner;

import android.content.Context;
import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.util2.AppUtilsKt;

import app.ext.q0_2;

public final class PolicyLinkListener implements View.OnClickListener {
	public final int kind;
    public final Context context;

    public PolicyLinkListener(Context context, int kind) {
    	this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
	 
		// Kind 0 opens the terms-and-conditions string; every other value of kind opens the
		// privacy-policy link.
		switch(kind) {
			case 0: {
				q0_2.j(context, "$context");
				String termsLink = context.getString(R.string.terms_condition);
				q0_2.i(termsLink, "it");
				AppUtilsKt.openUrl(context,false,termsLink);
				break;
			}
			default: {
				q0_2.j(context, "$context");
				String privacyLink = context.getString(R.string.privacy_policy_link);
				q0_2.i(privacyLink, "it");
				AppUtilsKt.openUrl(context,false,privacyLink);
				break;
			}
		}
	
    }
}
