/*
 * Builds the view binding for the battery manager screen, or closes that screen, depending on
 * switchId, through the single get method of ValueProvider. With switchId 0, get inflates the
 * battery manager layout without attaching it to a parent, then checks each required child ID in a
 * fixed order. The first absent ID aborts with a NullPointerException naming that ID. Success
 * yields a FiveViewBinding that keeps the root and the five separator views; the other checked
 * views are only tested for presence. Any other switchId logs, finishes the activity and returns
 * Unit.INSTANCE.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ui.binding.FiveViewBinding;
import kotlin.Unit;
import logging.LoggerHolder;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;
import providers.ValueProvider;
import runtime.Lambda;
import views.ViewFinder;

public final class BatteryManagerBindingFactory extends Lambda implements ValueProvider {
    /**
     * 0 selects inflation; any other value selects the logging-and-finish path.
     */
    public final int switchId;
    /**
     * Supplies the layout inflater for switchId 0, and is the activity finished for other values.
     */
    public final BatteryManagerActivity activity;

    public BatteryManagerBindingFactory(BatteryManagerActivity activity, int switchId) {
        super(0);
        this.switchId = switchId;
        this.activity = activity;
    }

    /**
     * Returns Object because the two branches produce unrelated types, a FiveViewBinding or
     * Unit.INSTANCE. Each call with switchId 0 inflates a fresh view tree and keeps nothing
     * between calls.
     */
    @Override
    public final Object get() {
        // Only 0 is special; negative or larger values all take the default branch.
        switch (this.switchId) {
            case 0: {
                // Inflates the battery manager layout and checks that every required view is present.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_battery_manager, null, false);
                // i always holds the ID being looked up and is assigned before each search. When a
                // search comes back null, the nested ifs fall through to the error with i still
                // naming the missing view.
                int i = R.id.batteryManagerTopAppBar;
                // Lookups run in order and stop at the first miss. For example, if the toolbar is
                // found but bottom_done_btn is not, i equals R.id.bottom_done_btn and no later ID
                // is searched.
                if ((MaterialToolbar) ViewFinder.findChildView(i, inflate) != null) {
                    i = R.id.bottom_done_btn;
                    // Each cast both types and tests the view. A view with the right ID but
                    // another class raises ClassCastException rather than the missing-view error.
                    // A null passes the cast and then fails the null test.
                    if ((TextView) ViewFinder.findChildView(i, inflate) != null) {
                        i = R.id.done_anim_bottom_layout;
                        if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                            i = R.id.first_top_layout;
                            if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                i = R.id.idAnimationViewBatteryManager;
                                if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                    i = R.id.idBatterySaverAnimationView;
                                    if ((LottieAnimationView) ViewFinder.findChildView(i, inflate) != null) {
                                        i = R.id.idBtnTaskKiller;
                                        if ((Button) ViewFinder.findChildView(i, inflate) != null) {
                                            i = R.id.idConstraintBrightness;
                                            if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                                i = R.id.idConstraintHeaderBatteryManager;
                                                if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                                    i = R.id.idConstraintSound;
                                                    if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                                        i = R.id.idConstraintTimeOut;
                                                        if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                                            i = R.id.idConstraintVibration;
                                                            if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                                                // This ID and idDoneAnimationViewMain1 are the views
                                                                // AnimatorEventListener's switchId 1 branch shows
                                                                // and listens on at animation end, so both must
                                                                // exist for that swap.
                                                                i = R.id.idDoneAnimationView1;
                                                                if ((LottieAnimationView) ViewFinder.findChildView(i, inflate) != null) {
                                                                    i = R.id.idDoneAnimationViewMain1;
                                                                    if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                                                        i = R.id.idNestedScrollCleaner;
                                                                        if ((NestedScrollView) ViewFinder.findChildView(i, inflate) != null) {
                                                                            i = R.id.idSTImg;
                                                                            if ((ImageView) ViewFinder.findChildView(i, inflate) != null) {
                                                                                i = R.id.idSeparatorEnd;
                                                                                // Unlike the typed checks, the separators are kept
                                                                                // as plain View references because they are handed
                                                                                // to the binding. This is the first of the five.
                                                                                View separatorEnd = ViewFinder.findChildView(i, inflate);
                                                                                if (separatorEnd != null) {
                                                                                    i = R.id.idSoundImg;
                                                                                    if ((ImageView) ViewFinder.findChildView(i, inflate) != null) {
                                                                                        i = R.id.idSperator1;
                                                                                        // Captured for the binding, which receives it right
                                                                                        // after idSeparatorEnd in constructor argument
                                                                                        // order.
                                                                                        View separator1 = ViewFinder.findChildView(i, inflate);
                                                                                        if (separator1 != null) {
                                                                                            i = R.id.idSperator2;
                                                                                            View separator2 = ViewFinder.findChildView(i, inflate);
                                                                                            if (separator2 != null) {
                                                                                                i = R.id.idSperator3;
                                                                                                View separator3 = ViewFinder.findChildView(i, inflate);
                                                                                                if (separator3 != null) {
                                                                                                    i = R.id.idSperator4;
                                                                                                    View separator4 = ViewFinder.findChildView(i, inflate);
                                                                                                    if (separator4 != null) {
                                                                                                        i = R.id.idTextBatteryManageDesc1;
                                                                                                        if ((TextView) ViewFinder.findChildView(i, inflate) != null) {
                                                                                                            i = R.id.idTextBatteryManageDesc2;
                                                                                                            if ((TextView) ViewFinder.findChildView(i, inflate) != null) {
                                                                                                                i = R.id.idTextBatteryManageDesc3;
                                                                                                                if ((TextView) ViewFinder.findChildView(i, inflate) != null) {
                                                                                                                    i = R.id.idTextBatteryManageDesc4;
                                                                                                                    if ((TextView) ViewFinder.findChildView(i, inflate) != null) {
                                                                                                                        i = R.id.idTopBarBatteryManager;
                                                                                                                        // The app bar is checked after the text views. If
                                                                                                                        // both the app bar and idTextBatteryManageDesc1 are
                                                                                                                        // missing, the reported ID is the description's.
                                                                                                                        if ((AppBarLayout) ViewFinder.findChildView(i, inflate) != null) {
                                                                                                                            i = R.id.idbrightnessImg;
                                                                                                                            if ((ImageView) ViewFinder.findChildView(i, inflate) != null) {
                                                                                                                                i = R.id.idvibrationImg;
                                                                                                                                if ((ImageView) ViewFinder.findChildView(i, inflate) != null) {
                                                                                                                                    // Reached only when all 29 lookups succeed. The root
                                                                                                                                    // cast requires the layout's top element to be a
                                                                                                                                    // ConstraintLayout, and the argument order fixes
                                                                                                                                    // which separator fills which constructor slot.
                                                                                                                                    return new FiveViewBinding((ConstraintLayout) inflate, separatorEnd, separator1, separator2, separator3, separator4);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the numeric ID left in i into its full resource name in Android's
                // package:type/entry form. For a missing idSTImg, the message ends in id/idSTImg.
                String resourceName = inflate.getResources().getResourceName(i);
                // A missing view ends the call with NullPointerException, and no partial binding
                // is returned.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Logs with an empty argument array before closing the screen.
                LoggerHolder.INSTANCE.log(new Object[0]);
                // finish() only requests that the activity close; this method still returns
                // normally afterwards.
                this.activity.finish();
                // Unit.INSTANCE gives callers a non-null result on the closing path.
                return Unit.INSTANCE;
        }
    }
}
