/*
 * Acts as the watchdog timeout for one MultiplexStream. When it fires, the stream is closed later
 * with CANCEL, and the connection sends a ping if no earlier ping is still waiting for its pong.
 * Timeouts reach callers as a SocketTimeoutException with the message "timeout".
 */
package connection;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.ext.AppUtils;
import app.tasks.ActionTask;
import streams.WatchdogTimeout;

public final class PingTimeout extends WatchdogTimeout {
    public final MultiplexStream owner;

    public PingTimeout(final MultiplexStream owner) {
        super();
        AppUtils.checkParameterNotNull((Object)owner, "this$0");
        this.owner = owner;
    }

    @Override
    public final IOException newTimeoutException(final IOException cause) {
        final SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        // The cause is attached only when one is given, and exitAndThrow passes none.
        if (cause != null) {
            timeoutException.initCause(cause);
        }
        return timeoutException;
    }

    @Override
    public final void timedOut() {
        this.owner.closeLater(StreamErrorCode.CANCEL);
        final MultiplexConnection connection = this.owner.connection;
        // The ping counters and deadline are read and updated under the connection's lock.
        synchronized (connection) {
            final long pongsReceived = connection.degradedPongsReceived;
            final long pingsSent = connection.degradedPingsSent;
            // Fewer pongs than pings means a ping is still unanswered, so no second ping is sent.
            if (pongsReceived < pingsSent) {
                return;
            }
            // For example, with 3 pings sent and 3 pongs received, the count becomes 4 and the
            // pong deadline is set one second (1,000,000,000 ns) ahead.
            connection.degradedPingsSent = pingsSent + 1L;
            connection.degradedPongDeadlineNs = System.nanoTime() + 1000000000L;
        }
        // The ping task goes onto the writer queue with no delay after the lock is released. It is
        // named from the connection name and " ping".
        connection.writerQueue.schedule(new ActionTask(1, connection, AppUtils.prependString(" ping", connection.connectionName)), 0L);
    }

    /**
     * Throws a SocketTimeoutException when exit() reports that the timeout fired. Any throwable
     * from exit() is rethrown as it is, without wrapping.
     */
    public final void exitAndThrow() {
        try {
            if (exit()) {
                throw newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
