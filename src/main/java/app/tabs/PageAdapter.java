package app.tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager adapter of a SmartViewPager whose pages are its own children inflated from XML: page n is
 * child n, which stays attached when the pager lets the page go.
 */
public final class PageAdapter extends PagerAdapter {
    private final int pageCount;
    private final ViewPager pager;

    public PageAdapter(int pageCount, ViewPager pager) {
        this.pageCount = pageCount;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return pager.getChildAt(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is one of the pager's own children and stays in place.
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
