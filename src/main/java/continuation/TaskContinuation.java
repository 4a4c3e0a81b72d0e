package continuation;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under the name the app-list loaders use. */
public interface TaskContinuation extends Continuation<Object> {
}
