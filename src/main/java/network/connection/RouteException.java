/*
 * Unchecked wrapper for a route failure; both exception fields start as the given cause, and only
 * lastException can change later.
 */
package network.connection;

import java.io.IOException;

public final class RouteException extends RuntimeException {
    public final IOException firstException;
    public IOException lastException;

    public RouteException(IOException cause) {
        super(cause);
        this.firstException = cause;
        this.lastException = cause;
    }
}
