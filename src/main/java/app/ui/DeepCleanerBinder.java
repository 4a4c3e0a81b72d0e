/*
 * Builds and validates the deep cleaner screen's view tree, or refreshes its storage totals,
 * depending on the index captured at construction. For index 0, invoke() inflates
 * activity_deep_cleaner and checks a fixed order of required view IDs in the root and in six of
 * its eight included layouts. It stops at the first lookup that yields null and throws a
 * NullPointerException naming that ID's resource. When every check passes it returns a new
 * SixFrameBinding built from the root, six FrameLayouts and the separator view. Any other index
 * formats two sizes from FileSizeFormatter into the usage TextViews found through findCachedView
 * and returns l_2.a.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kc.l_2;
import la.f_2;
import cleaner.FileSizeFormatter;
import ui.binding.SixFrameBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;

/**
 * Index 0 inflates and binds the deep cleaner layout; any other index refreshes the storage usage texts.
 */
public final class DeepCleanerBinder extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the branch in invoke(). The switch has only case 0 and a default, so 0 builds and
     * validates the layout and every other value, negative ones included, refreshes the storage
     * texts.
     */
    public final int index;
    /**
     * The same activity is used on every call to invoke(), so each call reads the inflater,
     * storage sizes and cached views it has at that moment.
     */
    public final DeepCleanerActivity activity;

    /**
     * Captures both values once. invoke() can be called any number of times and repeats the
     * selected work each time, so index 0 inflates a fresh layout on every call.
     */
    public DeepCleanerBinder(DeepCleanerActivity activity, int index) {
        // Passes arity 0 to the Kotlin lambda base, which matches the no-argument Function0
        // contract that invoke() implements.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Declared as Object so that both branches fit Function0. Index 0 yields a SixFrameBinding and
     * any other index yields l_2.a. Index 0 never returns normally without a complete binding: it
     * either returns one or throws.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        DeepCleanerActivity activity = this.activity;
        // Only 0 has its own case and default catches every other int, so an index of 1, 7 or -1
        // all refresh the storage texts.
        switch (index) {
            // Validates the inflated tree top-down and fails fast. Each check records the ID it is
            // about to look up, so when a lookup yields null the recorded ID is the one named in
            // the exception. A missing root-level view or missing include ends at the throw after
            // the labeled block. A missing view inside an include is reported by a throw scoped to
            // that include.
            case 0: {
                // Inflates with no parent and attachToRoot false. The new tree is therefore
                // detached, and the root's XML layout parameters are not generated against any
                // parent here. The tree reaches the caller only through the returned binding.
                View root1 = activity.getLayoutInflater().inflate(R.layout.activity_deep_cleaner, null, false);
                // ID of the required view reported when it is missing from the root layout
                int missingId = R.id.ad_nativeDeepCleaner;
                // The first six FrameLayouts are kept in locals because they are passed to the
                // binding at the end. Of the views checked after them, only idSperator1 is passed
                // on; the rest are tested for null and then dropped.
                FrameLayout ad_nativeDeepCleaner = (FrameLayout) f_2.t(R.id.ad_nativeDeepCleaner, root1);
                // A break from this label skips straight to the throw after the block. Each
                // root-level or include-level failure leaves the nested ifs through this label, or
                // by falling out of them, with missingId already set.
                bind: {
                    // Each nested if proceeds only when the previous view exists, so the checks
                    // run strictly in this order and the first null stops the chain. Reordering
                    // them changes which ID a broken layout reports.
                    if (ad_nativeDeepCleaner != null) {
                        // Set before the lookup so that a failed check falls out of the nesting to
                        // the final throw with this ID. The same assign-then-check pattern repeats
                        // for most root-level views below.
                        missingId = R.id.ad_nativeDeepCleaner1;
                        FrameLayout ad_nativeDeepCleaner1 = (FrameLayout) f_2.t(R.id.ad_nativeDeepCleaner1, root1);
                        if (ad_nativeDeepCleaner1 != null) {
                            missingId = R.id.ad_nativePlaceHolderDeepCleaner;
                            FrameLayout ad_nativePlaceHolderDeepCleaner = (FrameLayout) f_2.t(R.id.ad_nativePlaceHolderDeepCleaner, root1);
                            if (ad_nativePlaceHolderDeepCleaner != null) {
                                missingId = R.id.ad_nativePlaceHolderDeepCleaner1;
                                FrameLayout ad_nativePlaceHolderDeepCleaner1 = (FrameLayout) f_2.t(R.id.ad_nativePlaceHolderDeepCleaner1, root1);
                                if (ad_nativePlaceHolderDeepCleaner1 != null) {
                                    missingId = R.id.ad_nativePlaceHolderDeepCleaner1Banner;
                                    FrameLayout ad_nativePlaceHolderDeepCleaner1Banner = (FrameLayout) f_2.t(R.id.ad_nativePlaceHolderDeepCleaner1Banner, root1);
                                    if (ad_nativePlaceHolderDeepCleaner1Banner != null) {
                                        missingId = R.id.ad_nativePlaceHolderDeepCleanerBanner;
                                        FrameLayout ad_nativePlaceHolderDeepCleanerBanner = (FrameLayout) f_2.t(R.id.ad_nativePlaceHolderDeepCleanerBanner, root1);
                                        if (ad_nativePlaceHolderDeepCleanerBanner != null) {
                                            missingId = R.id.deepCleanerTopAppBar;
                                            // The toolbar and the containers after it are only
                                            // checked for presence. The cast still requires each
                                            // found view to be of the named class, otherwise a
                                            // ClassCastException is thrown instead of the
                                            // missing-view exception.
                                            if ((MaterialToolbar) f_2.t(R.id.deepCleanerTopAppBar, root1) != null) {
                                                missingId = R.id.emptyView;
                                                if ((TextView) f_2.t(R.id.emptyView, root1) != null) {
                                                    missingId = R.id.first_top_layout;
                                                    if ((ConstraintLayout) f_2.t(R.id.first_top_layout, root1) != null) {
                                                        missingId = R.id.idConstraintDeepCleanerConfig1;
                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintDeepCleanerConfig1, root1) != null) {
                                                            missingId = R.id.idConstraintDeepCleanerConfig2;
                                                            if ((ConstraintLayout) f_2.t(R.id.idConstraintDeepCleanerConfig2, root1) != null) {
                                                                missingId = R.id.idDeepCStorageImg;
                                                                if ((ImageView) f_2.t(R.id.idDeepCStorageImg, root1) != null) {
                                                                    missingId = R.id.idIncludeApkDC;
                                                                    // The include root is kept as a View because its
                                                                    // children are looked up through it and its
                                                                    // resources name a missing child.
                                                                    View idIncludeApkDC = f_2.t(R.id.idIncludeApkDC, root1);
                                                                    // From here the checks descend into this include.
                                                                    // Each child lookup passes idIncludeApkDC as the
                                                                    // parent, and a failed child check is reported
                                                                    // through missingChildId and the throw after this
                                                                    // include's block, not through missingId.
                                                                    if (idIncludeApkDC != null) {
                                                                        // ID of the required view reported when it is missing from an included layout
                                                                        int missingChildId = R.id.idApkFileCleanerViewAllBtn;
                                                                        if ((AppCompatButton) f_2.t(R.id.idApkFileCleanerViewAllBtn, idIncludeApkDC) != null) {
                                                                        missingChildId = R.id.idConstraintApkItems;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintApkItems, idIncludeApkDC) != null) {
                                                                        missingChildId = R.id.idConstraintLargeFilesHeader;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintLargeFilesHeader, idIncludeApkDC) != null) {
                                                                        // videoConfigMissingId is declared here, far from
                                                                        // the video include, and starts as
                                                                        // idConstraintWCHeader. It is not reassigned until
                                                                        // the video config checks, so a missing
                                                                        // idConstraintWCHeader inside idIncludeVideoDCConfig
                                                                        // is reported with this initial value.
                                                                        int videoConfigMissingId = R.id.idConstraintWCHeader;
                                                                        // No tracking variable is updated before this check.
                                                                        // If it fails, the else attached to it further down
                                                                        // assigns idConstraintWCHeader to missingChildId.
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintWCHeader, idIncludeApkDC) != null) {
                                                                        // idLFCleanerImg0 and idLFCleanerImg1 are likewise
                                                                        // reported by their own else branches rather than by
                                                                        // a prior assignment.
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg0, idIncludeApkDC) != null) {
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg1, idIncludeApkDC) != null) {
                                                                        // apkPendingId and apkSizePendingId each hold the ID
                                                                        // of the latest check they cover, and the else
                                                                        // branches further down copy the right one into
                                                                        // missingChildId. For example, if idLFCleanerImg2 is
                                                                        // missing, apkPendingId still equals idLFCleanerImg2
                                                                        // and that else copies it.
                                                                        int apkPendingId = R.id.idLFCleanerImg2;
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg2, idIncludeApkDC) != null) {
                                                                        // Starts as idLFCleanerImg3 so that a missing Img3
                                                                        // is reported by its else branch. It is then moved
                                                                        // to idTextViewApkFilesSize for the following check.
                                                                        int apkSizePendingId = R.id.idLFCleanerImg3;
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg3, idIncludeApkDC) != null) {
                                                                        apkSizePendingId = R.id.idTextViewApkFilesSize;
                                                                        if ((TextView) f_2.t(R.id.idTextViewApkFilesSize, idIncludeApkDC) != null) {
                                                                        // apkPendingId is reused after its Img2 role ends. A
                                                                        // missing idTextViewWCImages or idWAImagesIcon falls
                                                                        // out to the one statement that copies apkPendingId,
                                                                        // which at that point holds the failing ID.
                                                                        apkPendingId = R.id.idTextViewWCImages;
                                                                        if ((TextView) f_2.t(R.id.idTextViewWCImages, idIncludeApkDC) != null) {
                                                                        apkPendingId = R.id.idWAImagesIcon;
                                                                        if ((ImageView) f_2.t(R.id.idWAImagesIcon, idIncludeApkDC) != null) {
                                                                        ConstraintLayout root = (ConstraintLayout) idIncludeApkDC;
                                                                        // The second APK include is a sibling under the
                                                                        // inflated root, so it is looked up through root1.
                                                                        // It is reached only after every child of the first
                                                                        // include has passed.
                                                                        View idIncludeApkDCConfig = f_2.t(R.id.idIncludeApkDCConfig, root1);
                                                                        // If this include is absent, control skips its whole
                                                                        // block to the statement that sets missingId to
                                                                        // idIncludeApkDCConfig and breaks to the root-level
                                                                        // throw.
                                                                        if (idIncludeApkDCConfig != null) {
                                                                        // apkConfigMissingId covers only the first two
                                                                        // children of this include. The later children reuse
                                                                        // IDs already used above and are reported by else
                                                                        // branches.
                                                                        int apkConfigMissingId = R.id.idApkFileCleanerViewAllBtnConfig;
                                                                        if ((AppCompatButton) f_2.t(R.id.idApkFileCleanerViewAllBtnConfig, idIncludeApkDCConfig) != null) {
                                                                        apkConfigMissingId = R.id.idConstraintApkItemsConfig;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintApkItemsConfig, idIncludeApkDCConfig) != null) {
                                                                        // No assignment precedes this check. If
                                                                        // idConstraintLargeFilesHeader is missing,
                                                                        // missingChildId still holds that same ID from the
                                                                        // first APK include's checks, so the throw reports
                                                                        // it correctly.
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintLargeFilesHeader, idIncludeApkDCConfig) != null) {
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintWCHeader, idIncludeApkDCConfig) != null) {
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg0, idIncludeApkDCConfig) != null) {
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg1, idIncludeApkDCConfig) != null) {
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg2, idIncludeApkDCConfig) != null) {
                                                                        // This include has its own size text ID,
                                                                        // idTextViewApkFilesSizeConfig, and its image checks
                                                                        // stop at idLFCleanerImg2.
                                                                        if ((TextView) f_2.t(R.id.idTextViewApkFilesSizeConfig, idIncludeApkDCConfig) != null) {
                                                                        if ((TextView) f_2.t(R.id.idTextViewWCImages, idIncludeApkDCConfig) != null) {
                                                                        if ((ImageView) f_2.t(R.id.idWAImagesIcon, idIncludeApkDCConfig) != null) {
                                                                        ConstraintLayout idIncludeApkDCConfig2 = (ConstraintLayout) idIncludeApkDCConfig;
                                                                        // Back at root level. A missing idIncludeImagesDC
                                                                        // keeps this ID, and the break after the images
                                                                        // config block sends it to the root-level throw.
                                                                        missingId = R.id.idIncludeImagesDC;
                                                                        View idIncludeImagesDC = f_2.t(R.id.idIncludeImagesDC, root1);
                                                                        if (idIncludeImagesDC != null) {
                                                                        // Hands the include view to k7_2.a. Unlike the APK
                                                                        // includes, none of this include's children are
                                                                        // looked up in this method.
                                                                        k7_2.a(idIncludeImagesDC);
                                                                        missingId = R.id.idIncludeImagesDCConfig;
                                                                        View idIncludeImagesDCConfig = f_2.t(R.id.idIncludeImagesDCConfig, root1);
                                                                        if (idIncludeImagesDCConfig != null) {
                                                                        // imagesConfigMissingId is set before each of the 21
                                                                        // checks in this include. Any failure is therefore
                                                                        // reported directly by the throw at the end of its
                                                                        // block, with no else branch needed.
                                                                        int imagesConfigMissingId = R.id.idConstImagesAbDesign;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstImagesAbDesign, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idConstraintDuplicateImageDeepCleaner;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintDuplicateImageDeepCleaner, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idConstraintDuplicateImageDeepCleaner1;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintDuplicateImageDeepCleaner1, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idConstraintSecreenSDeepCleaner;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintSecreenSDeepCleaner, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idConstraintSecreenSDeepCleaner1;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintSecreenSDeepCleaner1, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idDuplicateCleanerImg01;
                                                                        if ((ImageView) f_2.t(R.id.idDuplicateCleanerImg01, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idDuplicateCleanerImg02;
                                                                        if ((ImageView) f_2.t(R.id.idDuplicateCleanerImg02, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idDuplicateCleanerImg03;
                                                                        if ((ImageView) f_2.t(R.id.idDuplicateCleanerImg03, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idDuplicateCleanerImg04;
                                                                        if ((ImageView) f_2.t(R.id.idDuplicateCleanerImg04, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idDuplicateCleanerImg1;
                                                                        // The duplicate and screenshot thumbnails from here
                                                                        // on are cast to CardView, while the IDs ending in
                                                                        // 01 to 04 above are cast to ImageView. A view of
                                                                        // another class under one of these IDs gives a
                                                                        // ClassCastException.
                                                                        if ((CardView) f_2.t(R.id.idDuplicateCleanerImg1, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idDuplicateCleanerImg2;
                                                                        if ((CardView) f_2.t(R.id.idDuplicateCleanerImg2, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idDuplicateCleanerImg3;
                                                                        if ((CardView) f_2.t(R.id.idDuplicateCleanerImg3, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idDuplicateCleanerImg4;
                                                                        if ((CardView) f_2.t(R.id.idDuplicateCleanerImg4, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idLinearDeepCleanerImagesHeader;
                                                                        if ((LinearLayout) f_2.t(R.id.idLinearDeepCleanerImagesHeader, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idSSCleanerImg1;
                                                                        if ((CardView) f_2.t(R.id.idSSCleanerImg1, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idSSCleanerImg2;
                                                                        if ((CardView) f_2.t(R.id.idSSCleanerImg2, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idSSCleanerImg3;
                                                                        if ((CardView) f_2.t(R.id.idSSCleanerImg3, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idSSCleanerImg4;
                                                                        if ((CardView) f_2.t(R.id.idSSCleanerImg4, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idTextDeepCleanerImagesSize;
                                                                        if ((TextView) f_2.t(R.id.idTextDeepCleanerImagesSize, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idTextNoOfDuplicates;
                                                                        if ((TextView) f_2.t(R.id.idTextNoOfDuplicates, idIncludeImagesDCConfig) != null) {
                                                                        imagesConfigMissingId = R.id.idTextNoOfSS;
                                                                        if ((TextView) f_2.t(R.id.idTextNoOfSS, idIncludeImagesDCConfig) != null) {
                                                                        ConstraintLayout idIncludeImagesDCConfig2 = (ConstraintLayout) idIncludeImagesDCConfig;
                                                                        // Reported through missingId and the root-level
                                                                        // throw, which is reached through the break after
                                                                        // the images config throw.
                                                                        missingId = R.id.idIncludeLargeFilesDC;
                                                                        View idIncludeLargeFilesDC = f_2.t(R.id.idIncludeLargeFilesDC, root1);
                                                                        if (idIncludeLargeFilesDC != null) {
                                                                        // Again no assignment precedes this check.
                                                                        // missingChildId still holds
                                                                        // idConstraintLargeFilesHeader from the APK include,
                                                                        // so a missing header here is reported under its own
                                                                        // ID.
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintLargeFilesHeader, idIncludeLargeFilesDC) != null) {
                                                                        // missingChildId is shared by the first APK include
                                                                        // and this one. Each of them reports with its own
                                                                        // include view's resources in its own throw.
                                                                        missingChildId = R.id.idConstraintLargeFilesItems;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintLargeFilesItems, idIncludeLargeFilesDC) != null) {
                                                                        // idConstraintWCHeader and idLFCleanerImg0 to
                                                                        // idLFCleanerImg3 are reported by else branches
                                                                        // further down, as in the APK include.
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintWCHeader, idIncludeLargeFilesDC) != null) {
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg0, idIncludeLargeFilesDC) != null) {
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg1, idIncludeLargeFilesDC) != null) {
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg2, idIncludeLargeFilesDC) != null) {
                                                                        if ((ImageView) f_2.t(R.id.idLFCleanerImg3, idIncludeLargeFilesDC) != null) {
                                                                        missingChildId = R.id.idLargFilesCleanerViewAllBtn;
                                                                        if ((AppCompatButton) f_2.t(R.id.idLargFilesCleanerViewAllBtn, idIncludeLargeFilesDC) != null) {
                                                                        missingChildId = R.id.idTextViewLargeFilesSize;
                                                                        if ((TextView) f_2.t(R.id.idTextViewLargeFilesSize, idIncludeLargeFilesDC) != null) {
                                                                        if ((TextView) f_2.t(R.id.idTextViewWCImages, idIncludeLargeFilesDC) != null) {
                                                                        if ((ImageView) f_2.t(R.id.idWAImagesIcon, idIncludeLargeFilesDC) != null) {
                                                                        ConstraintLayout idIncludeLargeFilesDC2 = (ConstraintLayout) idIncludeLargeFilesDC;
                                                                        missingId = R.id.idIncludeLargeFilesDCConfig;
                                                                        View idIncludeLargeFilesDCConfig = f_2.t(R.id.idIncludeLargeFilesDCConfig, root1);
                                                                        if (idIncludeLargeFilesDCConfig != null) {
                                                                        // largeFilesConfigMissingId follows the
                                                                        // assign-then-check pattern for all eleven checks of
                                                                        // this include, so its throw reports the failing ID
                                                                        // directly.
                                                                        int largeFilesConfigMissingId = R.id.idConstLargeFilesHeader;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstLargeFilesHeader, idIncludeLargeFilesDCConfig) != null) {
                                                                        largeFilesConfigMissingId = R.id.idConstLargeFilesHeader1;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstLargeFilesHeader1, idIncludeLargeFilesDCConfig) != null) {
                                                                        largeFilesConfigMissingId = R.id.idImg0LargeFiles;
                                                                        if ((ImageView) f_2.t(R.id.idImg0LargeFiles, idIncludeLargeFilesDCConfig) != null) {
                                                                        largeFilesConfigMissingId = R.id.idImg1LargeFiles;
                                                                        if ((ImageView) f_2.t(R.id.idImg1LargeFiles, idIncludeLargeFilesDCConfig) != null) {
                                                                        largeFilesConfigMissingId = R.id.idImg2LargeFiles;
                                                                        if ((ImageView) f_2.t(R.id.idImg2LargeFiles, idIncludeLargeFilesDCConfig) != null) {
                                                                        largeFilesConfigMissingId = R.id.idImg4LargeFiles;
                                                                        if ((ImageView) f_2.t(R.id.idImg4LargeFiles, idIncludeLargeFilesDCConfig) != null) {
                                                                        largeFilesConfigMissingId = R.id.idImg5LargeFiles;
                                                                        if ((ImageView) f_2.t(R.id.idImg5LargeFiles, idIncludeLargeFilesDCConfig) != null) {
                                                                        largeFilesConfigMissingId = R.id.idImg6LargeFiles;
                                                                        if ((ImageView) f_2.t(R.id.idImg6LargeFiles, idIncludeLargeFilesDCConfig) != null) {
                                                                        largeFilesConfigMissingId = R.id.idLinearDeepCleanerLargeFilesHeader;
                                                                        if ((LinearLayout) f_2.t(R.id.idLinearDeepCleanerLargeFilesHeader, idIncludeLargeFilesDCConfig) != null) {
                                                                        largeFilesConfigMissingId = R.id.idTextDeepCleanerLargeFilesSize;
                                                                        if ((TextView) f_2.t(R.id.idTextDeepCleanerLargeFilesSize, idIncludeLargeFilesDCConfig) != null) {
                                                                        largeFilesConfigMissingId = R.id.idWCLargeeCleanerViewAllBtnConfig;
                                                                        if ((AppCompatButton) f_2.t(R.id.idWCLargeeCleanerViewAllBtnConfig, idIncludeLargeFilesDCConfig) != null) {
                                                                        ConstraintLayout idIncludeLargeFilesDCConfig2 = (ConstraintLayout) idIncludeLargeFilesDCConfig;
                                                                        // A missing video include or video config include is
                                                                        // reported through missingId by the break that
                                                                        // follows the video config block.
                                                                        missingId = R.id.idIncludeVideoDC;
                                                                        View idIncludeVideoDC = f_2.t(R.id.idIncludeVideoDC, root1);
                                                                        if (idIncludeVideoDC != null) {
                                                                        // Hands the include view to a5.a_2.f, as with the
                                                                        // images include. No children of idIncludeVideoDC
                                                                        // are checked here.
                                                                        a5.a_2.f(idIncludeVideoDC);
                                                                        missingId = R.id.idIncludeVideoDCConfig;
                                                                        View idIncludeVideoDCConfig = f_2.t(R.id.idIncludeVideoDCConfig, root1);
                                                                        if (idIncludeVideoDCConfig != null) {
                                                                        // videoHeaderMissingId covers only the first two
                                                                        // checks of this include. Their else branches copy
                                                                        // it into videoConfigMissingId before the include's
                                                                        // throw.
                                                                        int videoHeaderMissingId = R.id.idConstraintScreenShotsHeader;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintScreenShotsHeader, idIncludeVideoDCConfig) != null) {
                                                                        videoHeaderMissingId = R.id.idConstraintVideoItemsConfig1;
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintVideoItemsConfig1, idIncludeVideoDCConfig) != null) {
                                                                        // If idConstraintWCHeader is missing here,
                                                                        // videoConfigMissingId still has the initial value
                                                                        // given to it in the APK section, which is this same
                                                                        // ID.
                                                                        if ((ConstraintLayout) f_2.t(R.id.idConstraintWCHeader, idIncludeVideoDCConfig) != null) {
                                                                        // From here videoConfigMissingId is set before each
                                                                        // of the remaining seven checks, so their failures
                                                                        // need no else branch.
                                                                        videoConfigMissingId = R.id.idTextViewWCImages;
                                                                        if ((TextView) f_2.t(R.id.idTextViewWCImages, idIncludeVideoDCConfig) != null) {
                                                                        videoConfigMissingId = R.id.idTextViewWCVideoSizeConfig;
                                                                        if ((TextView) f_2.t(R.id.idTextViewWCVideoSizeConfig, idIncludeVideoDCConfig) != null) {
                                                                        videoConfigMissingId = R.id.idWAImagesIcon;
                                                                        if ((ImageView) f_2.t(R.id.idWAImagesIcon, idIncludeVideoDCConfig) != null) {
                                                                        videoConfigMissingId = R.id.idWCVideoCleanerViewAllBtnConfig;
                                                                        if ((AppCompatButton) f_2.t(R.id.idWCVideoCleanerViewAllBtnConfig, idIncludeVideoDCConfig) != null) {
                                                                        videoConfigMissingId = R.id.idWCleanerConfigV11;
                                                                        if ((ImageView) f_2.t(R.id.idWCleanerConfigV11, idIncludeVideoDCConfig) != null) {
                                                                        videoConfigMissingId = R.id.idWCleanerConfigV2;
                                                                        if ((ImageView) f_2.t(R.id.idWCleanerConfigV2, idIncludeVideoDCConfig) != null) {
                                                                        videoConfigMissingId = R.id.idWCleanerConfigV3;
                                                                        if ((ImageView) f_2.t(R.id.idWCleanerConfigV3, idIncludeVideoDCConfig) != null) {
                                                                        ConstraintLayout idIncludeVideoDCConfig2 = (ConstraintLayout) idIncludeVideoDCConfig;
                                                                        // The remaining checks are direct children of root1
                                                                        // again and report through missingId and the
                                                                        // root-level throw.
                                                                        missingId = R.id.idLinearTotalMemory;
                                                                        if ((LinearLayout) f_2.t(R.id.idLinearTotalMemory, root1) != null) {
                                                                        missingId = R.id.idLinearWhatsappMemory;
                                                                        if ((LinearLayout) f_2.t(R.id.idLinearWhatsappMemory, root1) != null) {
                                                                        missingId = R.id.idRelativeLayoutAdDeepCleaner;
                                                                        if ((RelativeLayout) f_2.t(R.id.idRelativeLayoutAdDeepCleaner, root1) != null) {
                                                                        missingId = R.id.idRelativeLayoutAdDeepCleaner1;
                                                                        if ((RelativeLayout) f_2.t(R.id.idRelativeLayoutAdDeepCleaner1, root1) != null) {
                                                                        missingId = R.id.idScrollDeepCleanLanding;
                                                                        if ((NestedScrollView) f_2.t(R.id.idScrollDeepCleanLanding, root1) != null) {
                                                                        // idSperator1 is kept as a plain View and passed to
                                                                        // the binding, so the layout may use any view class
                                                                        // for it.
                                                                        missingId = R.id.idSperator1;
                                                                        View idSperator1 = f_2.t(R.id.idSperator1, root1);
                                                                        if (idSperator1 != null) {
                                                                        // idTextStorageMemUsage and
                                                                        // idTextTotalStorageMemUsage carry the same IDs that
                                                                        // the default branch looks up through
                                                                        // findCachedView. Their checks have no prior
                                                                        // assignment and are reported by the two else
                                                                        // branches below.
                                                                        if ((TextView) f_2.t(R.id.idTextStorageMemUsage, root1) != null) {
                                                                        if ((TextView) f_2.t(R.id.idTextTotalStorageMemUsage, root1) != null) {
                                                                        missingId = R.id.idTopBarDeepCleaner;
                                                                        if ((AppBarLayout) f_2.t(R.id.idTopBarDeepCleaner, root1) != null) {
                                                                        missingId = R.id.noItemFoundDeepCleaner;
                                                                        if ((ConstraintLayout) f_2.t(R.id.noItemFoundDeepCleaner, root1) != null) {
                                                                        missingId = R.id.waLoadAnimation1;
                                                                        if ((LottieAnimationView) f_2.t(R.id.waLoadAnimation1, root1) != null) {
                                                                        missingId = R.id.waLoadAnimationLay;
                                                                        if ((ConstraintLayout) f_2.t(R.id.waLoadAnimationLay, root1) != null) {
                                                                        missingId = R.id.waLoadCountPercentTxt;
                                                                        if ((TextView) f_2.t(R.id.waLoadCountPercentTxt, root1) != null) {
                                                                        missingId = R.id.waLoadCountTxt;
                                                                        if ((TextView) f_2.t(R.id.waLoadCountTxt, root1) != null) {
                                                                        missingId = R.id.waLoadDotsTxt;
                                                                        if ((TextView) f_2.t(R.id.waLoadDotsTxt, root1) != null) {
                                                                        missingId = R.id.waLoadingText;
                                                                        if ((TextView) f_2.t(R.id.waLoadingText, root1) != null) {
                                                                        // Reached only after every check above has passed.
                                                                        // Only root1, the six FrameLayouts and idSperator1
                                                                        // are passed to the binding, and root1 must be a
                                                                        // ConstraintLayout or this cast throws.
                                                                        return new SixFrameBinding(
                                                                                (ConstraintLayout) root1,
                                                                                ad_nativeDeepCleaner,
                                                                                ad_nativeDeepCleaner1,
                                                                                ad_nativePlaceHolderDeepCleaner,
                                                                                ad_nativePlaceHolderDeepCleaner1,
                                                                                ad_nativePlaceHolderDeepCleaner1Banner,
                                                                                ad_nativePlaceHolderDeepCleanerBanner,
                                                                                idSperator1);
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        } else {
                                                                        // Reached only when idTextTotalStorageMemUsage is
                                                                        // missing. The check had no prior assignment, so
                                                                        // this else supplies the ID before the break.
                                                                        missingId = R.id.idTextTotalStorageMemUsage;
                                                                        }
                                                                        } else {
                                                                        // Reached only when idTextStorageMemUsage is
                                                                        // missing. Without this assignment missingId would
                                                                        // still hold idSperator1 from the check before it.
                                                                        missingId = R.id.idTextStorageMemUsage;
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        // Every root-level failure from idLinearTotalMemory
                                                                        // onward leaves through here to the throw after the
                                                                        // labeled block, which names missingId.
                                                                        break bind;
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        } else {
                                                                        // Reached when idConstraintVideoItemsConfig1 is
                                                                        // missing. It copies the ID that
                                                                        // videoHeaderMissingId was set to just before that
                                                                        // check.
                                                                        videoConfigMissingId = videoHeaderMissingId;
                                                                        }
                                                                        } else {
                                                                        // Reached when idConstraintScreenShotsHeader, the
                                                                        // first check of this include, is missing.
                                                                        videoConfigMissingId = videoHeaderMissingId;
                                                                        }
                                                                        // The name is looked up through the include view's
                                                                        // resources. Resources.getResourceName returns a
                                                                        // package:type/entry string for a known ID and
                                                                        // throws Resources.NotFoundException for an unknown
                                                                        // one.
                                                                        String resourceName = idIncludeVideoDCConfig.getResources().getResourceName(videoConfigMissingId);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                        }
                                                                        }
                                                                        // Reached when idIncludeVideoDC or
                                                                        // idIncludeVideoDCConfig is null. missingId was set
                                                                        // just before that lookup.
                                                                        break bind;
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
                                                                        // Every failed check of the large files config
                                                                        // include ends here, named by
                                                                        // largeFilesConfigMissingId.
                                                                        String resourceName = idIncludeLargeFilesDCConfig.getResources().getResourceName(largeFilesConfigMissingId);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                        }
                                                                        // Reached when idIncludeLargeFilesDCConfig itself is
                                                                        // null.
                                                                        break bind;
                                                                        }
                                                                        // Runs only when idWAImagesIcon is missing in
                                                                        // idIncludeLargeFilesDC, because passing that check
                                                                        // always leads to a return, a throw or a break. The
                                                                        // else branches that follow map each earlier
                                                                        // unassigned check to its ID.
                                                                        missingChildId = R.id.idWAImagesIcon;
                                                                        } else {
                                                                        // idTextViewWCImages missing in this include: its
                                                                        // check had no prior assignment.
                                                                        missingChildId = R.id.idTextViewWCImages;
                                                                        }
                                                                        }
                                                                        }
                                                                        } else {
                                                                        // idLFCleanerImg3 through idLFCleanerImg0, and then
                                                                        // idConstraintWCHeader, each get their own else,
                                                                        // walked outward from the innermost check.
                                                                        missingChildId = R.id.idLFCleanerImg3;
                                                                        }
                                                                        } else {
                                                                        missingChildId = R.id.idLFCleanerImg2;
                                                                        }
                                                                        } else {
                                                                        missingChildId = R.id.idLFCleanerImg1;
                                                                        }
                                                                        } else {
                                                                        missingChildId = R.id.idLFCleanerImg0;
                                                                        }
                                                                        } else {
                                                                        missingChildId = R.id.idConstraintWCHeader;
                                                                        }
                                                                        }
                                                                        }
                                                                        // Names a failure in this include using this
                                                                        // include's own view resources. For example, if
                                                                        // idLargFilesCleanerViewAllBtn is absent,
                                                                        // missingChildId was set to it just before, and the
                                                                        // message ends with that resource name.
                                                                        String resourceName = idIncludeLargeFilesDC.getResources().getResourceName(missingChildId);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                        }
                                                                        // Reached when idIncludeLargeFilesDC is null, with
                                                                        // missingId set to that include's ID.
                                                                        break bind;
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
                                                                        // Every failed check of the images config include
                                                                        // ends here, named by imagesConfigMissingId.
                                                                        String resourceName = idIncludeImagesDCConfig.getResources().getResourceName(imagesConfigMissingId);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                        }
                                                                        }
                                                                        // Reached when idIncludeImagesDC or
                                                                        // idIncludeImagesDCConfig is null.
                                                                        break bind;
                                                                        }
                                                                        // Runs only when idWAImagesIcon is missing in
                                                                        // idIncludeApkDCConfig. The else chain below fills
                                                                        // in IDs for this include's other checks that had no
                                                                        // prior assignment.
                                                                        missingChildId = R.id.idWAImagesIcon;
                                                                        } else {
                                                                        missingChildId = R.id.idTextViewWCImages;
                                                                        }
                                                                        } else {
                                                                        // This include's size text is
                                                                        // idTextViewApkFilesSizeConfig, so that ID is
                                                                        // reported rather than the first include's size text
                                                                        // ID.
                                                                        missingChildId = R.id.idTextViewApkFilesSizeConfig;
                                                                        }
                                                                        } else {
                                                                        missingChildId = R.id.idLFCleanerImg2;
                                                                        }
                                                                        } else {
                                                                        missingChildId = R.id.idLFCleanerImg1;
                                                                        }
                                                                        } else {
                                                                        missingChildId = R.id.idLFCleanerImg0;
                                                                        }
                                                                        } else {
                                                                        // idConstraintWCHeader missing in the config
                                                                        // include. The check on idConstraintLargeFilesHeader
                                                                        // just outside it relies on the value missingChildId
                                                                        // already holds.
                                                                        missingChildId = R.id.idConstraintWCHeader;
                                                                        }
                                                                        }
                                                                        } else {
                                                                        // Reached when idConstraintApkItemsConfig is
                                                                        // missing. apkConfigMissingId already holds it.
                                                                        missingChildId = apkConfigMissingId;
                                                                        }
                                                                        } else {
                                                                        // Reached when idApkFileCleanerViewAllBtnConfig, the
                                                                        // first check of this include, is missing.
                                                                        missingChildId = apkConfigMissingId;
                                                                        }
                                                                        // Names the missing child through
                                                                        // idIncludeApkDCConfig's resources and stops.
                                                                        // Nothing after this include is checked.
                                                                        String resourceName = idIncludeApkDCConfig.getResources().getResourceName(missingChildId);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                        }
                                                                        // Reached only when idIncludeApkDCConfig is null.
                                                                        // Unlike the other root-level views, its ID is
                                                                        // assigned after the failed lookup rather than
                                                                        // before it.
                                                                        missingId = R.id.idIncludeApkDCConfig;
                                                                        break bind;
                                                                        }
                                                                        }
                                                                        // Runs when idTextViewWCImages or idWAImagesIcon is
                                                                        // missing in the first APK include, and apkPendingId
                                                                        // holds whichever of the two was checked last. For
                                                                        // example, if WCImages is present but WAImagesIcon
                                                                        // is missing, apkPendingId was just set to
                                                                        // idWAImagesIcon.
                                                                        missingChildId = apkPendingId;
                                                                        } else {
                                                                        // idTextViewApkFilesSize missing: apkSizePendingId
                                                                        // was set to it just before that check.
                                                                        missingChildId = apkSizePendingId;
                                                                        }
                                                                        } else {
                                                                        // idLFCleanerImg3 missing: apkSizePendingId still
                                                                        // holds its starting value, idLFCleanerImg3.
                                                                        missingChildId = apkSizePendingId;
                                                                        }
                                                                        } else {
                                                                        // idLFCleanerImg2 missing: apkPendingId still holds
                                                                        // its starting value, idLFCleanerImg2.
                                                                        missingChildId = apkPendingId;
                                                                        }
                                                                        } else {
                                                                        missingChildId = R.id.idLFCleanerImg1;
                                                                        }
                                                                        } else {
                                                                        missingChildId = R.id.idLFCleanerImg0;
                                                                        }
                                                                        } else {
                                                                        // Reached when idConstraintWCHeader is missing. The
                                                                        // three checks outside it were preceded by
                                                                        // assignments to missingChildId, so they need no
                                                                        // else.
                                                                        missingChildId = R.id.idConstraintWCHeader;
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        // Every child failure of the first APK include is
                                                                        // named here with that include's resources.
                                                                        String resourceName = idIncludeApkDC.getResources().getResourceName(missingChildId);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                // Root-level failures end here, with missingId naming the first root child or
                // include that was null. For example, if ad_nativeDeepCleaner1 is absent,
                // missingId was set to it at the second check and the message names it.
                String resourceName = root1.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Refresh path: reads two storage sizes and writes them as formatted text, without
            // inflating or validating anything.
            default: {
                // The TR value feeds the total text and the UR value feeds the usage text below.
                // Both are fetched before either view is looked up.
                long TR = FileSizeFormatter.getStorageSize(activity, "TR");
                long UR = FileSizeFormatter.getStorageSize(activity, "UR");
                // Each text is updated only if findCachedView returns a view for its ID. A view
                // that is not found is skipped without an error.
                TextView totalText = (TextView) activity.findCachedView(R.id.idTextTotalStorageMemUsage);
                if (totalText != null) {
                    // The raw long is handed unchanged to formatSize, which produces the displayed
                    // text.
                    totalText.setText(FileSizeFormatter.formatSize(TR));
                }
                // Handled independently of the total text, so one text can be updated even when
                // the other view is not found.
                TextView usedText = (TextView) activity.findCachedView(R.id.idTextStorageMemUsage);
                if (usedText != null) {
                    usedText.setText(FileSizeFormatter.formatSize(UR));
                }
                // Returns l_2.a rather than a binding, so callers using a non-zero index get no
                // SixFrameBinding from this call.
                return l_2.a;
            }
        }
    }
}
