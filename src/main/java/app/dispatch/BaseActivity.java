package app.dispatch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's screens: an AppCompatActivity that every activity extends.
 */
public class BaseActivity extends AppCompatActivity {

    /** Makes the screen's toolbar navigation (back arrow) act as the back button. */
    public void setToolbar(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
