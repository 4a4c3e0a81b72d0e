/*
 * Builds the clean-up screen's view binding for variant 0, and for any other variant logs an event
 * and closes the activity. Variant 0 inflates activity_clean_up without attaching it and checks
 * each required id in a fixed order, writing the id under test into i2 so that a failure can name
 * it. Two included sub-layouts, the app bar and the done screen, are searched from their own root
 * views. The method returns a TwoConstraintBinding of the root and the onCleaing_main_layout
 * container only when every id is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.cleanup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import app.logging.Logger2;
import app.logging.LoggerHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import la.f_2;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;
import ui.binding.TwoConstraintBinding;

/**
 * A zero-argument Kotlin lambda: callers get either the screen's binding or the finish action by
 * calling invoke, and the variant chosen at construction decides which.
 */
public final class CleanUpBindingFactory extends Lambda implements Function0 {
   /**
    * 0 selects the inflate-and-check branch; every other value falls to the default branch, which
    * finishes the activity.
    */
   public final int variant;
   /**
    * Supplies the layout inflater for variant 0 and is the activity that every other variant
    * finishes.
    */
   public final CleanUpActivity activity;

   /**
    * Takes the activity first and the variant second. Both go into final fields and never change,
    * so repeated invoke calls on one instance always take the same branch.
    */
   public CleanUpBindingFactory(CleanUpActivity CleanUpActivity, int i) {
      // The 0 passed to Lambda is the arity, which matches Function0's invoke taking no arguments.
      super(0);
      this.variant = i;
      this.activity = CleanUpActivity;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      // Read into a local once; the switch below has only two paths, 0 and everything else.
      int i = this.variant;
      // Widened to Activity because both branches need only Activity methods, getLayoutInflater
      // and finish.
      Activity host = this.activity;
      switch (i) {
         case 0:
            // With a null parent and attachToRoot false, the inflated tree stands alone, and the
            // caller has to install the root, for example with setContentView, before anything
            // shows. Because there is no parent, the root's own layout_ attributes are not turned
            // into layout parameters at this point.
            View view = host.getLayoutInflater().inflate(R.layout.activity_clean_up, null, false);
            // i2 always holds the id being tested when a check fails, because each id is written
            // into it just before its lookup. The checks are nested, so the first missing id in
            // this order is the one reported even when several are missing. For example, if
            // tooltip and tooltipAdJunk were both absent, the message would name tooltip.
            int i2 = R.id.ad_junk_files_animation;
            // Each lookup result is cast to the class the layout must use for that id. A null
            // result counts as missing and drops out of every nested block to the throw at the
            // bottom. A view of the wrong class fails earlier, with a ClassCastException at the
            // cast, since casting null succeeds but casting a mismatched view does not.
            LottieAnimationView lottieAnimationView = (LottieAnimationView) f_2.t(R.id.ad_junk_files_animation, view);
            // None of the ifs in this chain has an else of its own, except the app bar and
            // done-screen checks. A failed test simply skips the rest of its nested block, and
            // control reaches the code after the outermost if.
            if (lottieAnimationView != null) {
               // The ad-junk section follows, checked one view at a time in the same pattern.
               // Apart from the root and constraintLayout15, every found view stays in its local
               // variable; the check itself is what each lookup contributes. A layout edited to
               // drop one of these ids therefore fails here, when the binding is built.
               i2 = R.id.ad_junk_files_ok_icon;
               ImageView imageView = (ImageView) f_2.t(R.id.ad_junk_files_ok_icon, view);
               if (imageView != null) {
                  i2 = R.id.ad_junk_files_ok_icon_layout;
                  ConstraintLayout constraintLayout = (ConstraintLayout) f_2.t(R.id.ad_junk_files_ok_icon_layout, view);
                  if (constraintLayout != null) {
                     i2 = R.id.ad_junk_files_ok_size;
                     TextView textView = (TextView) f_2.t(R.id.ad_junk_files_ok_size, view);
                     if (textView != null) {
                        i2 = R.id.ad_junk_icon;
                        ImageView imageView2 = (ImageView) f_2.t(R.id.ad_junk_icon, view);
                        if (imageView2 != null) {
                           i2 = R.id.ad_junk_indicatore_icon;
                           ImageView imageView3 = (ImageView) f_2.t(R.id.ad_junk_indicatore_icon, view);
                           if (imageView3 != null) {
                              // ad_junk_item is checked as a ConstraintLayout after the two icons.
                              // The check order follows this code and need not match how the views
                              // nest in the layout.
                              i2 = R.id.ad_junk_item;
                              ConstraintLayout constraintLayout2 = (ConstraintLayout) f_2.t(R.id.ad_junk_item, view);
                              if (constraintLayout2 != null) {
                                 i2 = R.id.ad_junk_listTitle;
                                 TextView textView2 = (TextView) f_2.t(R.id.ad_junk_listTitle, view);
                                 if (textView2 != null) {
                                    i2 = R.id.ad_junk_recyclerview;
                                    // Each section has its own RecyclerView id:
                                    // ad_junk_recyclerview here, then idTrashedItems_recyclerview,
                                    // obsolete_recyclerview and residuals_recyclerview later, all
                                    // cast to RecyclerView.
                                    RecyclerView recyclerView = (RecyclerView) f_2.t(R.id.ad_junk_recyclerview, view);
                                    if (recyclerView != null) {
                                       // btn_cast_connecting is checked as a ProgressBar; changing
                                       // that widget's class in the layout to something outside
                                       // ProgressBar's hierarchy would break this cast.
                                       i2 = R.id.btn_cast_connecting;
                                       ProgressBar progressBar = (ProgressBar) f_2.t(R.id.btn_cast_connecting, view);
                                       if (progressBar != null) {
                                          i2 = R.id.byteTypeTextView;
                                          TextView textView3 = (TextView) f_2.t(R.id.byteTypeTextView, view);
                                          if (textView3 != null) {
                                             // The folder name title and text, the counting layout
                                             // and the top animation come next. Their order among
                                             // the checks matters only for which id a failure
                                             // names.
                                             i2 = R.id.clean_folder_name_title;
                                             TextView textView4 = (TextView) f_2.t(R.id.clean_folder_name_title, view);
                                             if (textView4 != null) {
                                                i2 = R.id.clean_folder_name_txt;
                                                TextView textView5 = (TextView) f_2.t(R.id.clean_folder_name_txt, view);
                                                if (textView5 != null) {
                                                   i2 = R.id.clean_top_counting_cleaning_lay;
                                                   ConstraintLayout constraintLayout3 = (ConstraintLayout) f_2.t(R.id.clean_top_counting_cleaning_lay, view);
                                                   if (constraintLayout3 != null) {
                                                      // cleanUpTopAnim is the second LottieAnimationView
                                                      // checked. The screen root holds five ids cast this
                                                      // way and the done screen one more, so replacing any
                                                      // of them with another view class breaks its cast.
                                                      i2 = R.id.cleanUpTopAnim;
                                                      LottieAnimationView lottieAnimationView2 = (LottieAnimationView) f_2.t(R.id.cleanUpTopAnim, view);
                                                      if (lottieAnimationView2 != null) {
                                                         // cleanable_data_main_btn_card must be a TextView or
                                                         // a subclass of it, since that is the cast applied.
                                                         i2 = R.id.cleanable_data_main_btn_card;
                                                         TextView textView6 = (TextView) f_2.t(R.id.cleanable_data_main_btn_card, view);
                                                         if (textView6 != null) {
                                                            i2 = R.id.cleanerAppBarLayout;
                                                            // The app bar is an included layout, so it is
                                                            // fetched as a plain View. Its own child is then
                                                            // looked up by passing this view, not the screen
                                                            // root, as the second argument to f_2.t.
                                                            View findChildViewById = f_2.t(R.id.cleanerAppBarLayout, view);
                                                            // A missing app bar include is reported through i2
                                                            // like any other id, because i2 already holds
                                                            // cleanerAppBarLayout.
                                                            if (findChildViewById != null) {
                                                               // A missing toolbar cannot be reported through i2,
                                                               // which still holds cleanerAppBarLayout at this
                                                               // point. The else branch below therefore throws on
                                                               // its own, naming the toolbar's id.
                                                               if (((MaterialToolbar) f_2.t(R.id.conversationTopAppBar, findChildViewById)) != null) {
                                                                  // The include's root must itself be a
                                                                  // ConstraintLayout. The cast runs only after its
                                                                  // toolbar child has been found.
                                                                  ConstraintLayout constraintLayout4 = (ConstraintLayout) findChildViewById;
                                                                  // Checks return to the screen root for the
                                                                  // no-personal-data icon, its text layout and the
                                                                  // counter layout.
                                                                  i2 = R.id.cleaning_no_personal_data_icon;
                                                                  ImageView imageView4 = (ImageView) f_2.t(R.id.cleaning_no_personal_data_icon, view);
                                                                  if (imageView4 != null) {
                                                                     i2 = R.id.cleaning_no_personal_data_txt_layout;
                                                                     ConstraintLayout constraintLayout5 = (ConstraintLayout) f_2.t(R.id.cleaning_no_personal_data_txt_layout, view);
                                                                     if (constraintLayout5 != null) {
                                                                        i2 = R.id.clenr_count_lay;
                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) f_2.t(R.id.clenr_count_lay, view);
                                                                        if (constraintLayout6 != null) {
                                                                           // The done screen is a second include. Its four
                                                                           // children are checked with an else-if chain that
                                                                           // turns the usual pattern round: i2 is set only when
                                                                           // a child is missing, and that branch then falls out
                                                                           // through the closing braces to the shared throw.
                                                                           i2 = R.id.doneScreenLayout;
                                                                           View findChildViewById2 = f_2.t(R.id.doneScreenLayout, view);
                                                                           // If the include itself is missing, i2 stays at
                                                                           // doneScreenLayout, so the message names the include
                                                                           // rather than one of its children.
                                                                           if (findChildViewById2 != null) {
                                                                              // For example, if the animation is present but
                                                                              // bottom_done_btn is not, the first test fails, the
                                                                              // second succeeds, i2 becomes bottom_done_btn and
                                                                              // the message names that button.
                                                                              if (((LottieAnimationView) f_2.t(R.id.after_cleaning_animation, findChildViewById2)) == null) {
                                                                                 i2 = R.id.after_cleaning_animation;
                                                                              } else if (((TextView) f_2.t(R.id.bottom_done_btn, findChildViewById2)) == null) {
                                                                                 i2 = R.id.bottom_done_btn;
                                                                              } else if (((ConstraintLayout) f_2.t(R.id.done_anim_bottom_layout, findChildViewById2)) == null) {
                                                                                 // done_anim_bottom_layout must be a
                                                                                 // ConstraintLayout. Like the other done-screen
                                                                                 // children, it is looked up inside the include, not
                                                                                 // from the screen root.
                                                                                 i2 = R.id.done_anim_bottom_layout;
                                                                              } else if (((TextView) f_2.t(R.id.done_anim_text, findChildViewById2)) != null) {
                                                                                 // As with the app bar, the include's root must be a
                                                                                 // ConstraintLayout for this cast to succeed.
                                                                                 ConstraintLayout constraintLayout7 = (ConstraintLayout) findChildViewById2;
                                                                                 // From here every lookup is against the screen root
                                                                                 // again, starting with the top and header layouts
                                                                                 // and the two scanning texts.
                                                                                 i2 = R.id.first_top_layout;
                                                                                 ConstraintLayout constraintLayout8 = (ConstraintLayout) f_2.t(R.id.first_top_layout, view);
                                                                                 if (constraintLayout8 != null) {
                                                                                    i2 = R.id.idConstraintHeaderCleanUp;
                                                                                    ConstraintLayout constraintLayout9 = (ConstraintLayout) f_2.t(R.id.idConstraintHeaderCleanUp, view);
                                                                                    if (constraintLayout9 != null) {
                                                                                       i2 = R.id.idScannedPaths;
                                                                                       TextView textView7 = (TextView) f_2.t(R.id.idScannedPaths, view);
                                                                                       if (textView7 != null) {
                                                                                          i2 = R.id.idScanningText;
                                                                                          TextView textView8 = (TextView) f_2.t(R.id.idScanningText, view);
                                                                                          if (textView8 != null) {
                                                                                             // The trashed-items section follows in this order:
                                                                                             // container, animation, icon, indicator, title, ok
                                                                                             // icon, its layout, size text and list.
                                                                                             i2 = R.id.idTrashedItems;
                                                                                             ConstraintLayout constraintLayout10 = (ConstraintLayout) f_2.t(R.id.idTrashedItems, view);
                                                                                             if (constraintLayout10 != null) {
                                                                                                i2 = R.id.idTrashedItems_animation;
                                                                                                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) f_2.t(R.id.idTrashedItems_animation, view);
                                                                                                if (lottieAnimationView3 != null) {
                                                                                                   i2 = R.id.idTrashedItemsIcon;
                                                                                                   ImageView imageView5 = (ImageView) f_2.t(R.id.idTrashedItemsIcon, view);
                                                                                                   if (imageView5 != null) {
                                                                                                      i2 = R.id.idTrashedItems_indicatore_icon;
                                                                                                      ImageView imageView6 = (ImageView) f_2.t(R.id.idTrashedItems_indicatore_icon, view);
                                                                                                      if (imageView6 != null) {
                                                                                                         i2 = R.id.idTrashedItems_listTitle;
                                                                                                         TextView textView9 = (TextView) f_2.t(R.id.idTrashedItems_listTitle, view);
                                                                                                         if (textView9 != null) {
                                                                                                            i2 = R.id.idTrashedItems_ok_icon;
                                                                                                            ImageView imageView7 = (ImageView) f_2.t(R.id.idTrashedItems_ok_icon, view);
                                                                                                            if (imageView7 != null) {
                                                                                                               i2 = R.id.idTrashedItems_ok_icon_layout;
                                                                                                               ConstraintLayout constraintLayout11 = (ConstraintLayout) f_2.t(R.id.idTrashedItems_ok_icon_layout, view);
                                                                                                               if (constraintLayout11 != null) {
                                                                                                                  i2 = R.id.idTrashedItems_ok_size;
                                                                                                                  TextView textView10 = (TextView) f_2.t(R.id.idTrashedItems_ok_size, view);
                                                                                                                  if (textView10 != null) {
                                                                                                                     i2 = R.id.idTrashedItems_recyclerview;
                                                                                                                     RecyclerView recyclerView2 = (RecyclerView) f_2.t(R.id.idTrashedItems_recyclerview, view);
                                                                                                                     if (recyclerView2 != null) {
                                                                                                                        // The obsolete-files section has the same shape as
                                                                                                                        // the trashed-items one and ends with
                                                                                                                        // obsolete_recyclerview and its parent layout.
                                                                                                                        i2 = R.id.obsolete_files_animation;
                                                                                                                        LottieAnimationView lottieAnimationView4 = (LottieAnimationView) f_2.t(R.id.obsolete_files_animation, view);
                                                                                                                        if (lottieAnimationView4 != null) {
                                                                                                                           i2 = R.id.obsolete_files_icon;
                                                                                                                           ImageView imageView8 = (ImageView) f_2.t(R.id.obsolete_files_icon, view);
                                                                                                                           if (imageView8 != null) {
                                                                                                                              i2 = R.id.obsolete_files_indicatore_icon;
                                                                                                                              ImageView imageView9 = (ImageView) f_2.t(R.id.obsolete_files_indicatore_icon, view);
                                                                                                                              if (imageView9 != null) {
                                                                                                                                 i2 = R.id.obsolete_files_item;
                                                                                                                                 ConstraintLayout constraintLayout12 = (ConstraintLayout) f_2.t(R.id.obsolete_files_item, view);
                                                                                                                                 if (constraintLayout12 != null) {
                                                                                                                                    i2 = R.id.obsolete_files_listTitle;
                                                                                                                                    TextView textView11 = (TextView) f_2.t(R.id.obsolete_files_listTitle, view);
                                                                                                                                    if (textView11 != null) {
                                                                                                                                       i2 = R.id.obsolete_files_ok_icon;
                                                                                                                                       ImageView imageView10 = (ImageView) f_2.t(R.id.obsolete_files_ok_icon, view);
                                                                                                                                       if (imageView10 != null) {
                                                                                                                                          i2 = R.id.obsolete_files_ok_icon_layout;
                                                                                                                                          ConstraintLayout constraintLayout13 = (ConstraintLayout) f_2.t(R.id.obsolete_files_ok_icon_layout, view);
                                                                                                                                          if (constraintLayout13 != null) {
                                                                                                                                             i2 = R.id.obsolete_files_ok_size;
                                                                                                                                             TextView textView12 = (TextView) f_2.t(R.id.obsolete_files_ok_size, view);
                                                                                                                                             if (textView12 != null) {
                                                                                                                                                i2 = R.id.obsolete_recyclerview;
                                                                                                                                                RecyclerView recyclerView3 = (RecyclerView) f_2.t(R.id.obsolete_recyclerview, view);
                                                                                                                                                if (recyclerView3 != null) {
                                                                                                                                                   i2 = R.id.obsolete_recyclerview_parent;
                                                                                                                                                   ConstraintLayout constraintLayout14 = (ConstraintLayout) f_2.t(R.id.obsolete_recyclerview_parent, view);
                                                                                                                                                   if (constraintLayout14 != null) {
                                                                                                                                                      // onCleaing_main_layout is one of only two views,
                                                                                                                                                      // with the root, that reach the returned binding.
                                                                                                                                                      // The lookup needs the id exactly as spelled here.
                                                                                                                                                      i2 = R.id.onCleaing_main_layout;
                                                                                                                                                      ConstraintLayout constraintLayout15 = (ConstraintLayout) f_2.t(R.id.onCleaing_main_layout, view);
                                                                                                                                                      if (constraintLayout15 != null) {
                                                                                                                                                         // The residual-files section checks its ok icon and
                                                                                                                                                         // size before its animation, icon, indicator, item,
                                                                                                                                                         // title and list. That order differs from the other
                                                                                                                                                         // sections, which only changes which id a failure
                                                                                                                                                         // names first.
                                                                                                                                                         i2 = R.id.residual_files_ok_icon;
                                                                                                                                                         ImageView imageView11 = (ImageView) f_2.t(R.id.residual_files_ok_icon, view);
                                                                                                                                                         if (imageView11 != null) {
                                                                                                                                                            i2 = R.id.residual_files_ok_size;
                                                                                                                                                            TextView textView13 = (TextView) f_2.t(R.id.residual_files_ok_size, view);
                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                               // The ids here start with residuals_ while the ok
                                                                                                                                                               // icon and size above start with residual_; both
                                                                                                                                                               // spellings must appear in the layout as written.
                                                                                                                                                               i2 = R.id.residuals_files_animation;
                                                                                                                                                               LottieAnimationView lottieAnimationView5 = (LottieAnimationView) f_2.t(R.id.residuals_files_animation, view);
                                                                                                                                                               if (lottieAnimationView5 != null) {
                                                                                                                                                                  i2 = R.id.residuals_files_ok_icon_layout;
                                                                                                                                                                  ConstraintLayout constraintLayout16 = (ConstraintLayout) f_2.t(R.id.residuals_files_ok_icon_layout, view);
                                                                                                                                                                  if (constraintLayout16 != null) {
                                                                                                                                                                     i2 = R.id.residuals_icon;
                                                                                                                                                                     ImageView imageView12 = (ImageView) f_2.t(R.id.residuals_icon, view);
                                                                                                                                                                     if (imageView12 != null) {
                                                                                                                                                                        i2 = R.id.residuals_indicatore_icon;
                                                                                                                                                                        ImageView imageView13 = (ImageView) f_2.t(R.id.residuals_indicatore_icon, view);
                                                                                                                                                                        if (imageView13 != null) {
                                                                                                                                                                           i2 = R.id.residuals_item;
                                                                                                                                                                           ConstraintLayout constraintLayout17 = (ConstraintLayout) f_2.t(R.id.residuals_item, view);
                                                                                                                                                                           if (constraintLayout17 != null) {
                                                                                                                                                                              i2 = R.id.residuals_listTitle;
                                                                                                                                                                              TextView textView14 = (TextView) f_2.t(R.id.residuals_listTitle, view);
                                                                                                                                                                              if (textView14 != null) {
                                                                                                                                                                                 i2 = R.id.residuals_recyclerview;
                                                                                                                                                                                 RecyclerView recyclerView4 = (RecyclerView) f_2.t(R.id.residuals_recyclerview, view);
                                                                                                                                                                                 if (recyclerView4 != null) {
                                                                                                                                                                                    // round_top_lay and round_top_lay1 are separate ids,
                                                                                                                                                                                    // and both must exist as ConstraintLayouts.
                                                                                                                                                                                    i2 = R.id.round_top_lay;
                                                                                                                                                                                    ConstraintLayout constraintLayout18 = (ConstraintLayout) f_2.t(R.id.round_top_lay, view);
                                                                                                                                                                                    if (constraintLayout18 != null) {
                                                                                                                                                                                       i2 = R.id.round_top_lay1;
                                                                                                                                                                                       ConstraintLayout constraintLayout19 = (ConstraintLayout) f_2.t(R.id.round_top_lay1, view);
                                                                                                                                                                                       if (constraintLayout19 != null) {
                                                                                                                                                                                          i2 = R.id.size_desc_text;
                                                                                                                                                                                          TextView textView15 = (TextView) f_2.t(R.id.size_desc_text, view);
                                                                                                                                                                                          if (textView15 != null) {
                                                                                                                                                                                             i2 = R.id.sizeValueTextView;
                                                                                                                                                                                             TextView textView16 = (TextView) f_2.t(R.id.sizeValueTextView, view);
                                                                                                                                                                                             if (textView16 != null) {
                                                                                                                                                                                                // The two tooltip texts and waLoadDotsTxt close the
                                                                                                                                                                                                // chain. A missing one of these is reported only
                                                                                                                                                                                                // once every earlier id has been found.
                                                                                                                                                                                                i2 = R.id.tooltip;
                                                                                                                                                                                                TextView textView17 = (TextView) f_2.t(R.id.tooltip, view);
                                                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                                                   i2 = R.id.tooltipAdJunk;
                                                                                                                                                                                                   TextView textView18 = (TextView) f_2.t(R.id.tooltipAdJunk, view);
                                                                                                                                                                                                   if (textView18 != null) {
                                                                                                                                                                                                      i2 = R.id.waLoadDotsTxt;
                                                                                                                                                                                                      // waLoadDotsTxt is tested without being kept in a
                                                                                                                                                                                                      // variable; its presence is all this method needs
                                                                                                                                                                                                      // from it.
                                                                                                                                                                                                      if (((TextView) f_2.t(R.id.waLoadDotsTxt, view)) != null) {
                                                                                                                                                                                                         // The root is cast to ConstraintLayout, so the top
                                                                                                                                                                                                         // level of activity_clean_up must be a
                                                                                                                                                                                                         // ConstraintLayout. Otherwise this line throws
                                                                                                                                                                                                         // ClassCastException even after every id check has
                                                                                                                                                                                                         // passed.
                                                                                                                                                                                                         return new TwoConstraintBinding((ConstraintLayout) view, constraintLayout15);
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
                                                                                 }
                                                                              } else {
                                                                                 // Reached when the first three done-screen children
                                                                                 // exist but done_anim_text does not. Leaving this
                                                                                 // else leads to the shared throw with that id.
                                                                                 i2 = R.id.done_anim_text;
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               } else {
                                                                  // The name is looked up for the toolbar id through
                                                                  // the app bar view's resources. getResourceName
                                                                  // gives the full package:type/entry form, so the
                                                                  // message ends in ":id/conversationTopAppBar".
                                                                  String resourceName = findChildViewById.getResources().getResourceName(R.id.conversationTopAppBar);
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
                     }
                  }
               }
            }
            // Every failed check except the toolbar lands here, with i2 holding the first missing
            // id. getResourceName throws Resources.NotFoundException for an id the resources do
            // not know; every value i2 can hold here is an R.id constant.
            String resourceName = view.getResources().getResourceName(i2);
            // Callers see a NullPointerException, not an inflate error, for a layout that lacks a
            // required view, and nothing in this method catches it.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         // Any variant other than 0, negative numbers included, takes this branch.
         default:
            // The logging call runs before finish.
            LoggerHolder.instance.getClass();
            Logger2.logEvent(new Object[0]);
            // finish only asks the system to close the activity. It returns at once, and the
            // method goes on to return Unit.INSTANCE.
            host.finish();
            // Callers get Unit here rather than a binding, so code that expects a
            // TwoConstraintBinding from invoke has to use variant 0.
            return Unit.INSTANCE;
      }
   }
}
