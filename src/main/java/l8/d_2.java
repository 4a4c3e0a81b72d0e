package l8;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Material's AppBarLayout.OnOffsetChangedListener under the obfuscated name: implementers override a(),
 * which is onOffsetChanged.
 */
public interface d_2 extends AppBarLayout.OnOffsetChangedListener {
    /** onOffsetChanged: the app bar's vertical offset changed. */
    void a(AppBarLayout appBarLayout, int verticalOffset);

    @Override
    default void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        a(appBarLayout, verticalOffset);
    }
}
