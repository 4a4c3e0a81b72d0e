/*
 * Drives the splash screen: it sets up the view and background work, reveals the landing views,
 * and decides whether to show a loaded ad form before the next step. onCreate sets the content
 * from SplashBinding, colours the system bars, launches SplashMemoryCheck on the IO dispatcher and
 * loads the app icon through Glide. launchNext starts Firebase Remote Config fetching plus two
 * coroutines, choosing the onboarding reader by whether the user is new. animateLanding shows the
 * landing views, either with slide-in animations or all at once. showAdIfReady uses flowState and
 * the app-open controller's state to choose between showing adHolder's loaded form and running the
 * timeout action. Back presses are always ignored.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Lifecycle;

import admodel.AdForm;
import app.ads.LoadedState;
import app.ads.SplashConsentController;
import ads.appopen.AdState;
import ads.appopen.AppOpenController;
import ads.appopen.ShowingState;
import ui.binding.SplashBinding;
import cleaner.FileSizeFormatter;
import app.cleanup.DismissHandler;
import app.cleanup.SplashAnimationListener;
import app.cleanup.SplashInitLambda;
import app.cleanup.SplashMemoryCheck;
import app.cleanup.SplashReadOnboardingSuspendKt;
import app.cleanup.SplashReadOnboardingSuspendBKt;
import app.cleanup.SplashStartCoroutine2Kt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.coroutines.DispatcherProvider;
import app.dispatch.BaseActivity;
import app.ext.AppUtils;
import app.files3.FileActionCoroutine;
import app.flow.ReadOnlyFlowState;
import gate.AdGate;
import app.landing.BlankAnimationListener;
import logging.Logger2;
import logging.LoggerHolder;
import app.permissions.ResultSupplier;
import result.Failures;
import result.ImagesVideosBindingLazy;
import result.NoValue;
import show.AdPresenter;
import text.ConcatUtils;
import app.util2.AppUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.c_2;

import java.util.LinkedHashMap;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class SplashActivity1 extends BaseActivity {
    public static final int ZERO_SPLASH = 0;
    public long pendingTime;
    /**
     * May be null. showAdIfReady then treats it as having no form.
     */
    public SplashConsentController adHolder;
    public long resumeTime;
    public final LinkedHashMap viewCache;
    public final long splashDuration;
    public final long iconAnimDuration;
    /**
     * slideDuration (400) sets the animation length for the terms text and the first view.
     * slideDelay (800) sets it for the second and third views.
     */
    public final long slideDuration;
    public final long slideDelay;
    public final ImagesVideosBindingLazy binding;
    /**
     * Starts at 1. showAdIfReady sets 2 once it finds a loaded form and does nothing more while
     * the value is 2. A value of 3 skips the form and goes straight to the timeout action.
     */
    public int flowState;
    /**
     * Its value is cast to AppOpenController and may be null; proceed and showAdIfReady both check
     * for null.
     */
    public final ImagesVideosBindingLazy consentHolder;
    /**
     * Always true, so onBackPressed never reaches super.
     */
    public final boolean backBlocked;

    public SplashActivity1() {
        this.viewCache = new LinkedHashMap();
        this.splashDuration = 9000L;
        this.iconAnimDuration = 500L;
        this.slideDuration = 400L;
        this.slideDelay = 800L;
        this.binding = new ImagesVideosBindingLazy(new SplashInitLambda(this, 0));
        this.flowState = 1;
        this.consentHolder = new ImagesVideosBindingLazy(new SplashInitLambda(this, 2));
        this.backBlocked = true;
    }

    /**
     * Each of firstView, secondView, thirdView and fourthView may be null in the binding and is
     * skipped when it is. termsText is used without a null check in both branches.
     */
    public static final void animateLanding(SplashActivity1 activity, boolean isAnimationEnable) {
        System.out.println("Check Animation Enable or not::" + isAnimationEnable);
        // The animated path slides in the terms text, firstView, secondView and thirdView, each
        // with SplashAnimationListener instances attached.
        if (isAnimationEnable) {
            View termsText = activity.getBinding().termsText;
            termsText.setVisibility(View.VISIBLE);
            Animation slideIn = AnimationUtils.loadAnimation(activity, R.anim.slide_in_view);
            long slideDuration = activity.slideDuration;
            slideIn.setDuration(slideDuration);
            activity.getBinding().termsText.startAnimation(slideIn);
            slideIn.setAnimationListener(new BlankAnimationListener(1));
            Animation firstAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_view);
            firstAnimation.setDuration(slideDuration);
            View firstView = activity.getBinding().firstView;
            if (firstView != null) {
                firstView.startAnimation(firstAnimation);
            }
            slideIn.setAnimationListener(new SplashAnimationListener(activity, 0));
            Animation secondAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_view);
            long slideDelay = activity.slideDelay;
            secondAnimation.setDuration(slideDelay);
            View secondView = activity.getBinding().secondView;
            if (secondView != null) {
                secondView.startAnimation(secondAnimation);
            }
            secondAnimation.setAnimationListener(new SplashAnimationListener(activity, 1));
            Animation thirdAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_view);
            thirdAnimation.setDuration(slideDelay);
            View thirdView = activity.getBinding().thirdView;
            if (thirdView != null) {
                thirdView.startAnimation(thirdAnimation);
            }
            thirdAnimation.setAnimationListener(new SplashAnimationListener(activity, 3));
        } else {
            // The path without animation makes the terms text, firstView, secondView and
            // fourthView visible at once.
            View termsText = activity.getBinding().termsText;
            termsText.setVisibility(View.VISIBLE);
            View firstView = activity.getBinding().firstView;
            if (firstView != null) {
                firstView.setVisibility(View.VISIBLE);
            }
            View secondView = activity.getBinding().secondView;
            if (secondView != null) {
                secondView.setVisibility(View.VISIBLE);
            }
            View fourthView = activity.getBinding().fourthView;
            if (fourthView != null) {
                fourthView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static final void launchNext(SplashActivity1 activity, boolean isNewUser) {
        // The fetch is started but not awaited; the splash goes on straight away.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // Both branches prepare FileSizeFormatter and launch splashStart with a null dispatcher
        // argument. They differ only in the coroutine launched on the IO dispatcher:
        // splashReadOnboardingSuspend for a new user and splashReadOnboardingSuspendB otherwise.
        if (isNewUser) {
            FileSizeFormatter.prepare(activity);
            AppUtilsKt.launchCoroutineJob(c_2.t(activity), null, 0, (scope, continuation) -> SplashStartCoroutine2Kt.splashStart(activity, continuation), 3);
            AppUtilsKt.launchCoroutineJob(c_2.t(activity), DispatcherProvider.io, 0, (scope, continuation) -> SplashReadOnboardingSuspendKt.splashReadOnboardingSuspend(activity, continuation), 2);
        } else {
            FileSizeFormatter.prepare(activity);
            AppUtilsKt.launchCoroutineJob(c_2.t(activity), null, 0, (scope, continuation) -> SplashStartCoroutine2Kt.splashStart(activity, continuation), 3);
            AppUtilsKt.launchCoroutineJob(c_2.t(activity), DispatcherProvider.io, 0, (scope, continuation) -> SplashReadOnboardingSuspendBKt.splashReadOnboardingSuspendB(activity, continuation), 2);
        }
    }

    /**
     * Always logs the fixed event name "SplashScreen" and then flushes Logger2.
     */
    public static void logSplashEvent(String event) {
        LoggerHolder.logger.logEvent("SplashScreen");
        Logger2.flush();
    }

    // Only the icon container is cached; the id argument is not used.
    public final View findCachedView(int id) {
        // Returns null when idLinearIconSt is not in the layout. Because nothing is cached in that
        // case, the lookup is retried on the next call.
        LinkedHashMap cache = this.viewCache;
        Integer key = R.id.idLinearIconSt;
        View view = (View) cache.get(key);
        if (view == null) {
            view = findViewById(R.id.idLinearIconSt);
            if (view != null) {
                cache.put(key, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Every view access in this class goes through this cast of the binding holder's value.
     */
    public final SplashBinding getBinding() {
        return (SplashBinding) this.binding.getValue();
    }

    /**
     * Goes on after the first-run Continue tap as a returning user's splash does: asks the
     * app-open controller for its ad and plays the splash animation.
     */
    public final void proceed() {
        // With a null controller no ad is requested, but the splash animation still plays.
        AppOpenController controller = getConsentHolder();
        if (controller != null) {
            controller.requestShow();
        }
        getBinding().splashAnimation1.playAnimation();
    }

    /** The app-open ad controller, whose state the splash timeout checks. */
    public final AppOpenController getAdStateHolder() {
        // Returns the same object as getConsentHolder.
        return getConsentHolder();
    }

    public final AppOpenController getConsentHolder() {
        return (AppOpenController) this.consentHolder.getValue();
    }

    /**
     * Acts only when all four conditions hold: the lifecycle is at least RESUMED, the activity is
     * not finishing, flowState is not 2, and no app-open ad is in ShowingState. In every other
     * case the call is a no-op.
     */
    public final void showAdIfReady() {
        AppOpenController appOpenController = this.getConsentHolder();
        NoValue shown = null;
        ReadOnlyFlowState stateFlow;
        AdState state;
        // A null controller or a null stateValue leaves state null. That makes isAdShowing false,
        // because instanceof is false for null.
        if (appOpenController != null && (stateFlow = appOpenController.stateValue) != null) {
            state = (AdState) stateFlow.getValue();
        } else {
            state = null;
        }
        boolean isAdShowing = state instanceof ShowingState;
        // RESUMED is the highest lifecycle state, so this check passes only while the activity is
        // resumed.
        boolean isResumed = this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
        if (isResumed && !this.isFinishing() && this.flowState != 2 && !isAdShowing) {
            SplashInitLambda onFinished = new SplashInitLambda(this, 1);
            NoValue done = NoValue.INSTANCE;
            // This action runs on every path where no form is handed to show. The onFinished
            // lambda is built with code 1 of SplashInitLambda.
            FileActionCoroutine timeoutAction = new FileActionCoroutine(this, 4, onFinished);
            // Ad-free users and flowState 3 skip the form and run timeoutAction at once.
            if (!AdGate.isAdFree(this) && this.flowState != 3) {
                SplashConsentController holder = this.adHolder;
                AdForm form;
                if (holder != null) {
                    Object value = holder.repository.getValue();
                    LoadedState loadedState;
                    if (value instanceof LoadedState) {
                        loadedState = (LoadedState) value;
                    } else {
                        loadedState = null;
                    }
                    if (loadedState != null) {
                        form = loadedState.form;
                    } else {
                        form = null;
                    }
                } else {
                    form = null;
                }

                // flowState is set to 2 before the form is shown, so any later call returns early
                // at the guard above.
                if (form != null) {
                    this.flowState = 2;
                }

                SplashConsentController holderAgain = this.adHolder;
                if (holderAgain != null) {
                    Object value = holderAgain.repository.getValue();
                    LoadedState loadedState;
                    if (value instanceof LoadedState) {
                        loadedState = (LoadedState) value;
                    } else {
                        loadedState = null;
                    }
                    AdForm loadedForm;
                    if (loadedState != null) {
                        loadedForm = loadedState.form;
                    } else {
                        loadedForm = null;
                    }
                    if (loadedForm != null) {
                        // The fallback wraps timeoutAction and is handed to the DismissHandler. If
                        // show throws, the exception becomes a failure value and the fallback is
                        // invoked at once instead.
                        ResultSupplier dismissFallback = new ResultSupplier(timeoutAction, 3);
                        Object result;
                        try {
                            DismissHandler callback = new DismissHandler(dismissFallback);
                            ((AdPresenter) loadedForm).show(this, callback);
                            result = done;
                        } catch (Throwable e) {
                            result = AppUtils.wrapInFailure(e);
                        }
                        if (Failures.exceptionOrNull(result) != null) {
                            dismissFallback.invoke();
                        }
                        // Once a form has been handed to show, shown is set even if show threw.
                        // This keeps timeoutAction from running a second time below, because the
                        // fallback covers that path.
                        shown = done;
                    }
                }

                // shown is still null here when adHolder is null, its repository value is not a
                // LoadedState, or that state's form is null.
                if (shown == null) {
                    timeoutAction.invoke();
                }
            } else {
                timeoutAction.invoke();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (!this.backBlocked) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        // Failures while colouring the system bars are wrapped and ignored, so the splash still
        // starts.
        try {
            AppUtilsKt.setSystemBarColors(this, R.color.white, R.color.white, true, true);
        } catch (Throwable e) {
            AppUtils.wrapInFailure(e);
        }
        // The memory check runs on the IO dispatcher, off the main thread.
        AppUtilsKt.launchCoroutineJob(c_2.t(this), DispatcherProvider.io, 0, (scope, continuation) -> new SplashMemoryCheck(this).run(continuation), 2);
        Object result;
        // The icon is loaded into both iconView and thirdView, but only the second load's result
        // is kept. An exception from either load is caught, turned into a failure value and its
        // message printed, and onCreate carries on.
        try {
            com.bumptech.glide.b_2.b(this).e(this).k(R.drawable.app_icon).C(this.getBinding().iconView);
            result = com.bumptech.glide.b_2.b(this).e(this).k(R.drawable.app_icon).C(this.getBinding().thirdView);
        } catch (Throwable e) {
            result = AppUtils.wrapInFailure(e);
        }
        Throwable error = Failures.exceptionOrNull(result);
        if (error != null) {
            String message = ConcatUtils.concat("Testing here in SPlash for loading icon::", error.getMessage());
            System.out.println(message);
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the Lottie icon animation, detaches its listeners and clears Lottie's composition
        // cache after super.onDestroy. Any failure here is swallowed.
        super.onDestroy();
        try {
            LottieAnimationView iconAnimation = this.getBinding().iconAnimation;
            iconAnimation.cancelAnimation();
            iconAnimation.removeAllAnimatorListeners();
            iconAnimation.clearAnimation();
            LottieCompositionFactory.clearCache(this);
        } catch (Throwable e) {
            AppUtils.wrapInFailure(e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Records the wall-clock time, in milliseconds, of the latest resume.
        this.resumeTime = System.currentTimeMillis();
    }
}
