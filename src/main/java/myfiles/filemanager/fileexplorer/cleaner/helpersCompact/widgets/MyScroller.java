package myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * The scroller SmartViewPager puts in place of ViewPager's own: it eases page changes with the
 * same quintic curve ViewPager uses.
 */
public class MyScroller extends Scroller {
    private static final Interpolator QUINTIC = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    public MyScroller(Context context) {
        super(context, QUINTIC);
    }
}
