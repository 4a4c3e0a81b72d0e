package app.files2;

/**
 * Base of the file-list load states (LoadingState, SuccessState, ErrorState); each holds the list
 * of items known in that state.
 */
public abstract class DataState implements FileResult {
    @Override
    public abstract Object getValue();
}
