/*
 * Click handler for the splash landing screen, where clickAction chooses the effect. Action 0
 * swaps the landing controls for the splash content. It then launches MarkGetStartedCoroutine on
 * the background dispatcher to save the get-started flag, and calls proceed on the activity.
 * Actions 1 and 3 open the terms link, while 2 and any other value open the privacy link, all
 * through AppUtilsKt.openLink.
 */
package app.cleanup;

import android.view.View;

import com.bumptech.glide.c_2;

import app.coroutines.DispatcherProvider;
import app.util2.AppUtilsKt;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;

public final class SplashClickListener implements View.OnClickListener {

    public final int clickAction;
    public final SplashActivity1 activity;

    public SplashClickListener(SplashActivity1 activity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (clickAction) {
            case 0: {
                // Hide the landing controls and show the splash content
                View iconLayout = activity.getBinding().idLinearIconSt;
                // These binding views are used without null checks, so each one must be present
                // when continue is clicked.
                iconLayout.setVisibility(View.GONE);
                activity.getBinding().idTextLandingContinueBtn.clearAnimation();
                View continueButton = activity.getBinding().idTextLandingContinueBtn;
                continueButton.setVisibility(View.GONE);
                View splashAnimation = activity.getBinding().splashAnimation1;
                splashAnimation.setVisibility(View.VISIBLE);
                View splashIcon = activity.getBinding().idSpIcon;
                splashIcon.setVisibility(View.VISIBLE);
                View appName = activity.getBinding().idTextViewAppNameSplash;
                appName.setVisibility(View.VISIBLE);
                View terms = activity.getBinding().idTextLandingTerms;
                terms.setVisibility(View.GONE);
                View privacy = activity.getBinding().idLinearPrivacy;
                privacy.setVisibility(View.GONE);
                // The flag is saved on the background dispatcher while proceed runs straight after
                // on this thread, so proceed does not wait for the write. The coroutine starts
                // with a null completion.
                AppUtilsKt.launchCoroutineJob(c_2.t(activity), DispatcherProvider.background, 0,
                        new MarkGetStartedCoroutine(activity, null), 2);
                activity.proceed();
                break;
            }
            case 1: {
                String link = activity.getString(R.string.terms_condition);
                // The target comes from string resources, so it can differ by resource
                // configuration without any change here.
                AppUtilsKt.openLink(activity, false, link);
                break;
            }
            case 2: {
                String link = activity.getString(R.string.privacy_policy_link);
                AppUtilsKt.openLink(activity, false, link);
                break;
            }
            case 3: {
                String link = activity.getString(R.string.terms_condition);
                AppUtilsKt.openLink(activity, false, link);
                break;
            }
            // Any action value other than 0 to 3 falls through to the privacy-policy link.
            default: {
                String link = activity.getString(R.string.privacy_policy_link);
                AppUtilsKt.openLink(activity, false, link);
                break;
            }
        }
    }
}
