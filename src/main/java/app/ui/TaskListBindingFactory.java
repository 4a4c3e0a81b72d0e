/*
 * Builds the view binding for the task list screen or, in other modes, hides one of its ad
 * placeholders, with the integer given at construction deciding which job get() does. Mode 0
 * inflates the task list layout, fetches every required view in a fixed order under its container,
 * and returns an ActivityTaskListBinding assembled from nested CleanerItemsBinding,
 * TutorialItemsBinding and m3_2 objects. The first view that comes back null stops the chain with
 * a NullPointerException naming the ID last recorded in one of three trackers. Mode 1 and every
 * other value go through hideAdPlaceholders, which uses the activity's cached views and yields
 * NoValue.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.m3_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import functions.NoArgFunction;
import lambdas.LambdaBase;
import logging.LogDispatcher;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;
import ui.binding.ActivityTaskListBinding;
import ui.binding.CleanerItemsBinding;
import ui.binding.TutorialItemsBinding;
import values.NoValue;
import views.ViewLookup;

/**
 * get() takes no arguments and returns either an ActivityTaskListBinding or NoValue depending on
 * the stored mode, so a caller must know which mode it built the instance with before casting the
 * result. Nothing is cached between calls.
 */
public final class TaskListBindingFactory extends LambdaBase implements NoArgFunction {
    /**
     * Mode selector read by both get() and hideAdPlaceholders: 0 builds the binding, 1 hides the
     * banner placeholder, and any other value, negative ones included, hides the native
     * placeholder after a log call. It is final, so one instance always performs the same job.
     */
    public final int index;
    /**
     * Supplies the LayoutInflater in mode 0 and the cached view lookups in the other modes; it is
     * stored without a check, so a null activity fails only when get() first uses it.
     */
    public final TaskListActivity activity;

    /**
     * Any int is accepted as the mode; the choice between building and hiding is made each time
     * get() runs, not here.
     */
    public TaskListBindingFactory(TaskListActivity taskListActivity, int i) {
        super(0);
        this.index = i;
        this.activity = taskListActivity;
    }

