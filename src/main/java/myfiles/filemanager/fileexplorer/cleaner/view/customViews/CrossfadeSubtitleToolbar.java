package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.bars.SubtitleFadeListener;

/**
 * A toolbar that cross-fades its subtitle: the old subtitle fades out, the new one is swapped in at
 * the midpoint and fades in. Subtitles set while a fade runs wait in pendingSubtitle.
 */
public class CrossfadeSubtitleToolbar extends MaterialToolbar {
    /** The subtitle to swap in at the next midpoint, or null. */
    public CharSequence pendingSubtitle;

    private ValueAnimator crossfadeAnimator;

    public CrossfadeSubtitleToolbar(Context context) {
        super(context);
        initAnimator();
    }

    public CrossfadeSubtitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public CrossfadeSubtitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    private void initAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        SubtitleFadeListener fadeListener = new SubtitleFadeListener(this);
        animator.addUpdateListener(fadeListener);
        animator.addListener(fadeListener);
        // Fades out over the first half and back in over the second.
        animator.addUpdateListener(animation -> setSubtitleAlpha(Math.abs(1f - 2f * animation.getAnimatedFraction())));
        crossfadeAnimator = animator;
    }

    /**
     * Sets the subtitle at once while the toolbar is not shown yet or the subtitle is unchanged;
     * otherwise cross-fades to it.
     */
    @Override
    public void setSubtitle(CharSequence subtitle) {
        // The superclass constructor sets the XML subtitle before the animator exists.
        if (crossfadeAnimator == null || !isLaidOut() || !isShown()) {
            super.setSubtitle(subtitle);
            return;
        }
        if (!crossfadeAnimator.isRunning() && TextUtils.equals(subtitle, getSubtitle())) {
            return;
        }
        pendingSubtitle = subtitle;
        if (!crossfadeAnimator.isRunning()) {
            crossfadeAnimator.start();
        }
    }

    /** Sets the subtitle without a fade; called by the fade listener at the midpoint. */
    public static void applySubtitle(CrossfadeSubtitleToolbar toolbar, CharSequence subtitle) {
        toolbar.setSubtitleImmediately(subtitle);
    }

    private void setSubtitleImmediately(CharSequence subtitle) {
        super.setSubtitle(subtitle);
    }

    private void setSubtitleAlpha(float alpha) {
        TextView subtitleView = findSubtitleView();
        if (subtitleView != null) {
            subtitleView.setAlpha(alpha);
        }
    }

    /** The toolbar keeps its subtitle view private; it is the child showing the subtitle text. */
    private TextView findSubtitleView() {
        CharSequence subtitle = getSubtitle();
        if (TextUtils.isEmpty(subtitle)) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && TextUtils.equals(((TextView) child).getText(), subtitle)) {
                return (TextView) child;
            }
        }
        return null;
    }
}
