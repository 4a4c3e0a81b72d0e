/*
 * Turns a numeric branch id and an owner object into a no-argument producer: invoke switches on
 * switchId, casts owner to the type that branch expects, and returns what the branch builds. Many
 * branches inflate an activity or fragment layout with no parent and test a fixed sequence of
 * child ids in order. If a test comes back null, they throw a NullPointerException naming that id;
 * otherwise they wrap the root, and sometimes a few children, in a binding object. Other branches
 * create a BillingManager or return an iterator, a ViewModelStore or a storage path extra. Ids 2,
 * 4, 23, 24 and 25 go to runSideEffect, 8 and 9 to inflateDuplicatedBinding, and 27, 28 and any id
 * outside 0 to 28 to loadClassLoaderEntries. Both fields are fixed at construction, so a mismatch
 * between the id and the owner's runtime type only shows up as a ClassCastException when invoke
 * runs.
 */
package androidx.lifecycle;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import extra.blue.line.adsmanager.aoa.AppOpenManager;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import app.subscription.BillingManager;
import app.subscription.BillingViewModel;
import views.BottomNavBinding;
import binding.CleanerItemsBinding;
import ui.binding.ConstraintFrameBinding;
import ui.binding.ConstraintListBinding;
import ui.binding.ConstraintPlaceholderBinding;
import ui.binding.ConstraintRootBinding;
import ui.binding.ConstraintSingleBinding;
import ui.binding.ConstraintTabPagerBinding;
import ui.binding.ConstraintToolbarBinding;
import ui.binding.ConstraintViewPairBinding;
import ui.binding.ContentBinding;
import ui.binding.CoordinatorFrameBinding;
import ui.binding.DuplicatedDataBinding;
import ui.binding.RootOnlyBinding;
import binding.SwipeListBinding;
import ui.binding.TabbedPagerBinding;
import collect.CollectionUtils;
import okhttp3.internal.connection.RealConnection;
import core.ClassPathEntry;
import kotlin.Lazy;
import kotlin.Unit;
import app.files2.FileItem;
import functions.Producer;
import util.sequence.IterablesKt;
import lambdas.BaseLambda;
import logging.LogTree;
import logging.Logging;
import app.filebrowser.AlbumsFragment;
import app.filebrowser.FileBrowserFragment;
import app.cleaner.ui2.FileListFragment;
import app.cleaner.CleanerViewModel;
import app.cleaner.ui2.StorageDocsBinding;
import app.cleaner.ui2.CleanerFragment;
import app.cleaner.ui2.DelayedTaskRunnable;
import app.cleaner.ui2.ListBinding;
import app.cleaner.ui2.IntentArgs;
import app.cleaner.ui2.ProgressHider;
import app.cleaner.ui2.StorageDataFragment;
import app.cleaner.ui2.StorageDocsFragment;
import app.cleaner.ui2.FileListFragment;
import okhttp3.Handshake;
import app.ext.AppUtils;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerInfoCenterActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedImagesActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.ImagesVideos.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DeepCleanerPhotosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.InfoActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.PermissionGuidActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SearchActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.CrossfadeSubtitleToolbar;

/**
 * Each public method here, invoke, loadClassLoaderEntries, inflateDuplicatedBinding and
 * runSideEffect, switches on the same switchId. An id therefore selects matching branches across
 * methods, and those branches must agree on the owner type they cast to. For example, id 2 goes
 * from invoke into runSideEffect, where owner is cast to BillingManager. Id 8 goes into
 * inflateDuplicatedBinding and is cast to DuplicatedDataActivity there.
 */
public final class x0_2 extends BaseLambda implements Producer {
    /**
     * Branch selector read at the start of each dispatching method. It is final, so one instance
     * takes the same branch for its whole lifetime. Ids 0 to 28 have explicit cases in invoke. Any
     * other value, negative ones included, reaches loadClassLoaderEntries and ends in
     * UnsupportedOperationException there.
     */
    public final int switchId;
    /**
     * Object the chosen branch works on, held as Object and cast inside each branch. It is an
     * activity or fragment for the inflating branches, and a BillingViewModel, Iterable, Lazy,
     * List, RealConnection, BillingManager, AppOpenManager or fragment for the others. A wrong
     * runtime type is not noticed until that cast runs.
     */
    public final Object owner;

    /**
     * Stores the pair without validating either value. Nothing here checks that owner matches what
     * the switchId branch will cast it to, so a mismatch surfaces on the first call to invoke
     * rather than at construction.
     */
    public x0_2(int switchId, Object owner) {
        super(0);
        this.switchId = switchId;
        this.owner = owner;
    }

