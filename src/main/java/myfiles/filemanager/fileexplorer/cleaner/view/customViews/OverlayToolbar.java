package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The contextual toolbar laid over the app bar while items are selected. Its controller shows and
 * hides it; CoordinatorAppBarLayout keeps its background in step with the app bar's.
 */
public class OverlayToolbar extends MaterialToolbar {

    public OverlayToolbar(Context context) {
        super(context);
    }

    public OverlayToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
