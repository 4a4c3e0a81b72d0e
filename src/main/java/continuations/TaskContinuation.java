package continuations;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.Continuation under the name package continuations uses: the completion the
 * suspend tasks (suspending.SuspendTask) take and hand on.
 */
public interface TaskContinuation extends Continuation<Object> {
}
