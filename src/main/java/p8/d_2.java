package p8;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * BottomNavigationView.OnNavigationItemSelectedListener under the obfuscated name: implementers
 * override d(), which is onNavigationItemSelected.
 */
public interface d_2 extends BottomNavigationView.OnNavigationItemSelectedListener {
    /** onNavigationItemSelected: true shows the item as selected. */
    boolean d(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return d(item);
    }
}
