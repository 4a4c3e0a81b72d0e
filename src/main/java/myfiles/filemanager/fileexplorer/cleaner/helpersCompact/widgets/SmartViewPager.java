/*
 * A ViewPager whose swiping can be switched off at runtime. At construction, reflection swaps its
 * internal scroller for a MyScroller. Once inflated, it wraps its XML-declared children in a
 * PageAdapter and keeps every page attached offscreen. It also holds a ValueTransformer callback
 * set and read through accessors.
 */
package myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import providers.ValueTransformer;

import app.tabs.PageAdapter;

@Keep
public class SmartViewPager extends ViewPager {
    private boolean swipeEnabled;
    private ValueTransformer pageTitleCallBack;

    public SmartViewPager(Context context) {
        this(context, null);
    }

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMyScroller();
        // Swiping starts enabled; isUserIntercept(false) turns it off.
        swipeEnabled = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, both touch handlers return false without calling super, so the pager
        // neither consumes nor intercepts drags.
        if (this.swipeEnabled) {
            try {
                return super.onTouchEvent(event);
            } catch (Throwable ex) {
                // Fall back to the swipe flag if the pager fails to handle the event
                return swipeEnabled;
            }
        }
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.swipeEnabled)
            return super.onInterceptTouchEvent(ev);
        return swipeEnabled;
    }

    public final void isUserIntercept(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    // Replaces ViewPager's private scroller through reflection
    private void setMyScroller() {
        try {
            // If the field lookup or assignment throws, the exception is printed and the default
            // scroller stays in place.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new MyScroller(this.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        PageAdapter pageAdapter;
        int childCount = getChildCount();
        // A limit of childCount - 1 keeps every page attached; with three children the limit is 2.
        setOffscreenPageLimit(childCount - 1);

        // This runs after super.onFinishInflate so the XML children exist and can be counted.
        pageAdapter = new PageAdapter(childCount, this);
        this.setAdapter(pageAdapter);

    }

    public final void setPageTitleCallBack(ValueTransformer pageTitleCallBack) {
        this.pageTitleCallBack = pageTitleCallBack;
    }

    public final ValueTransformer getPageTitleCallBack() {
        return pageTitleCallBack;
    }
}
