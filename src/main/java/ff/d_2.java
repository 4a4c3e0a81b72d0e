/*
 * Declares the codec operations that b_2 uses to write a request, read its response and reach the
 * connection.
 */
package ff;

import af.w_2;
import af.x_2;

import network.connection.j_2;

import mf.c0_2;
import mf.e0_2;

public interface d_2 {
    void cancel();

    j_2 a();

    c0_2 b(pa.b_2 request, long contentLength);

    void finishRequest();

    void flushRequest();

    long c(x_2 response);

    e0_2 e(x_2 response);

    w_2 readResponseHeaders(boolean expectContinue);

    void d(pa.b_2 request);
}
