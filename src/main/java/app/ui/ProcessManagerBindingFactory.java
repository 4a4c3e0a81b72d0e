/*
 * Builds the process manager screen's binding, or closes the screen, chosen by switchId through
 * the ValueProvider get method. With switchId 0, get inflates the process manager layout and
 * checks required IDs in three stages: views in the root, then views inside the nested details
 * layout, then the remaining root views. A labelled block lets each stage report the failing ID
 * from the right view tree before throwing NullPointerException. Success returns a
 * ConstraintEmptyBinding holding only the root. Any other switchId logs, finishes the activity and
 * returns Unit.INSTANCE.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ui.binding.ConstraintEmptyBinding;
import kotlin.Unit;
import logging.LoggerHolder;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import providers.ValueProvider;
import runtime.Lambda;
import views.ViewFinder;

public final class ProcessManagerBindingFactory extends Lambda implements ValueProvider {
    /**
     * 0 inflates; every other value takes the finish path.
     */
    public final int switchId;
    public final ProcessManagerActivity activity;

    public ProcessManagerBindingFactory(ProcessManagerActivity activity, int switchId) {
        super(0);
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                // Inflates the process manager layout and checks that every required view is present,
                // including those of the included details layout.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_process_manager, null, false);
                // i tracks lookups in the root tree and is set before each search, so a miss
                // leaves the failing ID in i for the message after the block.
                int i = R.id.bottom_done_btn;
                // Leaving this block, by a failed outer if or by break checks, leads to the error
                // built from i. Only a failure in the details stage throws from inside the block,
                // using detailsId.
                checks:
                {
                    if ((TextView) ViewFinder.findChildView(i, inflate) != null) {
                        i = R.id.done_anim_bottom_layout;
                        if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                            i = R.id.idAnimationView;
                            if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                i = R.id.idBatterySaverAnimationView;
                                if ((LottieAnimationView) ViewFinder.findChildView(i, inflate) != null) {
                                    i = R.id.idConstraintHeaderProcessManager;
                                    if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                        i = R.id.idDoneAnimationView;
                                        if ((LottieAnimationView) ViewFinder.findChildView(i, inflate) != null) {
                                            i = R.id.idDoneAnimationViewMain;
                                            if ((ConstraintLayout) ViewFinder.findChildView(i, inflate) != null) {
                                                i = R.id.idProcessManagerDetailsLayout;
                                                // Kept as a View because the next six checks search
                                                // inside it rather than in the whole tree.
                                                View detailsLayout = ViewFinder.findChildView(i, inflate);
                                                if (detailsLayout != null) {
                                                    // A separate variable for the details stage, so i
                                                    // keeps R.id.idProcessManagerDetailsLayout while
                                                    // these checks run and the error can name the nested
                                                    // ID.
                                                    int detailsId = R.id.idBtnTaskKillerProcess;
                                                    if ((Button) ViewFinder.findChildView(detailsId, detailsLayout) != null) {
                                                        detailsId = R.id.idLinearLayoutFreeMemory;
                                                        if ((LinearLayout) ViewFinder.findChildView(detailsId, detailsLayout) != null) {
                                                            detailsId = R.id.idLinearLayoutUsedMemory;
                                                            if ((LinearLayout) ViewFinder.findChildView(detailsId, detailsLayout) != null) {
                                                                detailsId = R.id.idTextFreeMemory;
                                                                if ((TextView) ViewFinder.findChildView(detailsId, detailsLayout) != null) {
                                                                    detailsId = R.id.idTextProcessmanagerDesc;
                                                                    if ((TextView) ViewFinder.findChildView(detailsId, detailsLayout) != null) {
                                                                        detailsId = R.id.idTextUsedMemPercent;
                                                                        if ((TextView) ViewFinder.findChildView(detailsId, detailsLayout) != null) {
                                                                            // The details root must be a ConstraintLayout;
                                                                            // otherwise ClassCastException is thrown instead of
                                                                            // the missing-view error.
                                                                            ConstraintLayout detailsRoot = (ConstraintLayout) detailsLayout;
                                                                            // Back to root-tree checks after the details stage,
                                                                            // reusing i.
                                                                            i = R.id.idTextAppKillingProcessCount;
                                                                            if ((TextView) ViewFinder.findChildView(i, inflate) != null) {
                                                                                i = R.id.idTextAppKillingProcessName;
                                                                                if ((TextView) ViewFinder.findChildView(i, inflate) != null) {
                                                                                    i = R.id.idTopBarProcessManager;
                                                                                    if ((AppBarLayout) ViewFinder.findChildView(i, inflate) != null) {
                                                                                        i = R.id.processManagerTopAppBar;
                                                                                        if ((MaterialToolbar) ViewFinder.findChildView(i, inflate) != null) {
                                                                                            // None of the 18 looked-up views is stored; the
                                                                                            // binding keeps only the root, which must itself be
                                                                                            // a ConstraintLayout.
                                                                                            return new ConstraintEmptyBinding((ConstraintLayout) inflate);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Without this break, control would fall into the
                                                                            // details error and report detailsId, which here is
                                                                            // idTextUsedMemPercent. With it, a missing
                                                                            // idTopBarProcessManager is reported correctly from
                                                                            // i.
                                                                            break checks;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when any details lookup fails. For
                                                    // example, a missing idTextFreeMemory leaves
                                                    // detailsId on that ID, and its name is resolved
                                                    // through detailsLayout's resources.
                                                    String resourceName = detailsLayout.getResources().getResourceName(detailsId);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the root-level ID held in i, whether the miss came before or after the
                // details stage.
                String resourceName2 = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
            default:
                // Same closing path as the battery manager factory: log with no arguments, finish
                // the activity, return Unit.INSTANCE.
                LoggerHolder.INSTANCE.log(new Object[0]);
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
