package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.PermissionGuidActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.PreSplashActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;

/** The way from the launcher: splash (job 1) and the all-files-access guide (job 4). */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Job 1: the launcher hands over to the splash, whose first run waits on its Continue button. */
    @Test
    public void launcherReachesSplashWaitingOnContinue() {
        Robolectric.buildActivity(PreSplashActivity.class).setup();
        idle(1000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity1.class.getName(), next.getComponent().getClassName());

        SplashActivity1 splash = Robolectric.buildActivity(SplashActivity1.class, next).setup().get();
        idle(3000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.idTextLandingContinueBtn).getVisibility());
    }

    /** Job 4: the guide's OK opens the system's all-files-access settings for this app. */
    @Test
    public void permissionGuideOpensAllFilesAccessSettings() {
        Activity guide = Robolectric.buildActivity(PermissionGuidActivity.class).setup().get();
        guide.findViewById(R.id.okBtnID).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next.getAction());
        assertEquals("package:" + guide.getPackageName(), next.getDataString());
    }
}
