package core;

/**
 * Marker of the app's small function interfaces (a value source, a value transform): what
 * kotlin.Function is to Function0 and Function1.
 */
public interface ResultCallbackHolder {
}
