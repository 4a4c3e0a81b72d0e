/*
 * Handles clicks on the onboarding screen, with one listener class serving three roles picked by
 * the action code given at construction. Action 0 moves the ViewPager2 held in binding field g
 * forward by one page and, for the new page, changes which of the buttons in fields c, d and e are
 * shown, clickable and labelled; stepping past the last page ends onboarding instead. Action 1 and
 * every other value log an event name and then call finishOnboarding on the activity. Every use of
 * the activity's binding re-reads the field and throws if it is still unset, so clicks must come
 * after the binding is assigned.
 */
package app.onboarding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.m3_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cleaner.FileSizeFormatter;

import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.onBoarding.OnboardingActivity;

import app.util2.AppUtilsKt;

public final class OnboardingButtonListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 pages forward, 1 finishes after logging
     * on_boarding_continue, and any other value finishes after logging on_boarding_skip.
     */
    public final int action;
    public final OnboardingActivity activity;

    public OnboardingButtonListener(OnboardingActivity onboardingActivity, int action) {
        this.action = action;
        this.activity = onboardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both fields are copied to locals once. The branch depends only on action, never on the
        // clicked view, so the view argument is not used.
        int action = this.action;
        OnboardingActivity onboardingActivity = this.activity;
        switch (action) {
            case 0:
                int codeOnNext = OnboardingActivity.requestCode;
                // Fails fast on a null activity reference; each branch makes this check before
                // touching the activity.
                AppUtils.checkParameterNotNull(onboardingActivity, "this$0");
                m3_2 onboardingBinding2 = onboardingActivity.binding;
                // binding is read fresh before each use. A null here means the click arrived
                // before the activity assigned it, and throwUninitializedProperty is called with
                // the field name; the throw null ends the path so the code below treats the
                // binding as set.
                if (onboardingBinding2 == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // The target is the page after the current one, so pressing on page 1 gives a
                // target of 2.
                int currentItem = ((ViewPager2) onboardingBinding2.g).getCurrentItem() + 1;
                m3_2 onboardingBinding3 = onboardingActivity.binding;
                if (onboardingBinding3 == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = ((ViewPager2) onboardingBinding3.g).getAdapter();
                // A missing adapter counts as zero pages, so the test fails and onboarding
                // finishes. Example: with three pages and current page 2, the target 3 is not less
                // than 3, so finishOnboarding runs instead of paging.
                if (currentItem < (adapter != null ? adapter.getItemCount() : 0)) {
                    // The pager is moved first. The button changes below depend only on the target
                    // index, not on any pager callback.
                    m3_2 onboardingBinding4 = onboardingActivity.binding;
                    if (onboardingBinding4 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((ViewPager2) onboardingBinding4.g).setCurrentItem(currentItem);
                    if (currentItem != 0) {
                        if (currentItem != 1) {
                            // Target page 2 gets the closing layout: c is given the start text and
                            // then hidden, d is hidden and made unclickable, and e is shown and
                            // animated. With a three-page adapter, this is reached by pressing on
                            // page 1.
                            if (currentItem == 2) {
                                m3_2 onboardingBinding5 = onboardingActivity.binding;
                                if (onboardingBinding5 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                ((AppCompatButton) onboardingBinding5.c).setText(onboardingActivity.getString(R.string.start));
                                m3_2 onboardingBinding6 = onboardingActivity.binding;
                                if (onboardingBinding6 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                // checkNotNullNamed guards the d button before setVisible(false)
                                // hides it. The page-1 branch sets both visibility and
                                // clickability back, so the two changes must stay paired.
                                AppCompatButton appCompatButton = (AppCompatButton) onboardingBinding6.d;
                                AppUtils.checkNotNullNamed(appCompatButton, "binding.btnSkip");
                                androidx.core.view.ViewKt.setVisible(appCompatButton, false);
                                m3_2 onboardingBinding7 = onboardingActivity.binding;
                                if (onboardingBinding7 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                ((AppCompatButton) onboardingBinding7.d).setClickable(false);
                                m3_2 onboardingBinding8 = onboardingActivity.binding;
                                if (onboardingBinding8 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                ((AppCompatButton) onboardingBinding8.e).setVisibility(View.VISIBLE);
                                m3_2 onboardingBinding9 = onboardingActivity.binding;
                                if (onboardingBinding9 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                ((AppCompatButton) onboardingBinding9.c).setVisibility(View.GONE);
                                m3_2 onboardingBinding10 = onboardingActivity.binding;
                                if (onboardingBinding10 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                AppCompatButton appCompatButton3 = (AppCompatButton) onboardingBinding10.e;
                                AppUtils.checkNotNullNamed(appCompatButton3, "binding.btnStart");
                                // Plays btn_zoomin on e as it appears. The trailing null and 12 go
                                // straight to animateView, and their meaning is defined there.
                                FileSizeFormatter.animateView(onboardingActivity, appCompatButton3, R.anim.btn_zoomin, null, 12);
                            }
                        } else {
                            // Target page 1 gets the mid-flow layout: c is labelled next and
                            // shown, d is shown and clickable again, and e is hidden. This is the
                            // exact reverse of each change made for page 2.
                            m3_2 onboardingBinding11 = onboardingActivity.binding;
                            if (onboardingBinding11 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((AppCompatButton) onboardingBinding11.c).setText(onboardingActivity.getString(R.string.next));
                            m3_2 onboardingBinding12 = onboardingActivity.binding;
                            if (onboardingBinding12 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((AppCompatButton) onboardingBinding12.d).setClickable(true);
                            m3_2 onboardingBinding13 = onboardingActivity.binding;
                            if (onboardingBinding13 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            AppCompatButton appCompatButton4 = (AppCompatButton) onboardingBinding13.d;
                            AppUtils.checkNotNullNamed(appCompatButton4, "binding.btnSkip");
                            androidx.core.view.ViewKt.setVisible(appCompatButton4, true);
                            m3_2 onboardingBinding14 = onboardingActivity.binding;
                            if (onboardingBinding14 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((AppCompatButton) onboardingBinding14.c).setVisibility(View.VISIBLE);
                            m3_2 onboardingBinding15 = onboardingActivity.binding;
                            if (onboardingBinding15 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((AppCompatButton) onboardingBinding15.e).setVisibility(View.GONE);
                        }
                    } else {
                        m3_2 onboardingBinding16 = onboardingActivity.binding;
                        if (onboardingBinding16 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) onboardingBinding16.c).setText(onboardingActivity.getString(R.string.next));
                        m3_2 onboardingBinding17 = onboardingActivity.binding;
                        if (onboardingBinding17 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) onboardingBinding17.d).setClickable(true);
                        m3_2 onboardingBinding18 = onboardingActivity.binding;
                        if (onboardingBinding18 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        AppCompatButton appCompatButton5 = (AppCompatButton) onboardingBinding18.d;
                        AppUtils.checkNotNullNamed(appCompatButton5, "binding.btnSkip");
                        androidx.core.view.ViewKt.setVisible(appCompatButton5, true);
                        m3_2 onboardingBinding19 = onboardingActivity.binding;
                        if (onboardingBinding19 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) onboardingBinding19.c).setVisibility(View.VISIBLE);
                        m3_2 onboardingBinding20 = onboardingActivity.binding;
                        if (onboardingBinding20 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) onboardingBinding20.e).setVisibility(View.GONE);
                    }
                } else {
                    // Reached when the target index is at or past the page count, including the
                    // case of no adapter.
                    onboardingActivity.finishOnboarding();
                }
                return;
            case 1:
                int codeOnContinue = OnboardingActivity.requestCode;
                AppUtils.checkParameterNotNull(onboardingActivity, "this$0");
                // The event call happens before finishOnboarding, so it is made while the activity
                // is still running.
                AppUtilsKt.logFirebaseEvent(onboardingActivity, "on_boarding_continue");
                onboardingActivity.finishOnboarding();
                return;
            default:
                int codeOnSkip = OnboardingActivity.requestCode;
                AppUtils.checkParameterNotNull(onboardingActivity, "this$0");
                // Any action other than 0 or 1 lands here. The finish step is the same as for
                // action 1; only the event name differs.
                AppUtilsKt.logFirebaseEvent(onboardingActivity, "on_boarding_skip");
                onboardingActivity.finishOnboarding();
                return;
        }
    }
}
