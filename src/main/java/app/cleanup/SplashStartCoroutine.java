/*
 * Sets up the splash screen of SplashActivity1 through one coroutine body chosen by $check. When
 * $check is true it asks the app-open controller to show, plays splashAnimation1 and shows the
 * icon and app name; when false it shows the icon strip, prepares the activity, binds the option
 * and start views to SplashClickListener (codes 1, 2 and 0) and runs animateLanding with true.
 * invoke builds a new instance through create, which stores the first argument in n$0, and runs it
 * at once with Unit.
 */
package app.cleanup;

import android.view.View;
import android.widget.LinearLayout;

import kotlinx.coroutines.CoroutineScope;
import app.ext.AppUtils;
import ads.appopen.AppOpenController;
import cleaner.FileSizeFormatter;
import kotlin.Unit;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;
import kotlin.coroutines.Continuation;
import pc.SuspendLambda;
import providers.Function2;

public final class SplashStartCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only in create, from its first argument, and read back in invokeSuspend as a
     * CoroutineScope.
     */
    public Object n$0;
    public final boolean $check;
    /**
     * The activity whose binding and views are changed; it must have a binding when the body runs.
     */
    public final SplashActivity1 this$0;

    public SplashStartCoroutine(boolean check, SplashActivity1 activity, Continuation completion) {
        super(2, completion);
        this.$check = check;
        this.this$0 = activity;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The arguments must be a CoroutineScope and a Continuation, or the casts throw
        // ClassCastException.
        SplashStartCoroutine coroutine = (SplashStartCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SplashStartCoroutine coroutine = new SplashStartCoroutine(this.$check, this.this$0, completion);
        // The scope is kept on the new instance so invokeSuspend can read it back.
        coroutine.n$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in stops the body before any view changes.
        AppUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.n$0;
        if (this.$check) {
            AppOpenController app = this.this$0.getConsentHolder();
            // No controller means the show request is skipped; the animation and icons below still
            // change.
            if (app != null) {
                app.requestShow();
            }
            this.this$0.getBinding().splashAnimation1.playAnimation();
            View splashAnimation = this.this$0.getBinding().splashAnimation1;
            AppUtils.checkNotNullNamed(splashAnimation, "binding.splashAnimation1");
            splashAnimation.setVisibility(View.VISIBLE);
            View linearLayout = this.this$0.getBinding().idLinearIconSt;
            AppUtils.checkNotNullNamed(linearLayout, "binding.idLinearIconSt");
            linearLayout.setVisibility(View.GONE);
            View imageView = this.this$0.getBinding().idSpIcon;
            AppUtils.checkNotNullNamed(imageView, "binding.idSpIcon");
            imageView.setVisibility(View.VISIBLE);
            View textView = this.this$0.getBinding().idTextViewAppNameSplash;
            AppUtils.checkNotNullNamed(textView, "binding.idTextViewAppNameSplash");
            textView.setVisibility(View.VISIBLE);
        } else {
            // Looked up through findCachedView rather than the binding, so a missing view is
            // skipped instead of dereferenced.
            LinearLayout linearLayout2 = (LinearLayout) this.this$0.findCachedView(R.IdConstants.idLinearIconSt);
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.VISIBLE);
            }
            FileSizeFormatter.prepareActivity(this.this$0);
        }
        // Anything thrown while these views are set up is caught below, so the body still returns
        // Unit.
        try {
            View imageView2 = this.this$0.getBinding().idSpIcon;


            // Clipping to the outline lets each icon take its background's shape.
            imageView2.setClipToOutline(true);
            View imageView3 = this.this$0.getBinding().secondIconView;


            imageView3.setClipToOutline(true);
            if (!this.$check) {
                View constraintLayout = this.this$0.getBinding().firstOptionView;

                constraintLayout.setOnClickListener(new SplashClickListener(this.this$0, 1));
                View constraintLayout2 = this.this$0.getBinding().secondOptionView;

                constraintLayout2.setOnClickListener(new SplashClickListener(this.this$0, 2));
                View textView2 = this.this$0.getBinding().idTextViewAppNameSplash;

                // INVISIBLE hides the name but keeps its space in the layout, unlike GONE.
                textView2.setVisibility(View.INVISIBLE);
                // true is passed here; SplashStopCoroutine passes false at the same point.
                SplashActivity1.animateLanding(this.this$0, true);
                View constraintLayout3 = this.this$0.getBinding().startView;

                // The start view gets code 0 in both splash coroutines; only the option codes
                // differ between them.
                constraintLayout3.setOnClickListener(new SplashClickListener(this.this$0, 0));
            } else {
                View textView3 = this.this$0.getBinding().idTextViewAppNameSplash;

                // With $check true, no click listeners are set here and the app name stays shown.
                textView3.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            AppUtils.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
