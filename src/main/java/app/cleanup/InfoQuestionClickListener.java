/*
 * Handles a tap on one of the info screen's controls. Index 0 passes the tap to the activity's
 * back handling; every other index marks one of four question buttons as selected and starts
 * typing that question's answer. The listener writes the InfoActivity's fields directly. Four
 * booleans act as flags for which answer is showing: answerShown for question 1, menuOpen for 2,
 * headerShown for 3 and animating for 4. After any question tap, at most one of them is true.
 * Starting an answer clears the activity's handler queue and resets its questionIndex before
 * typeAnswer is called.
 */
package app.cleanup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ext.AppUtils;
import myfiles.filemanager.fileexplorer.cleaner.IdConstants;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.InfoActivity;

/**
 * Index 0 goes back; indices 1 to 4 select the matching question button and type out its answer.
 */
public final class InfoQuestionClickListener implements View.OnClickListener {
    /**
     * Activity whose views, flags, handler and typeAnswer method the question branches drive;
     * branch 0 only calls its onBackPressed.
     */
    public final InfoActivity infoActivity;
    /**
     * Chooses the branch in onClick: 0, 1, 2 or 3 each have their own case. Any other value,
     * including negatives and values above 4, falls to the default branch, which acts as question
     * 4.
     */
    public final int questionIndex;

    /**
     * Both values are fixed here, so the same listener instance takes the same branch on every
     * click.
     */
    public InfoQuestionClickListener(InfoActivity activity, int questionIndex) {
        this.questionIndex = questionIndex;
        infoActivity = activity;
    }

