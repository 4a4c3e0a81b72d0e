/*
 * Same two-way splash setup for SplashActivity1 as SplashStartCoroutine, with three differences:
 * when $check is true splashAnimation1 is only made visible, not played; the option views get
 * SplashClickListener codes 3 and 4 instead of 1 and 2; and animateLanding gets false. invoke
 * makes a fresh instance through create, which keeps the first argument in n$0, and runs its
 * invokeSuspend at once with Unit. Any throwable from the view setup in the second half is caught,
 * so the body always returns Unit once the first half has run.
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

public final class SplashStopCoroutine extends SuspendLambda implements Function2 {
    /**
     * Written by create from its first argument; invokeSuspend reads it back as a CoroutineScope.
     */
    public Object n$0;
    /**
     * Picks the branch: true for the animation and app-name path, false for the option screen with
     * click listeners.
     */
    public final boolean $check;
    public final SplashActivity1 this$0;

    public SplashStopCoroutine(boolean check, SplashActivity1 activity, Continuation completion) {
        super(2, completion);
        this.$check = check;
        this.this$0 = activity;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Throws ClassCastException unless given a CoroutineScope and a Continuation.
        SplashStopCoroutine coroutine = (SplashStopCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SplashStopCoroutine coroutine = new SplashStopCoroutine(this.$check, this.this$0, completion);
        coroutine.n$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked first, so a failure result leaves every view unchanged.
        AppUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.n$0;
        if (this.$check) {
            AppOpenController app = this.this$0.getConsentHolder();
            // The show request is made only if the activity has a controller; the view changes
            // below happen either way.
            if (app != null) {
                app.requestShow();
            }
            // Visibility is set here, but playAnimation is not called in this coroutine.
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
            // Fetched through findCachedView and null-checked, so a missing icon strip does not
            // stop the rest of the body.
            LinearLayout linearLayout2 = (LinearLayout) this.this$0.findCachedView(R.IdConstants.idLinearIconSt);
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.VISIBLE);
            }
            FileSizeFormatter.prepareActivity(this.this$0);
        }
        // Anything thrown in this block is caught below, and Unit is returned either way.
        try {
            View imageView2 = this.this$0.getBinding().idSpIcon;


            imageView2.setClipToOutline(true);
            View imageView3 = this.this$0.getBinding().secondIconView;


            imageView3.setClipToOutline(true);
            if (!this.$check) {
                View constraintLayout = this.this$0.getBinding().firstOptionView;

                // Codes 3 and 4 on the two option views are what set this coroutine apart from
                // SplashStartCoroutine, which uses 1 and 2.
                constraintLayout.setOnClickListener(new SplashClickListener(this.this$0, 3));
                View constraintLayout2 = this.this$0.getBinding().secondOptionView;

                constraintLayout2.setOnClickListener(new SplashClickListener(this.this$0, 4));
                View textView2 = this.this$0.getBinding().idTextViewAppNameSplash;

                textView2.setVisibility(View.INVISIBLE);
                // false here, where SplashStartCoroutine passes true.
                SplashActivity1.animateLanding(this.this$0, false);
                View constraintLayout3 = this.this$0.getBinding().startView;

                // The start view uses code 0, the same as in SplashStartCoroutine.
                constraintLayout3.setOnClickListener(new SplashClickListener(this.this$0, 0));
            } else {
                View textView3 = this.this$0.getBinding().idTextViewAppNameSplash;

                // The true branch leaves the option and start views without new listeners and
                // shows the app name.
                textView3.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            AppUtils.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
