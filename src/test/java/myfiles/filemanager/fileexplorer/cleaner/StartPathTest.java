package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.PermissionGuidActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.PreSplashActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SubscriptionInternalActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.onBoarding.OnboardingActivity;

/** The way from the launcher through splash, onboarding and the storage grant to Home. */
public class StartPathTest extends DeviceTestBase {
    @Before
    public void setUp() {
        // As on a first start, all-files access is not granted yet.
        setAllFilesAccess(false);
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    /** The launcher hands over to the splash, whose first run waits on its Continue button. */
    @Test
    public void launcherReachesSplashWaitingOnContinue() throws Exception {
        Robolectric.buildActivity(PreSplashActivity.class).setup();
        idle(2);
        Intent next = nextStarted();
        assertEquals(SplashActivity1.class.getName(), next.getComponent().getClassName());

        SplashActivity1 splash = Robolectric.buildActivity(SplashActivity1.class, next).setup().get();
        idle(6);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.idTextLandingContinueBtn).getVisibility());
    }

    /**
     * With onboarding switched on remotely, Continue leads to the pages; Next, Next shows Start,
     * which marks onboarding done and, the user not having paid, opens the paywall; closing it leads to the landing.
     */
    @Test
    public void continueLeadsThroughOnboardingToThePaywall() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("show_on_board_key", true));
        SplashActivity1 splash = Robolectric.buildActivity(SplashActivity1.class).setup().get();
        idle(2);
        splash.findViewById(R.id.idTextLandingContinueBtn).performClick();
        idle(24);
        assertTrue(splash.isFinishing());
        Intent next = nextStarted();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        onboarding.findViewById(R.id.btnNext).performClick();
        onboarding.findViewById(R.id.btnNext).performClick();
        assertEquals(2, ((ViewPager2) onboarding.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.btnStart).getVisibility());
        onboarding.findViewById(R.id.btnStart).performClick();
        assertTrue(FileSizeFormatter.getConfig(onboarding).prefs.getBoolean("is_on_board_done", false));
        Intent paywall = nextStarted();
        assertEquals(SubscriptionInternalActivity.class.getName(), paywall.getComponent().getClassName());
        assertTrue(paywall.getBooleanExtra("is_from_splash", false));
        assertTrue(onboarding.isFinishing());

        // Closing the paywall goes on to the landing, where the storage grant follows.
        SubscriptionInternalActivity subscription = Robolectric.buildActivity(SubscriptionInternalActivity.class, paywall).setup().get();
        subscription.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        assertEquals(NewLandingActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(subscription.isFinishing());
    }

    /**
     * The landing's Allow opens the all-files-access settings; once access is granted there,
     * the landing records it, shows its ready state and, once that animation has played, starts the first clean.
     */
    @Test
    public void landingAllowGrantsAccessThenStartsTheFirstClean() throws Exception {
        ActivityController<NewLandingActivity> controller = Robolectric.buildActivity(NewLandingActivity.class).setup();
        NewLandingActivity landing = controller.get();
        landing.findViewById(R.id.idTextNewLandingContinueBtn).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(landing).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals(2, settings.requestCode);
        controller.pause();

        setAllFilesAccess(true);
        shadowOf(landing).receiveResult(settings.intent, Activity.RESULT_OK, null);
        controller.resume();
        idle(2);
        assertTrue(FileSizeFormatter.getConfig(landing).prefs.getBoolean("is_permission_given", false));
        assertEquals(View.VISIBLE, landing.findViewById(R.id.landing_anim).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.idTextNewLandingDes).getVisibility());

        showWindow(landing);
        idle(6);
        Intent cleanUp = nextStarted();
        assertEquals(CleanUpActivity.class.getName(), cleanUp.getComponent().getClassName());
        assertTrue(cleanUp.getBooleanExtra("_isFromLanding", false));
        assertTrue(landing.isFinishing());
    }

    /** The landing's Skip marks the landing skipped, so later starts go straight Home, and opens Home. */
    @Test
    public void landingSkipOpensHome() throws Exception {
        NewLandingActivity landing = Robolectric.buildActivity(NewLandingActivity.class).setup().get();
        idle(5);
        landing.findViewById(R.id.idTextNewLandingSkip).performClick();
        assertTrue(FileSizeFormatter.shouldSkipLanding(landing));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(landing.isFinishing());
    }

    /** The guide's OK opens the system's all-files-access settings for this app. */
    @Test
    public void permissionGuideOpensAllFilesAccessSettings() {
        Activity guide = Robolectric.buildActivity(PermissionGuidActivity.class).setup().get();
        guide.findViewById(R.id.okBtnID).performClick();
        Intent next = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next.getAction());
        assertEquals("package:" + guide.getPackageName(), next.getDataString());
    }

    /** Home opens on the Cleaner page; the bottom navigation's Files shows the storage overview. */
    @Test
    public void homeOpensOnCleanerAndSwitchesToFiles() throws Exception {
        setAllFilesAccess(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(2);
        ViewPager2 pager = home.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.idCleanerBtn).isShown());

        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.filesID);
        idle(2);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.idTextViewInternalStorageUsed).isShown());
    }
}
