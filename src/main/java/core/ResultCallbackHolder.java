package core;

/**
 * Marks the app's callback objects (value providers and transformers). It declares nothing, so
 * each of them keeps a single abstract method and Kotlin lambdas convert to it.
 */
public interface ResultCallbackHolder {
}
