/*
 * Acts as a no-argument function whose work depends on $kind. With $kind 0 it inflates the
 * activity_new_landing layout, checks seven required child views by ID and wraps them with the
 * root in a NewLandingBinding. Any other $kind calls NewLandingActivity.showPermissionGrantedUi on
 * the activity and returns the value in l_2.a. Both outcomes come back as Object through invoke,
 * so callers must cast the result to what their kind produces.
 */
package app.landing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.NewLandingBinding;

import com.airbnb.lottie.LottieAnimationView;

import kc.l_2;

import la.f_2;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewLandingBindingProvider extends Lambda<Object> implements Function0<Object> {
    public final int $kind;
    public final NewLandingActivity activity;

    public NewLandingBindingProvider(NewLandingActivity newLandingActivity, int kind) {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
        this.$kind = kind;
        this.activity = newLandingActivity;
    }

    @Override
    public final Object invoke() {
        l_2 unit = l_2.a;
        NewLandingActivity newLandingActivity = this.activity;
        int kind = this.$kind;
        switch (kind) {
            case 0:
                // Inflated with a null parent and attachToRoot false, so the root stays detached;
                // the later cast to ConstraintLayout depends on the layout's root being of that
                // type.
                View root = newLandingActivity.getLayoutInflater().inflate(R.layout.activity_new_landing, null, false);
                // id is reassigned before each lookup so that, when one fails, it still holds the
                // ID of the first missing view for the error message.
                int id = R.id.ad_native_newLanding;
                // Every lookup result is null-checked, and the nesting stops at the first null, so
                // later views are never looked up.
                FrameLayout adNativeNewLanding = (FrameLayout) f_2.t(id, root);
                if (adNativeNewLanding != null) {
                    id = R.id.idLinearNewLandingHeader;
                    LinearLayout idLinearNewLandingHeader = (LinearLayout) f_2.t(id, root);
                    if (idLinearNewLandingHeader != null) {
                        id = R.id.idNewLandingBotIc;
                        ImageView idNewLandingBotIc = (ImageView) f_2.t(id, root);
                        if (idNewLandingBotIc != null) {
                            id = R.id.idTextNewLandingContinueBtn;
                            AppCompatButton idTextNewLandingContinueBtn = (AppCompatButton) f_2.t(id, root);
                            if (idTextNewLandingContinueBtn != null) {
                                id = R.id.idTextNewLandingDes;
                                TextView idTextNewLandingDes = (TextView) f_2.t(id, root);
                                if (idTextNewLandingDes != null) {
                                    id = R.id.idTextNewLandingSkip;
                                    TextView idTextNewLandingSkip = (TextView) f_2.t(id, root);
                                    if (idTextNewLandingSkip != null) {
                                        id = R.id.landing_anim;
                                        LottieAnimationView landingAnim = (LottieAnimationView) f_2.t(id, root);
                                        if (landingAnim != null) {
                                            // Reached only when all seven lookups returned
                                            // non-null.
                                            return new NewLandingBinding((ConstraintLayout) root, adNativeNewLanding, idLinearNewLandingHeader, idNewLandingBotIc, idTextNewLandingContinueBtn, idTextNewLandingDes, idTextNewLandingSkip, landingAnim);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if the continue button lookup returns null, id still holds
                // R.id.idTextNewLandingContinueBtn and its full resource name is appended to the
                // message.
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            case 1:
                // The inner switch tests the same kind again, and both its branches make the same
                // call, so case 1 and every other non-zero kind behave alike.
                switch (kind) {
                    case 1:
                        NewLandingActivity.showPermissionGrantedUi((NewLandingActivity) this.activity);
                        break;
                    default:
                        NewLandingActivity.showPermissionGrantedUi((NewLandingActivity) this.activity);
                        break;
                }
                // Returning the l_2.a value keeps invoke producing a result even though this
                // branch runs for its side effect.
                return unit;
            // Any kind other than 0 and 1, including negatives, lands here with the same effect as
            // case 1.
            default:
                switch (kind) {
                    case 1:
                        NewLandingActivity.showPermissionGrantedUi((NewLandingActivity) this.activity);
                        break;
                    default:
                        NewLandingActivity.showPermissionGrantedUi((NewLandingActivity) this.activity);
                        break;
                }
                return unit;
        }
    }
}
