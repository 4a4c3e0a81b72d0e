/*
 * Binds the new landing screen's layout. inflate builds the view tree with no parent, looks up
 * seven child views one after another, and passes them with the root to the constructor. Each
 * lookup runs only if the one before it returned non-null, and the id variable names the last id
 * tried, so a failure reports exactly that view. The constructor only stores the views, plus two
 * extra fields that point at two of them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import la.f_2;

import myfiles.filemanager.fileexplorer.cleaner.R;

/**
 * View binding of activity_new_landing. The landing code reads the bot image and the continue
 * button under two names each (their ids, and idImageNewLandingBot / idBtnNewLanding), so both
 * names are kept for the same views.
 */
public final class NewLandingBinding {
    public final ConstraintLayout root;
    public final FrameLayout adNativeNewLanding;
    public final LinearLayout idLinearNewLandingHeader;
    public final ImageView idNewLandingBotIc;
    public final AppCompatButton idTextNewLandingContinueBtn;
    public final TextView idTextNewLandingDes;
    public final TextView idTextNewLandingSkip;
    public final LottieAnimationView landingAnim;

    /** The bot image (idNewLandingBotIc). */
    public final ImageView idImageNewLandingBot;
    /** The continue button (idTextNewLandingContinueBtn). */
    public final AppCompatButton idBtnNewLanding;

    public NewLandingBinding(ConstraintLayout root, FrameLayout adNativeNewLanding,
            LinearLayout idLinearNewLandingHeader, ImageView idNewLandingBotIc,
            AppCompatButton idTextNewLandingContinueBtn, TextView idTextNewLandingDes,
            TextView idTextNewLandingSkip, LottieAnimationView landingAnim) {
        this.root = root;
        this.adNativeNewLanding = adNativeNewLanding;
        this.idLinearNewLandingHeader = idLinearNewLandingHeader;
        this.idNewLandingBotIc = idNewLandingBotIc;
        this.idTextNewLandingContinueBtn = idTextNewLandingContinueBtn;
        this.idTextNewLandingDes = idTextNewLandingDes;
        this.idTextNewLandingSkip = idTextNewLandingSkip;
        this.landingAnim = landingAnim;
        this.idImageNewLandingBot = idNewLandingBotIc;
        this.idBtnNewLanding = idTextNewLandingContinueBtn;
    }

    /** Inflates activity_new_landing without a parent; a missing view fails with its id name. */
    public static NewLandingBinding inflate(LayoutInflater inflater) {
        // With a null parent and false for attachToRoot, the layout's own root is returned
        // unattached, and its layout attributes are not resolved against any parent.
        View root = inflater.inflate(R.layout.activity_new_landing, null, false);
        // id is updated before each lookup, so the throw below reports the id whose lookup stopped
        // the chain. For example, if idTextNewLandingDes is missing, id holds
        // R.id.idTextNewLandingDes and the message ends with that resource's name.
        int id = R.id.ad_native_newLanding;
        // Each cast assumes the view under that id has the matching type. A view of another type
        // throws ClassCastException here, not the missing-view message below.
        FrameLayout adNativeNewLanding = (FrameLayout) f_2.t(id, root);
        if (adNativeNewLanding != null) {
            id = R.id.idLinearNewLandingHeader;
            LinearLayout header = (LinearLayout) f_2.t(id, root);
            if (header != null) {
                id = R.id.idNewLandingBotIc;
                ImageView bot = (ImageView) f_2.t(id, root);
                if (bot != null) {
                    id = R.id.idTextNewLandingContinueBtn;
                    AppCompatButton continueBtn = (AppCompatButton) f_2.t(id, root);
                    if (continueBtn != null) {
                        id = R.id.idTextNewLandingDes;
                        TextView description = (TextView) f_2.t(id, root);
                        if (description != null) {
                            id = R.id.idTextNewLandingSkip;
                            TextView skip = (TextView) f_2.t(id, root);
                            if (skip != null) {
                                id = R.id.landing_anim;
                                LottieAnimationView anim = (LottieAnimationView) f_2.t(id, root);
                                if (anim != null) {
                                    // Casting root to ConstraintLayout assumes that is the
                                    // layout's top element; any other root type fails here with
                                    // ClassCastException.
                                    return new NewLandingBinding((ConstraintLayout) root, adNativeNewLanding,
                                            header, bot, continueBtn, description, skip, anim);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name of the last id tried, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
