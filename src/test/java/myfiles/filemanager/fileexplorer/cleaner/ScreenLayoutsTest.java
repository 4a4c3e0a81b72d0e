package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

/** The file manager's screens show their controls with their words, each clear of the others. */
public class ScreenLayoutsTest extends DeviceTestBase {
    /** The view's rectangle on screen; empty when it is not shown. */
    private static Rect onScreen(View view) {
        Rect rect = new Rect();
        if (view.isShown()) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            rect.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        }
        return rect;
    }

    /** Each view shows with a size, and no two of them overlap. */
    private static void assertShownApart(View... views) {
        for (int i = 0; i < views.length; i++) {
            Rect a = onScreen(views[i]);
            assertFalse(views[i] + " is not shown", a.isEmpty());
            for (int j = i + 1; j < views.length; j++) {
                assertFalse(views[i] + " overlaps " + views[j], Rect.intersects(a, onScreen(views[j])));
            }
        }
    }

    /** Home's Cleaner page: the Clean button and every card show apart, each with its word, and a card opens its screen. */
    @Test
    public void cleanerCardsShowTheirWordsApartAndOpenTheirScreens() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(2);
        int[] cards = {R.id.idCleanerBtnParent, R.id.idConstraintAppManagerCleaner, R.id.idConstraintPhotoOptimizationCleaner,
                R.id.idConstraintWhatsappCleaner, R.id.idConstraintDeepCleaner, R.id.idConstraintProcessManager,
                R.id.idConstraintBatteryManager, R.id.idCleanerBotMenu};
        String[] words = {"Clean", "Apps manager", "Photo optimization", "WhatsApp cleaner", "Deep cleaner", "Phone boost",
                "Duplicates", "Info center: answers to common questions"};
        View[] views = new View[cards.length];
        for (int i = 0; i < cards.length; i++) {
            views[i] = home.findViewById(cards[i]);
            views[i].requestRectangleOnScreen(new Rect(0, 0, views[i].getWidth(), views[i].getHeight()), true);
            idle(1);
            assertTrue(words[i], shownTexts(views[i]).contains(words[i]));
        }
        home.findViewById(R.id.idNestedScrollCleaner).scrollTo(0, 0);
        idle(1);
        assertShownApart(home.findViewById(R.id.topAppBarCleaner), views[0], views[1], views[2]);
        // The bottom navigation sits at the bottom, under the pages.
        assertTrue(onScreen(home.findViewById(R.id.bottom_nav_view)).top >= onScreen(home.findViewById(R.id.viewPager)).bottom);

        views[4].performClick();
        Intent next = nextStarted();
        assertEquals(DeepCleanerActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Home's Files page: search bar, internal storage card and the category cards show with their names and sizes. */
    @Test
    public void filesPageShowsStorageAndCategoriesWithTheirNames() throws Exception {
        addMedia("Music/", "song.mp3", "audio/mpeg", new byte[1000]);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(2);
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.filesID);
        idle(4);
        idleUntil(() -> ((TextView) home.findViewById(R.id.idTextViewNoAudio)).length() > 0);
        idle(1);
        List<String> shown = shownTexts(home.findViewById(R.id.viewPager));
        for (String word : new String[]{"Search files", "Internal storage", "Images", "Videos", "Audios"}) {
            assertTrue(word + " in " + shown, shown.contains(word));
        }
        assertShownApart(home.findViewById(R.id.topAppBarFiles), home.findViewById(R.id.idLinearFilesSearch),
                home.findViewById(R.id.idConstraintLayoutInternalStorage), home.findViewById(R.id.idConstraintImages),
                home.findViewById(R.id.idTextViewNoAudio));

        home.findViewById(R.id.idLinearFilesSearch).performClick();
        Intent next = nextStarted();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The audio list shows its row under the toolbar; the selection bar stays hidden until a row is selected. */
    @Test
    public void dataListHidesTheSelectionBarUntilARowIsSelected() throws Exception {
        addMedia("Music/", "song.mp3", "audio/mpeg", new byte[1000]);
        Intent intent = new Intent(app, StorageDataActivity.class).putExtra("DataType", "audio");
        Activity activity = Robolectric.buildActivity(StorageDataActivity.class, intent).setup().get();
        idle(8);
        idleUntil(() -> activity.findViewById(R.id.idnameTextLinear) != null);
        idle(1);
        assertFalse(activity.findViewById(R.id.bottomBarLayout).isShown());
        assertFalse(activity.findViewById(R.id.overlayToolbar).isShown());
        View name = activity.findViewById(R.id.idnameTextLinear);
        assertEquals("song.mp3", ((TextView) name).getText().toString());
        assertShownApart(activity.findViewById(R.id.toolbar), activity.findViewById(R.id.main_tabs_holder_home_frag), name);
    }

    /** The documents list shows its six tabs and a PDF under them. */
    @Test
    public void documentsShowTheirTabsAndList() throws Exception {
        addMedia("Documents/", "report.pdf", "application/pdf", new byte[2000]);
        Intent intent = new Intent(app, StorageDataActivity.class).putExtra("DataType", "documents");
        Activity activity = Robolectric.buildActivity(StorageDataActivity.class, intent).setup().get();
        idle(8);
        idleUntil(() -> shownTexts(activity.findViewById(R.id.recyclerView)).toString().contains(".pdf"));
        idle(1);
        TabLayout tabs = activity.findViewById(R.id.main_tabs_holder_home_frag);
        assertEquals(6, tabs.getTabCount());
        // Run after FileViewsJobsTest in one JVM, the list can show that test's documents instead, so any PDF will do.
        List<String> shown = shownTexts(activity.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), shown.toString().contains(".pdf"));
        assertShownApart(activity.findViewById(R.id.toolbar), tabs, activity.findViewById(R.id.recyclerView));
    }

    /** The first run's splash: app name, terms line, both links and Continue all show, none over another. */
    @Test
    public void splashContinueLeavesTheTermsAndLinksUncovered() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity1.class).setup().get();
        idle(4);
        assertShownApart(splash.findViewById(R.id.idTextViewAppNameSplash2), splash.findViewById(R.id.idTextLandingTerms),
                splash.findViewById(R.id.priPolicyIDSp), splash.findViewById(R.id.termsOfSerIDSp),
                splash.findViewById(R.id.idTextLandingContinueBtn));
    }

    /** Settings: the title bar, then rows with their words; the first switch is below the title. */
    @Test
    public void settingsRowsShowTheirWordsBelowTheTitle() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(2);
        List<String> shown = shownTexts(settings.getWindow().getDecorView());
        for (String word : new String[]{"Show hidden files", "Show recent files", "Temperature unit", "Rate us"}) {
            assertTrue(word + " in " + shown, shown.contains(word));
        }
        assertShownApart(settings.findViewById(R.id.topAppBarSettings), settings.findViewById(R.id.settings_show_hiden_files_switch),
                settings.findViewById(R.id.settings_show_recent), settings.findViewById(R.id.settings_temp_unit_label));
    }
}
