/*
 * Appends one stored character to the tutorial text view of the activity passed in. invoke first
 * calls create, which copies the activity and character into a new instance tied to the callback
 * given as the second argument, then runs invokeSuspend on that copy with NoValue and returns
 * NoValue.
 */
package app.ui;

import android.widget.TextView;

import callbacks.ResumeCallback;
import functions.TwoArgFunction;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;
import results.ResultChecks;
import tasks.SuspendBlock;
import values.NoValue;

public final class CharAppender extends SuspendBlock implements TwoArgFunction {
    public final TaskListActivity this$0;
    public final char $charToAppend;

    public CharAppender(TaskListActivity taskListActivity, char c, ResumeCallback resumeCallback) {
        super(2, resumeCallback);
        this.this$0 = taskListActivity;
        this.$charToAppend = c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharAppender charAppender = (CharAppender) create(obj, (ResumeCallback) obj2);
        NoValue unit = NoValue.INSTANCE;
        charAppender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeCallback create(Object obj, ResumeCallback resumeCallback) {
        return new CharAppender(this.this$0, this.$charToAppend, resumeCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // checkResult runs on the incoming value before the view is touched, so its checks happen
        // ahead of any append.
        ResultChecks.checkResult(obj);
        int instance = TaskListActivity.INITIAL_STATE;
        // Appends one character to the tutorial text view.
        ((TextView) this.this$0.getBinding().idTutorialLayout.idBotJunksFilesText).append(String.valueOf(this.$charToAppend));
        return NoValue.INSTANCE;
    }
}
