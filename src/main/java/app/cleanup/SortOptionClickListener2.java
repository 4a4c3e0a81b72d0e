/*
 * Handles a click on one of six sort options in a storage bottom sheet, using the option index
 * fixed at construction to pick which text label becomes selected and which icon takes the theme's
 * accent colour. It then writes a number for that choice into a shared IntHolder. Every branch
 * clears the selection on five labels and sets it on one. Icons are reached either by findViewById
 * or through a chain of IconTint.tintAndFind calls, each given the current icon, bottomSheetView
 * and the id of the next icon, with its result used as that next icon. The first and last icons,
 * when not chosen, are tinted directly with the unselected colour from IconColorHelper.
 */
package app.cleanup;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.IconColorHelper;

import app.util2.AppUtilsKt;
import compat.ViewUtils;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;
import runtime.IntHolder;
import threading.HandlerHolder;
import tinting.IconTint;

/**
 * Marks one sort option of the storage bottom sheet as selected, tints its icon with the accent
 * colour, resets the other options and stores the chosen option's index.
 */
public final class SortOptionClickListener2 implements View.OnClickListener {
    /**
     * Option values 0 to 4 each select their own branch. Any other value, negative ones included,
     * falls to the default branch, which stores 5.
     */
    public final int option;
    /**
     * Labels and icons are looked up under this root by id on every click. findViewById returns
     * null for an id that is not under it, so a missing label ends in a NullPointerException on
     * the following setSelected call.
     */
    public final View bottomSheetView;
    /**
     * Provides the theme for the accent colour and the context for the unselected colour.
     */
    public final StorageActivity activity;
    /**
     * Receives the chosen number in value, where code holding the same IntHolder can read the
     * selection after a click.
     */
    public final IntHolder sortState;

    /**
     * The id parameter is the IntHolder stored as sortState; nothing is read from it here, and it
     * is only written later in onClick.
     */
    public SortOptionClickListener2(View bottomSheetView, StorageActivity activity, IntHolder id, int option) {
        this.option = option;
        this.bottomSheetView = bottomSheetView;
        this.activity = activity;
        this.sortState = id;

    }

