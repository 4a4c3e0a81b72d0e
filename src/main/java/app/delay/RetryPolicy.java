/*
 * Immutable pair of a delay count and a delay period type, checked when built; DEFAULT has count 0
 * and period type 3.
 */
package app.delay;

public final class RetryPolicy {
    public static final RetryPolicy DEFAULT;
    public final int delayCount;
    public final int delayPeriodType;

    static {
        RetryPolicy retryPolicy = new RetryPolicy(0, 3);
        DEFAULT = retryPolicy;
    }

    public RetryPolicy(int delayCount, int delayPeriodType) {
        this.delayCount = delayCount;
        this.delayPeriodType = delayPeriodType;
        // Both fields are set before the checks run; a negative count throws
        // IllegalArgumentException.
        if (delayCount < 0) {
            throw new IllegalArgumentException("Delay Count cannot be Negative.");
        } else if (delayPeriodType == 2 && delayCount > 2) {
            // Only period type 2 with a count above 2 reaches this call, which gets an empty
            // argument array.
            Object[] args = new Object[0];
            of.a_2.b(args);
        }
    }
}