    /**
     * Each question branch first sets the activated state on all four question RelativeLayouts and
     * on each one's first child. The tapped button and its first child end up activated and the
     * other three do not; the flag updates come after that.
     */
    @Override
    public final void onClick(View view) {
        switch (questionIndex) {
            // Back: no button, flag or handler state is touched on this path.
            case 0:
                int defaultBack = InfoActivity.defaultValue;
                AppUtils.checkParameterNotNull(infoActivity, "this$0");
                infoActivity.onBackPressed();
                return;

            case 1:
                int defaultQ1 = InfoActivity.defaultValue;
                AppUtils.checkParameterNotNull(infoActivity, "this$0");
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ1)).setActivated(true);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ2)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ3)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ4)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ1)).getChildAt(0).setActivated(true);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ2)).getChildAt(0).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ3)).getChildAt(0).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ4)).getChildAt(0).setActivated(false);
                // Clearing the flags of questions 2 to 4 means a later tap on any of them counts
                // as a new answer and restarts typing.
                infoActivity.menuOpen = false;
                infoActivity.headerShown = false;
                infoActivity.animating = false;
                // Typing restarts only when question 1's answer is not already showing, so tapping
                // question 1 twice refreshes the buttons but leaves the running answer alone.
                // Example: with headerShown true from question 3, tapping question 1 clears
                // headerShown, finds answerShown false, sets it and types answer 1.
                if (!infoActivity.answerShown) {
                    infoActivity.answerShown = true;
                    // Passing null removes every pending callback and message on the activity's
                    // handler, so nothing queued before this tap runs after the new answer starts.
                    infoActivity.handler.removeCallbacksAndMessages(null);
                    // This is the activity's own questionIndex field, not this listener's, and it
                    // is set to 0 before typeAnswer runs.
                    infoActivity.questionIndex = 0;
                    ConstraintLayout constraintLayout = (ConstraintLayout) infoActivity.findCachedView(IdConstants.idConstraintBotAnsHeader);
                    AppUtils.checkNotNullNamed(constraintLayout, "idConstraintBotAnsHeader");
                    // The answer header is made visible before typing, and none of these branches
                    // hides it again.
                    constraintLayout.setVisibility(View.VISIBLE);
                    String string = infoActivity.getString(R.string.info_q1_answer_txt);
                    AppUtils.checkNotNullNamed(string, "getString(R.string.info_q1_answer_txt)");
                    TextView textView = (TextView) infoActivity.findCachedView(IdConstants.idTextAnswer);
                    AppUtils.checkNotNullNamed(textView, "idTextAnswer");
                    // Types answer 1 into idTextAnswer; all four question branches write into this
                    // same view.
                    infoActivity.typeAnswer(textView, string);
                }
                return;

            case 2:
                int defaultQ2 = InfoActivity.defaultValue;
                AppUtils.checkParameterNotNull(infoActivity, "this$0");
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ1)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ2)).setActivated(true);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ2)).getChildAt(0).setActivated(true);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ1)).getChildAt(0).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ3)).getChildAt(0).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ4)).getChildAt(0).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ3)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ4)).setActivated(false);
                // Question 2 uses menuOpen as its flag and clears the other three. The activation
                // calls above run in a different order from case 1 but leave the same end state
                // for button 2.
                infoActivity.answerShown = false;
                infoActivity.headerShown = false;
                infoActivity.animating = false;
                // Same rule as question 1: only a switch from another question, or from no
                // question, restarts typing.
                if (!infoActivity.menuOpen) {
                    infoActivity.menuOpen = true;
                    infoActivity.handler.removeCallbacksAndMessages(null);
                    infoActivity.questionIndex = 0;
                    ConstraintLayout secondHeader = (ConstraintLayout) infoActivity.findCachedView(IdConstants.idConstraintBotAnsHeader);
                    AppUtils.checkNotNullNamed(secondHeader, "idConstraintBotAnsHeader");
                    secondHeader.setVisibility(View.VISIBLE);
                    String secondAnswer = infoActivity.getString(R.string.info_q2_answer_txt);
                    AppUtils.checkNotNullNamed(secondAnswer, "getString(R.string.info_q2_answer_txt)");
                    TextView secondAnswerView = (TextView) infoActivity.findCachedView(IdConstants.idTextAnswer);
                    AppUtils.checkNotNullNamed(secondAnswerView, "idTextAnswer");
                    infoActivity.typeAnswer(secondAnswerView, secondAnswer);
                }
                return;

            case 3:
                int defaultQ3 = InfoActivity.defaultValue;
                AppUtils.checkParameterNotNull(infoActivity, "this$0");
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ1)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ2)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ3)).setActivated(true);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ4)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ1)).getChildAt(0).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ2)).getChildAt(0).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ3)).getChildAt(0).setActivated(true);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ4)).getChildAt(0).setActivated(false);
                // Question 3 uses headerShown as its flag; the other three flags are cleared.
                infoActivity.answerShown = false;
                infoActivity.menuOpen = false;
                infoActivity.animating = false;
                // A repeat tap on question 3 while its answer shows leaves headerShown true and
                // skips the typing below.
                if (!infoActivity.headerShown) {
                    infoActivity.headerShown = true;
                    infoActivity.handler.removeCallbacksAndMessages(null);
                    infoActivity.questionIndex = 0;
                    ConstraintLayout thirdHeader = (ConstraintLayout) infoActivity.findCachedView(IdConstants.idConstraintBotAnsHeader);
                    AppUtils.checkNotNullNamed(thirdHeader, "idConstraintBotAnsHeader");
                    thirdHeader.setVisibility(View.VISIBLE);
                    String thirdAnswer = infoActivity.getString(R.string.info_q3_answer_txt);
                    AppUtils.checkNotNullNamed(thirdAnswer, "getString(R.string.info_q3_answer_txt)");
                    TextView thirdAnswerView = (TextView) infoActivity.findCachedView(IdConstants.idTextAnswer);
                    AppUtils.checkNotNullNamed(thirdAnswerView, "idTextAnswer");
                    infoActivity.typeAnswer(thirdAnswerView, thirdAnswer);
                }
                return;

            // Reached for index 4 and for any index outside 0 to 3.
            default:
                int defaultQ4 = InfoActivity.defaultValue;
                AppUtils.checkParameterNotNull(infoActivity, "this$0");
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ1)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ2)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ3)).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ4)).setActivated(true);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ1)).getChildAt(0).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ2)).getChildAt(0).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ3)).getChildAt(0).setActivated(false);
                ((RelativeLayout) infoActivity.findCachedView(IdConstants.idBtnQ4)).getChildAt(0).setActivated(true);
                infoActivity.answerShown = false;
                infoActivity.menuOpen = false;
                infoActivity.headerShown = false;
                // animating is used here as question 4's flag. It is set before typing and cleared
                // by the other question branches.
                if (!infoActivity.animating) {
                    infoActivity.animating = true;
                    infoActivity.handler.removeCallbacksAndMessages(null);
                    infoActivity.questionIndex = 0;
                    ConstraintLayout fourthHeader = (ConstraintLayout) infoActivity.findCachedView(IdConstants.idConstraintBotAnsHeader);
                    AppUtils.checkNotNullNamed(fourthHeader, "idConstraintBotAnsHeader");
                    fourthHeader.setVisibility(View.VISIBLE);
                    String fourthAnswer = infoActivity.getString(R.string.info_q4_answer_txt);
                    AppUtils.checkNotNullNamed(fourthAnswer, "getString(R.string.info_q4_answer_txt)");
                    TextView fourthAnswerView = (TextView) infoActivity.findCachedView(IdConstants.idTextAnswer);
                    AppUtils.checkNotNullNamed(fourthAnswerView, "idTextAnswer");
                    // Types answer 4, from R.string.info_q4_answer_txt, into the same shared text
                    // view.
                    infoActivity.typeAnswer(fourthAnswerView, fourthAnswer);
                }
                return;
        }
    }
}
