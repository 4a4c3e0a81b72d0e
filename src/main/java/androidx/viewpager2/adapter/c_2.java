/*
 * Page-change callback whose reaction to each event depends on the integer kind fixed at
 * construction. Kind 0 asks an e_2 to re-run its fragment lifecycle update, kind 1 forwards every
 * event to a list of other callbacks, kind 2 updates an images and videos screen, kind 3
 * reconfigures the onboarding buttons, and on page selection any other kind refreshes an image
 * viewer's title. The two-argument constructor stores whatever target it is given and each method
 * casts it to the type its kind expects, so a kind paired with the wrong target fails with
 * ClassCastException at the first event that uses it.
 */
package androidx.viewpager2.adapter;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.m3_2;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.onBoarding.OnboardingActivity;

import app.ext.AppUtils;

import app.imageviewer.ImageViewerFragment;

import cleaner.FileSizeFormatter;

import media.MediaPage;

import pager.PageChangeCallback;

// a selects the behaviour, b is the object it works on.
public final class c_2 extends PageChangeCallback {
    public final int a;
    public final Object b;

    public c_2(int type, Object target) {
        super();
        this.a = type;
        this.b = target;
    }

    /**
     * Builds a kind 1 dispatcher over an empty list. This is the only constructor that creates the
     * list, so callbacks must be added to b before events arrive or nothing is forwarded.
     */
    public c_2() {
        super();
        this.a = 1;
        this.b = new ArrayList(3);
    }

    /**
     * Kind 0 reacts here because e_2.b returns early while the pager's scroll state is not 0.
     * Calling it again when the state changes lets the deferred update run once scrolling settles.
     * Kinds other than 0 and 1 ignore this event.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                ((e_2) target).b(false);
                return;
            case 1:
                // The enhanced for loop walks the live list. Adding or removing a callback from
                // inside one of the forwarded calls makes the iterator throw, and that is rethrown
                // as IllegalStateException with the original exception as its cause.
                try {
                    for (PageChangeCallback callback : (List<PageChangeCallback>) target) {
                        callback.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Object target = this.b;
        // Only kind 1 forwards scroll progress; every other kind, kind 0 included, returns without
        // doing anything.
        switch (this.a) {
            case 1:
                try {
                    for (PageChangeCallback callback : (List<PageChangeCallback>) target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            // Passing false lets e_2.b skip the transaction when the selected item is the one it
            // last resumed, so reselecting the same page costs nothing.
            case 0:
                ((e_2) target).b(false);
                return;
            case 1:
                try {
                    for (PageChangeCallback callback : (List<PageChangeCallback>) target) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Kind 2 casts the target to ImagesVideosActivity and tells it which page is now
            // selected, then refreshes that page.
            case 2:
                ImagesVideosActivity imagesVideosActivity = (ImagesVideosActivity) target;
                int requestNone = ImagesVideosActivity.REQUEST_NONE;
                ArrayList arrayList = (ArrayList) imagesVideosActivity.getViewModel().getMediaFiles().getValue();
                if (arrayList != null) {
                    arrayList.size();
                }
                // Position 0 is passed on with true and every other position with false, so pages
                // beyond the second are treated like the second.
                if (position == 0) {
                    imagesVideosActivity.handlePageSelected("onPageSelected position 0", true);
                } else {
                    imagesVideosActivity.handlePageSelected("onPageSelected position 1", false);
                }
                // The page for the position is looked up in the adapter's pages; a null entry is
                // skipped, and a non-null page is refreshed each time it becomes selected.
                MediaPage page = imagesVideosActivity.adapter.pages.get(position);
                if (page != null) {
                    page.refresh();
                }
                return;
            case 3:
                OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                Object binding = onboardingActivity.binding;
                // After the null check, swiping is enabled only while position is below 2: pages 0
                // and 1 can be swiped, while page 2 and any later page can only be left through
                // the buttons.
                if (binding == null) {
                    // The same check is repeated before every later read of binding. If it is
                    // missing, the call ends in a throw before any view is touched, and the throw
                    // null after the helper guarantees the branch cannot continue even if the
                    // helper returns.
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((ViewPager2) ((m3_2) binding).g).setUserInputEnabled(position < 2);
                switch (position) {
                    // Page 0 leaves c showing the "next" label and visible, d visible and
                    // clickable, and e gone.
                    case 0:
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).c).setText(onboardingActivity.getString(R.string.next));
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        AppCompatButton firstSkipButton = (AppCompatButton) ((m3_2) binding).d;
                        AppUtils.checkNotNullNamed(firstSkipButton, "binding.btnSkip");
                        androidx.core.view.ViewKt.setVisible(firstSkipButton, true);
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).c).setVisibility(View.VISIBLE);
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).e).setVisibility(View.GONE);
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).d).setClickable(true);
                        return;
                    // Page 1 ends in the same state as page 0. Only the order of the steps
                    // differs, so returning from page 2 restores d and c and hides e again.
                    case 1:
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).c).setText(onboardingActivity.getString(R.string.next));
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).d).setClickable(true);
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        AppCompatButton secondSkipButton = (AppCompatButton) ((m3_2) binding).d;
                        AppUtils.checkNotNullNamed(secondSkipButton, "binding.btnSkip");
                        androidx.core.view.ViewKt.setVisible(secondSkipButton, true);
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).c).setVisibility(View.VISIBLE);
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).e).setVisibility(View.GONE);
                        return;
                    // On the last page, c shows the "start" label and is then hidden, d is made
                    // unclickable and hidden, and e is animated and shown.
                    case 2:
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).c).setText(onboardingActivity.getString(R.string.start));
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).d).setClickable(false);
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        AppCompatButton lastSkipButton = (AppCompatButton) ((m3_2) binding).d;
                        AppUtils.checkNotNullNamed(lastSkipButton, "binding.btnSkip");
                        androidx.core.view.ViewKt.setVisible(lastSkipButton, false);
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        AppCompatButton startButton = (AppCompatButton) ((m3_2) binding).e;
                        AppUtils.checkNotNullNamed(startButton, "binding.btnStart");
                        // The zoom-in is started on e before e is made visible below, so it plays
                        // as the button appears.
                        FileSizeFormatter.animateView(onboardingActivity, startButton, R.anim.btn_zoomin, null, 12);
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).e).setVisibility(View.VISIBLE);
                        binding = onboardingActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((AppCompatButton) ((m3_2) binding).c).setVisibility(View.GONE);
                        // Positions above 2 fall through with no button changes; only the swipe
                        // rule set above applies to them.
                        break;
                }
                return;
            default:
                // Any kind other than 0 to 3 casts the target to ImageViewerFragment and only
                // updates its title. That means an unexpected kind reaching this branch with a
                // different target fails here.
                ImageViewerFragment imageViewerFragment = (ImageViewerFragment) target;
                int mode = ImageViewerFragment.MODE_DEFAULT;
                imageViewerFragment.updateTitle();
                return;
        }
    }
}
