/*
 * Shows the user's images or videos in a tabbed pager, choosing which from the "images_videos"
 * intent extra and titling the screen to match. onCreate puts a FilePagerAdapter into the
 * ViewPager2, links the TabLayout, gives the toolbar icons and a five-item menu panel click
 * listeners, registers a back callback and a result observer, then starts the first load. Every
 * load runs through loadMediaItems. It runs again after a result that reports a deletion, after a
 * delete finishes, and on the next resume once needsRefresh is set. Several small methods only
 * forward to updateMoreMenu, setDeletionVisibility or the binding and view model getters.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos;

import app.settings.AppPreferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.x0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;

import app.coroutines.DispatcherProvider;

import app.dispatch.FragmentHost;

import app.dispatch.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Locale;

import delegates.ImagesVideosBindingLazy;

import app.cleaner.ui.FilePagerAdapter;

import app.filebrowser.ImagesVideosBackCallback;
import app.filebrowser.ImagesVideosClickListener;
import app.filebrowser.TabSelectionHandler;
import app.filebrowser.MediaTypeLoader;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;

import logging.Logger2;
import logging.LoggerHolder;

import ui.binding.TabbedPagerBinding;

import app.subscription.SelectionListener;
import app.subscription.ToolbarContainer;

import kotlin.jvm.internal.Reflection;

import app.util2.AppUtilsKt;

import app.cleaner.ui.NavigationClickListener;

import app.filebrowser.ResultObserver;

import helpers.BindingHelper;

import cleaner.FileSizeFormatter;

import explorer.AdsManager;

public final class ImagesVideosActivity extends BaseActivity implements FragmentHost {
    /** The marker NavigationClickListener reads; always 0. */
    public static final int initFlag = 0;


    public static final int INITIAL_VALUE;

    /** The gallery helpers' name for the "no request" code, the same value as INITIAL_VALUE. */
    public static final int REQUEST_NONE = 0;

    /** The screen's result observer's name for INITIAL_VALUE (the same value). */
    public static final int currentTab = 0;

    /**
     * Created in onCreate, so it is null before then.
     */
    public FilePagerAdapter adapter;
    public String mediaType;
    /**
     * Set through setNeedsRefresh and consumed by onResume, which loads once and then clears it.
     * Several sets before one resume therefore give a single reload.
     */
    public boolean resumeNeeded;

    private final ImagesVideosBindingLazy binding;
    /**
     * androidx ViewModelLazy creates the AdsManager on the first viewModel() call from the given
     * producers, then returns the same instance.
     */
    public final ViewModelLazy viewModel;

    public final void loadMediaItems() {
        // Runs MediaTypeLoader for this activity with DispatcherProvider.io as its dispatcher.
        // onCreate, onResume, onActivityResult and refreshAfterDelete all reload through here.
        AppUtilsKt.launchCoroutineJob(c_2.t(this), DispatcherProvider.io, 0, new MediaTypeLoader(this, null), 2);
    }

    public final TabbedPagerBinding binding() {
        return (TabbedPagerBinding) binding.getValue();
    }

    /** The binding, under the getter name the gallery's Kotlin code uses. */
    public final TabbedPagerBinding getBinding() {
        return binding();
    }

    /** needsRefresh is the album screens' name for resumeNeeded: reload media on the next resume. */
    public final boolean getNeedsRefresh() {
        return resumeNeeded;
    }

    public final void setNeedsRefresh(boolean needsRefresh) {
        this.resumeNeeded = needsRefresh;
    }

    /** The view model, under the getter name the gallery helpers use. */
    public final AdsManager getViewModel() {
        return viewModel();
    }

    /** The tab and page handlers' names for updateMoreMenu. */
    public final void notifyTabChanged(String source, boolean visible) {
        updateMoreMenu(source, visible);
    }

    public final void handlePageSelected(String source, boolean visible) {
        updateMoreMenu(source, visible);
    }

    /** The media-list update's name for updateMoreMenu (an empty list hides the more menu). */
    public final void updateTitle(String source, boolean visible) {
        updateMoreMenu(source, visible);
    }

    public final AdsManager viewModel() {
        return (AdsManager) viewModel.getValue();
    }

    public final void updateMoreMenu(String source, boolean visible) {
        // source only labels the standard-output debug line. The icon then gets 0 (View.VISIBLE)
        // or 8 (View.GONE), so false removes it from the layout entirely rather than leaving a
        // gap.
        String msg = "Check hide show menu-->" + visible + "-->" + source;
        System.out.println(msg);
        View view = binding().secondIcon;
        AppUtils.checkNotNullNamed(view, "binding.idTBImagesVideosMoreMenu");
        view.setVisibility(visible ? 0 : 8);
    }

    public final void setDeletionVisibility(boolean visible) {
        View root = binding().headerContainer.root;
        AppUtils.checkNotNullNamed(root, "binding.idConstraintDeletions.root");
        root.setVisibility(visible ? 0 : 8);
        // The deletion header follows the flag, but the item-menu panel is hidden in both cases,
        // so entering or leaving deletion mode always closes that panel.
        View root2 = binding().tabPanel.getRoot();
        AppUtils.checkNotNullNamed(root2, "binding.idConstraintItemMenu.root");
        root2.setVisibility(View.GONE);
    }

    /** The deletion helpers' names for setDeletionVisibility: the progress header during a delete. */
    public final void setProgressVisible(boolean visible) {
        setDeletionVisibility(visible);
    }

    public final void setDeleteMode(boolean deleting) {
        setDeletionVisibility(deleting);
    }

    /** The images/videos grid's name for setDeletionVisibility. */
    public final void setDeleting(boolean deleting) {
        setDeletionVisibility(deleting);
    }

    /** After a delete finished: the media lists are loaded again. */
    public final void refreshAfterDelete() {
        loadMediaItems();
    }

    @Override
    public final void attachBaseContext(Context context) {
        Context updatedContext;
        if (context != null) {
            AppUtils.checkNotNullNamed(Locale.getDefault().getLanguage(), "getDefault().language");
            String language = FileSizeFormatter.getPreferences(context).prefs.getString("languageSelected", "en");
            AppUtils.checkNotNull(language);
            FileSizeFormatter.getPreferences(context).prefs.edit().putString("languageSelected", language).apply();
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration config = context.getResources().getConfiguration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            updatedContext = context.createConfigurationContext(config);
            AppUtils.checkNotNullNamed(updatedContext, "context.createConfigurationContext(configuration)");
        } else {
            updatedContext = null;
        }
        super.attachBaseContext(updatedContext);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A missing result intent counts as no deletion. Only a true "isDeleted" extra triggers a
        // reload, whatever the request or result code.
        boolean isDeleted = intent != null ? intent.getBooleanExtra("isDeleted", false) : false;
        Logger2 logger = LoggerHolder.logger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.log(args);
        if (isDeleted) {
            loadMediaItems();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(binding().root);
        Object unwrapValue;
        // Root view preparation and, below, system bar colouring are each wrapped, so a throwable
        // is passed to AppUtils.wrapInFailure and setup carries on.
        try {
            FileSizeFormatter.prepareRootView(binding().root, null);
        } catch (Throwable e) {
            AppUtils.wrapInFailure(e);
        }
        String stringExtra = getIntent().getStringExtra("images_videos");
        // String.valueOf turns a missing extra into the text "null", which matches neither
        // "images" nor "videos", so the title stays empty.
        this.mediaType = String.valueOf(stringExtra);
        TextView textView = binding().titleText;
        String type = this.mediaType;
        unwrapValue = "";
        if (AppUtils.areEqual(type, "images")) {
            unwrapValue = getString(R.string.images);
        } else if (AppUtils.areEqual(type, "videos")) {
            unwrapValue = getString(R.string.videos);
        }
        textView.setText((String) unwrapValue);
        try {
            AppUtilsKt.setSystemBarColors(this, R.color.white, R.color.white, true, true);
        } catch (Throwable e) {
            AppUtils.wrapInFailure(e);
        }
        ((LinearLayout) binding().tabPanel.firstMenuItem).setOnClickListener(new ImagesVideosClickListener(this, 0));
        ((LinearLayout) binding().tabPanel.secondMenuItem).setOnClickListener(new ImagesVideosClickListener(this, 1));
        ((LinearLayout) binding().tabPanel.thirdMenuItem).setOnClickListener(new ImagesVideosClickListener(this, 2));
        ((LinearLayout) binding().tabPanel.fourthMenuItem).setOnClickListener(new ImagesVideosClickListener(this, 3));
        ((LinearLayout) binding().tabPanel.fifthMenuItem).setOnClickListener(new ImagesVideosClickListener(this, 4));
        // The five menu items above use listener codes 0 to 4, and the toolbar icons below use 5
        // to 10. All of them share ImagesVideosClickListener and differ only by that code.
        binding().tabPanel.getRoot().setOnClickListener(new NavigationClickListener(4));
        adapter = new FilePagerAdapter(this, 1);
        ViewPager2 viewPager = binding().viewPager;
        FilePagerAdapter filePagerAdapter = adapter;
        if (filePagerAdapter != null) {
            viewPager.setAdapter(filePagerAdapter);
            // Keeps two pages on each side of the current one alive, so nearby tabs aren't rebuilt
            // when the user swipes back.
            binding().viewPager.setOffscreenPageLimit(2);
            binding().viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.c_2(2, this));
            TabLayout tabLayout = binding().tabLayout;
            AppUtils.checkNotNullNamed(tabLayout, "binding.idImagesVideosTabs");
            BindingHelper.addTabSelectionListener(tabLayout, (kotlin.jvm.functions.Function1) new TabSelectionHandler(this, 2));
            ((ConstraintLayout) binding().headerContainer.root).setOnClickListener(new NavigationClickListener(5));
            binding().firstIcon.setOnClickListener(new ImagesVideosClickListener(this, 5));
            binding().thirdIcon.setOnClickListener(new ImagesVideosClickListener(this, 6));
            binding().secondIcon.setOnClickListener(new ImagesVideosClickListener(this, 7));
            binding().actionIcon.setOnClickListener(new ImagesVideosClickListener(this, 8));
            binding().closeIcon.setOnClickListener(new ImagesVideosClickListener(this, 9));
            binding().fourthIcon.setOnClickListener(new ImagesVideosClickListener(this, 10));
            // The callback is tied to this activity's lifecycle, so the dispatcher drops it once
            // the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, new ImagesVideosBackCallback(this));
            viewModel().resultState.n(null);
            viewModel().resultState.g(this, new ResultObserver(1));
            try {
                // The default directory reaches the view model before the first load. If reading
                // it throws, the failure is passed to AppUtils.wrapInFailure and the load still
                // starts.
                unwrapValue = AppUtils.unwrapValue(AppPreferences.defaultDirectory);
                String directory = (String) unwrapValue;
                viewModel().updatePath(directory);
            } catch (Throwable e) {
                AppUtils.wrapInFailure(e);
            }
            loadMediaItems();
            return;
        }
        AppUtils.throwUninitializedProperty("adapter");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads at most once per pending request; clearing the flag stops later resumes from
        // reloading again.
        if (resumeNeeded) {
            loadMediaItems();
            resumeNeeded = false;
        }
    }

    static {
        INITIAL_VALUE = 0;
    }

    public ImagesVideosActivity() {
        // Only holders are set up here: the binding comes from its lazy holder and the AdsManager
        // from ViewModelLazy on first access. mediaType stays "" until onCreate reads the intent.
        super();
        new LinkedHashMap<>();
        x0_2 bindingLambda = new x0_2(12, this);
        this.binding = new ImagesVideosBindingLazy(bindingLambda);
        SelectionListener factoryProducer = new SelectionListener(this, 4);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdsManager.class), new SelectionListener(this, 5), factoryProducer, new ToolbarContainer(this, 2));
        this.mediaType = "";
    }
}
