package app.dispatch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompatActivity that every activity extends.
 */
public class BaseActivity extends AppCompatActivity {
}
