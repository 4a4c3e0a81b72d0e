package functions;

/**
 * kotlin.jvm.functions.Function2 under the name the task-list typewriter step (app.ui.CharAppender)
 * implements: invoke(scope, completion).
 */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
