package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of activity_splash. The splash code reads its views both by their ids and by the
 * role they play in the landing animation (termsText, firstView ... startView), so both names are
 * kept for the same views.
 */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final LinearLayout idLinearIconSt;
    public final LinearLayout idLinearPrivacy;
    public final ShapeableImageView idSpIcon;
    public final ShapeableImageView idSpIcon1;
    public final AppCompatButton idTextLandingContinueBtn;
    public final TextView idTextLandingTerms;
    public final TextView idTextViewAppNameSplash;
    public final TextView idTextViewAppNameSplash2;
    public final TextView priPolicyIDSp;
    public final LottieAnimationView splashAnimation1;
    public final TextView termsOfSerIDSp;

    /** The terms line, the first to slide in. */
    public final View termsText;
    /** The terms and privacy links, shown as the terms line starts sliding in. */
    public final View firstView;
    /** The Continue button. */
    public final View secondView;
    /** The second app icon. */
    public final ShapeableImageView thirdView;
    /** The second app name, shown in place of the icon when the landing does not animate. */
    public final View fourthView;
    public final ShapeableImageView iconView;
    public final ShapeableImageView secondIconView;
    public final LottieAnimationView iconAnimation;
    /** The terms of service link. */
    public final View firstOptionView;
    /** The privacy policy link. */
    public final View secondOptionView;
    /** The Continue button. */
    public final View startView;
    public final View revealedView;
    /** The view the slide-in step (MainThreadTask 2) animates: the second app name it reveals. */
    public final View mainSplash;

    public SplashBinding(ConstraintLayout root, LinearLayout idLinearIconSt, LinearLayout idLinearPrivacy,
            ShapeableImageView idSpIcon, ShapeableImageView idSpIcon1, AppCompatButton idTextLandingContinueBtn,
            TextView idTextLandingTerms, TextView idTextViewAppNameSplash, TextView idTextViewAppNameSplash2,
            TextView priPolicyIDSp, LottieAnimationView splashAnimation1, TextView termsOfSerIDSp) {
        this.root = root;
        this.idLinearIconSt = idLinearIconSt;
        this.idLinearPrivacy = idLinearPrivacy;
        this.idSpIcon = idSpIcon;
        this.idSpIcon1 = idSpIcon1;
        this.idTextLandingContinueBtn = idTextLandingContinueBtn;
        this.idTextLandingTerms = idTextLandingTerms;
        this.idTextViewAppNameSplash = idTextViewAppNameSplash;
        this.idTextViewAppNameSplash2 = idTextViewAppNameSplash2;
        this.priPolicyIDSp = priPolicyIDSp;
        this.splashAnimation1 = splashAnimation1;
        this.termsOfSerIDSp = termsOfSerIDSp;
        this.termsText = idTextLandingTerms;
        this.firstView = idLinearPrivacy;
        this.secondView = idTextLandingContinueBtn;
        this.thirdView = idSpIcon1;
        this.fourthView = idTextViewAppNameSplash2;
        this.iconView = idSpIcon;
        this.secondIconView = idSpIcon1;
        this.iconAnimation = splashAnimation1;
        this.firstOptionView = termsOfSerIDSp;
        this.secondOptionView = priPolicyIDSp;
        this.startView = idTextLandingContinueBtn;
        this.revealedView = idTextViewAppNameSplash2;
        this.mainSplash = idTextViewAppNameSplash2;
    }
}