    /**
     * Inflates the settings layout and accepts it only if every id in a fixed chain comes back
     * non-null. Each step first records the id it is about to test in missingId and then tests it.
     * The first null result drops out of all enclosing ifs and reaches the throw at the end with
     * that id still recorded. Only the root goes into the returned binding, so the chain serves
     * purely as a check that the layout has the expected children.
     */
    private ConstraintSingleBinding inflateSettingsBinding() {
        // Inflating with a null parent and attachToRoot false returns a detached view whose root
        // layout parameters are not generated from any parent. Whoever uses the binding must
        // attach the root, for example as the activity's content view.
        View view = ((SettingsActivity) owner).getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Preset to the first id tested, so a null result for general_text is reported as
        // general_text without any assignment inside the chain.
        int missingId = R.id.general_text;
        // Worked example: general_text and help_text pass, so missingId becomes radio1 before the
        // next test. If radio1 is then null, control leaves every enclosing if, and the message
        // ends with the resource name of radio1.
        if ((TextView) la.f_2.t(R.id.general_text, view) != null) {
            missingId = R.id.help_text;
            if ((TextView) la.f_2.t(R.id.help_text, view) != null) {
                missingId = R.id.radio1;
                if ((RadioButton) la.f_2.t(R.id.radio1, view) != null) {
                    missingId = R.id.radio2;
                    if ((RadioButton) la.f_2.t(R.id.radio2, view) != null) {
                        missingId = R.id.settings_about_holder;
                        // Each test casts the result to the widget class the layout is expected to
                        // declare. A child of another class raises ClassCastException here instead
                        // of the missing-id error. For example, settings_about_holder must be a
                        // RelativeLayout.
                        if ((RelativeLayout) la.f_2.t(R.id.settings_about_holder, view) != null) {
                            missingId = R.id.settings_about_icon;
                            if ((ImageView) la.f_2.t(R.id.settings_about_icon, view) != null) {
                                missingId = R.id.settings_about_label;
                                if ((TextView) la.f_2.t(R.id.settings_about_label, view) != null) {
                                    missingId = R.id.settings_AppBarLayout;
                                    if ((AppBarLayout) la.f_2.t(R.id.settings_AppBarLayout, view) != null) {
                                        missingId = R.id.settings_feedback_holder;
                                        if ((RelativeLayout) la.f_2.t(R.id.settings_feedback_holder, view) != null) {
                                        missingId = R.id.settings_feedback_icon;
                                        if ((ImageView) la.f_2.t(R.id.settings_feedback_icon, view) != null) {
                                        missingId = R.id.settings_feedback_label;
                                        if ((TextView) la.f_2.t(R.id.settings_feedback_label, view) != null) {
                                        missingId = R.id.settings_lang_holder;
                                        if ((RelativeLayout) la.f_2.t(R.id.settings_lang_holder, view) != null) {
                                        missingId = R.id.settings_lang_icon;
                                        if ((ImageView) la.f_2.t(R.id.settings_lang_icon, view) != null) {
                                        missingId = R.id.settings_lang_label;
                                        if ((TextView) la.f_2.t(R.id.settings_lang_label, view) != null) {
                                        missingId = R.id.settings_privacy_holder;
                                        if ((RelativeLayout) la.f_2.t(R.id.settings_privacy_holder, view) != null) {
                                        missingId = R.id.settings_privacy_icon;
                                        if ((ImageView) la.f_2.t(R.id.settings_privacy_icon, view) != null) {
                                        missingId = R.id.settings_privacy_label;
                                        if ((TextView) la.f_2.t(R.id.settings_privacy_label, view) != null) {
                                        missingId = R.id.settings_rate_us_holder;
                                        if ((RelativeLayout) la.f_2.t(R.id.settings_rate_us_holder, view) != null) {
                                        missingId = R.id.settings_rate_us_icon;
                                        if ((ImageView) la.f_2.t(R.id.settings_rate_us_icon, view) != null) {
                                        missingId = R.id.settings_rate_us_label;
                                        if ((TextView) la.f_2.t(R.id.settings_rate_us_label, view) != null) {
                                        missingId = R.id.settings_share_app_holder;
                                        if ((RelativeLayout) la.f_2.t(R.id.settings_share_app_holder, view) != null) {
                                        missingId = R.id.settings_share_app_icon;
                                        if ((ImageView) la.f_2.t(R.id.settings_share_app_icon, view) != null) {
                                        missingId = R.id.settings_share_app_label;
                                        if ((TextView) la.f_2.t(R.id.settings_share_app_label, view) != null) {
                                        missingId = R.id.settings_show_hidden_files_holder;
                                        if ((RelativeLayout) la.f_2.t(R.id.settings_show_hidden_files_holder, view) != null) {
                                        missingId = R.id.settings_show_hiden_files_icon;
                                        if ((ImageView) la.f_2.t(R.id.settings_show_hiden_files_icon, view) != null) {
                                        missingId = R.id.settings_show_hiden_files_switch;
                                        // The hidden-files control is tested as SwitchCompat,
                                        // while the show-recent control on the next test is tested
                                        // as SwitchMaterial. Changing either widget class in the
                                        // layout means changing the cast here too.
                                        if ((SwitchCompat) la.f_2.t(R.id.settings_show_hiden_files_switch, view) != null) {
                                        missingId = R.id.settings_show_recent;
                                        if ((SwitchMaterial) la.f_2.t(R.id.settings_show_recent, view) != null) {
                                        missingId = R.id.settings_show_recent_files_holder;
                                        if ((RelativeLayout) la.f_2.t(R.id.settings_show_recent_files_holder, view) != null) {
                                        missingId = R.id.settings_show_recent_icon;
                                        if ((ImageView) la.f_2.t(R.id.settings_show_recent_icon, view) != null) {
                                        missingId = R.id.settings_show_recent_label;
                                        if ((TextView) la.f_2.t(R.id.settings_show_recent_label, view) != null) {
                                        missingId = R.id.settings_swap_prev_next_label;
                                        if ((TextView) la.f_2.t(R.id.settings_swap_prev_next_label, view) != null) {
                                        missingId = R.id.settings_temp_unit_holder;
                                        if ((RelativeLayout) la.f_2.t(R.id.settings_temp_unit_holder, view) != null) {
                                        missingId = R.id.settings_temp_unit_icon;
                                        if ((ImageView) la.f_2.t(R.id.settings_temp_unit_icon, view) != null) {
                                        missingId = R.id.settings_temp_unit_label;
                                        if ((TextView) la.f_2.t(R.id.settings_temp_unit_label, view) != null) {
                                        missingId = R.id.settings_terms_holder;
                                        if ((RelativeLayout) la.f_2.t(R.id.settings_terms_holder, view) != null) {
                                        missingId = R.id.settings_terms_icon;
                                        if ((ImageView) la.f_2.t(R.id.settings_terms_icon, view) != null) {
                                        missingId = R.id.settings_terms_label;
                                        if ((TextView) la.f_2.t(R.id.settings_terms_label, view) != null) {
                                        missingId = R.id.text_image_button_view;
                                        if ((RadioGroup) la.f_2.t(R.id.text_image_button_view, view) != null) {
                                        missingId = R.id.topAppBarSettings;
                                        // Last test in the chain. Passing it means every earlier
                                        // id in this method returned non-null for this inflation.
                                        if ((CrossfadeSubtitleToolbar) la.f_2.t(R.id.topAppBarSettings, view) != null) {
                                        // The cast requires the root of the settings layout to be
                                        // a ConstraintLayout. The binding is given only that root,
                                        // so callers who need children must reach them through it.
                                        return new ConstraintSingleBinding((ConstraintLayout) view);
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed test, because the success path returns from inside the
        // innermost if. getResourceName turns the numeric id into its package-qualified name,
        // which makes the message readable in a crash log.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown as a NullPointerException. invoke rethrows it unchanged through sneakyThrow, so
        // callers of the producer see this exact exception and message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the compression screen in three stages: root ids, then ids inside the view returned
     * for idIncludeCleanerItems, then the remaining root ids. There are two error paths. A failure
     * inside the included view is thrown with includedMissingId and resolved through that view's
     * resources. A root failure leaves the labeled block and is thrown with missingId.
     */
    private RootOnlyBinding inflateCompressionBinding() {
        View view = ((CompressionActivity) owner).getLayoutInflater().inflate(R.layout.activity_compression, null, false);
        // Preset to the first root id, so a null compression_animation_layout is reported without
        // a prior assignment.
        int missingId = R.id.compression_animation_layout;
        // The label lets a root failure that comes after the include has passed jump straight to
        // the outer throw. Without it, control would fall into the include's own throw, which sits
        // at the end of this block and would report the wrong id.
        missing: {
            if ((ConstraintLayout) la.f_2.t(R.id.compression_animation_layout, view) != null) {
                missingId = R.id.compression_AppBarLayout;
                if ((AppBarLayout) la.f_2.t(R.id.compression_AppBarLayout, view) != null) {
                    missingId = R.id.compression_done_animation;
                    // The done animation is tested as a LottieAnimationView, so that library's
                    // view class must be what the layout declares for this id.
                    if ((LottieAnimationView) la.f_2.t(R.id.compression_done_animation, view) != null) {
                        missingId = R.id.compression_done_animation_layout;
                        if ((ConstraintLayout) la.f_2.t(R.id.compression_done_animation_layout, view) != null) {
                            missingId = R.id.idCompressItemsBtn;
                            if ((AppCompatButton) la.f_2.t(R.id.idCompressItemsBtn, view) != null) {
                                missingId = R.id.idDataSetupLayout;
                                if ((ConstraintLayout) la.f_2.t(R.id.idDataSetupLayout, view) != null) {
                                    missingId = R.id.idIncludeCleanerItems;
                                    // Kept in a local because the next sixteen tests run against
                                    // this included view instead of the root. Its resources are
                                    // also used for the include's error message.
                                    View included = la.f_2.t(R.id.idIncludeCleanerItems, view);
                                    if (included != null) {
                                        // Separate counter for the include, so a failure inside it
                                        // names the child rather than idIncludeCleanerItems.
                                        // Example: if idSeekBarQuality is null, includedMissingId
                                        // holds idSeekBarQuality and the include's throw reports
                                        // that name.
                                        int includedMissingId = R.id.idCompressModeLayoutHeader;
                                        if ((ConstraintLayout) la.f_2.t(R.id.idCompressModeLayoutHeader, included) != null) {
                                        includedMissingId = R.id.idCompressModeLayoutTitle;
                                        if ((TextView) la.f_2.t(R.id.idCompressModeLayoutTitle, included) != null) {
                                        includedMissingId = R.id.idConstraintChangeQuality;
                                        if ((ConstraintLayout) la.f_2.t(R.id.idConstraintChangeQuality, included) != null) {
                                        includedMissingId = R.id.idConstraintQualityChangeSeekbar;
                                        if ((ConstraintLayout) la.f_2.t(R.id.idConstraintQualityChangeSeekbar, included) != null) {
                                        includedMissingId = R.id.idLinearAuto;
                                        if ((LinearLayout) la.f_2.t(R.id.idLinearAuto, included) != null) {
                                        includedMissingId = R.id.idLinearChangeQuality;
                                        if ((ConstraintLayout) la.f_2.t(R.id.idLinearChangeQuality, included) != null) {
                                        includedMissingId = R.id.idLinearChangeRes;
                                        if ((ConstraintLayout) la.f_2.t(R.id.idLinearChangeRes, included) != null) {
                                        includedMissingId = R.id.idLinearCustomize;
                                        if ((LinearLayout) la.f_2.t(R.id.idLinearCustomize, included) != null) {
                                        includedMissingId = R.id.idRecyclerViewPhotoOptimization;
                                        // The include has to contain a RecyclerView and a SeekBar
                                        // at these ids. Tests of different widget classes are
                                        // mixed here exactly as in the root chain.
                                        if ((RecyclerView) la.f_2.t(R.id.idRecyclerViewPhotoOptimization, included) != null) {
                                        includedMissingId = R.id.idSeekBarQuality;
                                        if ((SeekBar) la.f_2.t(R.id.idSeekBarQuality, included) != null) {
                                        includedMissingId = R.id.idTextQualityPercentage;
                                        if ((TextView) la.f_2.t(R.id.idTextQualityPercentage, included) != null) {
                                        includedMissingId = R.id.selectedUnSelectCheckAuto;
                                        if ((AppCompatCheckBox) la.f_2.t(R.id.selectedUnSelectCheckAuto, included) != null) {
                                        includedMissingId = R.id.selectedUnSelectCheckChangeQuality;
                                        if ((AppCompatCheckBox) la.f_2.t(R.id.selectedUnSelectCheckChangeQuality, included) != null) {
                                        includedMissingId = R.id.selectedUnSelectCheckChangeResolution;
                                        if ((AppCompatCheckBox) la.f_2.t(R.id.selectedUnSelectCheckChangeResolution, included) != null) {
                                        includedMissingId = R.id.selectedUnSelectCheckCustomize;
                                        if ((AppCompatCheckBox) la.f_2.t(R.id.selectedUnSelectCheckCustomize, included) != null) {
                                        includedMissingId = R.id.tv_mirror_inst;
                                        if ((TextView) la.f_2.t(R.id.tv_mirror_inst, included) != null) {
                                        ConstraintLayout includedLayout = (ConstraintLayout) included;
                                        // Back on the root view: from here missingId is updated
                                        // again, and the include is known to have every child
                                        // tested above.
                                        missingId = R.id.idLinearCompression;
                                        if ((LinearLayout) la.f_2.t(R.id.idLinearCompression, view) != null) {
                                        missingId = R.id.idTextCompressing;
                                        if ((TextView) la.f_2.t(R.id.idTextCompressing, view) != null) {
                                        missingId = R.id.idTextProgressPercent;
                                        if ((TextView) la.f_2.t(R.id.idTextProgressPercent, view) != null) {
                                        missingId = R.id.progress_bar;
                                        // Both progress_bar and progressBar are tested. These are
                                        // distinct resource ids, and each must exist as a
                                        // ProgressBar.
                                        if ((ProgressBar) la.f_2.t(R.id.progress_bar, view) != null) {
                                        missingId = R.id.progressBar;
                                        if ((ProgressBar) la.f_2.t(R.id.progressBar, view) != null) {
                                        missingId = R.id.topAppBarCompression;
                                        if ((CrossfadeSubtitleToolbar) la.f_2.t(R.id.topAppBarCompression, view) != null) {
                                        missingId = R.id.waLoadDotsTxt;
                                        if ((TextView) la.f_2.t(R.id.waLoadDotsTxt, view) != null) {
                                        // Success requires the sixteen include tests and the seven
                                        // root tests after them. Only the root is passed on, to
                                        // RootOnlyBinding.
                                        return new RootOnlyBinding((ConstraintLayout) view);
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        // Reached when one of the seven root tests after the
                                        // include fails. The break skips the include's throw, so
                                        // missingId, which already names the failed root id, is
                                        // reported at the end of the method.
                                        break missing;
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        // Reached only when a test inside the include fails. The
                                        // name is resolved through the included view's resources
                                        // with includedMissingId.
                                        String resourceName = included.getResources().getResourceName(includedMissingId);
                                        throw new NullPointerException("Missing required view with ID: "
                                                .concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports root failures. This includes a null include, in which case missingId is still
        // idIncludeCleanerItems because nothing after that assignment ran.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the cleaner fragment. Unlike the settings and compression helpers, it passes child
     * views into the binding. The seven ConstraintLayouts of the items include go into a
     * CleanerItemsBinding, and the top app bar is passed next to the root. There are three scopes,
     * the root, the items include and the junk include, and each has its own missing-id counter
     * and throw.
     */
    private ConstraintToolbarBinding inflateCleanerBinding() {
        // The fragment's own getLayoutInflater is used, with a null parent, so the returned root
        // stays detached until the fragment returns or adds it.
        View view = ((CleanerFragment) owner).getLayoutInflater().inflate(R.layout.fragment_cleaner, null, false);
        int missingId = R.id.idCleanJunkBtn;
        // The missing label gathers every root-level failure, including those detected after the
        // two includes have been checked, into the single throw at the end.
        missing: {
            if ((AppCompatButton) la.f_2.t(R.id.idCleanJunkBtn, view) != null) {
                missingId = R.id.idConstraintFilesFragHeaderAnim;
                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintFilesFragHeaderAnim, view) != null) {
                    missingId = R.id.idIncludeCleanerItems;
                    // Tests from here to the end of the items block run against this included
                    // view. A null result here leaves missingId at idIncludeCleanerItems and ends
                    // at the outer throw.
                    View items = la.f_2.t(R.id.idIncludeCleanerItems, view);
                    if (items != null) {
                        int itemsMissingId = R.id.idConstraintAppManagerCleaner;
                        // Layouts that go into the items binding are held in locals. The ids
                        // tested between them, such as idConstraintCleanerItems and the image ids,
                        // are only tested and not stored.
                        ConstraintLayout appManager = (ConstraintLayout) la.f_2.t(R.id.idConstraintAppManagerCleaner, items);
                        if (appManager != null) {
                            itemsMissingId = R.id.idConstraintBatteryManager;
                            ConstraintLayout batteryManager = (ConstraintLayout) la.f_2.t(R.id.idConstraintBatteryManager, items);
                            if (batteryManager != null) {
                                itemsMissingId = R.id.idConstraintBatteryManager1;
                                ConstraintLayout batteryManager1 = (ConstraintLayout) la.f_2.t(R.id.idConstraintBatteryManager1, items);
                                if (batteryManager1 != null) {
                                    itemsMissingId = R.id.idConstraintCleanerItems;
                                    if ((ConstraintLayout) la.f_2.t(R.id.idConstraintCleanerItems, items) != null) {
                                        itemsMissingId = R.id.idConstraintDeepCleaner;
                                        ConstraintLayout deepCleaner = (ConstraintLayout) la.f_2.t(R.id.idConstraintDeepCleaner, items);
                                        if (deepCleaner != null) {
                                        itemsMissingId = R.id.idConstraintPhotoOptimizationCleaner;
                                        ConstraintLayout photoOptimization = (ConstraintLayout) la.f_2.t(R.id.idConstraintPhotoOptimizationCleaner, items);
                                        if (photoOptimization != null) {
                                        itemsMissingId = R.id.idConstraintProcessManager;
                                        ConstraintLayout processManager = (ConstraintLayout) la.f_2.t(R.id.idConstraintProcessManager, items);
                                        if (processManager != null) {
                                        itemsMissingId = R.id.idConstraintWhatsappCleaner;
                                        ConstraintLayout whatsappCleaner = (ConstraintLayout) la.f_2.t(R.id.idConstraintWhatsappCleaner, items);
                                        if (whatsappCleaner != null) {
                                        itemsMissingId = R.id.idImageViewBM;
                                        // The seven image ids are required in the include but not
                                        // kept. Example: a null idImageViewImgWC sets
                                        // itemsMissingId to that id and ends at the items throw.
                                        if ((ImageView) la.f_2.t(R.id.idImageViewBM, items) != null) {
                                        itemsMissingId = R.id.idImageViewBM1;
                                        if ((ImageView) la.f_2.t(R.id.idImageViewBM1, items) != null) {
                                        itemsMissingId = R.id.idImageViewDC;
                                        if ((ImageView) la.f_2.t(R.id.idImageViewDC, items) != null) {
                                        itemsMissingId = R.id.idImageViewImgAM;
                                        if ((ImageView) la.f_2.t(R.id.idImageViewImgAM, items) != null) {
                                        itemsMissingId = R.id.idImageViewImgPO;
                                        if ((ImageView) la.f_2.t(R.id.idImageViewImgPO, items) != null) {
                                        itemsMissingId = R.id.idImageViewImgWC;
                                        if ((ImageView) la.f_2.t(R.id.idImageViewImgWC, items) != null) {
                                        itemsMissingId = R.id.idImageViewPM;
                                        if ((ImageView) la.f_2.t(R.id.idImageViewPM, items) != null) {
                                        ConstraintLayout itemsLayout = (ConstraintLayout) items;
                                        // Built as soon as the items include has passed, before
                                        // the junk include is examined. If a later test fails,
                                        // this object is dropped and only the exception leaves the
                                        // method.
                                        CleanerItemsBinding itemsBinding = new CleanerItemsBinding(appManager, batteryManager,
                                                batteryManager1, deepCleaner, photoOptimization, processManager, whatsappCleaner);
                                        missingId = R.id.idIncludeJunk;
                                        // Second include, tested with its own counter. A null
                                        // result here leaves missingId at idIncludeJunk.
                                        View junk = la.f_2.t(R.id.idIncludeJunk, view);
                                        // This label lets a failure among the last two root tests
                                        // skip the junk include's throw while keeping missingId
                                        // for the outer throw. Example: a null junk view skips the
                                        // if below, leaves this block, and the break after it
                                        // reports idIncludeJunk.
                                        junkMissing: {
                                            if (junk != null) {
                                                int junkMissingId = R.id.idCleanerBtn;
                                                if ((ImageView) la.f_2.t(R.id.idCleanerBtn, junk) != null) {
                                                junkMissingId = R.id.idCleanerBtnParent;
                                                if ((ConstraintLayout) la.f_2.t(R.id.idCleanerBtnParent, junk) != null) {
                                                junkMissingId = R.id.idTextViewCleanerJunkFoundSize;
                                                if ((TextView) la.f_2.t(R.id.idTextViewCleanerJunkFoundSize, junk) != null) {
                                                junkMissingId = R.id.junk_found_animation;
                                                // The junk include also has to contain a
                                                // LottieAnimationView at junk_found_animation, in
                                                // addition to its image and text children.
                                                if ((LottieAnimationView) la.f_2.t(R.id.junk_found_animation, junk) != null) {
                                                junkMissingId = R.id.main_circluler_fan_image;
                                                if ((ImageView) la.f_2.t(R.id.main_circluler_fan_image, junk) != null) {
                                                RelativeLayout junkLayout = (RelativeLayout) junk;
                                                // The junk include has passed. The remaining tests
                                                // are on the root again, so missingId is updated
                                                // before each.
                                                missingId = R.id.idNestedScrollCleaner;
                                                if ((NestedScrollView) la.f_2.t(R.id.idNestedScrollCleaner, view) != null) {
                                                missingId = R.id.topAppBarCleaner;
                                                // The toolbar is kept in a local because it is one
                                                // of the three objects passed into the returned
                                                // binding.
                                                MaterialToolbar toolbar = (MaterialToolbar) la.f_2.t(R.id.topAppBarCleaner, view);
                                                if (toolbar != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // The root cast requires the fragment layout's root
                                                // to be a ConstraintLayout. The binding receives the
                                                // root, the items binding and the toolbar, in that
                                                // order.
                                                return new ConstraintToolbarBinding(root, itemsBinding, toolbar);
                                                }
                                                }
                                                // Reached when idNestedScrollCleaner or
                                                // topAppBarCleaner is null. missingId already names
                                                // the failed id, and this break skips the junk
                                                // throw.
                                                break junkMissing;
                                                }
                                                }
                                                }
                                                }
                                                }
                                                // A failure inside the junk include, reported with
                                                // junkMissingId and resolved through the include's
                                                // resources.
                                                String s = "Missing required view with ID: "
                                                        .concat(junk.getResources().getResourceName(junkMissingId));
                                                throw new NullPointerException(s);
                                            }
                                        }
                                        // Shared exit for a null junk include and for the break
                                        // from the last root tests. In both cases missingId goes
                                        // to the outer throw.
                                        break missing;
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                    }
                                }
                            }
                        }
                        // A failure inside the items include. itemsMissingId names the child whose
                        // result was null.
                        String s = "Missing required view with ID: ".concat(items.getResources().getResourceName(itemsMissingId));
                        throw new NullPointerException(s);
                    }
                }
            }
        }
        // Root-level failures end here: idCleanJunkBtn, idConstraintFilesFragHeaderAnim, a null
        // items or junk include, or either of the last two root ids.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    /**
     * Entry point of the producer. It reads switchId once, casts owner as the chosen case
     * requires, and returns that case's result, or Unit.INSTANCE for the side-effect ids. The
     * whole switch is inside one try. Any Throwable therefore leaves through sneakyThrow without
     * being wrapped: a failed layout test's NullPointerException, the
     * UnsupportedOperationException of ids with no body, a ClassCastException from a wrong owner,
     * or an exception raised by a delegated method.
     */
    @Override
    public final Object invoke() {
        try {
            // Returned by the side-effect ids after runSideEffect returns normally, so the caller
            // receives a non-null value even from branches that only change state.
            Unit unit = Unit.INSTANCE;
            int branch = this.switchId;
            // Declared before the switch because several inflating cases use these four as failure
            // counters. outerMissingId starts at idNestedScrollCleaner. In cases 7 and 15 that
            // scroll view is tested with no assignment before it, so a null scroll view is
            // reported with this initial value.
            int outerMissingId = R.id.idNestedScrollCleaner;
            // topMissingId starts at idConstraintTopQ. In case 7, a null idConstraintTopQ leaves
            // the deviceMissing block with this initial value, and it is copied into
            // outerMissingId for the message.
            int topMissingId = R.id.idConstraintTopQ;
            // firstMissingId starts at first_top_layout, the first id tested in cases 7 and 15. If
            // that test fails, this value is copied into outerMissingId unchanged.
            int firstMissingId = R.id.first_top_layout;
            // emptyMissingId starts at emptyView, which is the first id in case 10 and the second
            // in case 14. A null emptyView in either case is reported without any prior
            // assignment.
            int emptyMissingId = R.id.emptyView;
            // Read once into a local. Every case casts this same reference, so the owner type has
            // to match the case chosen by switchId.
            Object target = this.owner;
            // Cases run from 0 to 28 with no gaps. Ids above 28 or below 0 fall to default.
            switch (branch) {
                case 0:
                    throw new UnsupportedOperationException("x0_2 id 0"); // no caller builds id 0
                case 1:
                    // Coil's BitmapFactoryDecoder body inlined; nothing in this app builds id 1 (Coil decodes itself).
                    throw new UnsupportedOperationException("x0_2 id 1");
                // Ids 2, 4, 23, 24 and 25 produce no value of their own. They run the matching
                // branch of runSideEffect, which switches on the same id, and then return Unit.
                case 2:
                    runSideEffect();
                    return unit;
                // A new BillingManager is constructed from the view model's application field on
                // every call. Invoking the same producer twice therefore yields two separate
                // managers.
                case 3:
                    {
                        Application application = ((BillingViewModel) target).application;
                        return new BillingManager(application);
                    }
                case 4:
                    runSideEffect();
                    return unit;
                // Returns a fresh iterator over the owner. A non-Iterable owner fails with
                // ClassCastException. How the iterator behaves when the collection changes during
                // iteration depends on the owner's own collection type.
                case 5:
                    return ((Iterable) target).iterator();
                // Lazy.getValue initializes the value on the first call and returns the same
                // instance afterwards. The resolved object must be a ViewModelStoreOwner. Its
                // store goes through AppUtils.checkNotNullExpressionValue with the label
                // owner.viewModelStore before it is returned.
                case 6:
                    {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) target).getValue()).getViewModelStore();
                        AppUtils.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                        return viewModelStore;
                    }
                // Inflates the info-center screen. Tests run in five scopes: root, battery
                // include, button pair, the deviceMissing block with the device include, and the
                // trailing root tests. Each scope has its own counter, so the message names the
                // child that actually failed. Only the root and the two native ad frames go into
                // ConstraintFrameBinding.
                case 7:
                    {
                        View view = ((CleanerInfoCenterActivity) target).getLayoutInflater()
                                .inflate(R.layout.activity_cleaner_info_center, null, false);
                        // Root-level failures leave this block and reach the final throw with
                        // outerMissingId. Failures inside an include throw directly from within
                        // the block, against that include's resources.
                        missing: {
                            if ((ConstraintLayout) la.f_2.t(R.id.first_top_layout, view) != null) {
                                firstMissingId = R.id.idBatteryInfoLayout;
                                // Battery include. If it is null, firstMissingId already names
                                // idBatteryInfoLayout and is copied into outerMissingId after the
                                // block.
                                View batteryInfo = la.f_2.t(R.id.idBatteryInfoLayout, view);
                                if (batteryInfo != null) {
                                    // Counter for the battery include. Example: if idBVoltage is
                                    // null, batteryMissingId holds idBVoltage, and the battery
                                    // throw resolves it through the include's resources.
                                    int batteryMissingId = R.id.idBCurrentCapacity;
                                    if ((TextView) la.f_2.t(R.id.idBCurrentCapacity, batteryInfo) != null) {
                                        batteryMissingId = R.id.idBHealthStatus;
                                        if ((TextView) la.f_2.t(R.id.idBHealthStatus, batteryInfo) != null) {
                                            batteryMissingId = R.id.idBVoltage;
                                            if ((TextView) la.f_2.t(R.id.idBVoltage, batteryInfo) != null) {
                                                batteryMissingId = R.id.idConstraintBatteryHealth;
                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintBatteryHealth, batteryInfo) != null) {
                                                    batteryMissingId = R.id.idConstraintBatteryTotalCapacity;
                                                    if ((ConstraintLayout) la.f_2.t(R.id.idConstraintBatteryTotalCapacity, batteryInfo) != null) {
                                                        batteryMissingId = R.id.idConstraintBatteryVoltage;
                                                        if ((ConstraintLayout) la.f_2.t(R.id.idConstraintBatteryVoltage, batteryInfo) != null) {
                                                            batteryMissingId = R.id.idConstraintCurrentCapacity;
                                                            if ((ConstraintLayout) la.f_2.t(R.id.idConstraintCurrentCapacity, batteryInfo) != null) {
                                                                batteryMissingId = R.id.idLinearBatteryCapacity;
                                                                if ((ImageView) la.f_2.t(R.id.idLinearBatteryCapacity, batteryInfo) != null) {
                                                                    // No assignment comes before this test. Its failure
                                                                    // is handled by the matching else branch further
                                                                    // down, which sets batteryMissingId to
                                                                    // idLinearBatteryHealth.
                                                                    if ((ImageView) la.f_2.t(R.id.idLinearBatteryHealth, batteryInfo) != null) {
                                                                        // The next two tests use capacityMissingId.
                                                                        // Whichever of them fails is copied into
                                                                        // batteryMissingId by its else branch before the
                                                                        // battery throw.
                                                                        int capacityMissingId = R.id.idLinearBatteryVoltage;
                                                                        if ((ImageView) la.f_2.t(R.id.idLinearBatteryVoltage, batteryInfo) != null) {
                                                                            capacityMissingId = R.id.idLinearCurrentCapacity;
                                                                            if ((ImageView) la.f_2.t(R.id.idLinearCurrentCapacity, batteryInfo) != null) {
                                                                                // If idTextBTCapacity is null, control skips this
                                                                                // block and reaches the assignment of
                                                                                // idTextBTCapacity just after it, then the battery
                                                                                // throw.
                                                                                if ((TextView) la.f_2.t(R.id.idTextBTCapacity, batteryInfo) != null) {
                                                                                    ConstraintLayout batteryLayout = (ConstraintLayout) batteryInfo;
                                                                                    // The two button ids sit on the root. If either is
                                                                                    // null, control reaches the copy of buttonMissingId
                                                                                    // into outerMissingId and breaks to the final throw.
                                                                                    int buttonMissingId = R.id.idBtnBInfo;
                                                                                    if ((ConstraintLayout) la.f_2.t(R.id.idBtnBInfo, view) != null) {
                                                                                        buttonMissingId = R.id.idBtnDInfo;
                                                                                        if ((ConstraintLayout) la.f_2.t(R.id.idBtnDInfo, view) != null) {
                                                                                            // Covers the remaining root tests and the device
                                                                                            // include. A null idConstraintTopQ, a null device
                                                                                            // include, or a null idImgBInfo or idImgDInfo leaves
                                                                                            // this block. The copy after it then moves
                                                                                            // topMissingId, which names the failure, into
                                                                                            // outerMissingId.
                                                                                            deviceMissing: {
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintTopQ, view) != null) {
                                                                                                topMissingId = R.id.idDeviceInfoLayout;
                                                                                                // Device include. A null result sets no counter of
                                                                                                // its own: topMissingId already holds
                                                                                                // idDeviceInfoLayout when the block is left.
                                                                                                View deviceInfo = la.f_2.t(R.id.idDeviceInfoLayout, view);
                                                                                                if (deviceInfo != null) {
                                                                                                // Counter for the device include. Its failures are
                                                                                                // copied into batteryMissingId before the device
                                                                                                // throw, so that throw reuses the battery counter
                                                                                                // variable while resolving against the device
                                                                                                // include's resources.
                                                                                                int deviceMissingId = R.id.idConstraintCPU;
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintCPU, deviceInfo) != null) {
                                                                                                deviceMissingId = R.id.idConstraintRAM;
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintRAM, deviceInfo) != null) {
                                                                                                deviceMissingId = R.id.idConstraintStorage;
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintStorage, deviceInfo) != null) {
                                                                                                deviceMissingId = R.id.idDRam;
                                                                                                if ((TextView) la.f_2.t(R.id.idDRam, deviceInfo) != null) {
                                                                                                deviceMissingId = R.id.idDStorage;
                                                                                                if ((TextView) la.f_2.t(R.id.idDStorage, deviceInfo) != null) {
                                                                                                // These three image tests on the device include have
                                                                                                // no assignment before them. A null
                                                                                                // idLinearCurrentCapacity or idLinearBatteryHealth
                                                                                                // is recorded by the else branches below. A null
                                                                                                // idLinearBatteryCapacity leaves batteryMissingId at
                                                                                                // idLinearBatteryCapacity, the value it has held
                                                                                                // since the battery tests.
                                                                                                if ((ImageView) la.f_2.t(R.id.idLinearBatteryCapacity, deviceInfo) != null) {
                                                                                                if ((ImageView) la.f_2.t(R.id.idLinearBatteryHealth, deviceInfo) != null) {
                                                                                                if ((ImageView) la.f_2.t(R.id.idLinearCurrentCapacity, deviceInfo) != null) {
                                                                                                // idTextDCpu is written directly into
                                                                                                // batteryMissingId, which is what the device throw
                                                                                                // reads.
                                                                                                batteryMissingId = R.id.idTextDCpu;
                                                                                                if ((TextView) la.f_2.t(R.id.idTextDCpu, deviceInfo) != null) {
                                                                                                ConstraintLayout deviceLayout = (ConstraintLayout) deviceInfo;
                                                                                                // After the device include passes, topMissingId
                                                                                                // names the two root image ids. A failure of either
                                                                                                // breaks out of deviceMissing and is reported
                                                                                                // through it.
                                                                                                topMissingId = R.id.idImgBInfo;
                                                                                                if ((ImageView) la.f_2.t(R.id.idImgBInfo, view) != null) {
                                                                                                topMissingId = R.id.idImgDInfo;
                                                                                                if ((ImageView) la.f_2.t(R.id.idImgDInfo, view) != null) {
                                                                                                // No assignment comes before this test, so a null
                                                                                                // scroll view breaks out with outerMissingId still
                                                                                                // at its initial idNestedScrollCleaner.
                                                                                                if ((NestedScrollView) la.f_2.t(R.id.idNestedScrollCleaner, view) != null) {
                                                                                                outerMissingId = R.id.idTabInfo;
                                                                                                if ((TabLayout) la.f_2.t(R.id.idTabInfo, view) != null) {
                                                                                                outerMissingId = R.id.idTextBInfo;
                                                                                                if ((TextView) la.f_2.t(R.id.idTextBInfo, view) != null) {
                                                                                                outerMissingId = R.id.idTextDInfo;
                                                                                                if ((TextView) la.f_2.t(R.id.idTextDInfo, view) != null) {
                                                                                                outerMissingId = R.id.idTopBarInfoCenter;
                                                                                                if ((AppBarLayout) la.f_2.t(R.id.idTopBarInfoCenter, view) != null) {
                                                                                                outerMissingId = R.id.idViewPagerInfo;
                                                                                                if ((SmartViewPager) la.f_2.t(R.id.idViewPagerInfo, view) != null) {
                                                                                                outerMissingId = R.id.infoCenterTopAppBar;
                                                                                                if ((MaterialToolbar) la.f_2.t(R.id.infoCenterTopAppBar, view) != null) {
                                                                                                outerMissingId = R.id.nativeAdInfo;
                                                                                                // The two native ad frames are the only children
                                                                                                // passed into the binding, so they are kept in
                                                                                                // locals while the other ids are only tested.
                                                                                                FrameLayout nativeAd = (FrameLayout) la.f_2.t(R.id.nativeAdInfo, view);
                                                                                                if (nativeAd != null) {
                                                                                                outerMissingId = R.id.nativeAdInfo1;
                                                                                                FrameLayout nativeAd1 = (FrameLayout) la.f_2.t(R.id.nativeAdInfo1, view);
                                                                                                if (nativeAd1 != null) {
                                                                                                // The cast requires the info-center layout's root to
                                                                                                // be a ConstraintLayout. The binding receives the
                                                                                                // root and the two frames in the order tested.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                return new ConstraintFrameBinding(root, nativeAd, nativeAd1);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Any failure from the scroll view to nativeAdInfo1
                                                                                                // breaks out here with outerMissingId naming it.
                                                                                                // This skips both the device throw and the
                                                                                                // topMissingId copy.
                                                                                                break missing;
                                                                                                }
                                                                                                }
                                                                                                // A null idImgBInfo or idImgDInfo arrives here with
                                                                                                // topMissingId set. That value is copied into
                                                                                                // outerMissingId after the block.
                                                                                                break deviceMissing;
                                                                                                }
                                                                                                } else {
                                                                                                // Reached when idLinearCurrentCapacity in the device
                                                                                                // include is null. Like the other device failures,
                                                                                                // it is recorded in batteryMissingId.
                                                                                                batteryMissingId = R.id.idLinearCurrentCapacity;
                                                                                                }
                                                                                                } else {
                                                                                                batteryMissingId = R.id.idLinearBatteryHealth;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                // The five else branches that follow copy
                                                                                                // deviceMissingId into batteryMissingId for the CPU,
                                                                                                // RAM, storage, RAM text and storage text tests.
                                                                                                batteryMissingId = deviceMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                batteryMissingId = deviceMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                batteryMissingId = deviceMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                batteryMissingId = deviceMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                batteryMissingId = deviceMissingId;
                                                                                                }
                                                                                                // Device include failure. The name is resolved
                                                                                                // through the device include's resources, and
                                                                                                // batteryMissingId carries the failing id.
                                                                                                String s = "Missing required view with ID: "
                                                                                                        .concat(deviceInfo.getResources()
                                                                                                        .getResourceName(batteryMissingId));
                                                                                                throw new NullPointerException(s);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                            // Turns the deviceMissing exit into a root-level
                                                                                            // report. Example: idConstraintTopQ null leaves
                                                                                            // topMissingId at its initial value, which becomes
                                                                                            // the message.
                                                                                            outerMissingId = topMissingId;
                                                                                            break missing;
                                                                                        }
                                                                                    }
                                                                                    // A null idBtnBInfo or idBtnDInfo reaches this copy
                                                                                    // with buttonMissingId naming it.
                                                                                    outerMissingId = buttonMissingId;
                                                                                    break missing;
                                                                                }
                                                                                batteryMissingId = R.id.idTextBTCapacity;
                                                                            } else {
                                                                                batteryMissingId = capacityMissingId;
                                                                            }
                                                                        } else {
                                                                            batteryMissingId = capacityMissingId;
                                                                        }
                                                                    } else {
                                                                        batteryMissingId = R.id.idLinearBatteryHealth;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Battery include failure, reported with batteryMissingId and
                                    // resolved through that include's resources.
                                    String s = "Missing required view with ID: "
                                            .concat(batteryInfo.getResources().getResourceName(batteryMissingId));
                                    throw new NullPointerException(s);
                                }
                            }
                            // Reached by a null first_top_layout or a null battery include.
                            // firstMissingId names which of the two.
                            outerMissingId = firstMissingId;
                        }
                        // Final exit for root-level failures. outerMissingId has been set by one
                        // of the copies above or left by the break after the trailing tests.
                        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(outerMissingId));
                        throw new NullPointerException(s);
                    }
                // Ids 8 and 9 share a helper that chooses the activity type by id. Both return the
                // DuplicatedDataBinding built by that binding's static inflate.
                case 8:
                    return inflateDuplicatedBinding();
                case 9:
                    return inflateDuplicatedBinding();
                // Albums fragment: keeps the empty view, the album list and the loading bar.
                // Example: if emptyView and idRecyclerAlbumsItems are present but loadingData is
                // null, emptyMissingId is set to loadingData just before that test and the throw
                // names it. A null emptyView reports the initial value, emptyView.
                case 10:
                    {
                        View view = ((AlbumsFragment) target).getLayoutInflater().inflate(R.layout.fragment_albums, null, false);
                        LinearLayout emptyView = (LinearLayout) la.f_2.t(R.id.emptyView, view);
                        if (emptyView != null) {
                            // This test records its failure in the else branch below instead of
                            // before the test, so a null list reports idRecyclerAlbumsItems.
                            RecyclerView albums = (RecyclerView) la.f_2.t(R.id.idRecyclerAlbumsItems, view);
                            if (albums != null) {
                                emptyMissingId = R.id.loadingData;
                                ProgressBar loading = (ProgressBar) la.f_2.t(R.id.loadingData, view);
                                if (loading != null) {
                                    // The cast requires the albums layout root to be a
                                    // ConstraintLayout. The binding receives the root and the
                                    // three children in the order tested.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    return new ConstraintListBinding(root, emptyView, albums, loading);
                                }
                            } else {
                                emptyMissingId = R.id.idRecyclerAlbumsItems;
                            }
                        }
                        // A single throw covers all three failures, resolving whichever id
                        // emptyMissingId holds at that point.
                        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(emptyMissingId));
                        throw new NullPointerException(s);
                    }
                // Full item list of a fragment. Here the failing id is chosen in else branches
                // after the tests rather than before them. missingId is declared without a value,
                // and every failure path assigns it exactly once before the throw.
                case 11:
                    {
                        View view = ((FileListFragment) target).getLayoutInflater().inflate(R.layout.fragment_all_items, null, false);
                        LinearLayout emptyView = (LinearLayout) la.f_2.t(R.id.emptyView, view);
                        int missingId;
                        if (emptyView != null) {
                            // The deletions view is not stored raw. The object returned by
                            // androidx.fragment.app.g_2.a for it is what goes into the binding.
                            View deletions = la.f_2.t(R.id.idConstraintDeletions, view);
                            if (deletions != null) {
                                androidx.fragment.app.g_2 deletionsBinding = androidx.fragment.app.g_2.a(deletions);
                                // The list, loading bar and refresh layout are tested in that
                                // order. Each null result is reported by the else branch that
                                // matches its test.
                                RecyclerView recycler = (RecyclerView) la.f_2.t(R.id.idRecyclerAllItems, view);
                                if (recycler != null) {
                                    ProgressBar loading = (ProgressBar) la.f_2.t(R.id.loadingData, view);
                                    if (loading != null) {
                                        SwipeRefreshLayout refresh = (SwipeRefreshLayout) la.f_2.t(R.id.swipeRefreshLayout,
                                                view);
                                        if (refresh != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // SwipeListBinding receives the root and five
                                            // children, in the same order as they were tested
                                            // above.
                                            return new SwipeListBinding(root, emptyView, deletionsBinding, recycler, loading, refresh);
                                        }
                                        missingId = R.id.swipeRefreshLayout;
                                    } else {
                                        missingId = R.id.loadingData;
                                    }
                                } else {
                                    missingId = R.id.idRecyclerAllItems;
                                }
                            } else {
                                missingId = R.id.idConstraintDeletions;
                            }
                        } else {
                            missingId = R.id.emptyView;
                        }
                        // One throw for all five failures. For example, a null swipeRefreshLayout
                        // reaches this line with missingId set just after its failed test.
                        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(s);
                    }
                // Images and videos screen. Some tests record missingId before testing and others
                // in else branches, and both lead to the single throw at the end. idListAppbar and
                // idListHeader are tested but not stored. Fifteen children are passed to
                // TabbedPagerBinding together with the root.
                case 12:
                    {
                        View view = ((ImagesVideosActivity) target).getLayoutInflater()
                                .inflate(R.layout.activity_images_videos, null, false);
                        // Preset so that a null fragment_container is reported without an else
                        // branch. The deletions and item-menu tests after it use else branches
                        // instead.
                        int missingId = R.id.fragment_container;
                        FrameLayout container = (FrameLayout) la.f_2.t(R.id.fragment_container, view);
                        if (container != null) {
                            View deletions = la.f_2.t(R.id.idConstraintDeletions, view);
                            if (deletions != null) {
                                androidx.fragment.app.g_2 deletionsBinding = androidx.fragment.app.g_2.a(deletions);
                                View itemMenu = la.f_2.t(R.id.idConstraintItemMenu, view);
                                if (itemMenu != null) {
                                    // BottomNavBinding.bind runs on the item-menu view before the
                                    // remaining root tests. Any exception it throws therefore
                                    // surfaces before those tests run.
                                    BottomNavBinding menuBinding = BottomNavBinding.bind(itemMenu);
                                    missingId = R.id.idImagesVideosTabs;
                                    TabLayout tabs = (TabLayout) la.f_2.t(R.id.idImagesVideosTabs, view);
                                    if (tabs != null) {
                                        missingId = R.id.idListAppbar;
                                        // The app bar and the coordinator header must exist, but
                                        // neither goes into the binding. They are present here
                                        // only as a requirement on the layout.
                                        if ((AppBarLayout) la.f_2.t(R.id.idListAppbar, view) != null) {
                                            missingId = R.id.idListHeader;
                                            if ((CoordinatorLayout) la.f_2.t(R.id.idListHeader, view) != null) {
                                                // The title bar and back button record failures in
                                                // the else branches near the end of this case. From
                                                // the more menu onwards, missingId is set before
                                                // each test.
                                                ConstraintLayout titleBar = (ConstraintLayout) la.f_2.t(R.id.idTBImagesVideos,
                                                        view);
                                                if (titleBar != null) {
                                                    ImageView back = (ImageView) la.f_2.t(R.id.idTBImagesVideosBack,
                                                            view);
                                                    if (back != null) {
                                                        missingId = R.id.idTBImagesVideosMoreMenu;
                                                        ImageView moreMenu = (ImageView) la.f_2.t(R.id.idTBImagesVideosMoreMenu,
                                                                view);
                                                        if (moreMenu != null) {
                                                            missingId = R.id.idTBImagesVideosSearchMenu;
                                                            ImageView searchMenu = (ImageView) la.f_2.t(R.id.idTBImagesVideosSearchMenu,
                                                                    view);
                                                            if (searchMenu != null) {
                                                                missingId = R.id.idTBImagesVideosTitle;
                                                                TextView title = (TextView) la.f_2.t(R.id.idTBImagesVideosTitle,
                                                                        view);
                                                                if (title != null) {
                                                                    missingId = R.id.selectionShareMenu;
                                                                    ImageView shareMenu = (ImageView) la.f_2.t(R.id.selectionShareMenu,
                                                                            view);
                                                                    if (shareMenu != null) {
                                                                        missingId = R.id.selectionTBAllApps;
                                                                        ConstraintLayout selectionBar = (ConstraintLayout) la.f_2.t(R.id.selectionTBAllApps,
                                                                                view);
                                                                        if (selectionBar != null) {
                                                                            missingId = R.id.selectionTBCancelSelection;
                                                                            ImageView cancelSelection = (ImageView) la.f_2.t(R.id.selectionTBCancelSelection,
                                                                                    view);
                                                                            if (cancelSelection != null) {
                                                                                missingId = R.id.selectionTBItemCount;
                                                                                TextView itemCount = (TextView) la.f_2.t(R.id.selectionTBItemCount,
                                                                                        view);
                                                                                if (itemCount != null) {
                                                                                    missingId = R.id.selectionTBSelectAll;
                                                                                    ImageView selectAll = (ImageView) la.f_2.t(R.id.selectionTBSelectAll,
                                                                                            view);
                                                                                    if (selectAll != null) {
                                                                                        missingId = R.id.viewPager;
                                                                                        ViewPager2 pager = (ViewPager2) la.f_2.t(R.id.viewPager,
                                                                                                view);
                                                                                        if (pager != null) {
                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                            // Arguments are passed in the order the views were
                                                                                            // tested: the root, the container, the two
                                                                                            // sub-bindings, the tabs, the title bar group, the
                                                                                            // selection bar group and finally the pager.
                                                                                            return new TabbedPagerBinding(root, container, deletionsBinding, menuBinding,
                                                                                                    tabs, titleBar, back, moreMenu, searchMenu,
                                                                                                    title, shareMenu, selectionBar, cancelSelection, itemCount,
                                                                                                    selectAll, pager);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // A null idTBImagesVideosBack is recorded here. A
                                                        // null idTBImagesVideos is recorded in the else
                                                        // branch after it.
                                                        missingId = R.id.idTBImagesVideosBack;
                                                    }
                                                } else {
                                                    missingId = R.id.idTBImagesVideos;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    missingId = R.id.idConstraintItemMenu;
                                }
                            } else {
                                missingId = R.id.idConstraintDeletions;
                            }
                        }
                        // One throw for the whole case. Example: a null viewPager reaches it with
                        // missingId set to viewPager just before that test.
                        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(s);
                    }
                // File-browser list using the same title-bar and selection-bar ids as the images
                // and videos screen. In place of the container, tabs and pager it has an empty
                // view and a RecyclerView. Each failure path assigns missingId either in an else
                // branch or, for selectionTBSelectAll, right after the last test.
                case 13:
                    {
                        // This branch inflates fragment_items through the FileBrowserFragment's
                        // own inflater, with a null parent.
                        View view = ((FileBrowserFragment) target).getLayoutInflater().inflate(R.layout.fragment_items, null, false);
                        LinearLayout emptyView = (LinearLayout) la.f_2.t(R.id.emptyView, view);
                        int missingId;
                        if (emptyView != null) {
                            View deletions = la.f_2.t(R.id.idConstraintDeletions, view);
                            if (deletions != null) {
                                androidx.fragment.app.g_2 deletionsBinding = androidx.fragment.app.g_2.a(deletions);
                                View itemMenu = la.f_2.t(R.id.idConstraintItemMenu, view);
                                if (itemMenu != null) {
                                    BottomNavBinding menuBinding = BottomNavBinding.bind(itemMenu);
                                    // The list id idRecyclerAllItems is the same one the full-list
                                    // fragment uses. Each layout has its own copy, and this test
                                    // runs against the fragment_items root.
                                    RecyclerView recycler = (RecyclerView) la.f_2.t(R.id.idRecyclerAllItems, view);
                                    if (recycler != null) {
                                        ConstraintLayout titleBar = (ConstraintLayout) la.f_2.t(R.id.idTBImagesVideos,
                                                view);
                                        if (titleBar != null) {
                                            ImageView back = (ImageView) la.f_2.t(R.id.idTBImagesVideosBack, view);
                                            if (back != null) {
                                                ImageView moreMenu = (ImageView) la.f_2.t(R.id.idTBImagesVideosMoreMenu,
                                                        view);
                                                if (moreMenu != null) {
                                                    ImageView searchMenu = (ImageView) la.f_2.t(R.id.idTBImagesVideosSearchMenu,
                                                            view);
                                                    if (searchMenu != null) {
                                                        TextView title = (TextView) la.f_2.t(R.id.idTBImagesVideosTitle,
                                                                view);
                                                        if (title != null) {
                                                            ImageView shareMenu = (ImageView) la.f_2.t(R.id.selectionShareMenu,
                                                                    view);
                                                            if (shareMenu != null) {
                                                                ConstraintLayout selectionBar = (ConstraintLayout) la.f_2.t(R.id.selectionTBAllApps,
                                                                        view);
                                                                if (selectionBar != null) {
                                                                    ImageView cancelSelection = (ImageView) la.f_2.t(R.id.selectionTBCancelSelection,
                                                                            view);
                                                                    if (cancelSelection != null) {
                                                                        TextView itemCount = (TextView) la.f_2.t(R.id.selectionTBItemCount,
                                                                                view);
                                                                        if (itemCount != null) {
                                                                            ImageView selectAll = (ImageView) la.f_2.t(R.id.selectionTBSelectAll,
                                                                                    view);
                                                                            if (selectAll != null) {
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                // ConstraintTabPagerBinding receives the root
                                                                                // followed by fourteen children, in the sequence
                                                                                // they were tested.
                                                                                return new ConstraintTabPagerBinding(root, emptyView, deletionsBinding, menuBinding,
                                                                                        recycler, titleBar, back, moreMenu, searchMenu,
                                                                                        title, shareMenu, selectionBar, cancelSelection, itemCount,
                                                                                        selectAll);
                                                                            }
                                                                            // Placed after the last test instead of in an else,
                                                                            // because the success path has already returned
                                                                            // inside the if.
                                                                            missingId = R.id.selectionTBSelectAll;
                                                                        } else {
                                                                            missingId = R.id.selectionTBItemCount;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.selectionTBCancelSelection;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.selectionTBAllApps;
                                                                }
                                                            } else {
                                                                missingId = R.id.selectionShareMenu;
                                                            }
                                                        } else {
                                                            missingId = R.id.idTBImagesVideosTitle;
                                                        }
                                                    } else {
                                                        missingId = R.id.idTBImagesVideosSearchMenu;
                                                    }
                                                } else {
                                                    missingId = R.id.idTBImagesVideosMoreMenu;
                                                }
                                            } else {
                                                missingId = R.id.idTBImagesVideosBack;
                                            }
                                        } else {
                                            missingId = R.id.idTBImagesVideos;
                                        }
                                    } else {
                                        missingId = R.id.idRecyclerAllItems;
                                    }
                                } else {
                                    missingId = R.id.idConstraintItemMenu;
                                }
                            } else {
                                missingId = R.id.idConstraintDeletions;
                            }
                        } else {
                            missingId = R.id.emptyView;
                        }
                        // All fourteen failure assignments converge on this throw, which resolves
                        // the id through the root's resources.
                        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(s);
                    }
                // Deep-cleaner photos screen with four includes: images, images config,
                // screenshots and screenshots config. includeMissingId covers the top bar and the
                // include ids, emptyMissingId covers root ids, and separate counters run inside
                // the includes. An include that fails throws against that include's resources.
                // Only the root reaches ConstraintRootBinding.
                case 14:
                    {
                        View view = ((DeepCleanerPhotosActivity) target).getLayoutInflater()
                                .inflate(R.layout.activity_deep_cleaner_photos, null, false);
                        // Preset to the top bar id. That test's failure is handled by the else at
                        // the end of the missing block, which copies this value into
                        // emptyMissingId.
                        int includeMissingId = R.id.deepCleanerPhotosTopAppBar;
                        missing: {
                            if ((MaterialToolbar) la.f_2.t(R.id.deepCleanerPhotosTopAppBar, view) != null) {
                                // emptyView is tested as a TextView in this layout, unlike the
                                // LinearLayout used by the list fragments. No assignment comes
                                // before the test, so a null result keeps emptyMissingId at its
                                // initial emptyView.
                                if ((TextView) la.f_2.t(R.id.emptyView, view) != null) {
                                    emptyMissingId = R.id.idCleanerPhotosConfig1;
                                    if ((ConstraintLayout) la.f_2.t(R.id.idCleanerPhotosConfig1, view) != null) {
                                        emptyMissingId = R.id.idCleanerPhotosConfig2;
                                        if ((ConstraintLayout) la.f_2.t(R.id.idCleanerPhotosConfig2, view) != null) {
                                            emptyMissingId = R.id.idIncludeImagesDCP;
                                            // Images include. A null result leaves emptyMissingId
                                            // at idIncludeImagesDCP for the final throw.
                                            View images = la.f_2.t(R.id.idIncludeImagesDCP, view);
                                            if (images != null) {
                                                // Counter for the images include. Before the images
                                                // throw, else branches copy viewAllMissingId or
                                                // sizeMissingId into it, or write the header and
                                                // icon ids directly.
                                                int imagesMissingId = R.id.idConstraintDuplicateImagesItems;
                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintDuplicateImagesItems,
                                                        images) != null) {
                                                    imagesMissingId = R.id.idConstraintScreenShotsHeader;
                                                    if ((ConstraintLayout) la.f_2.t(R.id.idConstraintScreenShotsHeader,
                                                            images) != null) {
                                                        // idConstraintWCHeader and idDCDuplicateImagesIcon
                                                        // in the images include have no assignment before
                                                        // their tests. Their failures are recorded by else
                                                        // branches near the images throw.
                                                        if ((ConstraintLayout) la.f_2.t(R.id.idConstraintWCHeader,
                                                                images) != null) {
                                                            if ((ImageView) la.f_2.t(R.id.idDCDuplicateImagesIcon,
                                                                    images) != null) {
                                                                // The view-all button and images text share one
                                                                // counter. The size text and four images share the
                                                                // next, sizeMissingId, which is copied in one step
                                                                // if any of them fails.
                                                                int viewAllMissingId = R.id.idDCImagesCleanerViewAllBtn;
                                                                if ((AppCompatButton) la.f_2.t(R.id.idDCImagesCleanerViewAllBtn,
                                                                        images) != null) {
                                                                    viewAllMissingId = R.id.idTextViewDCImages;
                                                                    if ((TextView) la.f_2.t(R.id.idTextViewDCImages,
                                                                            images) != null) {
                                                                        int sizeMissingId = R.id.idTextViewDCSize;
                                                                        if ((TextView) la.f_2.t(R.id.idTextViewDCSize,
                                                                                images) != null) {
                                                                            sizeMissingId = R.id.idWCleanerImg0;
                                                                            if ((ImageView) la.f_2.t(R.id.idWCleanerImg0,
                                                                                    images) != null) {
                                                                                sizeMissingId = R.id.idWCleanerImg1;
                                                                                if ((ImageView) la.f_2.t(R.id.idWCleanerImg1,
                                                                                        images) != null) {
                                                                                    sizeMissingId = R.id.idWCleanerImg2;
                                                                                    if ((ImageView) la.f_2.t(R.id.idWCleanerImg2,
                                                                                            images) != null) {
                                                                                        sizeMissingId = R.id.idWCleanerImg3;
                                                                                        if ((ImageView) la.f_2.t(R.id.idWCleanerImg3,
                                                                                                images) != null) {
                                                                                            ConstraintLayout imagesLayout = (ConstraintLayout) images;
                                                                                            // Moving to the next include, includeMissingId names
                                                                                            // it. A null result is then reported through the
                                                                                            // copy after the images-config throw.
                                                                                            includeMissingId = R.id.idIncludeImagesDCPConfig;
                                                                                            View imagesConfig = la.f_2.t(R.id.idIncludeImagesDCPConfig,
                                                                                                    view);
                                                                                            if (imagesConfig != null) {
                                                                                                // Counter for the config include. Several of its
                                                                                                // failures are copied into imagesMissingId before
                                                                                                // the throw, which resolves through the config
                                                                                                // include's resources.
                                                                                                int configMissingId = R.id.idConstraintDuplicateImagesItemsConfig;
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintDuplicateImagesItemsConfig,
                                                                                                        imagesConfig) != null) {
                                                                                                configMissingId = R.id.idConstraintDuplicateImagesItemsConfig1;
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintDuplicateImagesItemsConfig1,
                                                                                                        imagesConfig) != null) {
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintScreenShotsHeader,
                                                                                                        imagesConfig) != null) {
                                                                                                // The header and icon tests in the config include
                                                                                                // write imagesMissingId directly on failure and fall
                                                                                                // through to the config throw. A null
                                                                                                // idConstraintScreenShotsHeader in this include
                                                                                                // leaves imagesMissingId at
                                                                                                // idConstraintScreenShotsHeader, the value set
                                                                                                // during the images include tests.
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintWCHeader,
                                                                                                        imagesConfig) == null) {
                                                                                                imagesMissingId = R.id.idConstraintWCHeader;
                                                                                                } else if ((ImageView) la.f_2.t(R.id.idDCDuplicateImagesIcon,
                                                                                                        imagesConfig) == null) {
                                                                                                imagesMissingId = R.id.idDCDuplicateImagesIcon;
                                                                                                } else {
                                                                                                // The six image ids tested next skip
                                                                                                // idDeepCleanerImg3. Each is recorded in
                                                                                                // configMissingId before its test and copied into
                                                                                                // imagesMissingId on failure.
                                                                                                configMissingId = R.id.idDCImagesCleanerViewAllBtnConfig;
                                                                                                if ((AppCompatButton) la.f_2.t(R.id.idDCImagesCleanerViewAllBtnConfig,
                                                                                                        imagesConfig) != null) {
                                                                                                configMissingId = R.id.idDeepCleanerImg0;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerImg0,
                                                                                                        imagesConfig) != null) {
                                                                                                configMissingId = R.id.idDeepCleanerImg1;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerImg1,
                                                                                                        imagesConfig) != null) {
                                                                                                configMissingId = R.id.idDeepCleanerImg2;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerImg2,
                                                                                                        imagesConfig) != null) {
                                                                                                configMissingId = R.id.idDeepCleanerImg4;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerImg4,
                                                                                                        imagesConfig) != null) {
                                                                                                configMissingId = R.id.idDeepCleanerImg5;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerImg5,
                                                                                                        imagesConfig) != null) {
                                                                                                configMissingId = R.id.idDeepCleanerImg6;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerImg6,
                                                                                                        imagesConfig) != null) {
                                                                                                // A null idTextViewDCImages in the config include
                                                                                                // writes imagesMissingId directly and falls through
                                                                                                // to the config throw.
                                                                                                if ((TextView) la.f_2.t(R.id.idTextViewDCImages,
                                                                                                        imagesConfig) == null) {
                                                                                                imagesMissingId = R.id.idTextViewDCImages;
                                                                                                } else {
                                                                                                configMissingId = R.id.idTextViewDCSizeConfig;
                                                                                                if ((TextView) la.f_2.t(R.id.idTextViewDCSizeConfig,
                                                                                                        imagesConfig) != null) {
                                                                                                ConstraintLayout imagesConfigLayout = (ConstraintLayout) imagesConfig;
                                                                                                // The config include has passed. The next include id
                                                                                                // is recorded in includeMissingId before its test.
                                                                                                includeMissingId = R.id.idIncludeSSDCP;
                                                                                                View screenshots = la.f_2.t(R.id.idIncludeSSDCP,
                                                                                                        view);
                                                                                                if (screenshots != null) {
                                                                                                k7_2.a(screenshots);
                                                                                                // After the call on the screenshots include, the
                                                                                                // next include id is recorded. A null screenshots or
                                                                                                // screenshots-config view is reported through
                                                                                                // includeMissingId.
                                                                                                includeMissingId = R.id.idIncludeSSDCPConfig;
                                                                                                View screenshotsConfig = la.f_2.t(R.id.idIncludeSSDCPConfig,
                                                                                                        view);
                                                                                                if (screenshotsConfig != null) {
                                                                                                // Counter for the screenshots config, copied into
                                                                                                // imagesMissingId by the else branches of its first
                                                                                                // two tests.
                                                                                                int screenshotMissingId = R.id.idConstraintSSItemsConfig;
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintSSItemsConfig,
                                                                                                        screenshotsConfig) != null) {
                                                                                                screenshotMissingId = R.id.idConstraintSSItemsConfig1;
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintSSItemsConfig1,
                                                                                                        screenshotsConfig) != null) {
                                                                                                // idConstraintScreenShotsHeader,
                                                                                                // idConstraintWCHeader and idDCDuplicateImagesIcon
                                                                                                // are tested again inside the screenshots config.
                                                                                                // Else branches name the header and icon failures. A
                                                                                                // null screenshots header keeps imagesMissingId at
                                                                                                // idConstraintScreenShotsHeader.
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintScreenShotsHeader,
                                                                                                        screenshotsConfig) != null) {
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintWCHeader,
                                                                                                        screenshotsConfig) != null) {
                                                                                                if ((ImageView) la.f_2.t(R.id.idDCDuplicateImagesIcon,
                                                                                                        screenshotsConfig) != null) {
                                                                                                // From the view-all button onwards, ids are written
                                                                                                // straight into imagesMissingId before each test, so
                                                                                                // the screenshots config reuses the images counter.
                                                                                                imagesMissingId = R.id.idDCScrenShotsCleanerViewAllBtnConfi;
                                                                                                if ((AppCompatButton) la.f_2.t(R.id.idDCScrenShotsCleanerViewAllBtnConfi,
                                                                                                        screenshotsConfig) != null) {
                                                                                                imagesMissingId = R.id.idDeepCleanerSSImg0;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerSSImg0,
                                                                                                        screenshotsConfig) != null) {
                                                                                                imagesMissingId = R.id.idDeepCleanerSSImg1;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerSSImg1,
                                                                                                        screenshotsConfig) != null) {
                                                                                                imagesMissingId = R.id.idDeepCleanerSSImg2;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerSSImg2,
                                                                                                        screenshotsConfig) != null) {
                                                                                                imagesMissingId = R.id.idDeepCleanerSSImg4;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerSSImg4,
                                                                                                        screenshotsConfig) != null) {
                                                                                                imagesMissingId = R.id.idDeepCleanerSSImg5;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerSSImg5,
                                                                                                        screenshotsConfig) != null) {
                                                                                                imagesMissingId = R.id.idDeepCleanerSSImg6;
                                                                                                if ((ImageView) la.f_2.t(R.id.idDeepCleanerSSImg6,
                                                                                                        screenshotsConfig) != null) {
                                                                                                // No assignment comes before this test. Its else
                                                                                                // branch records idTextViewDCImages, and that value
                                                                                                // reaches the screenshots-config throw.
                                                                                                if ((TextView) la.f_2.t(R.id.idTextViewDCImages,
                                                                                                        screenshotsConfig) != null) {
                                                                                                imagesMissingId = R.id.idTextViewDCScreeShotsSizeConfig;
                                                                                                if ((TextView) la.f_2.t(R.id.idTextViewDCScreeShotsSizeConfig,
                                                                                                        screenshotsConfig) != null) {
                                                                                                ConstraintLayout screenshotsLayout = (ConstraintLayout) screenshotsConfig;
                                                                                                // Back on the root: the last two ids use
                                                                                                // emptyMissingId, and a null result breaks to the
                                                                                                // final throw.
                                                                                                emptyMissingId = R.id.idTopBarDeepCleanerPhotos;
                                                                                                if ((AppBarLayout) la.f_2.t(R.id.idTopBarDeepCleanerPhotos,
                                                                                                        view) != null) {
                                                                                                emptyMissingId = R.id.noItemFoundDeepCleanerPhotos;
                                                                                                if ((ConstraintLayout) la.f_2.t(R.id.noItemFoundDeepCleanerPhotos,
                                                                                                        view) != null) {
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // The cast requires the root of the deep-cleaner
                                                                                                // layout to be a ConstraintLayout. None of the
                                                                                                // tested children are passed on.
                                                                                                return new ConstraintRootBinding(root);
                                                                                                }
                                                                                                }
                                                                                                // Reached when idTopBarDeepCleanerPhotos or
                                                                                                // noItemFoundDeepCleanerPhotos is null.
                                                                                                // emptyMissingId already names it.
                                                                                                break missing;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = R.id.idTextViewDCImages;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = R.id.idDCDuplicateImagesIcon;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = R.id.idConstraintWCHeader;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = screenshotMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = screenshotMissingId;
                                                                                                }
                                                                                                // Screenshots-config failure, resolved through that
                                                                                                // include's resources.
                                                                                                String s = "Missing required view with ID: "
                                                                                                        .concat(screenshotsConfig.getResources()
                                                                                                        .getResourceName(imagesMissingId));
                                                                                                throw new NullPointerException(s);
                                                                                                }
                                                                                                }
                                                                                                // A null screenshots or screenshots-config include
                                                                                                // arrives here with includeMissingId naming it,
                                                                                                // which is copied for the final throw.
                                                                                                emptyMissingId = includeMissingId;
                                                                                                break missing;
                                                                                                }
                                                                                                // Reached when idTextViewDCSizeConfig is null. The
                                                                                                // else branches after it handle the earlier config
                                                                                                // image tests in the same way.
                                                                                                imagesMissingId = configMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = configMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = configMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = configMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = configMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = configMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = configMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = configMissingId;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = configMissingId;
                                                                                                }
                                                                                                } else {
                                                                                                imagesMissingId = configMissingId;
                                                                                                }
                                                                                                // Images-config failure, resolved through the config
                                                                                                // include's resources with imagesMissingId.
                                                                                                String s = "Missing required view with ID: "
                                                                                                        .concat(imagesConfig.getResources()
                                                                                                        .getResourceName(imagesMissingId));
                                                                                                throw new NullPointerException(s);
                                                                                            }
                                                                                            // A null images-config include reports
                                                                                            // idIncludeImagesDCPConfig through this copy.
                                                                                            emptyMissingId = includeMissingId;
                                                                                            break missing;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Any of the size text or the four images failing is
                                                                        // reported with sizeMissingId, which names the
                                                                        // specific one.
                                                                        imagesMissingId = sizeMissingId;
                                                                    } else {
                                                                        imagesMissingId = viewAllMissingId;
                                                                    }
                                                                } else {
                                                                    imagesMissingId = viewAllMissingId;
                                                                }
                                                            } else {
                                                                imagesMissingId = R.id.idDCDuplicateImagesIcon;
                                                            }
                                                        } else {
                                                            imagesMissingId = R.id.idConstraintWCHeader;
                                                        }
                                                    }
                                                }
                                                // Images include failure, resolved through the
                                                // images include's resources.
                                                String s = "Missing required view with ID: "
                                                        .concat(images.getResources().getResourceName(imagesMissingId));
                                                throw new NullPointerException(s);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Only a null top bar takes this else. includeMissingId still
                                // holds deepCleanerPhotosTopAppBar.
                                emptyMissingId = includeMissingId;
                            }
                        }
                        // Final exit for root-level failures in the deep-cleaner case.
                        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(emptyMissingId));
                        throw new NullPointerException(s);
                    }
                // Info screen. Root ids are tested in three groups counted by firstMissingId,
                // topMissingId and outerMissingId. The returned binding holds the root and the
                // idSperator1 view, which is tested as a plain View with no cast.
                case 15:
                    {
                        View view = ((InfoActivity) target).getLayoutInflater().inflate(R.layout.activity_info, null, false);
                        missing: {
                            // A null first_top_layout leaves firstMissingId at its initial value,
                            // which reaches the copy into outerMissingId at the end of the block.
                            if ((ConstraintLayout) la.f_2.t(R.id.first_top_layout, view) != null) {
                                firstMissingId = R.id.idBtnQ1;
                                if ((RelativeLayout) la.f_2.t(R.id.idBtnQ1, view) != null) {
                                    firstMissingId = R.id.idBtnQ2;
                                    if ((RelativeLayout) la.f_2.t(R.id.idBtnQ2, view) != null) {
                                        firstMissingId = R.id.idBtnQ3;
                                        if ((RelativeLayout) la.f_2.t(R.id.idBtnQ3, view) != null) {
                                            firstMissingId = R.id.idBtnQ4;
                                            if ((RelativeLayout) la.f_2.t(R.id.idBtnQ4, view) != null) {
                                                firstMissingId = R.id.idConstraintBotAnsHeader;
                                                if ((ConstraintLayout) la.f_2.t(R.id.idConstraintBotAnsHeader, view)
                                                        != null) {
                                                    firstMissingId = R.id.idConstraintBotQHeader;
                                                    if ((ConstraintLayout) la.f_2.t(R.id.idConstraintBotQHeader, view)
                                                            != null) {
                                                        firstMissingId = R.id.idConstraintTop2Q;
                                                        if ((ConstraintLayout) la.f_2.t(R.id.idConstraintTop2Q, view)
                                                                != null) {
                                                            firstMissingId = R.id.idConstraintTopQ;
                                                            if ((ConstraintLayout) la.f_2.t(R.id.idConstraintTopQ,
                                                                    view) != null) {
                                                                // The two images use topMissingId. A failure of
                                                                // either skips to the copy of topMissingId into
                                                                // outerMissingId.
                                                                topMissingId = R.id.idImg;
                                                                if ((ImageView) la.f_2.t(R.id.idImg, view) != null) {
                                                                    topMissingId = R.id.idImg1;
                                                                    if ((ImageView) la.f_2.t(R.id.idImg1, view)
                                                                            != null) {
                                                                        // No assignment comes before this test, so a null
                                                                        // scroll view breaks out with outerMissingId still
                                                                        // idNestedScrollCleaner.
                                                                        if ((NestedScrollView) la.f_2.t(R.id.idNestedScrollCleaner,
                                                                                view) != null) {
                                                                            outerMissingId = R.id.idSperator1;
                                                                            // The separator is stored uncast, because the
                                                                            // binding takes it as a View.
                                                                            View separator = la.f_2.t(R.id.idSperator1, view);
                                                                            if (separator != null) {
                                                                                outerMissingId = R.id.idTextAnswer;
                                                                                if ((TextView) la.f_2.t(R.id.idTextAnswer,
                                                                                        view) != null) {
                                                                                    outerMissingId = R.id.idTextViewHeaderQ;
                                                                                    if ((TextView) la.f_2.t(R.id.idTextViewHeaderQ,
                                                                                            view) != null) {
                                                                                        outerMissingId = R.id.idTopBarInfo;
                                                                                        if ((AppBarLayout) la.f_2.t(R.id.idTopBarInfo,
                                                                                                view) != null) {
                                                                                            outerMissingId = R.id.infoTopAppBar;
                                                                                            if ((MaterialToolbar) la.f_2.t(R.id.infoTopAppBar,
                                                                                                    view) != null) {
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // The cast requires the info layout root to be a
                                                                                                // ConstraintLayout. The binding receives the root
                                                                                                // and the separator.
                                                                                                return new ConstraintViewPairBinding(root, separator);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Shared break for the scroll view and the five
                                                                        // tests after it. outerMissingId names the failed
                                                                        // one.
                                                                        break missing;
                                                                    }
                                                                }
                                                                // A null idImg or idImg1 is reported through
                                                                // topMissingId.
                                                                outerMissingId = topMissingId;
                                                                break missing;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Every first-group failure, from first_top_layout to
                            // idConstraintTopQ, is reported through this copy.
                            outerMissingId = firstMissingId;
                        }
                        // Single throw for the info case, resolving outerMissingId through the
                        // root's resources.
                        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(outerMissingId));
                        throw new NullPointerException(s);
                    }
                // Permission guide screen: five root tests with missingId set before each. The
                // binding receives only the root.
                case 16:
                    {
                        View view = ((PermissionGuidActivity) target).getLayoutInflater()
                                .inflate(R.layout.activity_permission_guid, null, false);
                        int missingId = R.id.appIconID;
                        if ((ImageView) la.f_2.t(R.id.appIconID, view) != null) {
                            missingId = R.id.hint_btn;
                            if ((ImageView) la.f_2.t(R.id.hint_btn, view) != null) {
                                missingId = R.id.lay1ID;
                                if ((ConstraintLayout) la.f_2.t(R.id.lay1ID, view) != null) {
                                    missingId = R.id.okBtnID;
                                    if ((AppCompatButton) la.f_2.t(R.id.okBtnID, view) != null) {
                                        missingId = R.id.tipID;
                                        if ((TextView) la.f_2.t(R.id.tipID, view) != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            return new ConstraintPlaceholderBinding(root);
                                        }
                                    }
                                }
                            }
                        }
                        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(s);
                    }
                // Search screen. Its root is a CoordinatorLayout rather than a ConstraintLayout,
                // and the fragment container is the one child passed to the binding.
                case 17:
                    {
                        View view = ((SearchActivity) target).getLayoutInflater()
                                .inflate(R.layout.activity_search, null, false);
                        int missingId = R.id.idFragmentContainer;
                        FrameLayout container = (FrameLayout) la.f_2.t(R.id.idFragmentContainer, view);
                        if (container != null) {
                            missingId = R.id.sl_AppBarLayout;
                            if ((AppBarLayout) la.f_2.t(R.id.sl_AppBarLayout, view) != null) {
                                missingId = R.id.topAppBarStorage;
                                if ((MaterialToolbar) la.f_2.t(R.id.topAppBarStorage, view) != null) {
                                    // The cast requires the search layout root to be a
                                    // CoordinatorLayout. A ConstraintLayout root would fail here
                                    // with ClassCastException.
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    return new CoordinatorFrameBinding(root, container);
                                }
                            }
                        }
                        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(s);
                    }
                case 18:
                    return inflateSettingsBinding();
                case 19:
                    return inflateCompressionBinding();
                // Compression result screen: five root tests with missingId set before each, and
                // only the root passed to ContentBinding.
                case 20:
                    {
                        View view = ((CompressionResultActivity) target).getLayoutInflater()
                                .inflate(R.layout.activity_compression_result, null, false);
                        int missingId = R.id.compressionResult_AppBarLayout;
                        if ((AppBarLayout) la.f_2.t(R.id.compressionResult_AppBarLayout, view) != null) {
                            missingId = R.id.idRecyclerViewCompressResult;
                            if ((RecyclerView) la.f_2.t(R.id.idRecyclerViewCompressResult, view) != null) {
                                missingId = R.id.idReplaceItemsBtn;
                                if ((AppCompatButton) la.f_2.t(R.id.idReplaceItemsBtn, view) != null) {
                                    missingId = R.id.idSaveOriginalItemsBtn;
                                    if ((AppCompatButton) la.f_2.t(R.id.idSaveOriginalItemsBtn, view) != null) {
                                        missingId = R.id.topAppBarcompressionResult;
                                        if ((CrossfadeSubtitleToolbar) la.f_2.t(R.id.topAppBarcompressionResult, view)
                                                != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            return new ContentBinding(root);
                                        }
                                    }
                                }
                            }
                        }
                        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(s);
                    }
                // Delegates to the cleaner helper, whose returned binding carries the items
                // sub-binding and the toolbar.
                case 21:
                    return inflateCleanerBinding();
                // Reads the storage_path string extra from the intent held in the fragment's
                // navigation arguments. Intent.getStringExtra returns null when the extra is
                // absent, so this producer can yield null.
                case 22:
                    {
                        FileListFragment fragment = (FileListFragment) target;
                        int defaultFlag = FileListFragment.DEFAULT_FLAG;
                        // The navigation arguments must be an IntentArgs, otherwise the cast fails
                        // with ClassCastException before the extra is read.
                        return ((IntentArgs) fragment.getNavArgs()).intent.getStringExtra("storage_path");
                    }
                // Ids 23 to 25 go through runSideEffect. Id 23 throws there, and ids 24 and 25
                // post delayed work and then return Unit.
                case 23:
                    runSideEffect();
                    return unit;
                case 24:
                    runSideEffect();
                    return unit;
                case 25:
                    runSideEffect();
                    return unit;
                case 26:
                    // Another build's total over view-model groups this app's CleanerViewModel lacks; nothing builds id 26.
                    throw new UnsupportedOperationException("x0_2 id 26");
                // Ids 27 and 28 return the List built by loadClassLoaderEntries, which switches on
                // the same id.
                case 27:
                    return loadClassLoaderEntries();
                case 28:
                    return loadClassLoaderEntries();
                // Any id outside 0 to 28, negatives included, goes to loadClassLoaderEntries,
                // whose own default throws UnsupportedOperationException.
                default:
                    return loadClassLoaderEntries();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow throws on every call, so the throw keyword here never runs. It tells the
            // Java language that the catch block cannot complete normally, so invoke needs no
            // return after it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Dispatches on the same switchId as invoke. 27 returns the owner, 28 returns the peer
     * certificates; no other id is built. Checked exceptions such as IOException and URISyntaxException leave through
     * sneakyThrow unwrapped, although the method declares none.
     */
    public final List loadClassLoaderEntries() {
        try {
            int branch = this.switchId;
            Object target = this.owner;
            // Reads the same final fields as invoke, so the branch chosen here matches the case
            // that delegated to this method.
            switch (branch) {
                case 27:
                    // Returns the owner's own List object, not a copy. Later changes made through
                    // either reference are visible to both.
                    return (List) target;
                case 28:
                    {
                        // RealConnection.handshake returns null for a connection without TLS. The
                        // value goes through AppUtils.checkNotNull before peerCertificates is
                        // called on it.
                        Handshake handshake = ((RealConnection) target).handshake();
                        AppUtils.checkNotNull(handshake);
                        Iterable certificates = (Iterable) handshake.peerCertificates();
                        // The value returned by sizeOrDefault is used only as the initial capacity
                        // of the list. It affects allocation, not which certificates end up in the
                        // result.
                        int capacity = IterablesKt.sizeOrDefault(certificates);
                        ArrayList list = new ArrayList<>(capacity);
                        // Each certificate is cast to X509Certificate. Another certificate type
                        // would raise ClassCastException, which leaves through sneakyThrow. The
                        // list keeps the order in which the handshake returns the certificates.
                        for (Certificate certificate : (Iterable<Certificate>) certificates) {
                            list.add((X509Certificate) certificate);
                        }
                        // A new ArrayList is built on every call, so callers can change the result
                        // without affecting the handshake.
                        return list;
                    }
                default:
                    // okio's classpath scan for its resource file system, inlined here by the build;
                    // no part of the app builds this lambda with such an id.
                    throw new UnsupportedOperationException("classpath roots are not scanned");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Id 8 casts owner to DuplicatedDataActivity. Every other id takes the default and casts to
     * DuplicatedImagesActivity; invoke calls this method only for 8 and 9. Both paths use
     * DuplicatedDataBinding.inflate with the activity's inflater.
     */
    public final DuplicatedDataBinding inflateDuplicatedBinding() {
        int branch = this.switchId;
        Object target = this.owner;
        switch (branch) {
            case 8:
                return DuplicatedDataBinding.inflate(((DuplicatedDataActivity) target).getLayoutInflater());
            default:
                // Reached from invoke for id 9. An owner of another activity type fails here with
                // ClassCastException.
                return DuplicatedDataBinding.inflate(((DuplicatedImagesActivity) target).getLayoutInflater());
        }
    }

    /**
     * Performs the state change for ids 2, 4, 23 and 24, and in its default branch for any other
     * id, which from invoke means 25. Nothing is returned; invoke supplies Unit afterwards.
     */
    public final void runSideEffect() {
        int branch = this.switchId;
        Object target = this.owner;
        switch (branch) {
            case 2:
                ((BillingManager) target).purchaseState.emit(Boolean.TRUE);
                return;
            // Id 4 adds one to the AppOpenManager's attempts field as a plain read, add and write
            // on that field.
            case 4:
                ((AppOpenManager) target).attempts++;
                return;
            case 23:
                    // Another build's StorageInfoFragment; nothing in this app builds id 23.
                    throw new UnsupportedOperationException("x0_2 id 23");
            case 24:
                {
                    // Logging.tree is read into a local. The getClass call below dereferences it,
                    // so a null tree throws NullPointerException before logging or anything else
                    // in this branch runs.
                    LogTree tree = Logging.tree;
                    Object[] args = new Object[0];
                    tree.getClass();
                    LogTree.log(args);
                    // The fragment is cast, and a ProgressHider for it is posted on the root of
                    // its binding's included layout with a 1000 ms delay. View.postDelayed queues
                    // the runnable for the view's thread, and its boolean result is ignored.
                    StorageDocsFragment fragment = (StorageDocsFragment) target;
                    StorageDocsBinding binding = fragment.binding;
                    // A null binding stops the branch through AppUtils.throwUninitialized with the
                    // name binding, so postDelayed is never reached without a binding.
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        // throw null raises NullPointerException if throwUninitialized returns, so
                        // the branch still ends before the binding is dereferenced.
                        throw null;
                    }
                    ((ConstraintLayout) binding.includedLayout.root).postDelayed(new ProgressHider(1, fragment), 1000L);
                    return;
                }
            default:
                {
                    // Default branch, reached from invoke for id 25. It has the same shape as id
                    // 24 without the log call, posting a DelayedTaskRunnable for the
                    // StorageDataFragment on its included layout root after 1000 ms.
                    StorageDataFragment fragment = (StorageDataFragment) target;
                    ListBinding binding = fragment.binding;
                    // As for id 24, a null binding ends the branch in throwUninitialized, followed
                    // by throw null, before anything is posted.
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding.includedLayout.root).postDelayed(new DelayedTaskRunnable(fragment, 4), 1000L);
                    return;
                }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does no runtime test, and the original
        // throwable is thrown as the same object. At call sites written as throw sneakyThrow(x), T
        // is inferred as RuntimeException, so those callers need no throws clause.
        throw (T) thrown;
    }
}
