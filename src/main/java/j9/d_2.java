package j9;

import com.google.android.material.tabs.TabLayout;

/**
 * Material's TabLayout.OnTabSelectedListener under the obfuscated name: implementers override a
 * (onTabSelected), b (onTabUnselected) and c (onTabReselected).
 */
public interface d_2 extends TabLayout.OnTabSelectedListener {
    void a(g_2 tab);

    void b(g_2 tab);

    void c(g_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        a(new g_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        b(new g_2(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        c(new g_2(tab));
    }
}
