package functions;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under the name the task list's ad callback (app.ui.TaskListBindingFactory)
 * implements: its body is get(), and invoke() runs it.
 */
public interface NoArgFunction extends Function0<Object> {

    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
