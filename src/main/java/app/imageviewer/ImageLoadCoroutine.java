/*
 * Runs one image-viewer page load as a coroutine body. invoke builds a fresh copy through create
 * and starts it, and invokeSuspend calls imageLoadCoroutine with the adapter, binding and path.
 * label records the step, so a resumed run only checks for failure and then finishes with Unit.
 */
package app.imageviewer;

import androidx.fragment.app.g_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The load ImageViewerAdapter launches for each bound page, as the compiled suspend lambda
 * (scope, continuation) it hands to launch: it runs imageLoadCoroutine for the page's path into the
 * page's binding.
 */
public final class ImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewerAdapter adapter;
    public final g_2 binding;
    public final String path;
    /**
     * The resume step: 0 before the load call and 1 after it; any other value means the body was
     * resumed without being started.
     */
    private int label;

    public ImageLoadCoroutine(ImageViewerAdapter adapter, g_2 binding, String path, Continuation<Object> completion) {
        super(2, completion);
        this.adapter = adapter;
        this.binding = binding;
        this.path = path;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        // Each call builds a new instance with its label at 0, so every launch runs its own state
        // machine and does not share this one's step.
        return new ImageLoadCoroutine(adapter, binding, path, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is only handed on to create, which does not use it.
        return ((ImageLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so a resume after suspension enters case 1
                // instead of starting the load again.
                label = 1;
                Object outcome = ImageLoadCoroutineKt.imageLoadCoroutine(adapter, binding, path, this);
                // The suspension marker goes back to the caller; the body then resumes later
                // through case 1 with the load's result.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
