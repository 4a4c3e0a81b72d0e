package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

/**
 * Home asks Play for an app update. Play Core's own FakeAppUpdateManager is what
 * AppUpdateManagerFactory hands Home here, so Home keeps it in FileManagerApp.lifecycleObserver.
 */
@Config(shadows = UpdateJobTest.FakeUpdateFactory.class,
        instrumentedPackages = "com.google.android.play.core.appupdate")
public class UpdateJobTest extends DeviceTestBase {
    /** AppUpdateManagerFactory answering the test's fake manager. */
    @Implements(AppUpdateManagerFactory.class)
    public static class FakeUpdateFactory {
        static AppUpdateManager manager;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return manager;
        }
    }

    @After
    public void tearDown() {
        FakeUpdateFactory.manager = null;
        ((FileManagerApp) app).lifecycleObserver = null;
    }

    private HomeActivity openHome(FakeAppUpdateManager fake) throws Exception {
        FakeUpdateFactory.manager = fake;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(4);
        assertSame(fake, ((FileManagerApp) app).lifecycleObserver);
        return home;
    }

    /** An available update that may be installed at once starts Play's immediate update flow. */
    @Test
    public void availableUpdateStartsTheImmediateFlow() throws Exception {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(app);
        fake.setUpdateAvailable(2);
        openHome(fake);
        assertTrue(fake.isImmediateFlowVisible());
        assertEquals(Integer.valueOf(AppUpdateType.IMMEDIATE), fake.getTypeForUpdateInProgress());
    }

    /**
     * An update only offered in the background starts no flow; once Play reports it downloaded (the
     * fake runs that flexible download here), Home's snackbar offers RESTART, which installs it.
     */
    @Test
    public void downloadedUpdateShowsRestartWhichCompletesIt() throws Exception {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(app);
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        HomeActivity home = openHome(fake);
        assertFalse(fake.isImmediateFlowVisible());

        AppUpdateInfo info = fake.getAppUpdateInfo().getResult();
        fake.startUpdateFlowForResult(info, home, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 0);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        idle(2);
        View decor = home.getWindow().getDecorView();
        assertNotNull(text(decor, "Update downloaded!Restart to enjoy!"));
        assertFalse(fake.isInstallSplashScreenVisible());
        text(decor, "RESTART").performClick();
        idle(1);
        assertTrue(fake.isInstallSplashScreenVisible());
    }
}
