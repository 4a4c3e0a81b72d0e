package app.files2;

import java.util.List;

/**
 * What a screen that deletes files hears from the running delete ({@link app.actions.ActionHandler}):
 * the run started, per-item progress (percent), the run finished or was stopped part way, with
 * the items that are gone from the disk, or the user backed out before anything was deleted.
 * <p>
 * The screens name these events differently; each event's default passes it on to every other
 * name a screen may use for it (all no-ops unless the screen overrides one), so a screen only
 * writes the names it uses.
 */
public interface FileActionListener {

    /** The user confirmed and the files are about to be deleted. */
    default void onDeleteStarted() {
        onDeleteStart();
        onDeletionStarted();
        onProgressStart();
        onProgressStarted();
        showDeleteProgress();
        showDeletionProgress();
    }

    /** {@code progress} percent of the items are done. */
    default void onDeleteProgress(int progress) {
        onProgress(progress);
        onProgressUpdate(progress);
        onProgressUpdated(progress);
        onDeletionProgress(progress);
        updateProgress(progress);
    }

    /** Every item was handled; {@code deletedFiles} are the ones no longer on the disk. */
    default void onDeleteFinished(List<FileItem> deletedFiles) {
        onDeleteComplete(deletedFiles);
        onDeleteCompleted(deletedFiles);
        onDeleteSucceeded(deletedFiles);
    }

    /** The run was stopped part way; {@code deletedFiles} are the ones removed before it stopped. */
    default void onFilesDeleted(List<FileItem> deletedFiles) {
        onDeleteCompleteGuarded(deletedFiles);
        onDeleteFailed(deletedFiles);
        onDeletionStopped(new java.util.ArrayList<Object>(deletedFiles));
    }

    /** The user backed out before anything was deleted. */
    default void onDeleteCancelled() {
        onCleanFinished();
        onDeleteIdle();
        onDeletionCancelled();
        onEmptyCallback();
        onOperationCancelled();
    }

    // ------------------------------------------------------------ the screens' names for the events

    default void onDeleteStart() {
    }

    default void onDeletionStarted() {
    }

    default void onProgressStart() {
    }

    default void onProgressStarted() {
    }

    default void showDeleteProgress() {
    }

    default void showDeletionProgress() {
    }

    default void onProgress(int progress) {
    }

    default void onProgressUpdate(int progress) {
    }

    default void onProgressUpdated(int progress) {
    }

    default void onDeletionProgress(int progress) {
    }

    default void updateProgress(int progress) {
    }

    default void onDeleteComplete(List<FileItem> deletedFiles) {
    }

    @SuppressWarnings("rawtypes")
    default void onDeleteCompleted(List deletedFiles) {
    }

    default void onDeleteSucceeded(List<FileItem> deletedFiles) {
    }

    default void onDeleteCompleteGuarded(List<FileItem> deletedFiles) {
    }

    default void onDeleteFailed(List<FileItem> deletedFiles) {
    }

    default void onDeletionStopped(List<Object> deletedFiles) {
    }

    default void onCleanFinished() {
    }

    default void onDeleteIdle() {
    }

    default void onDeletionCancelled() {
    }

    default void onEmptyCallback() {
    }

    default void onOperationCancelled() {
    }
}
