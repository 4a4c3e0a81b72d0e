package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2's page-change callback under the name the app's merged callbacks extend.
 */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
