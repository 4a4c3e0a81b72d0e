/*
 * Bundles three unrelated splash-screen actions into one zero-argument function object, chosen by
 * switchId each time it is invoked. Step 0 inflates the splash layout, checks that each required
 * child view exists and wraps them in a SplashBinding. Step 1 either shows a loaded app-open ad
 * from the activity's consent holder, moving its state machine to ShowingState and back to
 * IdleState if the attempt throws, or launches the FolderFragment job to move on. Any other
 * switchId returns the application's ad controller.
 */
package app.cleanup

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.internal.Lambda
import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1
import ads.appopen.AdState
import ads.appopen.AppOpenContentCallback
import ads.appopen.AppOpenController
import ads.appopen.IdleState
import ads.appopen.LoadedState
import ads.appopen.ShowingState
import app.coroutines.DispatcherProvider
import app.log.Logger2
import app.log.LoggerHolder
import app.util2.launchCoroutineJob
import app.views.ViewFinder
import ui.binding.SplashBinding

/**
 * Holds no state beyond the activity and switchId, so each call repeats its work; step 0 inflates
 * a fresh view tree every time.
 */
class SplashInitLambda(
    val activity: SplashActivity1,
    val switchId: Int
) : Lambda<Any?>(0), () -> Any?, providers.ValueProvider {
    /** The ValueProvider form, in which the splash's timeout action calls step 1. */
    override fun get(): Any? = invoke()

    override fun invoke(): Any? {
        // switchId 0 returns a SplashBinding, 1 returns Unit and any other value returns an
        // AppOpenController, so callers must cast the Any? result to what their id produces.
        when (switchId) {
            0 -> {
                // Inflated with no parent and not attached, so the detached root is returned; it
                // must be a ConstraintLayout or the cast when building the SplashBinding throws
                // ClassCastException.
                val binding = activity.layoutInflater.inflate(R.layout.activity_splash, null, false)

                val id = R.id.idLinearIconSt

                // Each required child follows this pattern: ViewFinder.findChild by id, a cast to
                // the expected view type (a wrong type throws ClassCastException), and a null
                // result aborts the whole step.
                var linearIconSt: LinearLayout? = ViewFinder.findChild(id, binding) as LinearLayout?

                if (linearIconSt == null) {
                    // The return never completes: the let block throws a NullPointerException
                    // carrying the missing id's full resource name, so no partial binding is
                    // produced.
                    return binding.resources.getResourceName(R.id.idLinearIconSt).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }
                }

                var linearPrivacy: LinearLayout? = ViewFinder.findChild(R.id.idLinearPrivacy, binding) as LinearLayout?

                if (linearPrivacy == null) return binding.resources.getResourceName(R.id.idLinearPrivacy).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }

                var spIcon: ShapeableImageView? = ViewFinder.findChild(R.id.idSpIcon, binding) as ShapeableImageView?

                if (spIcon == null) return binding.resources.getResourceName(R.id.idSpIcon).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }

                var spIcon1: ShapeableImageView? = ViewFinder.findChild(R.id.idSpIcon1, binding) as ShapeableImageView?

                if (spIcon1 == null) return binding.resources.getResourceName(R.id.idSpIcon1).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }

                var textLandingContinueBtn: AppCompatButton? = ViewFinder.findChild(R.id.idTextLandingContinueBtn, binding) as AppCompatButton?

                if (textLandingContinueBtn == null) return binding.resources.getResourceName(R.id.idTextLandingContinueBtn).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }

                var textLandingTerms: TextView? = ViewFinder.findChild(R.id.idTextLandingTerms, binding) as TextView?

                if (textLandingTerms == null) return binding.resources.getResourceName(R.id.idTextLandingTerms).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }

                var textViewAppNameSplash: TextView? = ViewFinder.findChild(R.id.idTextViewAppNameSplash, binding) as TextView?

                if (textViewAppNameSplash == null) return binding.resources.getResourceName(R.id.idTextViewAppNameSplash).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }

                // Required to exist, but not kept in the binding
                var textViewAppNameSplash1: TextView? = ViewFinder.findChild(R.id.idTextViewAppNameSplash1, binding) as TextView?

                if (textViewAppNameSplash1 == null) {
                    return binding.resources.getResourceName(R.id.idTextViewAppNameSplash1).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }
                }
                var textViewAppNameSplash2: TextView? = ViewFinder.findChild(R.id.idTextViewAppNameSplash2, binding) as TextView?

                if (textViewAppNameSplash2 == null) {
                    return binding.resources.getResourceName(R.id.idTextViewAppNameSplash2).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }
                }

                var priPolicyIDSp: TextView? = ViewFinder.findChild(R.id.priPolicyIDSp, binding) as TextView?

                if (priPolicyIDSp == null) {
                    return binding.resources.getResourceName(R.id.priPolicyIDSp).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }
                }

                var splashAnimation1: LottieAnimationView? = ViewFinder.findChild(R.id.splash_animation1, binding) as LottieAnimationView?

                if (splashAnimation1 == null) {
                    return binding.resources.getResourceName(R.id.splash_animation1).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }
                }

                var termsOfSerIDSp: TextView? = ViewFinder.findChild(R.id.termsOfSerIDSp, binding) as TextView?

                if (termsOfSerIDSp == null) return binding.resources.getResourceName(R.id.termsOfSerIDSp).let { name -> throw NullPointerException("Missing required view with ID: ".plus(name)) }

                // The arguments are positional, so their order must match SplashBinding's
                // constructor; swapping two TextViews would still compile but bind them to the
                // wrong fields.
                return SplashBinding(
                    binding as ConstraintLayout,
                    linearIconSt,
                    linearPrivacy,
                    spIcon,
                    spIcon1,
                    textLandingContinueBtn,
                    textLandingTerms,
                    textViewAppNameSplash,
                    textViewAppNameSplash2,
                    priPolicyIDSp,
                    splashAnimation1,
                    termsOfSerIDSp
                )
            }

            1 -> {
                SplashActivity1.logSplashEvent("showFormIfRequired, dismiss")
                val controller = activity.getConsentHolder()

                // True only when the holder exists and its current stateValue is a LoadedState; a
                // null holder or any other state goes to the next activity instead.
                val disable = controller.let {
                    when (it) {
                        null -> false
                        else -> it.stateValue.value is LoadedState
                    }
                }

                if (disable) {
                    // The holder is fetched and its state read a second time; if it is now null,
                    // the activity is finishing or the state is no longer LoadedState, this step
                    // neither shows the ad nor moves on.
                    val uc = activity.getConsentHolder()
                    if (uc != null) {
                        val machine = uc.getState()
                        val adState = uc.stateValue.value as AdState
                        if (!activity.isFinishing && adState is LoadedState) {
                            adState.ad.setFullScreenContentCallback(AppOpenContentCallback(uc))
                            val res = try {
                                LoggerHolder.logger.logEvent("SplashAd")
                                Logger2.logAdShown()
                                // The state moves to ShowingState before show is called; any
                                // Throwable from logging, the state change or show is caught and
                                // turned into a failed Result.
                                machine.setState(ShowingState.Companion.getInstance())
                                adState.ad.show(activity)
                                val success = Result.success(Unit)
                                success
                            } catch (exc: Throwable) {
                                Result.failure<Unit>(exc)
                            }
                            // Showing the ad failed: fall back to the idle state
                            if (res.isFailure) {
                                // The same SplashAd event name is logged on both paths, followed
                                // by logAdShown or logAdFailed respectively.
                                LoggerHolder.logger.logEvent("SplashAd")
                                Logger2.logAdFailed()
                                machine.setState(IdleState.instance)
                            }
                        }
                    }

                } else {
                    SplashActivity1.logSplashEvent("onMoveToNextActivity")
                    // Starts FolderFragment through launchCoroutineJob with the default
                    // dispatcher, passing the value of com.bumptech.glide.c_2.t for the activity
                    // and the numbers 0 and 2 as given.
                    launchCoroutineJob(
                        com.bumptech.glide.c_2.t(activity),
                        DispatcherProvider.getDefault(),
                        0,
                        FolderFragment(activity),
                        2
                    )
                }
                return Unit
            }

            else -> {
                val application = activity.application
                // The application must be a FileManagerApp or this cast throws ClassCastException;
                // the value of its adManagerLazy is returned as an AppOpenController.
                val value = (application as FileManagerApp).adManagerLazy.value
                return value as AppOpenController
            }
        }

    }
}
