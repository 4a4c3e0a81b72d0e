package tasks;

import callbacks.ResumeCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the task-list typewriter step
 * (app.ui.CharAppender) extends: it creates its fresh instance through a ResumeCallback completion
 * and runs invokeSuspend on it directly.
 */
public abstract class SuspendBlock extends SuspendLambda implements ResumeCallback {

    public SuspendBlock(int arity, ResumeCallback completion) {
        super(arity, completion);
    }

    /** create: a fresh instance bound to completion. */
    public abstract ResumeCallback create(Object value, ResumeCallback completion);
}
