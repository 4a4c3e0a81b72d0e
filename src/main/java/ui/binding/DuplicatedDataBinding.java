/*
 * Binds the duplicates screen: inflate builds the layout detached, requires each child it reads in
 * a fixed order, and hands twenty views to the constructor. The constructor stores each view under
 * a primary name and then copies the references into alias fields, so several public fields name
 * one view. For example, loadingBar, loadingData and progressView are one ProgressBar, and
 * toolbar, topAppBar and imagesToolbar are one MaterialToolbar. A change made through any alias,
 * such as hiding it or setting a listener, is seen through all of them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import la.f_2;
import myfiles.filemanager.fileexplorer.cleaner.R;

public final class DuplicatedDataBinding {
    /**
     * The inflated layout's top element, cast from View in inflate.
     */
    @NonNull public final ConstraintLayout root;
    /**
     * Found under emptyView; no alias field refers to it.
     */
    @NonNull public final LinearLayout emptyView;
    /**
     * Found under idBtnDelete, which is also the name of its alias.
     */
    @NonNull public final AppCompatButton deleteButton;
    /**
     * Holds the value g_2.a returned for the idConstraintDeletions view, not that view itself; the
     * idConstraintDeletions field holds this same object.
     */
    @NonNull public final g_2 selectionHeader;
    /**
     * Found under idHeaderKeepBestShots, the name of its alias.
     */
    @NonNull public final ConstraintLayout keepBestHeader;
    /**
     * Found under idRecyclerDuplicatedItems, while secondaryList comes from
     * idRecyclerDuplicatedItems1; the aliases keep that pairing, so the suffix-1 alias is always
     * secondaryList.
     */
    @NonNull public final RecyclerView duplicatedList;
    @NonNull public final RecyclerView secondaryList;
    /**
     * Found under idScrollDuplicates; it has no alias.
     */
    @NonNull public final NestedScrollView scrollView;
    /**
     * Found under idTBStartup and shared with topAppBar and imagesToolbar.
     */
    @NonNull public final MaterialToolbar toolbar;
    /**
     * Found under idTextByTypeSize, while the next field comes from idTextByTypeSizeName; neither
     * has an alias.
     */
    @NonNull public final TextView typeSizeText;
    @NonNull public final TextView typeSizeNameText;
    /**
     * Found under loadingData; three fields refer to this one bar.
     */
    @NonNull public final ProgressBar loadingBar;
    /**
     * Found under selectedUnSelectCheckBestShots; checkBoxSelectAll and topArrowCheckBox are this
     * same box, so a checked-change listener set through one of them replaces any listener set
     * through another.
     */
    @NonNull public final CheckBox selectAllCheckBox;
    /**
     * Found under selectionTB, which is also its alias name.
     */
    @NonNull public final ConstraintLayout selectionBar;
    /**
     * Found under selectionTBCancelSelection; topArrow is this same ImageView.
     */
    @NonNull public final ImageView cancelSelectionIcon;
    /**
     * Found under selectionTBItemCount; selectionTitle is this same TextView.
     */
    @NonNull public final TextView selectionCountText;
    /**
     * Found under waLoadAnimationLayDuplicates; shimmerLayout refers to this same layout.
     */
    @NonNull public final ConstraintLayout loadAnimationLayout;
    /**
     * Found under waLoadCountTxtDuplicates; it has no alias.
     */
    @NonNull public final TextView loadCountText;
    /**
     * Found under waLoadDotsTxtDuplicates.
     */
    @NonNull public final TextView loadDotsText;
    /**
     * Found under waLoadingText; progressLabel is this same TextView.
     */
    @NonNull public final TextView loadingText;
    /** The loading dots under their layout id's name. */
    @NonNull public final TextView waLoadDotsTxtDuplicates;
    /** The screens' names for the views above: the layout's ids, as its code reads them. */
    @NonNull public final RecyclerView idRecyclerDuplicatedItems;
    /**
     * The same object as secondaryList.
     */
    @NonNull public final RecyclerView idRecyclerDuplicatedItems1;
    @NonNull public final AppCompatButton idBtnDelete;
    /**
     * Holds the g_2 value, not the header View that produced it.
     */
    @NonNull public final g_2 idConstraintDeletions;
    @NonNull public final ConstraintLayout idHeaderKeepBestShots;
    @NonNull public final ConstraintLayout selectionTB;
    @NonNull public final CheckBox checkBoxSelectAll;
    /**
     * Despite its topArrow prefix, this is the select-all CheckBox, not the cancel ImageView held
     * in topArrow.
     */
    @NonNull public final CheckBox topArrowCheckBox;
    @NonNull public final TextView selectionTitle;
    /**
     * This field and progressView both hold loadingBar.
     */
    @NonNull public final ProgressBar loadingData;
    @NonNull public final ProgressBar progressView;
    @NonNull public final TextView progressLabel;
    @NonNull public final MaterialToolbar topAppBar;
    /** DuplicatedImagesActivity's names: the toolbar, the loading animation and the selection bar's cancel arrow. */
    @NonNull public final MaterialToolbar imagesToolbar;
    @NonNull public final ConstraintLayout shimmerLayout;
    /**
     * The cancel-selection ImageView; it is a different view from topArrowCheckBox.
     */
    @NonNull public final ImageView topArrow;

    /**
     * Takes only the twenty primary views and derives every alias inside; since all fields are
     * final, no alias can ever refer to a different object than its primary field.
     */
    public DuplicatedDataBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout emptyView,
            @NonNull AppCompatButton deleteButton,
            @NonNull g_2 selectionHeader,
            @NonNull ConstraintLayout keepBestHeader,
            @NonNull RecyclerView duplicatedList,
            @NonNull RecyclerView secondaryList,
            @NonNull NestedScrollView scrollView,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView typeSizeText,
            @NonNull TextView typeSizeNameText,
            @NonNull ProgressBar loadingBar,
            @NonNull CheckBox selectAllCheckBox,
            @NonNull ConstraintLayout selectionBar,
            @NonNull ImageView cancelSelectionIcon,
            @NonNull TextView selectionCountText,
            @NonNull ConstraintLayout loadAnimationLayout,
            @NonNull TextView loadCountText,
            @NonNull TextView loadDotsText,
            @NonNull TextView loadingText) {
        this.root = root;
        this.emptyView = emptyView;
        this.deleteButton = deleteButton;
        this.selectionHeader = selectionHeader;
        this.keepBestHeader = keepBestHeader;
        this.duplicatedList = duplicatedList;
        this.secondaryList = secondaryList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.typeSizeText = typeSizeText;
        this.typeSizeNameText = typeSizeNameText;
        this.loadingBar = loadingBar;
        this.selectAllCheckBox = selectAllCheckBox;
        this.selectionBar = selectionBar;
        this.cancelSelectionIcon = cancelSelectionIcon;
        this.selectionCountText = selectionCountText;
        this.loadAnimationLayout = loadAnimationLayout;
        this.loadCountText = loadCountText;
        this.loadDotsText = loadDotsText;
        // Alias assignments are interleaved with the primaries from here on; each alias copies a
        // reference, so the two fields point at one object.
        this.waLoadDotsTxtDuplicates = loadDotsText;
        this.loadingText = loadingText;
        this.idRecyclerDuplicatedItems = duplicatedList;
        this.idRecyclerDuplicatedItems1 = secondaryList;
        this.idBtnDelete = deleteButton;
        this.idConstraintDeletions = selectionHeader;
        this.idHeaderKeepBestShots = keepBestHeader;
        this.selectionTB = selectionBar;
        this.checkBoxSelectAll = selectAllCheckBox;
        // The same object as checkBoxSelectAll, which gives three names for one CheckBox counting
        // selectAllCheckBox.
        this.topArrowCheckBox = selectAllCheckBox;
        this.selectionTitle = selectionCountText;
        this.loadingData = loadingBar;
        this.progressView = loadingBar;
        this.progressLabel = loadingText;
        this.topAppBar = toolbar;
        this.imagesToolbar = toolbar;
        this.shimmerLayout = loadAnimationLayout;
        this.topArrow = cancelSelectionIcon;
    }

    // Every required child is looked up by id; the first missing one aborts with its resource name.
    @NonNull
    public static DuplicatedDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach root itself.
        View rootView = inflater.inflate(R.layout.activity_duplicated_data, null, false);
        // cnstraintItems is checked first, so if it is absent, that is reported before any other
        // missing id.
        int missingId = R.id.cnstraintItems;
        ConstraintLayout cnstraintItems = (ConstraintLayout) f_2.t(R.id.cnstraintItems, rootView);
        if (cnstraintItems == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.emptyView;
        LinearLayout emptyView = (LinearLayout) f_2.t(R.id.emptyView, rootView);
        if (emptyView == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.idBtnDelete;
        AppCompatButton deleteButton = (AppCompatButton) f_2.t(R.id.idBtnDelete, rootView);
        if (deleteButton == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.idConstraintDeletions;
        // Kept as a plain View because the next step passes it to g_2.a rather than storing it.
        View headerView = f_2.t(R.id.idConstraintDeletions, rootView);
        if (headerView == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        // Runs only after the null check, so g_2.a always receives a non-null view.
        g_2 selectionHeader = g_2.a(headerView);

        missingId = R.id.idHeaderKeepBestShots;
        ConstraintLayout keepBestHeader = (ConstraintLayout) f_2.t(R.id.idHeaderKeepBestShots, rootView);
        if (keepBestHeader == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.idRecyclerDuplicatedItems;
        RecyclerView duplicatedList = (RecyclerView) f_2.t(R.id.idRecyclerDuplicatedItems, rootView);
        if (duplicatedList == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.idRecyclerDuplicatedItems1;
        RecyclerView secondaryList = (RecyclerView) f_2.t(R.id.idRecyclerDuplicatedItems1, rootView);
        if (secondaryList == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.idScrollDuplicates;
        NestedScrollView scrollView = (NestedScrollView) f_2.t(R.id.idScrollDuplicates, rootView);
        if (scrollView == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        // The toolbar is found under idTBStartup; if that id is renamed in the layout, it must be
        // renamed here too.
        missingId = R.id.idTBStartup;
        MaterialToolbar toolbar = (MaterialToolbar) f_2.t(R.id.idTBStartup, rootView);
        if (toolbar == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.idTextByTypeSize;
        TextView typeSizeText = (TextView) f_2.t(R.id.idTextByTypeSize, rootView);
        if (typeSizeText == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.idTextByTypeSizeName;
        TextView typeSizeNameText = (TextView) f_2.t(R.id.idTextByTypeSizeName, rootView);
        if (typeSizeNameText == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        // idTxt must also be present; a layout without it fails binding at this point.
        missingId = R.id.idTxt;
        TextView idTxt = (TextView) f_2.t(R.id.idTxt, rootView);
        if (idTxt == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.loadingData;
        ProgressBar loadingBar = (ProgressBar) f_2.t(R.id.loadingData, rootView);
        if (loadingBar == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        // selectedUnSelectCheckBestShots becomes selectAllCheckBox and, through the constructor,
        // both of its aliases.
        missingId = R.id.selectedUnSelectCheckBestShots;
        CheckBox selectAllCheckBox = (CheckBox) f_2.t(R.id.selectedUnSelectCheckBestShots, rootView);
        if (selectAllCheckBox == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.selectionTB;
        ConstraintLayout selectionBar = (ConstraintLayout) f_2.t(R.id.selectionTB, rootView);
        if (selectionBar == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.selectionTBCancelSelection;
        ImageView cancelSelectionIcon = (ImageView) f_2.t(R.id.selectionTBCancelSelection, rootView);
        if (cancelSelectionIcon == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.selectionTBItemCount;
        TextView selectionCountText = (TextView) f_2.t(R.id.selectionTBItemCount, rootView);
        if (selectionCountText == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        // The view at this id is cast to LottieAnimationView; an element of another type throws
        // ClassCastException here rather than the NullPointerException below.
        missingId = R.id.waLoadAnimationDuplicates;
        LottieAnimationView waLoadAnimationDuplicates = (LottieAnimationView) f_2.t(R.id.waLoadAnimationDuplicates, rootView);
        if (waLoadAnimationDuplicates == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.waLoadAnimationLayDuplicates;
        ConstraintLayout loadAnimationLayout = (ConstraintLayout) f_2.t(R.id.waLoadAnimationLayDuplicates, rootView);
        if (loadAnimationLayout == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.waLoadCountPercentTxt;
        TextView waLoadCountPercentTxt = (TextView) f_2.t(R.id.waLoadCountPercentTxt, rootView);
        if (waLoadCountPercentTxt == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.waLoadCountTxtDuplicates;
        TextView loadCountText = (TextView) f_2.t(R.id.waLoadCountTxtDuplicates, rootView);
        if (loadCountText == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.waLoadDotsTxtDuplicates;
        TextView loadDotsText = (TextView) f_2.t(R.id.waLoadDotsTxtDuplicates, rootView);
        if (loadDotsText == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        missingId = R.id.waLoadingText;
        TextView loadingText = (TextView) f_2.t(R.id.waLoadingText, rootView);
        if (loadingText == null) {
            String missingName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        // The checks run in source order, so the first absent id wins; for example, if both
        // idBtnDelete and idTxt are missing, the message names idBtnDelete. Argument order must
        // match the constructor, since many parameters share a type (duplicatedList and
        // secondaryList are both RecyclerView) and a swap would still compile.
        return new DuplicatedDataBinding(
                (ConstraintLayout) rootView,
                emptyView,
                deleteButton,
                selectionHeader,
                keepBestHeader,
                duplicatedList,
                secondaryList,
                scrollView,
                toolbar,
                typeSizeText,
                typeSizeNameText,
                loadingBar,
                selectAllCheckBox,
                selectionBar,
                cancelSelectionIcon,
                selectionCountText,
                loadAnimationLayout,
                loadCountText,
                loadDotsText,
                loadingText);
    }
}
