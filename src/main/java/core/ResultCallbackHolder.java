package core;

/**
 * kotlin.Function under the name the app's callback interfaces (providers.ValueTransformer,
 * ValueProvider, Marker) extend: the marker every function value carries.
 */
public interface ResultCallbackHolder extends kotlin.Function<Object> {
}
