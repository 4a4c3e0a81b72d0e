/*
 * Types a text into a TextView one character at a time by re-posting itself on InfoActivity's
 * handler every 50 ms. The character position lives in the activity's questionIndex, which this
 * task advances, so the index has to match the text's start before the first run. Mode 0 only
 * types; any other mode, once the text is complete, fades in the four answer buttons one after
 * another.
 */
package app.cleanup;

import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.InfoActivity;

public final class TypeTextTask implements Runnable {
    /**
     * 0 means type only; any other value also reveals the answer buttons after typing.
     */
    public final int mode;
    public final InfoActivity activity;
    public final String text;
    public final TextView textView;

    public TypeTextTask(InfoActivity activity, String str, TextView textView, int i) {
        this.mode = i;
        this.activity = activity;
        this.text = str;
        this.textView = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        TextView textView = this.textView;
        String str = this.text;
        InfoActivity infoActivity = this.activity;
        switch (i) {
            case 0:
                // Each run appends the character at questionIndex and schedules the next run; once
                // questionIndex reaches the length, nothing is posted again, so the chain ends by
                // itself.
                if (infoActivity.questionIndex < str.length()) {
                    textView.append(String.valueOf(str.charAt(infoActivity.questionIndex)));
                    infoActivity.questionIndex++;
                    infoActivity.handler.postDelayed(this, 50L);
                    return;
                }
                return;
            default:
                // Example: for text "Hi" starting at index 0, runs at index 0 and 1 append H and
                // i, and the run at index 2 goes to the reveal branch.
                if (infoActivity.questionIndex < str.length()) {
                    textView.append(String.valueOf(str.charAt(infoActivity.questionIndex)));
                    infoActivity.questionIndex++;
                    infoActivity.handler.postDelayed(this, 50L);
                    return;
                } else if (infoActivity.questionIndex <= str.length()) {
                    // Fade the four answer buttons in one after another
                    AlphaAnimation alphaAnimationN = new AlphaAnimation(0.0f, 1.0f);
                    // delayMillis is read once, so every fade uses the same duration and the
                    // offsets are multiples of it.
                    long j = infoActivity.delayMillis;
                    alphaAnimationN.setDuration(j);
                    alphaAnimationN.setStartOffset(0L);
                    alphaAnimationN.setAnimationListener(new ButtonRevealListener(infoActivity, 0));
                    AlphaAnimation alphaAnimationN2 = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimationN2.setDuration(j);
                    // Offsets of 0, j, 2j and 3j start each fade as the previous one ends; with
                    // delayMillis 500 the buttons begin fading at 0, 500, 1000 and 1500 ms.
                    alphaAnimationN2.setStartOffset(j);
                    alphaAnimationN2.setAnimationListener(new ButtonRevealListener(infoActivity, 1));
                    AlphaAnimation alphaAnimationN3 = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimationN3.setDuration(j);
                    alphaAnimationN3.setStartOffset(2 * j);
                    alphaAnimationN3.setAnimationListener(new ButtonRevealListener(infoActivity, 2));
                    AlphaAnimation alphaAnimationN4 = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimationN4.setDuration(j);
                    alphaAnimationN4.setStartOffset(j * 3);
                    alphaAnimationN4.setAnimationListener(new ButtonRevealListener(infoActivity, 3));
                    // Each ButtonRevealListener gets the index of its button, 0 to 3 in order Q1
                    // to Q4.
                    RelativeLayout relativeLayout = (RelativeLayout) infoActivity.findCachedView(R.id.idBtnQ1);
                    relativeLayout.startAnimation(alphaAnimationN);
                    RelativeLayout relativeLayout2 = (RelativeLayout) infoActivity.findCachedView(R.id.idBtnQ2);
                    relativeLayout2.startAnimation(alphaAnimationN2);
                    RelativeLayout relativeLayout3 = (RelativeLayout) infoActivity.findCachedView(R.id.idBtnQ3);
                    relativeLayout3.startAnimation(alphaAnimationN3);
                    RelativeLayout relativeLayout4 = (RelativeLayout) infoActivity.findCachedView(R.id.idBtnQ4);
                    relativeLayout4.startAnimation(alphaAnimationN4);
                    return;
                } else {
                    // An index beyond the text length does nothing, so no buttons are revealed.
                    return;
                }
        }
    }
}
