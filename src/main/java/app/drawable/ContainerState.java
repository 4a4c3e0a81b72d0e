package app.drawable;

/**
 * The shared state of a SelectableStateDrawable (appcompat's DrawableContainerState as the file
 * rows set it): the fade durations, in milliseconds, used when the drawable changes state.
 */
public final class ContainerState {
    public int enterFadeDuration;
    public int exitFadeDuration;
}
