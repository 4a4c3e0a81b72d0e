package app.dispatch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's screens: an AppCompatActivity that every activity extends.
 */
public class BaseActivity extends AppCompatActivity implements host.HostComponent {

    /** Makes the screen's toolbar its action bar, with its back arrow acting as the back button. */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
