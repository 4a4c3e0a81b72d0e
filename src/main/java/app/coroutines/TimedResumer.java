/*
 * Callback contract for resuming a target after a delay.
 */
package app.coroutines;

public interface TimedResumer {
    void resumeAfter(long delay, ResumeTarget target);
}
