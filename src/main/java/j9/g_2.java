package j9;

import com.google.android.material.tabs.TabLayout;

/**
 * Material's TabLayout.Tab under the obfuscated name, as tab listeners receive it: d is its position.
 */
public final class g_2 {
    public final TabLayout.Tab tab;
    public final int d;

    public g_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.d = tab.getPosition();
    }
}
