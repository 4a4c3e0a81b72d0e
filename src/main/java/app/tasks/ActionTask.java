/*
 * A task whose single run either reads a value provider or pings a connection, chosen by kind.
 * Kind 0 calls get() on the payload as a ValueProvider. Any other kind treats the payload as a
 * Connection, sends a ping through its writer, and hands an IOException to failConnection. Both
 * paths return -1.
 */
package app.tasks;

import connection.Connection;

import java.io.IOException;

import providers.ValueProvider;

public final class ActionTask extends Task {
    public final int kind;
    public final Object payload;

    public ActionTask(int kind, Object payload, String name) {
        // Every action task is created cancelable.
        super(name, true);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public long runOnce() {
        int kinds = kind;
        final Object target = payload;

        switch (kinds) {
            case 0:
                ((ValueProvider) target).get();
                return -1L;
            default:
                final Connection connection = (Connection) target;
                connection.getClass();
                try {
                    connection.writer.sendPing(false, 2, 0);
                } catch (IOException e) {
                    connection.failConnection(e);
                }
                return -1L;
        }
    }
}