    @Override
    public final Object get() {
        // Shared result of the hiding modes; case 0 never reaches it because that branch either
        // returns the new binding or throws.
        NoValue unit = NoValue.INSTANCE;
        // Each call with mode 0 inflates a fresh view tree and builds a new binding; the method
        // keeps no reference to earlier results, so two calls give two independent trees.
        switch (this.index) {
            case 0:
                // Inflates the task list screen and binds its views; the first missing view is reported by its ID.
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                // Inflating with a null parent and attachToRoot false returns the root detached
                // from any hierarchy, leaving attachment to whoever receives the binding. The root
                // is cast to ConstraintLayout at the very end, so the layout's top element must be
                // one or the final step throws ClassCastException even after every lookup
                // succeeded.
                View inflate = layoutInflater.inflate(R.layout.activity_task_list, null, false);
                // i records the ID of the root-level view about to be fetched. It must be set
                // before each lookup because a null result falls out of the nested ifs to a throw
                // that reads i; with after_cleaning_animation missing, control drops to the last
                // throw of case 0 and the message names that ID.
                int i = R.id.after_cleaning_animation;
                // Each lookup passes the container the view belongs to as its second argument,
                // here the inflated root. A null result is the only form of absence checked; a
                // view of the wrong class fails on the cast with ClassCastException instead of the
                // missing-view message.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewLookup.findChildViewById(R.id.after_cleaning_animation, inflate);
                if (lottieAnimationView != null) {
                    i = R.id.idConstrainTaskItems;
                    // idConstrainTaskItems is required to exist but is not kept; neither it nor
                    // the header container looked up next appears in the ActivityTaskListBinding
                    // built at the end.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstrainTaskItems, inflate);
                    if (constraintLayout != null) {
                        // When this container is absent, i already holds its ID, so the message
                        // reports idConstraintFilesFragHeaderAnim rather than the container found
                        // just before it.
                        i = R.id.idConstraintFilesFragHeaderAnim;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintFilesFragHeaderAnim, inflate);
                        if (constraintLayout2 != null) {
                            // The cleaner items include is found under the root by its include ID
                            // and then becomes the container for the next block of lookups; a
                            // missing include is reported through i, not i2, because its own
                            // lookup is a root-level one.
                            i = R.id.idIncludeCleanerItems;
                            View cleanerItems = ViewLookup.findChildViewById(R.id.idIncludeCleanerItems, inflate);
                            if (cleanerItems != null) {
                                // i2 takes over for views inside the cleaner items include, so the
                                // throw that closes this block can name the missing child; for
                                // example, with idBtnWC absent, button6 is null, i2 still equals
                                // R.id.idBtnWC, and the message is built from cleanerItems'
                                // resources rather than the root's.
                                int i2 = R.id.ad_BannerPlaceHolder;
                                // The four ad frames come first and all four are passed to
                                // CleanerItemsBinding, in this order: banner placeholder, banner,
                                // native placeholder, native. hideAdPlaceholders later reaches the
                                // two placeholder IDs through the activity, not through this
                                // binding.
                                FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(R.id.ad_BannerPlaceHolder, cleanerItems);
                                if (frameLayout != null) {
                                    i2 = R.id.ad_BannerTaskList;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewLookup.findChildViewById(R.id.ad_BannerTaskList, cleanerItems);
                                    if (frameLayout2 != null) {
                                        i2 = R.id.ad_nativePlaceHolder;
                                        FrameLayout frameLayout3 = (FrameLayout) ViewLookup.findChildViewById(R.id.ad_nativePlaceHolder, cleanerItems);
                                        if (frameLayout3 != null) {
                                            i2 = R.id.ad_nativeTaskList;
                                            FrameLayout frameLayout4 = (FrameLayout) ViewLookup.findChildViewById(R.id.ad_nativeTaskList, cleanerItems);
                                            if (frameLayout4 != null) {
                                                // Six buttons follow, each required and each kept.
                                                // The binding receives them as button through
                                                // button6 in lookup order, so the constructor's
                                                // argument list must keep that order when a button
                                                // is added or removed.
                                                i2 = R.id.idBtnDC;
                                                Button button = (Button) ViewLookup.findChildViewById(R.id.idBtnDC, cleanerItems);
                                                if (button != null) {
                                                    i2 = R.id.idBtnDuplicate;
                                                    Button button2 = (Button) ViewLookup.findChildViewById(R.id.idBtnDuplicate, cleanerItems);
                                                    if (button2 != null) {
                                                        i2 = R.id.idBtnJunksBtn;
                                                        Button button3 = (Button) ViewLookup.findChildViewById(R.id.idBtnJunksBtn, cleanerItems);
                                                        if (button3 != null) {
                                                            i2 = R.id.idBtnPhoneBS;
                                                            Button button4 = (Button) ViewLookup.findChildViewById(R.id.idBtnPhoneBS, cleanerItems);
                                                            if (button4 != null) {
                                                                i2 = R.id.idBtnPhoneBoost;
                                                                Button button5 = (Button) ViewLookup.findChildViewById(R.id.idBtnPhoneBoost, cleanerItems);
                                                                if (button5 != null) {
                                                                    i2 = R.id.idBtnWC;
                                                                    Button button6 = (Button) ViewLookup.findChildViewById(R.id.idBtnWC, cleanerItems);
                                                                    if (button6 != null) {
                                                                        // Six task item containers, from boost to the
                                                                        // WhatsApp cleaner, are the last views this binding
                                                                        // keeps; everything checked after them in this
                                                                        // include only has to be present.
                                                                        i2 = R.id.idConstraintTaskItemBoost;
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemBoost, cleanerItems);
                                                                        if (constraintLayout3 != null) {
                                                                            i2 = R.id.idConstraintTaskItemDeepCleaner;
                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemDeepCleaner, cleanerItems);
                                                                            if (constraintLayout4 != null) {
                                                                                i2 = R.id.idConstraintTaskItemDeleteDuplicateData;
                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemDeleteDuplicateData, cleanerItems);
                                                                                if (constraintLayout5 != null) {
                                                                                    i2 = R.id.idConstraintTaskItemJunks;
                                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemJunks, cleanerItems);
                                                                                    if (constraintLayout6 != null) {
                                                                                        i2 = R.id.idConstraintTaskItemSaver;
                                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemSaver, cleanerItems);
                                                                                        if (constraintLayout7 != null) {
                                                                                            i2 = R.id.idConstraintTaskItemWhatsAppCleaner;
                                                                                            ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemWhatsAppCleaner, cleanerItems);
                                                                                            if (constraintLayout8 != null) {
                                                                                                // From here to idWCTitle the titles, descriptions,
                                                                                                // images and ad relative layout are fetched and
                                                                                                // null-checked but not passed to
                                                                                                // CleanerItemsBinding, so deleting one of them from
                                                                                                // the layout still breaks the screen with a
                                                                                                // missing-view exception.
                                                                                                i2 = R.id.idDCDesc;
                                                                                                TextView textView = (TextView) ViewLookup.findChildViewById(R.id.idDCDesc, cleanerItems);
                                                                                                if (textView != null) {
                                                                                                    // Each description is fetched before its title, so
                                                                                                    // when both of a pair are missing the message names
                                                                                                    // the description; with idDCDesc and idDCTitle both
                                                                                                    // gone, the exception reports idDCDesc.
                                                                                                    i2 = R.id.idDCTitle;
                                                                                                    TextView textView2 = (TextView) ViewLookup.findChildViewById(R.id.idDCTitle, cleanerItems);
                                                                                                    if (textView2 != null) {
                                                                                                        i2 = R.id.idDuplicateDesc;
                                                                                                        TextView textView3 = (TextView) ViewLookup.findChildViewById(R.id.idDuplicateDesc, cleanerItems);
                                                                                                        if (textView3 != null) {
                                                                                                            i2 = R.id.idDuplicateTitle;
                                                                                                            TextView textView4 = (TextView) ViewLookup.findChildViewById(R.id.idDuplicateTitle, cleanerItems);
                                                                                                            if (textView4 != null) {
                                                                                                                // Image lookups follow the same set-then-check
                                                                                                                // pattern: a missing idImgPm2 sets i2 to that ID,
                                                                                                                // fails its check, skips every later lookup in the
                                                                                                                // include, and the block's throw reports idImgPm2.
                                                                                                                i2 = R.id.idImgDC1;
                                                                                                                ImageView imageView = (ImageView) ViewLookup.findChildViewById(R.id.idImgDC1, cleanerItems);
                                                                                                                if (imageView != null) {
                                                                                                                    i2 = R.id.idImgDuplicate1;
                                                                                                                    ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(R.id.idImgDuplicate1, cleanerItems);
                                                                                                                    if (imageView2 != null) {
                                                                                                                        // The three idImgPm images are separate required
                                                                                                                        // views; removing any one of them fails the whole
                                                                                                                        // binding, not just that image.
                                                                                                                        i2 = R.id.idImgPm1;
                                                                                                                        ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(R.id.idImgPm1, cleanerItems);
                                                                                                                        if (imageView3 != null) {
                                                                                                                            i2 = R.id.idImgPm2;
                                                                                                                            ImageView imageView4 = (ImageView) ViewLookup.findChildViewById(R.id.idImgPm2, cleanerItems);
                                                                                                                            if (imageView4 != null) {
                                                                                                                                i2 = R.id.idImgPm3;
                                                                                                                                ImageView imageView5 = (ImageView) ViewLookup.findChildViewById(R.id.idImgPm3, cleanerItems);
                                                                                                                                if (imageView5 != null) {
                                                                                                                                    i2 = R.id.idImgWC1;
                                                                                                                                    ImageView imageView6 = (ImageView) ViewLookup.findChildViewById(R.id.idImgWC1, cleanerItems);
                                                                                                                                    if (imageView6 != null) {
                                                                                                                                        // The junk and phone text pairs run through
                                                                                                                                        // idPhoneBoostTitle; after them come the ad layout
                                                                                                                                        // and the last pair, idWCDesc and idWCTitle, whose
                                                                                                                                        // success is what lets the cleaner binding be built.
                                                                                                                                        i2 = R.id.idJunksDesc;
                                                                                                                                        TextView textView5 = (TextView) ViewLookup.findChildViewById(R.id.idJunksDesc, cleanerItems);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            i2 = R.id.idJunksTitle;
                                                                                                                                            TextView textView6 = (TextView) ViewLookup.findChildViewById(R.id.idJunksTitle, cleanerItems);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                i2 = R.id.idPhoneBSDesc;
                                                                                                                                                TextView textView7 = (TextView) ViewLookup.findChildViewById(R.id.idPhoneBSDesc, cleanerItems);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    i2 = R.id.idPhoneBSTitle;
                                                                                                                                                    TextView textView8 = (TextView) ViewLookup.findChildViewById(R.id.idPhoneBSTitle, cleanerItems);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        i2 = R.id.idPhoneBoostDesc;
                                                                                                                                                        TextView textView9 = (TextView) ViewLookup.findChildViewById(R.id.idPhoneBoostDesc, cleanerItems);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            i2 = R.id.idPhoneBoostTitle;
                                                                                                                                                            TextView textView10 = (TextView) ViewLookup.findChildViewById(R.id.idPhoneBoostTitle, cleanerItems);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                // idRelativeLayoutAd is required inside the cleaner
                                                                                                                                                                // include and, further on, inside the tutorial
                                                                                                                                                                // include as well, under the same ID in both.
                                                                                                                                                                i2 = R.id.idRelativeLayoutAd;
                                                                                                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildViewById(R.id.idRelativeLayoutAd, cleanerItems);
                                                                                                                                                                if (relativeLayout != null) {
                                                                                                                                                                    i2 = R.id.idWCDesc;
                                                                                                                                                                    TextView textView11 = (TextView) ViewLookup.findChildViewById(R.id.idWCDesc, cleanerItems);
                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                        i2 = R.id.idWCTitle;
                                                                                                                                                                        TextView textView12 = (TextView) ViewLookup.findChildViewById(R.id.idWCTitle, cleanerItems);
                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                            // This cast fails with ClassCastException unless the
                                                                                                                                                                            // include's root element is a ConstraintLayout, and
                                                                                                                                                                            // it runs only after all 35 children of the include
                                                                                                                                                                            // were found.
                                                                                                                                                                            ConstraintLayout cleanerItemsRoot = (ConstraintLayout) cleanerItems;
                                                                                                                                                                            // The cleaner binding takes sixteen of those 35
                                                                                                                                                                            // views: the four frames, six buttons and six
                                                                                                                                                                            // containers, in lookup order.
                                                                                                                                                                            CleanerItemsBinding cleanerItemsBinding = new CleanerItemsBinding(frameLayout, frameLayout2, frameLayout3, frameLayout4, button, button2, button3, button4, button5, button6, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8);
                                                                                                                                                                            // Control returns to root-level lookups, so i is the
                                                                                                                                                                            // tracker again; a miss from here through the
                                                                                                                                                                            // tutorial layout lookup reaches the throw placed
                                                                                                                                                                            // right after the cleaner block, with the root's
                                                                                                                                                                            // resources.
                                                                                                                                                                            i = R.id.idNestedScrollCleaner;
                                                                                                                                                                            // The scroll container must exist but is not passed
                                                                                                                                                                            // to the binding.
                                                                                                                                                                            ScrollView scrollView = (ScrollView) ViewLookup.findChildViewById(R.id.idNestedScrollCleaner, inflate);
                                                                                                                                                                            if (scrollView != null) {
                                                                                                                                                                                // idTextCompletedTaskList is likewise only checked;
                                                                                                                                                                                // of the three root-level text views, only the next
                                                                                                                                                                                // two are passed on.
                                                                                                                                                                                i = R.id.idTextCompletedTaskList;
                                                                                                                                                                                TextView textView13 = (TextView) ViewLookup.findChildViewById(R.id.idTextCompletedTaskList, inflate);
                                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                                    // idTextHooreyTaskList becomes the fourth argument
                                                                                                                                                                                    // of ActivityTaskListBinding, and idTextTaskList,
                                                                                                                                                                                    // fetched next, the fifth.
                                                                                                                                                                                    i = R.id.idTextHooreyTaskList;
                                                                                                                                                                                    TextView textView14 = (TextView) ViewLookup.findChildViewById(R.id.idTextHooreyTaskList, inflate);
                                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                                        i = R.id.idTextTaskList;
                                                                                                                                                                                        TextView textView15 = (TextView) ViewLookup.findChildViewById(R.id.idTextTaskList, inflate);
                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                            // The tutorial overlay is another include under the
                                                                                                                                                                                            // root; if it is missing, i names it and the same
                                                                                                                                                                                            // post-cleaner throw fires before any tutorial child
                                                                                                                                                                                            // is fetched.
                                                                                                                                                                                            i = R.id.idTutorialLayout;
                                                                                                                                                                                            View tutorialLayout = ViewLookup.findChildViewById(R.id.idTutorialLayout, inflate);
                                                                                                                                                                                            if (tutorialLayout != null) {
                                                                                                                                                                                                // i3 tracks lookups made directly under the tutorial
                                                                                                                                                                                                // layout and pairs with throws that use
                                                                                                                                                                                                // tutorialLayout's resources; the tutorial's own
                                                                                                                                                                                                // nested include switches back to i2 for its
                                                                                                                                                                                                // children.
                                                                                                                                                                                                int i3 = R.id.idBackArrowSkip;
                                                                                                                                                                                                ImageView imageView7 = (ImageView) ViewLookup.findChildViewById(R.id.idBackArrowSkip, tutorialLayout);
                                                                                                                                                                                                if (imageView7 != null) {
                                                                                                                                                                                                    // idBotJunksFiles is an image view, separate from
                                                                                                                                                                                                    // the text view fetched next; both end up as
                                                                                                                                                                                                    // arguments to m3_2.
                                                                                                                                                                                                    i3 = R.id.idBotJunksFiles;
                                                                                                                                                                                                    ImageView imageView8 = (ImageView) ViewLookup.findChildViewById(R.id.idBotJunksFiles, tutorialLayout);
                                                                                                                                                                                                    if (imageView8 != null) {
                                                                                                                                                                                                        i3 = R.id.idBotJunksFilesText;
                                                                                                                                                                                                        // CharAppender appends characters to a binding field
                                                                                                                                                                                                        // of this same name, reached through
                                                                                                                                                                                                        // getBinding().idTutorialLayout; this lookup makes
                                                                                                                                                                                                        // that text view a requirement of the tutorial
                                                                                                                                                                                                        // layout.
                                                                                                                                                                                                        TextView textView16 = (TextView) ViewLookup.findChildViewById(R.id.idBotJunksFilesText, tutorialLayout);
                                                                                                                                                                                                        if (textView16 != null) {
                                                                                                                                                                                                            // The tutorial root is cast to ConstraintLayout here
                                                                                                                                                                                                            // and later passed twice to m3_2, as its first and
                                                                                                                                                                                                            // fifth arguments.
                                                                                                                                                                                                            ConstraintLayout constraintLayout9 = (ConstraintLayout) tutorialLayout;
                                                                                                                                                                                                            // The cleaner items include ID is looked up again,
                                                                                                                                                                                                            // this time with tutorialLayout as container; the
                                                                                                                                                                                                            // set of children required inside it differs from
                                                                                                                                                                                                            // the first set.
                                                                                                                                                                                                            i3 = R.id.idIncludeCleanerItems;
                                                                                                                                                                                                            View tutorialItems = ViewLookup.findChildViewById(R.id.idIncludeCleanerItems, tutorialLayout);
                                                                                                                                                                                                            if (tutorialItems != null) {
                                                                                                                                                                                                                // i2 is reused as the tracker for the tutorial
                                                                                                                                                                                                                // include's children; its earlier cleaner values no
                                                                                                                                                                                                                // longer matter because that block finished without
                                                                                                                                                                                                                // throwing.
                                                                                                                                                                                                                i2 = R.id.idBtnDC;
                                                                                                                                                                                                                if (((Button) ViewLookup.findChildViewById(R.id.idBtnDC, tutorialItems)) != null) {
                                                                                                                                                                                                                    // The tutorial set requires idBtnJunksBtn1,
                                                                                                                                                                                                                    // idBtnPhoneBS1 and idBtnPhoneBoost1 in place of the
                                                                                                                                                                                                                    // unsuffixed buttons, and these three are the only
                                                                                                                                                                                                                    // buttons kept for TutorialItemsBinding; idBtnDC and
                                                                                                                                                                                                                    // idBtnWC are checked with their plain IDs and
                                                                                                                                                                                                                    // dropped.
                                                                                                                                                                                                                    i2 = R.id.idBtnJunksBtn1;
                                                                                                                                                                                                                    Button button7 = (Button) ViewLookup.findChildViewById(R.id.idBtnJunksBtn1, tutorialItems);
                                                                                                                                                                                                                    if (button7 != null) {
                                                                                                                                                                                                                        i2 = R.id.idBtnPhoneBS1;
                                                                                                                                                                                                                        Button button8 = (Button) ViewLookup.findChildViewById(R.id.idBtnPhoneBS1, tutorialItems);
                                                                                                                                                                                                                        if (button8 != null) {
                                                                                                                                                                                                                            i2 = R.id.idBtnPhoneBoost1;
                                                                                                                                                                                                                            Button button9 = (Button) ViewLookup.findChildViewById(R.id.idBtnPhoneBoost1, tutorialItems);
                                                                                                                                                                                                                            if (button9 != null) {
                                                                                                                                                                                                                                i2 = R.id.idBtnWC;
                                                                                                                                                                                                                                if (((Button) ViewLookup.findChildViewById(R.id.idBtnWC, tutorialItems)) != null) {
                                                                                                                                                                                                                                    // The boost, junks and saver containers use suffixed
                                                                                                                                                                                                                                    // IDs and are the three containers kept; the deep
                                                                                                                                                                                                                                    // cleaner and WhatsApp cleaner containers use plain
                                                                                                                                                                                                                                    // IDs and are presence checks only.
                                                                                                                                                                                                                                    i2 = R.id.idConstraintTaskItemBoost1;
                                                                                                                                                                                                                                    ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemBoost1, tutorialItems);
                                                                                                                                                                                                                                    if (constraintLayout10 != null) {
                                                                                                                                                                                                                                        // This is the one lookup in the chain that does not
                                                                                                                                                                                                                                        // set its tracker first; on failure the else branch
                                                                                                                                                                                                                                        // assigns idConstraintTaskItemDeepCleaner to i2, so
                                                                                                                                                                                                                                        // the later throw still names this view rather than
                                                                                                                                                                                                                                        // idConstraintTaskItemBoost1.
                                                                                                                                                                                                                                        if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemDeepCleaner, tutorialItems)) != null) {
                                                                                                                                                                                                                                            i2 = R.id.idConstraintTaskItemJunks1;
                                                                                                                                                                                                                                            ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemJunks1, tutorialItems);
                                                                                                                                                                                                                                            if (constraintLayout11 != null) {
                                                                                                                                                                                                                                                // idConstraintTaskItemSaver1 is the last kept
                                                                                                                                                                                                                                                // tutorial container; after it only presence checks
                                                                                                                                                                                                                                                // remain until TutorialItemsBinding is built.
                                                                                                                                                                                                                                                i2 = R.id.idConstraintTaskItemSaver1;
                                                                                                                                                                                                                                                ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemSaver1, tutorialItems);
                                                                                                                                                                                                                                                if (constraintLayout12 != null) {
                                                                                                                                                                                                                                                    i2 = R.id.idConstraintTaskItemWhatsAppCleaner;
                                                                                                                                                                                                                                                    // No duplicate-data container, duplicate button,
                                                                                                                                                                                                                                                    // duplicate text or image, and none of the four ad
                                                                                                                                                                                                                                                    // frames are required in the tutorial include,
                                                                                                                                                                                                                                                    // unlike the cleaner include.
                                                                                                                                                                                                                                                    if (((ConstraintLayout) ViewLookup.findChildViewById(R.id.idConstraintTaskItemWhatsAppCleaner, tutorialItems)) != null) {
                                                                                                                                                                                                                                                        i2 = R.id.idDCDesc;
                                                                                                                                                                                                                                                        // The remaining descriptions, titles and images are
                                                                                                                                                                                                                                                        // presence checks only, in the same order as in the
                                                                                                                                                                                                                                                        // cleaner include with the duplicate entries left
                                                                                                                                                                                                                                                        // out.
                                                                                                                                                                                                                                                        if (((TextView) ViewLookup.findChildViewById(R.id.idDCDesc, tutorialItems)) != null) {
                                                                                                                                                                                                                                                            i2 = R.id.idDCTitle;
                                                                                                                                                                                                                                                            if (((TextView) ViewLookup.findChildViewById(R.id.idDCTitle, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                i2 = R.id.idImgDC1;
                                                                                                                                                                                                                                                                // Of the images, the tutorial include requires
                                                                                                                                                                                                                                                                // idImgDC1, the three idImgPm images and idImgWC1,
                                                                                                                                                                                                                                                                // but not idImgDuplicate1.
                                                                                                                                                                                                                                                                if (((ImageView) ViewLookup.findChildViewById(R.id.idImgDC1, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                    i2 = R.id.idImgPm1;
                                                                                                                                                                                                                                                                    if (((ImageView) ViewLookup.findChildViewById(R.id.idImgPm1, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                        i2 = R.id.idImgPm2;
                                                                                                                                                                                                                                                                        if (((ImageView) ViewLookup.findChildViewById(R.id.idImgPm2, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                            i2 = R.id.idImgPm3;
                                                                                                                                                                                                                                                                            if (((ImageView) ViewLookup.findChildViewById(R.id.idImgPm3, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                i2 = R.id.idImgWC1;
                                                                                                                                                                                                                                                                                if (((ImageView) ViewLookup.findChildViewById(R.id.idImgWC1, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                    i2 = R.id.idJunksDesc;
                                                                                                                                                                                                                                                                                    if (((TextView) ViewLookup.findChildViewById(R.id.idJunksDesc, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                        i2 = R.id.idJunksTitle;
                                                                                                                                                                                                                                                                                        if (((TextView) ViewLookup.findChildViewById(R.id.idJunksTitle, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                            i2 = R.id.idPhoneBSDesc;
                                                                                                                                                                                                                                                                                            if (((TextView) ViewLookup.findChildViewById(R.id.idPhoneBSDesc, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                                i2 = R.id.idPhoneBSTitle;
                                                                                                                                                                                                                                                                                                if (((TextView) ViewLookup.findChildViewById(R.id.idPhoneBSTitle, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                                    i2 = R.id.idPhoneBoostDesc;
                                                                                                                                                                                                                                                                                                    if (((TextView) ViewLookup.findChildViewById(R.id.idPhoneBoostDesc, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                                        i2 = R.id.idPhoneBoostTitle;
                                                                                                                                                                                                                                                                                                        if (((TextView) ViewLookup.findChildViewById(R.id.idPhoneBoostTitle, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                                            i2 = R.id.idRelativeLayoutAd;
                                                                                                                                                                                                                                                                                                            // The ad relative layout must exist in the tutorial
                                                                                                                                                                                                                                                                                                            // include too, though nothing from it is stored.
                                                                                                                                                                                                                                                                                                            if (((RelativeLayout) ViewLookup.findChildViewById(R.id.idRelativeLayoutAd, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                                                i2 = R.id.idWCDesc;
                                                                                                                                                                                                                                                                                                                if (((TextView) ViewLookup.findChildViewById(R.id.idWCDesc, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                                                    i2 = R.id.idWCTitle;
                                                                                                                                                                                                                                                                                                                    // idWCTitle is the final tutorial-include check;
                                                                                                                                                                                                                                                                                                                    // only when it succeeds are the include root cast
                                                                                                                                                                                                                                                                                                                    // and TutorialItemsBinding built.
                                                                                                                                                                                                                                                                                                                    if (((TextView) ViewLookup.findChildViewById(R.id.idWCTitle, tutorialItems)) != null) {
                                                                                                                                                                                                                                                                                                                        // Reaching this point means all 26 checks on the
                                                                                                                                                                                                                                                                                                                        // tutorial include passed; the cast again requires a
                                                                                                                                                                                                                                                                                                                        // ConstraintLayout root element.
                                                                                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout13 = (ConstraintLayout) tutorialItems;
                                                                                                                                                                                                                                                                                                                        // TutorialItemsBinding keeps six views: the three
                                                                                                                                                                                                                                                                                                                        // suffixed buttons followed by the boost, junks and
                                                                                                                                                                                                                                                                                                                        // saver containers.
                                                                                                                                                                                                                                                                                                                        TutorialItemsBinding tutorialItemsBinding = new TutorialItemsBinding(button7, button8, button9, constraintLayout10, constraintLayout11, constraintLayout12);
                                                                                                                                                                                                                                                                                                                        // Back to views directly under the tutorial layout,
                                                                                                                                                                                                                                                                                                                        // so i3 is set; a missing skip button reaches the
                                                                                                                                                                                                                                                                                                                        // throw immediately after this block.
                                                                                                                                                                                                                                                                                                                        i3 = R.id.idSkipBtn;
                                                                                                                                                                                                                                                                                                                        TextView textView17 = (TextView) ViewLookup.findChildViewById(R.id.idSkipBtn, tutorialLayout);
                                                                                                                                                                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                                                                                                                                                                            // m3_2 receives the tutorial root, the
                                                                                                                                                                                                                                                                                                                            // idBackArrowSkip and idBotJunksFiles images, the
                                                                                                                                                                                                                                                                                                                            // idBotJunksFilesText view, the root again, the
                                                                                                                                                                                                                                                                                                                            // tutorial items binding, the idSkipBtn view and the
                                                                                                                                                                                                                                                                                                                            // literal 16, and becomes the sixth argument of
                                                                                                                                                                                                                                                                                                                            // ActivityTaskListBinding.
                                                                                                                                                                                                                                                                                                                            m3_2 tutorialLayoutBinding = new m3_2(constraintLayout9, imageView7, imageView8, textView16, constraintLayout9, tutorialItemsBinding, textView17, 16);
                                                                                                                                                                                                                                                                                                                            // The toolbar is the last root-level lookup and,
                                                                                                                                                                                                                                                                                                                            // like the others, records its ID in i before the
                                                                                                                                                                                                                                                                                                                            // fetch.
                                                                                                                                                                                                                                                                                                                            i = R.id.topAppBarTask;
                                                                                                                                                                                                                                                                                                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildViewById(R.id.topAppBarTask, inflate);
                                                                                                                                                                                                                                                                                                                            if (materialToolbar != null) {
                                                                                                                                                                                                                                                                                                                                // The finished binding holds the root, the
                                                                                                                                                                                                                                                                                                                                // after-cleaning animation, the cleaner items
                                                                                                                                                                                                                                                                                                                                // binding, the two task-list text views, the m3_2
                                                                                                                                                                                                                                                                                                                                // object and the toolbar; every view in it passed a
                                                                                                                                                                                                                                                                                                                                // null check above.
                                                                                                                                                                                                                                                                                                                                return new ActivityTaskListBinding((ConstraintLayout) inflate, lottieAnimationView, cleanerItemsBinding, textView14, textView15, tutorialLayoutBinding, materialToolbar);
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                            // Thrown only when the toolbar is absent;
                                                                                                                                                                                                                                                                                                                            // getResourceName turns the ID into a
                                                                                                                                                                                                                                                                                                                            // package:type/entry string, giving a message such
                                                                                                                                                                                                                                                                                                                            // as Missing required view with ID:
                                                                                                                                                                                                                                                                                                                            // <package>:id/topAppBarTask.
                                                                                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                        // Reports a missing idSkipBtn, the only value i3 can
                                                                                                                                                                                                                                                                                                                        // hold here, using the tutorial layout's resources.
                                                                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(tutorialLayout.getResources().getResourceName(i3)));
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
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            // Supplies the ID the deep-cleaner check skipped, so
                                                                                                                                                                                                                                            // control reaches the tutorial-include throw with i2
                                                                                                                                                                                                                                            // naming idConstraintTaskItemDeepCleaner.
                                                                                                                                                                                                                                            i2 = R.id.idConstraintTaskItemDeepCleaner;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Every failed check among the tutorial include's
                                                                                                                                                                                                                // children falls out to here with i2 holding the
                                                                                                                                                                                                                // last ID set; with idImgWC1 absent, i2 equals
                                                                                                                                                                                                                // R.id.idImgWC1 and the message names that view
                                                                                                                                                                                                                // through tutorialItems' resources.
                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(tutorialItems.getResources().getResourceName(i2)));
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                                // Reached when the idBackArrowSkip image, the
                                                                                                                                                                                                // idBotJunksFiles image, the idBotJunksFilesText
                                                                                                                                                                                                // view or the tutorial's nested include is missing;
                                                                                                                                                                                                // i3 holds whichever of those four was being
                                                                                                                                                                                                // fetched.
                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(tutorialLayout.getResources().getResourceName(i3)));
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            // Catches misses among the root-level views fetched
                                                                                                                                                                            // after the cleaner include: the scroll container,
                                                                                                                                                                            // the three text views and the tutorial layout, each
                                                                                                                                                                            // named through i.
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                                // Every failed lookup inside the cleaner include ends here; i2
                                // names the first child that came back null, since the chain stops
                                // at the first miss and later children are never fetched.
                                throw new NullPointerException("Missing required view with ID: ".concat(cleanerItems.getResources().getResourceName(i2)));
                            }
                        }
                    }
                }
                // Covers the first four root-level lookups: the animation, the two containers and
                // the cleaner include itself. A layout missing several of them reports only the
                // earliest in this order, for example the animation rather than
                // idConstrainTaskItems.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            // Mode 1 hides the banner placeholder through hideAdPlaceholders, which switches on
            // the same index and so takes its case 1.
            case 1:
                hideAdPlaceholders();
                // NoValue comes back whether or not the placeholder was found, so the caller
                // cannot tell from the result if anything was hidden.
                return unit;
            // Any mode other than 0 and 1 lands here; hideAdPlaceholders then takes its default
            // branch, logging and hiding the native placeholder.
            default:
                hideAdPlaceholders();
                return unit;
        }
    }

    /**
     * Switches on index again instead of taking a parameter, so its effect depends only on the
     * mode given at construction; called directly on a mode-0 instance it takes the default
     * branch.
     */
    public final void hideAdPlaceholders() {
        // Neither field is changed here, so repeated calls repeat the same hide; setting GONE on a
        // frame that is already gone leaves it unchanged.
        int i = this.index;
        TaskListActivity taskListActivity = this.activity;
        switch (i) {
            case 1:
                // Uses the activity's cached view lookup rather than a binding; when that lookup
                // returns null the method returns without doing anything.
                FrameLayout frameLayout = (FrameLayout) taskListActivity._$_findCachedViewById(R.id.ad_BannerPlaceHolder);
                if (frameLayout != null) {
                    // GONE hides the frame and drops it from layout, so neighbouring views close
                    // the gap, unlike INVISIBLE, which keeps the space.
                    frameLayout.setVisibility(View.GONE);
                    return;
                }
                // A missing banner placeholder ends the call here with no logging and no
                // exception.
                return;
            default:
                // The log call passes an empty argument array before the native placeholder is
                // looked up; the banner branch makes no such call.
                LogDispatcher.log(new Object[0]);
                // The native placeholder is hidden the same way as the banner one, with a null
                // lookup ending the method quietly.
                FrameLayout frameLayout2 = (FrameLayout) taskListActivity._$_findCachedViewById(R.id.ad_nativePlaceHolder);
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
