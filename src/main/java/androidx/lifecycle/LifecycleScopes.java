package androidx.lifecycle;

/**
 * androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope under the name the activities call: the
 * coroutine scope tied to an owner's lifecycle, cancelled when it is destroyed.
 */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