    /**
     * The clicked view passed in is not used, because all state comes from the fields. The
     * listener therefore acts the same whichever view fires it.
     */
    @Override
    public final void onClick(View it) {
        // Each case ends with break or is the last one, so exactly one selection pattern is
        // applied per click and nothing falls through.
        switch (this.option) {
            // Newest date first: the newest label and icon become selected and value becomes 0.
            case 0: {
                View bottomSheetView = this.bottomSheetView;
                int defaultValue = StorageActivity.defaultValue;
                StorageActivity activity = this.activity;
                IntHolder sortState = this.sortState;
                // Labels are visited in layout order and exactly one ends with selected true, so
                // the six labels show a single choice.
                TextView idSortByNewestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstTxtView);
                idSortByNewestDateFirstTxtView.setSelected(true);
                TextView idSortByOldestDateFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstTxtView);
                idSortByOldestDateFirstTxtView.setSelected(false);
                TextView idSortByLargestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByLargestFirstTxtView);
                idSortByLargestFirstTxtView.setSelected(false);
                TextView idSortBySmallestFirstTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortBySmallestFirstTxtView);
                idSortBySmallestFirstTxtView.setSelected(false);
                TextView idSortByNameAtoZTxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameAtoZTxtView);
                idSortByNameAtoZTxtView.setSelected(false);
                TextView idSortByNameZtoATxtView = (TextView) bottomSheetView.findViewById(R.id.idSortByNameZtoATxtView);
                idSortByNameZtoATxtView.setSelected(false);
                ImageView newestIcon = (ImageView) bottomSheetView.findViewById(R.id.idSortByNewestDateFirstImageView);
                // Resolved from the activity's colorAccent theme attribute, so the accent follows
                // the current theme.
                int accentColor = AppUtilsKt.getThemeColor(R.attr.colorAccent, activity);
                Handler handler = HandlerHolder.handler;
                ViewUtils.setImageTint(newestIcon, ColorStateList.valueOf(accentColor));
                ImageView oldestIcon = (ImageView) bottomSheetView.findViewById(R.id.idSortByOldestDateFirstImageView);
                // The chain starts at the oldest icon, not the newest, so the selected icon is
                // never handed to tintAndFind. Each call gets the current icon and the next icon's
                // id, and its result becomes that next icon.
                ImageView largestIcon = (ImageView) IconTint.tintAndFind(oldestIcon,
                        "bottomSheetView.idSortByOldestDateFirstImageView", activity, oldestIcon, bottomSheetView,
                        R.id.idSortByLargestFirstImageView);
                ImageView smallestIcon = (ImageView) IconTint.tintAndFind(largestIcon,
                        "bottomSheetView.idSortByLargestFirstImageView", activity, largestIcon, bottomSheetView,
                        R.id.idSortBySmallestFirstImageView);
                ImageView nameAtoZIcon = (ImageView) IconTint.tintAndFind(smallestIcon,
                        "bottomSheetView.idSortBySmallestFirstImageView", activity, smallestIcon, bottomSheetView,
                        R.id.idSortByNameAtoZImageView);
                ImageView nameZtoAIcon = (ImageView) IconTint.tintAndFind(nameAtoZIcon,
                        "bottomSheetView.idSortByNameAtoZImageView", activity, nameAtoZIcon, bottomSheetView,
                        R.id.idSortByNameZtoAImageView);
                // The Z to A icon ends the chain and is tinted directly with the unselected
                // colour.
                ViewUtils.setImageTint(nameZtoAIcon, ColorStateList.valueOf(IconColorHelper.getUnselectedColor(activity)));
                // Written last, so if any lookup above throws, value keeps the previous choice.
                sortState.value = 0;
                break;
            }
            // Oldest date first: the newest icon comes before the chosen one, so it is tinted
            // unselected directly, and value becomes 1.
            case 1: {
                View bottomSheetView2 = this.bottomSheetView;
                int defaultValue2 = StorageActivity.defaultValue;
                StorageActivity activity2 = this.activity;
                IntHolder sortState2 = this.sortState;
                TextView idSortByNewestDateFirstTxtView2 = (TextView) bottomSheetView2.findViewById(R.id.idSortByNewestDateFirstTxtView);
                idSortByNewestDateFirstTxtView2.setSelected(false);
                TextView idSortByOldestDateFirstTxtView2 = (TextView) bottomSheetView2.findViewById(R.id.idSortByOldestDateFirstTxtView);
                idSortByOldestDateFirstTxtView2.setSelected(true);
                TextView idSortByLargestFirstTxtView2 = (TextView) bottomSheetView2.findViewById(R.id.idSortByLargestFirstTxtView);
                idSortByLargestFirstTxtView2.setSelected(false);
                TextView idSortBySmallestFirstTxtView2 = (TextView) bottomSheetView2.findViewById(R.id.idSortBySmallestFirstTxtView);
                idSortBySmallestFirstTxtView2.setSelected(false);
                TextView idSortByNameAtoZTxtView2 = (TextView) bottomSheetView2.findViewById(R.id.idSortByNameAtoZTxtView);
                idSortByNameAtoZTxtView2.setSelected(false);
                TextView idSortByNameZtoATxtView2 = (TextView) bottomSheetView2.findViewById(R.id.idSortByNameZtoATxtView);
                idSortByNameZtoATxtView2.setSelected(false);
                ImageView newestIcon = (ImageView) bottomSheetView2.findViewById(R.id.idSortByNewestDateFirstImageView);
                // Each branch fetches the unselected colour again for the Z to A icon rather than
                // reusing this local value.
                int unselectedColor = IconColorHelper.getUnselectedColor(activity2);
                Handler handler = HandlerHolder.handler;
                ViewUtils.setImageTint(newestIcon, ColorStateList.valueOf(unselectedColor));
                ImageView oldestIcon = (ImageView) bottomSheetView2.findViewById(R.id.idSortByOldestDateFirstImageView);
                // The accent goes on the chosen icon by a direct tint rather than through the
                // chain.
                ViewUtils.setImageTint(oldestIcon, ColorStateList.valueOf(AppUtilsKt.getThemeColor(R.attr.colorAccent, activity2)));
                // The chain restarts from a plain lookup of the icon after the chosen one. It then
                // covers largest, smallest and A to Z, leaving Z to A for the direct unselected
                // tint below.
                ImageView largestIcon = (ImageView) bottomSheetView2.findViewById(R.id.idSortByLargestFirstImageView);
                ImageView smallestIcon = (ImageView) IconTint.tintAndFind(largestIcon,
                        "bottomSheetView.idSortByLargestFirstImageView", activity2, largestIcon, bottomSheetView2,
                        R.id.idSortBySmallestFirstImageView);
                ImageView nameAtoZIcon = (ImageView) IconTint.tintAndFind(smallestIcon,
                        "bottomSheetView.idSortBySmallestFirstImageView", activity2, smallestIcon, bottomSheetView2,
                        R.id.idSortByNameAtoZImageView);
                ImageView nameZtoAIcon = (ImageView) IconTint.tintAndFind(nameAtoZIcon,
                        "bottomSheetView.idSortByNameAtoZImageView", activity2, nameAtoZIcon, bottomSheetView2,
                        R.id.idSortByNameZtoAImageView);
                ViewUtils.setImageTint(nameZtoAIcon, ColorStateList.valueOf(IconColorHelper.getUnselectedColor(activity2)));
                sortState2.value = 1;
                break;
            }
            // Largest first: value becomes 2.
            case 2: {
                View bottomSheetView3 = this.bottomSheetView;
                int defaultValue3 = StorageActivity.defaultValue;
                StorageActivity activity3 = this.activity;
                IntHolder sortState3 = this.sortState;
                // One TextView variable is reassigned for each label. The order and the single
                // true call match the other branches, and only the position of the true call
                // moves.
                TextView textView = (TextView) bottomSheetView3.findViewById(R.id.idSortByNewestDateFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView3.findViewById(R.id.idSortByOldestDateFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView3.findViewById(R.id.idSortByLargestFirstTxtView);
                textView.setSelected(true);
                textView = (TextView) bottomSheetView3.findViewById(R.id.idSortBySmallestFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView3.findViewById(R.id.idSortByNameAtoZTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView3.findViewById(R.id.idSortByNameZtoATxtView);
                textView.setSelected(false);
                ImageView newestIcon = (ImageView) bottomSheetView3.findViewById(R.id.idSortByNewestDateFirstImageView);
                int unselectedColor = IconColorHelper.getUnselectedColor(activity3);
                Handler handler = HandlerHolder.handler;
                ViewUtils.setImageTint(newestIcon, ColorStateList.valueOf(unselectedColor));
                ImageView oldestIcon = (ImageView) bottomSheetView3.findViewById(R.id.idSortByOldestDateFirstImageView);
                // The oldest icon is passed into the chain to fetch the largest icon, which then
                // takes the accent instead of being passed on.
                ImageView largestIcon = (ImageView) IconTint.tintAndFind(oldestIcon,
                        "bottomSheetView.idSortByOldestDateFirstImageView", activity3, oldestIcon, bottomSheetView3,
                        R.id.idSortByLargestFirstImageView);
                ViewUtils.setImageTint(largestIcon, ColorStateList.valueOf(AppUtilsKt.getThemeColor(R.attr.colorAccent, activity3)));
                // Looked up directly, so the chain resumes after the chosen icon.
                ImageView smallestIcon = (ImageView) bottomSheetView3.findViewById(R.id.idSortBySmallestFirstImageView);
                ImageView nameAtoZIcon = (ImageView) IconTint.tintAndFind(smallestIcon,
                        "bottomSheetView.idSortBySmallestFirstImageView", activity3, smallestIcon, bottomSheetView3,
                        R.id.idSortByNameAtoZImageView);
                ImageView nameZtoAIcon = (ImageView) IconTint.tintAndFind(nameAtoZIcon,
                        "bottomSheetView.idSortByNameAtoZImageView", activity3, nameAtoZIcon, bottomSheetView3,
                        R.id.idSortByNameZtoAImageView);
                ViewUtils.setImageTint(nameZtoAIcon, ColorStateList.valueOf(IconColorHelper.getUnselectedColor(activity3)));
                sortState3.value = 2;
                break;
            }
            // Smallest first: the chain covers oldest and largest, the smallest icon takes the
            // accent, the chain resumes at A to Z, and value becomes 3.
            case 3: {
                View bottomSheetView4 = this.bottomSheetView;
                int defaultValue4 = StorageActivity.defaultValue;
                StorageActivity activity4 = this.activity;
                IntHolder sortState4 = this.sortState;
                TextView textView = (TextView) bottomSheetView4.findViewById(R.id.idSortByNewestDateFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView4.findViewById(R.id.idSortByOldestDateFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView4.findViewById(R.id.idSortByLargestFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView4.findViewById(R.id.idSortBySmallestFirstTxtView);
                textView.setSelected(true);
                textView = (TextView) bottomSheetView4.findViewById(R.id.idSortByNameAtoZTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView4.findViewById(R.id.idSortByNameZtoATxtView);
                textView.setSelected(false);
                ImageView newestIcon = (ImageView) bottomSheetView4.findViewById(R.id.idSortByNewestDateFirstImageView);
                int unselectedColor = IconColorHelper.getUnselectedColor(activity4);
                Handler handler = HandlerHolder.handler;
                ViewUtils.setImageTint(newestIcon, ColorStateList.valueOf(unselectedColor));
                ImageView oldestIcon = (ImageView) bottomSheetView4.findViewById(R.id.idSortByOldestDateFirstImageView);
                ImageView largestIcon = (ImageView) IconTint.tintAndFind(oldestIcon,
                        "bottomSheetView.idSortByOldestDateFirstImageView", activity4, oldestIcon, bottomSheetView4,
                        R.id.idSortByLargestFirstImageView);
                ImageView smallestIcon = (ImageView) IconTint.tintAndFind(largestIcon,
                        "bottomSheetView.idSortByLargestFirstImageView", activity4, largestIcon, bottomSheetView4,
                        R.id.idSortBySmallestFirstImageView);
                ViewUtils.setImageTint(smallestIcon, ColorStateList.valueOf(AppUtilsKt.getThemeColor(R.attr.colorAccent, activity4)));
                // Found directly, so the accented smallest icon is never fed into tintAndFind.
                ImageView nameAtoZIcon = (ImageView) bottomSheetView4.findViewById(R.id.idSortByNameAtoZImageView);
                ImageView nameZtoAIcon = (ImageView) IconTint.tintAndFind(nameAtoZIcon,
                        "bottomSheetView.idSortByNameAtoZImageView", activity4, nameAtoZIcon, bottomSheetView4,
                        R.id.idSortByNameZtoAImageView);
                ViewUtils.setImageTint(nameZtoAIcon, ColorStateList.valueOf(IconColorHelper.getUnselectedColor(activity4)));
                sortState4.value = 3;
                break;
            }
            // Name A to Z: value becomes 4.
            case 4: {
                View bottomSheetView5 = this.bottomSheetView;
                int defaultValue5 = StorageActivity.defaultValue;
                StorageActivity activity5 = this.activity;
                IntHolder sortState5 = this.sortState;
                TextView textView = (TextView) bottomSheetView5.findViewById(R.id.idSortByNewestDateFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView5.findViewById(R.id.idSortByOldestDateFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView5.findViewById(R.id.idSortByLargestFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView5.findViewById(R.id.idSortBySmallestFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView5.findViewById(R.id.idSortByNameAtoZTxtView);
                textView.setSelected(true);
                textView = (TextView) bottomSheetView5.findViewById(R.id.idSortByNameZtoATxtView);
                textView.setSelected(false);
                ImageView newestIcon = (ImageView) bottomSheetView5.findViewById(R.id.idSortByNewestDateFirstImageView);
                int unselectedColor = IconColorHelper.getUnselectedColor(activity5);
                Handler handler = HandlerHolder.handler;
                ViewUtils.setImageTint(newestIcon, ColorStateList.valueOf(unselectedColor));
                ImageView oldestIcon = (ImageView) bottomSheetView5.findViewById(R.id.idSortByOldestDateFirstImageView);
                ImageView largestIcon = (ImageView) IconTint.tintAndFind(oldestIcon,
                        "bottomSheetView.idSortByOldestDateFirstImageView", activity5, oldestIcon, bottomSheetView5,
                        R.id.idSortByLargestFirstImageView);
                ImageView smallestIcon = (ImageView) IconTint.tintAndFind(largestIcon,
                        "bottomSheetView.idSortByLargestFirstImageView", activity5, largestIcon, bottomSheetView5,
                        R.id.idSortBySmallestFirstImageView);
                // The third chain call returns the A to Z icon, which takes the accent below.
                ImageView nameAtoZIcon = (ImageView) IconTint.tintAndFind(smallestIcon,
                        "bottomSheetView.idSortBySmallestFirstImageView", activity5, smallestIcon, bottomSheetView5,
                        R.id.idSortByNameAtoZImageView);
                ViewUtils.setImageTint(nameAtoZIcon, ColorStateList.valueOf(AppUtilsKt.getThemeColor(R.attr.colorAccent, activity5)));
                // With A to Z chosen, the chain stops there. Z to A is found directly and tinted
                // with the unselected colour.
                ImageView nameZtoAIcon = (ImageView) bottomSheetView5.findViewById(R.id.idSortByNameZtoAImageView);
                ViewUtils.setImageTint(nameZtoAIcon, ColorStateList.valueOf(IconColorHelper.getUnselectedColor(activity5)));
                sortState5.value = 4;
                break;
            }
            // Name Z to A, reached by option 5 or by any value outside 0 to 4; it stores 5
            // whatever the actual option was.
            default: {
                View bottomSheetView6 = this.bottomSheetView;
                int defaultValue6 = StorageActivity.defaultValue;
                StorageActivity activity6 = this.activity;
                IntHolder sortState6 = this.sortState;
                TextView textView = (TextView) bottomSheetView6.findViewById(R.id.idSortByNewestDateFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView6.findViewById(R.id.idSortByOldestDateFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView6.findViewById(R.id.idSortByLargestFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView6.findViewById(R.id.idSortBySmallestFirstTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView6.findViewById(R.id.idSortByNameAtoZTxtView);
                textView.setSelected(false);
                textView = (TextView) bottomSheetView6.findViewById(R.id.idSortByNameZtoATxtView);
                textView.setSelected(true);
                ImageView newestIcon = (ImageView) bottomSheetView6.findViewById(R.id.idSortByNewestDateFirstImageView);
                int unselectedColor = IconColorHelper.getUnselectedColor(activity6);
                Handler handler = HandlerHolder.handler;
                ViewUtils.setImageTint(newestIcon, ColorStateList.valueOf(unselectedColor));
                ImageView oldestIcon = (ImageView) bottomSheetView6.findViewById(R.id.idSortByOldestDateFirstImageView);
                ImageView largestIcon = (ImageView) IconTint.tintAndFind(oldestIcon,
                        "bottomSheetView.idSortByOldestDateFirstImageView", activity6, oldestIcon, bottomSheetView6,
                        R.id.idSortByLargestFirstImageView);
                ImageView smallestIcon = (ImageView) IconTint.tintAndFind(largestIcon,
                        "bottomSheetView.idSortByLargestFirstImageView", activity6, largestIcon, bottomSheetView6,
                        R.id.idSortBySmallestFirstImageView);
                ImageView nameAtoZIcon = (ImageView) IconTint.tintAndFind(smallestIcon,
                        "bottomSheetView.idSortBySmallestFirstImageView", activity6, smallestIcon, bottomSheetView6,
                        R.id.idSortByNameAtoZImageView);
                // Every icon before Z to A passes through the chain, and the chain's result for Z
                // to A is the one given the accent. In each other branch, that icon ends up
                // unselected.
                ImageView nameZtoAIcon = (ImageView) IconTint.tintAndFind(nameAtoZIcon,
                        "bottomSheetView.idSortByNameAtoZImageView", activity6, nameAtoZIcon, bottomSheetView6,
                        R.id.idSortByNameZtoAImageView);
                ViewUtils.setImageTint(nameZtoAIcon, ColorStateList.valueOf(AppUtilsKt.getThemeColor(R.attr.colorAccent, activity6)));
                // For example, an option of 7 lands here and value still becomes 5, so a completed
                // click only ever stores a value from 0 to 5.
                sortState6.value = 5;
            }
        }

    }
}
