/*
 * Shows which of six sort options in a bottom sheet is chosen and records that choice. Each
 * instance carries one fixed sortMode; a click marks only that option's text row as selected and
 * tints only its icon with app_color01. The five other icons get sort_icon_unselect_tint. Icons
 * are walked in a fixed chain from newest to Z-to-A, each ConstraintChainHelper.checkTintAndFind
 * call tinting one icon and returning the next. Last, the option's index 0 to 5 is written into
 * the IntHolder, so instances built with the same holder share one current choice.
 */
package app.cleanup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ext.AppUtils;
import cleaner.FileSizeFormatter;
import holders.IntHolder;
import helpers.ConstraintChainHelper;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int sortMode;           // 0=newest,1=oldest,2=largest,3=smallest,4=nameAtoZ,else=nameZtoA
    /**
     * Root of the sheet; all twelve views are looked up through it again on each click, never
     * cached between clicks.
     */
    public final View bottomSheetView;
    /**
     * Output of a click; its value is written as the last step of each branch, only after every
     * text row and icon has been updated.
     */
    public final IntHolder sortState;

    public SortOptionClickListener(View bottomSheetView, IntHolder sortState, int sortMode) {
        this.sortMode = sortMode;
        this.bottomSheetView = bottomSheetView;
        this.sortState = sortState;
    }

    // Each step checks the current icon, tints it and looks up the next icon of the chain.
    @Override
    public final void onClick(View anchorView) {
        // Only sortMode decides which branch runs. Every branch repeats the same steps in the same
        // order: checks, six text rows, five chained tint calls, one direct tint, then the stored
        // index.
        IntHolder idHolder = sortState;
        View bottomSheetView = this.bottomSheetView;

        // The branches differ only in which text row gets true, which icon gets app_color01 and
        // the index stored; a change to one option's look must be made in all six branches to keep
        // them consistent.
        switch (sortMode) {
            case 0: {
                int idx = StorageDataActivity.DEFAULT_VALUE;
                // Both captured references are checked with AppUtils before any view is touched;
                // the names passed are only labels for those checks.
                AppUtils.checkParameterNotNull(bottomSheetView, "$bottomSheetView");
                AppUtils.checkParameterNotNull(idHolder, "$id");

                // Exactly one row of the six gets setSelected(true) in each branch. If the sheet
                // layout lacks any of these ids, findViewById returns null and the setSelected
                // call throws NullPointerException.
                TextView newestText = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
                newestText.setSelected(true);
                TextView oldestText = bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
                oldestText.setSelected(false);
                TextView largestText = bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
                largestText.setSelected(false);
                TextView smallestText = bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
                smallestText.setSelected(false);
                TextView nameAtoZText = bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
                nameAtoZText.setSelected(false);
                TextView nameZtoAText = bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
                nameZtoAText.setSelected(false);

                // The chain starts from the newest icon. Each call takes the current icon, its
                // label, the color for that icon, the sheet root and the next icon's id, and
                // returns the next icon, cast to ImageView. So the color in each call belongs to
                // the icon passed in, not to the one returned.
                ImageView iconNewest  = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstImageView);
                // Tapping newest puts app_color01 in this first call only, so the newest icon is
                // highlighted and every later call passes the unselected tint.
                ImageView iconOldest  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconNewest,
                        "bottomSheetView.idSortByNewestDateFirstImageView", iconNewest, R.color.app_color01,
                        bottomSheetView, R.id.idSortByOldestDateFirstImageView);
                ImageView iconLargest = (ImageView) ConstraintChainHelper.checkTintAndFind(iconOldest,
                        "bottomSheetView.idSortByOldestDateFirstImageView", iconOldest, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByLargestFirstImageView);
                ImageView iconSmall = (ImageView) ConstraintChainHelper.checkTintAndFind(iconLargest,
                        "bottomSheetView.idSortByLargestFirstImageView", iconLargest, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortBySmallestFirstImageView);
                ImageView iconAtoZ  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconSmall,
                        "bottomSheetView.idSortBySmallestFirstImageView", iconSmall, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByNameAtoZImageView);
                ImageView iconZtoA  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconAtoZ,
                        "bottomSheetView.idSortByNameAtoZImageView", iconAtoZ, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByNameZtoAImageView);

                // The Z-to-A icon ends the chain with no successor, so it is checked by name and
                // tinted directly instead of through the helper.
                AppUtils.checkNotNullNamed(iconZtoA, "bottomSheetView.idSortByNameZtoAImageView");
                FileSizeFormatter.setTintColor(iconZtoA, R.color.sort_icon_unselect_tint);
                // Stored after the visuals; for modes 0 to 4 the stored index equals sortMode.
                idHolder.value = 0;
                break;
            }
            case 1: {
                int idx = StorageDataActivity.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(bottomSheetView, "$bottomSheetView");
                AppUtils.checkParameterNotNull(idHolder, "$id");

                // For oldest first, the second row is the selected one and the other five are
                // cleared.
                TextView newestText = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
                newestText.setSelected(false);
                TextView oldestText = bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
                oldestText.setSelected(true);
                TextView largestText2 = bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
                largestText2.setSelected(false);
                TextView smallestText2 = bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
                smallestText2.setSelected(false);
                TextView nameAtoZText2 = bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
                nameAtoZText2.setSelected(false);
                TextView nameZtoAText2 = bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
                nameZtoAText2.setSelected(false);

                ImageView iconNewest2  = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstImageView);
                ImageView iconOldest2  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconNewest2,
                        "bottomSheetView.idSortByNewestDateFirstImageView", iconNewest2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByOldestDateFirstImageView);
                // This second call tints the oldest icon, so it carries app_color01 while the
                // calls before and after it carry the unselected tint.
                ImageView iconLargest2 = (ImageView) ConstraintChainHelper.checkTintAndFind(iconOldest2,
                        "bottomSheetView.idSortByOldestDateFirstImageView", iconOldest2, R.color.app_color01,
                        bottomSheetView, R.id.idSortByLargestFirstImageView);
                ImageView iconSmall2 = (ImageView) ConstraintChainHelper.checkTintAndFind(iconLargest2,
                        "bottomSheetView.idSortByLargestFirstImageView", iconLargest2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortBySmallestFirstImageView);
                ImageView iconAtoZ2  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconSmall2,
                        "bottomSheetView.idSortBySmallestFirstImageView", iconSmall2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByNameAtoZImageView);
                ImageView iconZtoA2  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconAtoZ2,
                        "bottomSheetView.idSortByNameAtoZImageView", iconAtoZ2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByNameZtoAImageView);

                AppUtils.checkNotNullNamed(iconZtoA2, "bottomSheetView.idSortByNameZtoAImageView");
                FileSizeFormatter.setTintColor(iconZtoA2, R.color.sort_icon_unselect_tint);
                // Index 1 matches the oldest-first option in the field's mapping.
                idHolder.value = 1;
                break;
            }
            case 2: {
                int idx = StorageDataActivity.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(bottomSheetView, "$bottomSheetView");
                AppUtils.checkParameterNotNull(idHolder, "$id");

                // For largest first, the third text row is selected and the others are cleared.
                TextView newestText = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
                newestText.setSelected(false);
                TextView oldestText = bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
                oldestText.setSelected(false);
                TextView largestText3 = bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
                largestText3.setSelected(true);
                TextView smallestText3 = bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
                smallestText3.setSelected(false);
                TextView nameAtoZText3 = bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
                nameAtoZText3.setSelected(false);
                TextView nameZtoAText3 = bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
                nameZtoAText3.setSelected(false);

                ImageView iconNewest3  = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstImageView);
                ImageView iconOldest3  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconNewest3,
                        "bottomSheetView.idSortByNewestDateFirstImageView", iconNewest3, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByOldestDateFirstImageView);
                ImageView iconLargest3 = (ImageView) ConstraintChainHelper.checkTintAndFind(iconOldest3,
                        "bottomSheetView.idSortByOldestDateFirstImageView", iconOldest3, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByLargestFirstImageView);
                // The third call receives the largest icon, so it is the one given app_color01
                // here.
                ImageView iconSmall3 = (ImageView) ConstraintChainHelper.checkTintAndFind(iconLargest3,
                        "bottomSheetView.idSortByLargestFirstImageView", iconLargest3, R.color.app_color01,
                        bottomSheetView, R.id.idSortBySmallestFirstImageView);
                ImageView iconAtoZ3  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconSmall3,
                        "bottomSheetView.idSortBySmallestFirstImageView", iconSmall3, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByNameAtoZImageView);
                ImageView iconZtoA3  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconAtoZ3,
                        "bottomSheetView.idSortByNameAtoZImageView", iconAtoZ3, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByNameZtoAImageView);

                AppUtils.checkNotNullNamed(iconZtoA3, "bottomSheetView.idSortByNameZtoAImageView");
                FileSizeFormatter.setTintColor(iconZtoA3, R.color.sort_icon_unselect_tint);
                // Index 2 records largest first.
                idHolder.value = 2;
                break;
            }
            case 3: {
                int idx = StorageDataActivity.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(bottomSheetView, "$bottomSheetView");
                AppUtils.checkParameterNotNull(idHolder, "$id");

                // For smallest first, the fourth text row is selected and the others are cleared.
                TextView newestText = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
                newestText.setSelected(false);
                TextView oldestText = bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
                oldestText.setSelected(false);
                TextView largestText2 = bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
                largestText2.setSelected(false);
                TextView smallestText2 = bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
                smallestText2.setSelected(true);
                TextView nameAtoZText2 = bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
                nameAtoZText2.setSelected(false);
                TextView nameZtoAText2 = bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
                nameZtoAText2.setSelected(false);

                ImageView iconNewest2  = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstImageView);
                ImageView iconOldest2  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconNewest2,
                        "bottomSheetView.idSortByNewestDateFirstImageView", iconNewest2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByOldestDateFirstImageView);
                ImageView iconLargest2 = (ImageView) ConstraintChainHelper.checkTintAndFind(iconOldest2,
                        "bottomSheetView.idSortByOldestDateFirstImageView", iconOldest2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByLargestFirstImageView);
                ImageView iconSmall2 = (ImageView) ConstraintChainHelper.checkTintAndFind(iconLargest2,
                        "bottomSheetView.idSortByLargestFirstImageView", iconLargest2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortBySmallestFirstImageView);
                // The fourth call receives the smallest icon and tints it app_color01; the A-to-Z
                // icon it returns is tinted unselected by the next call.
                ImageView iconAtoZ2  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconSmall2,
                        "bottomSheetView.idSortBySmallestFirstImageView", iconSmall2, R.color.app_color01,
                        bottomSheetView, R.id.idSortByNameAtoZImageView);
                ImageView iconZtoA2  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconAtoZ2,
                        "bottomSheetView.idSortByNameAtoZImageView", iconAtoZ2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByNameZtoAImageView);

                AppUtils.checkNotNullNamed(iconZtoA2, "bottomSheetView.idSortByNameZtoAImageView");
                FileSizeFormatter.setTintColor(iconZtoA2, R.color.sort_icon_unselect_tint);
                // Index 3 records smallest first.
                idHolder.value = 3;
                break;
            }
            case 4: {
                int idx = StorageDataActivity.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(bottomSheetView, "$bottomSheetView");
                AppUtils.checkParameterNotNull(idHolder, "$id");

                // For name A to Z, the fifth text row is selected and the others are cleared.
                TextView newestText = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
                newestText.setSelected(false);
                TextView oldestText = bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
                oldestText.setSelected(false);
                TextView largestText2 = bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
                largestText2.setSelected(false);
                TextView smallestText2 = bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
                smallestText2.setSelected(false);
                TextView nameAtoZText2 = bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
                nameAtoZText2.setSelected(true);
                TextView nameZtoAText2 = bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
                nameZtoAText2.setSelected(false);

                ImageView iconNewest2  = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstImageView);
                ImageView iconOldest2  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconNewest2,
                        "bottomSheetView.idSortByNewestDateFirstImageView", iconNewest2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByOldestDateFirstImageView);
                ImageView iconLargest2 = (ImageView) ConstraintChainHelper.checkTintAndFind(iconOldest2,
                        "bottomSheetView.idSortByOldestDateFirstImageView", iconOldest2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByLargestFirstImageView);
                ImageView iconSmall2 = (ImageView) ConstraintChainHelper.checkTintAndFind(iconLargest2,
                        "bottomSheetView.idSortByLargestFirstImageView", iconLargest2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortBySmallestFirstImageView);
                ImageView iconAtoZ2  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconSmall2,
                        "bottomSheetView.idSortBySmallestFirstImageView", iconSmall2, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByNameAtoZImageView);
                // The fifth call receives the A-to-Z icon and tints it app_color01, returning the
                // Z-to-A icon, which is then tinted unselected below.
                ImageView iconZtoA2  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconAtoZ2,
                        "bottomSheetView.idSortByNameAtoZImageView", iconAtoZ2, R.color.app_color01,
                        bottomSheetView, R.id.idSortByNameZtoAImageView);

                AppUtils.checkNotNullNamed(iconZtoA2, "bottomSheetView.idSortByNameZtoAImageView");
                FileSizeFormatter.setTintColor(iconZtoA2, R.color.sort_icon_unselect_tint);
                // Index 4 records name A to Z.
                idHolder.value = 4;
                break;
            }
            default: {
                // Name Z to A
                int idx = StorageDataActivity.DEFAULT_VALUE;
                // Reached for any sortMode outside 0 to 4, such as 5, 9 or -1, all of which behave
                // identically.
                AppUtils.checkParameterNotNull(bottomSheetView, "$bottomSheetView");
                AppUtils.checkParameterNotNull(idHolder, "$id");

                TextView newestText = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
                newestText.setSelected(false);
                TextView oldestText = bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
                oldestText.setSelected(false);
                TextView largestText = bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
                largestText.setSelected(false);
                TextView smallestText = bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
                smallestText.setSelected(false);
                TextView nameAtoZText = bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
                nameAtoZText.setSelected(false);
                TextView nameZtoAText = bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
                nameZtoAText.setSelected(true);

                ImageView iconNewest  = bottomSheetView.findViewById(R.id.idSortByNewestDateFirstImageView);
                // In this branch every chained call passes the unselected tint, because the
                // highlighted icon is the last one and sits outside the chain.
                ImageView iconOldest  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconNewest,
                        "bottomSheetView.idSortByNewestDateFirstImageView", iconNewest, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByOldestDateFirstImageView);
                ImageView iconLargest = (ImageView) ConstraintChainHelper.checkTintAndFind(iconOldest,
                        "bottomSheetView.idSortByOldestDateFirstImageView", iconOldest, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByLargestFirstImageView);
                ImageView iconSmall = (ImageView) ConstraintChainHelper.checkTintAndFind(iconLargest,
                        "bottomSheetView.idSortByLargestFirstImageView", iconLargest, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortBySmallestFirstImageView);
                ImageView iconAtoZ  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconSmall,
                        "bottomSheetView.idSortBySmallestFirstImageView", iconSmall, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByNameAtoZImageView);
                ImageView iconZtoA  = (ImageView) ConstraintChainHelper.checkTintAndFind(iconAtoZ,
                        "bottomSheetView.idSortByNameAtoZImageView", iconAtoZ, R.color.sort_icon_unselect_tint,
                        bottomSheetView, R.id.idSortByNameZtoAImageView);

                AppUtils.checkNotNullNamed(iconZtoA, "bottomSheetView.idSortByNameZtoAImageView");
                // Only here does the direct tint use app_color01, highlighting Z to A to match its
                // selected text row.
                FileSizeFormatter.setTintColor(iconZtoA, R.color.app_color01);
                // Always 5, whatever the sortMode value: a listener built with sortMode 9 stores
                // 5, not 9.
                idHolder.value = 5;
                break;
            }
        }
    }
}
