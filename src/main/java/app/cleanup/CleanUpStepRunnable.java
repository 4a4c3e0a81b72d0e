/*
 * Runs one step of the clean-up screen's sequence on CleanUpActivity, with the stored step number
 * choosing what to do. Some steps post further instances of this class or other tasks, so one run
 * can chain into later steps through runOnUiThread, Handler delays or View.postDelayed. Steps 0 to
 * 2 start the size read-out, step 4 recomputes the cleanable totals and starts the counting
 * animations, and steps 3 and 10 to 16 swap a finished category's animation for its ok icon. State
 * is shared only through fields on the activity, which several steps read and write.
 */
package app.cleanup;

import android.view.View;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;

import cleaner.FileSizeFormatter;
import counter.SizeCounterTask;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpStepRunnable implements Runnable {
    public final int step;
    public final CleanUpActivity activity;

    public CleanUpStepRunnable(CleanUpActivity cleanUpActivity, int i) {
        this.step = i;
        this.activity = cleanUpActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Views come from findCachedView and most branches use them without a null check, so each
        // branch expects its views to exist in the current layout.
        switch (this.step) {
            case 0:
                CleanUpActivity cleanUpActivity = this.activity;
                // The default locale's language is passed to na.q0_2.b against each of four codes;
                // if none of the four calls returns true, step 1 is posted, otherwise step 2. The
                // two steps drive the same size text view in different ways.
                if (!na.q0_2.b(Locale.getDefault().getLanguage(), "ar") && !na.q0_2.b(Locale.getDefault().getLanguage(), "in") && !na.q0_2.b(Locale.getDefault().getLanguage(), "tr") && !na.q0_2.b(Locale.getDefault().getLanguage(), "ru")) {
                    cleanUpActivity.runOnUiThread(new CleanUpStepRunnable(cleanUpActivity, 1));
                } else {
                    cleanUpActivity.runOnUiThread(new CleanUpStepRunnable(cleanUpActivity, 2));
                }
                break;
            case 1:
                CleanUpActivity cleanUpActivity2 = this.activity;
                // totalCleanableSize is read once here, so an update the activity makes later is
                // not seen by the animator this step starts.
                long totalCleanableSize = cleanUpActivity2.totalCleanableSize;
                TextView sizeTextView = (TextView) cleanUpActivity2.findCachedView(R.id.sizeValueTextView);
                app.refs.LongRef firstRef = new app.refs.LongRef();
                app.refs.MemoryValue sizeRef = new app.refs.MemoryValue();
                // The chained assignment puts the size into sizeRef and also into a float; the
                // float is cast back to long for formatting, so very large sizes can lose
                // low-order digits to float precision.
                float size = sizeRef.value = totalCleanableSize;
                app.refs.LongRef secondRef = new app.refs.LongRef();
                app.refs.MediaItemRef formatRef = new app.refs.MediaItemRef();
                // This format pattern travels inside formatRef to SizeAnimator rather than being
                // applied here.
                formatRef.value = "%.1f";
                String formattedSize = FileSizeFormatter.formatSize((long) size);
                // SizeAnimator runs on a new background thread, so anything it changes on
                // sizeTextView has to go back through the activity's UI thread.
                new Thread(new SizeAnimator(formattedSize, secondRef, firstRef, totalCleanableSize, formatRef, sizeRef, cleanUpActivity2, sizeTextView)).start();
                break;
            case 2:
                CleanUpActivity cleanUpActivity3 = this.activity;
                // Looper.myLooper() is null on a thread without a looper, so the Handler falls
                // back to the main looper; the SizeCounterTask then starts 60 ms later with the
                // current total and the size view.
                new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()).postDelayed(new SizeCounterTask(cleanUpActivity3.totalCleanableSize, cleanUpActivity3, (TextView) cleanUpActivity3.findCachedView(R.id.sizeValueTextView)), 60L);
                break;
            case 3:
                // Step 3 has the same effect as step 10: the ad junk category's animation is
                // hidden with GONE and its ok icon layout is shown.
                CleanUpActivity cleanUpActivity4 = this.activity;
                ((LottieAnimationView) cleanUpActivity4.findCachedView(R.id.ad_junk_files_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) cleanUpActivity4.findCachedView(R.id.ad_junk_files_ok_icon_layout)).setVisibility(View.VISIBLE);
                break;
            case 4:
                CleanUpActivity cleanUpActivity5 = this.activity;
                // allowLeave is cleared before the counting animation starts and is not set again
                // in this step.
                cleanUpActivity5.allowLeave = false;
                // Example: adJunkSize 10 and residualSize 20 give j = 30; obsoleteSize 30 and
                // unusedSizeB 5 then make totalCleanableSize and unusedSizeD both 65.
                long j = cleanUpActivity5.adJunkSize + cleanUpActivity5.residualSize;
                long j2 = cleanUpActivity5.obsoleteSize + j + cleanUpActivity5.unusedSizeB;
                cleanUpActivity5.totalCleanableSize = j2;
                cleanUpActivity5.unusedSizeD = j2;
                // unusedSizeC shares the ad junk plus residual part j but adds unusedSizeA and
                // trashedSize; with unusedSizeA 1 and trashedSize 4 and j = 30 it becomes 35.
                long j3 = j + cleanUpActivity5.unusedSizeA + cleanUpActivity5.trashedSize;
                cleanUpActivity5.unusedSizeC = j3;
                ConstraintLayout constraintLayout = (ConstraintLayout) cleanUpActivity5.findCachedView(R.id.clean_top_counting_cleaning_lay);
                constraintLayout.setVisibility(View.VISIBLE);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) cleanUpActivity5.findCachedView(R.id.cleanUpTopAnim);
                // Unlike most branches, these four views are null-checked, so a layout without
                // them is skipped rather than failing.
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.INVISIBLE);
                }
                TextView textView = (TextView) cleanUpActivity5.findCachedView(R.id.idScanningText);
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                TextView textView2 = (TextView) cleanUpActivity5.findCachedView(R.id.waLoadDotsTxt);
                if (textView2 != null) {
                    textView2.setVisibility(View.GONE);
                }
                TextView textView3 = (TextView) cleanUpActivity5.findCachedView(R.id.idScannedPaths);
                if (textView3 != null) {
                    textView3.setVisibility(View.GONE);
                }
                // The animator blends the two resource colors through ArgbEvaluator over 4000 ms,
                // passing each frame to StatusBarColorUpdater; the color values are looked up from
                // the activity context when this runs.
                ValueAnimator valueAnimatorOfObject = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(ContextCompat.getColor(cleanUpActivity5, R.color.app_color01)), Integer.valueOf(ContextCompat.getColor(cleanUpActivity5, R.color.material_red1)));
                valueAnimatorOfObject.setDuration(4000L);
                valueAnimatorOfObject.addUpdateListener(new StatusBarColorUpdater(cleanUpActivity5, 1));
                valueAnimatorOfObject.addListener(new EmptyAnimatorListener());
                valueAnimatorOfObject.start();
                FileSizeFormatter.formatSize(cleanUpActivity5.totalCleanableSize + cleanUpActivity5.unusedSizeA);
                of.a_2.b(new Object[0]);
                TextView textView4 = (TextView) cleanUpActivity5.findCachedView(R.id.sizeValueTextView);
                long j4 = cleanUpActivity5.unusedSizeC;
                float f = 90;
                // Each counter thread gets its total and the total divided by 90 as a float; for
                // example unusedSizeC 9000 is passed with 100.0. Because the division happens in
                // float, a total of 0 yields 0.0.
                new Thread(new SizeTextUpdateRunnable(j4, new wc.MemoryValue(), j4 / f, cleanUpActivity5, textView4)).start();
                long j5 = cleanUpActivity5.totalCleanableSize;
                // This second thread works from totalCleanableSize, not unusedSizeC, so the two
                // counters can end on different values.
                new Thread(new CleanUpSizeRunnable(j5, new wc.MemoryValue(), j5 / f, cleanUpActivity5)).start();
                cleanUpActivity5.setItemsClickable(true);
                // With nothing to clean, the stop dialog and stopping are both turned off; the
                // result screen flow then continues only if no stop was requested.
                if (cleanUpActivity5.totalCleanableSize == 0) {
                    cleanUpActivity5.showStopDialog = false;
                    cleanUpActivity5.isStopAllowed = false;
                    // When a stop was already requested, unusedFlagA is set instead of scheduling
                    // step 6, so the automatic continuation is dropped.
                    if (cleanUpActivity5.stopRequested) {
                        cleanUpActivity5.unusedFlagA = true;
                    } else {
                        // Step 6 is posted on the main looper after one second, letting the
                        // zero-size display stay visible before the next stage.
                        new Handler(Looper.getMainLooper()).postDelayed(new CleanUpStepRunnable(cleanUpActivity5, 6), 1000L);
                    }
                    return;
                }
                return;
            case 5:
                CleanUpActivity cleanUpActivity6 = this.activity;
                // Steps 5 and 7 both call slideOutJunkItem and nothing else.
                cleanUpActivity6.slideOutJunkItem();
                return;
            case 6:
                CleanUpActivity cleanUpActivity7 = this.activity;
                ((LottieAnimationView) cleanUpActivity7.findCachedView(R.id.obsolete_files_animation)).postDelayed(new DelayedActionRunnable(cleanUpActivity7, DelayedAdAction.STEP_2, 0), 300L);
                return;
            case 7:
                CleanUpActivity cleanUpActivity8 = this.activity;
                cleanUpActivity8.slideOutJunkItem();
                return;
            case 8:
                CleanUpActivity cleanUpActivity9 = this.activity;
                // of.a_2.b is called with an empty array before the stop check, so it runs whether
                // or not the clean-up continues.
                of.a_2.b(new Object[0]);
                // The CleanUpTask built with true runs only while no stop has been requested; the
                // default branch below builds the same task with false.
                if (!cleanUpActivity9.stopRequested) {
                    cleanUpActivity9.runOnUiThread(new CleanUpTask(cleanUpActivity9, true, 0));
                }
                break;
            case 9:
                CleanUpActivity cleanUpActivity10 = this.activity;
                // Each selected category schedules a text update for its own ok size view; the
                // three checks are independent, so zero to three updates can be scheduled.
                if (cleanUpActivity10.unusedFlagB) {
                    CleanUpActivity.scheduleTextUpdate(cleanUpActivity10, (TextView) cleanUpActivity10.findCachedView(R.id.obsolete_files_ok_size));
                }
                if (cleanUpActivity10.residualSelected) {
                    CleanUpActivity.scheduleTextUpdate(cleanUpActivity10, (TextView) cleanUpActivity10.findCachedView(R.id.residual_files_ok_size));
                }
                if (cleanUpActivity10.adJunkSelected) {
                    CleanUpActivity.scheduleTextUpdate(cleanUpActivity10, (TextView) cleanUpActivity10.findCachedView(R.id.ad_junk_files_ok_size));
                }
                return;
            // Steps 10 to 16 each hide one category's Lottie animation with GONE and make its ok
            // icon layout VISIBLE; CleanUpStepAction posts 11 to 16, and 11 and 14, 12 and 15, 13
            // and 16 touch the same pairs of views.
            case 10:
                ((LottieAnimationView) this.activity.findCachedView(R.id.ad_junk_files_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) this.activity.findCachedView(R.id.ad_junk_files_ok_icon_layout)).setVisibility(View.VISIBLE);
                break;
            case 11:
                CleanUpActivity cleanUpActivity11 = this.activity;
                ((LottieAnimationView) cleanUpActivity11.findCachedView(R.id.obsolete_files_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) cleanUpActivity11.findCachedView(R.id.obsolete_files_ok_icon_layout)).setVisibility(View.VISIBLE);
                break;
            case 12:
                CleanUpActivity cleanUpActivity12 = this.activity;
                ((LottieAnimationView) cleanUpActivity12.findCachedView(R.id.idTrashedItems_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) cleanUpActivity12.findCachedView(R.id.idTrashedItems_ok_icon_layout)).setVisibility(View.VISIBLE);
                break;
            case 13:
                CleanUpActivity cleanUpActivity13 = this.activity;
                ((LottieAnimationView) cleanUpActivity13.findCachedView(R.id.residuals_files_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) cleanUpActivity13.findCachedView(R.id.residuals_files_ok_icon_layout)).setVisibility(View.VISIBLE);
                break;
            case 14:
                CleanUpActivity cleanUpActivity14 = this.activity;
                ((LottieAnimationView) cleanUpActivity14.findCachedView(R.id.obsolete_files_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) cleanUpActivity14.findCachedView(R.id.obsolete_files_ok_icon_layout)).setVisibility(View.VISIBLE);
                break;
            case 15:
                CleanUpActivity cleanUpActivity15 = this.activity;
                ((LottieAnimationView) cleanUpActivity15.findCachedView(R.id.idTrashedItems_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) cleanUpActivity15.findCachedView(R.id.idTrashedItems_ok_icon_layout)).setVisibility(View.VISIBLE);
                break;
            case 16:
                CleanUpActivity cleanUpActivity16 = this.activity;
                ((LottieAnimationView) cleanUpActivity16.findCachedView(R.id.residuals_files_animation)).setVisibility(View.GONE);
                ((ConstraintLayout) cleanUpActivity16.findCachedView(R.id.residuals_files_ok_icon_layout)).setVisibility(View.VISIBLE);
                break;
            default:
                // Any step outside 0 to 16 lands here, including negative values.
                CleanUpActivity cleanUpActivity17 = this.activity;
                cleanUpActivity17.runOnUiThread(new CleanUpTask(cleanUpActivity17, false, 0));
                break;
        }
    }
}
