package runtime;

/**
 * kotlin.jvm.internal.DefaultConstructorMarker under the name package runtime uses: the type of the
 * last parameter of a synthetic defaults constructor, always passed as null and never built.
 */
public final class DefaultArgsMarker {

    private DefaultArgsMarker() {
    }
}
