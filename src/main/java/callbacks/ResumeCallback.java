package callbacks;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.Continuation under the name the task-list typewriter step (app.ui.CharAppender)
 * uses for the completion it is created with.
 */
public interface ResumeCallback extends Continuation<Object> {
}
