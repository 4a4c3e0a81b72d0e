/*
 * Runs the last step of an HTTP call: it writes the request through the d_2 codec held in
 * exchange.e, optionally handles an Expect: 100-continue handshake, reads the response headers and
 * attaches a body. The exchange comes from chain.d and the request from chain.e; every IOException
 * from a codec call is passed to exchange.d and rethrown. The constructor flag a, when true, gives
 * a 101 response bf.b_2.c as its body instead of one read from the codec. All Throwables leave
 * through sneakyThrow, so checked exceptions escape undeclared.
 */
package ff;

import af.o_2;
import af.r_2;
import af.w_2;
import af.x_2;
import af.y_2;
import af.z_2;

import kotlin.text.StringsKt;

import com.google.android.gms.internal.measurement.h3_2;

import java.io.IOException;
import java.net.ProtocolException;

import mf.c0_2;
import mf.e0_2;

import app.ext.q0_2;

public final class b_2 implements r_2 {
    /**
     * Set once from the constructor and consulted only at the 101 check.
     */
    public final boolean a;

    public b_2(boolean webSocket) {
        this.a = webSocket;
    }

    @Override
    public final x_2 a(f_2 chain) {
        try {
            p5.d_2 exchange = chain.d;
            q0_2.g(exchange);
            Object decoderFactory2 = exchange.c;
            Object call = exchange.b;
            pa.b_2 request = chain.e;
            h3_2 requestBody = (h3_2) request.e;
            // Taken before the headers are written; it becomes builder.k, the response's sent
            // time.
            long sentRequestMillis = System.currentTimeMillis();
            try {
                // lets the IOException catch below compile
                if (false) {
                    throw (IOException) null;
                }
                ((a5.a_2) decoderFactory2).getClass();
                q0_2.j((ef.h_2) call, "call");
                ((d_2) exchange.e).d(request);
                ((a5.a_2) decoderFactory2).getClass();
                q0_2.j((ef.h_2) call, "call");
            } catch (IOException e) {
                ((a5.a_2) decoderFactory2).getClass();
                q0_2.j((ef.h_2) call, "call");
                exchange.d(e);
                throw e;
            }
            boolean notifyHeadersStart = true;
            Object connection = exchange.f;
            w_2 builder;
            // This branch runs only when o9.b_2.G returns true for request.c and request.e holds a
            // body; otherwise no body is written and builder stays null.
            if (o9.b_2.G((String) request.c) && requestBody != null) {
                boolean notifyAfterContinue;
                // The Expect header is compared ignoring case; when it asks for 100-continue, the
                // headers are flushed and a builder is obtained before any body is sent.
                if (StringsKt.equals("100-continue", ((o_2) request.d).a("Expect"), true)) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((d_2) exchange.e).flushRequest();
                    } catch (IOException e) {
                        ((a5.a_2) decoderFactory2).getClass();
                        q0_2.j((ef.h_2) call, "call");
                        exchange.d(e);
                        throw e;
                    }
                    builder = exchange.b(true);
                    exchange.c();
                    notifyAfterContinue = false;
                } else {
                    notifyAfterContinue = true;
                    builder = null;
                }
                // A null builder leads to the body-writing path; a non-null one means a response
                // was already read and the body is skipped.
                if (builder == null) {
                    exchange.a = false;
                    requestBody = (h3_2) request.e;
                    q0_2.g(requestBody);
                    long contentLength = 0;
                    ((a5.a_2) decoderFactory2).getClass();
                    q0_2.j((ef.h_2) call, "call");
                    c0_2 sink = ((d_2) exchange.e).b(request, contentLength);
                    y7.f_2.q(new ef.b_2(exchange, sink, contentLength)).c(0, 0, null);
                    throw null;
                }
                ((ef.h_2) call).f(exchange, true, false, null);
                boolean multiplexed = ((ef.j_2) connection).g != null;
                if (!multiplexed) {
                    ((d_2) exchange.e).a().k();
                }
                // Carries false over from the 100-continue path, where exchange.c() already ran,
                // so it is not called a second time below.
                notifyHeadersStart = notifyAfterContinue;
            } else {
                ((ef.h_2) call).f(exchange, true, false, null);
                builder = null;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                ((d_2) exchange.e).finishRequest();
            } catch (IOException e) {
                ((a5.a_2) decoderFactory2).getClass();
                q0_2.j((ef.h_2) call, "call");
                exchange.d(e);
                throw e;
            }
            // When no builder came from the 100-continue path, one is obtained with
            // exchange.b(false) after the request is finished.
            if (builder == null) {
                builder = exchange.b(false);
                q0_2.g(builder);
                if (notifyHeadersStart) {
                    exchange.c();
                    notifyHeadersStart = false;
                }
            }
            builder.a = request;
            ef.j_2 realConnection = (ef.j_2) connection;
            // Both timestamps go on the response: k from before writing the request, l from after
            // its headers were read.
            builder.e = realConnection.e;
            builder.k = sentRequestMillis;
            builder.l = System.currentTimeMillis();
            x_2 response = builder.a();
            int responseCode = response.d;
            // A 100 status is an interim reply, so headers are read once more with the same
            // fields; for example, 100 followed by 200 leaves response and responseCode holding
            // the 200.
            if (responseCode == 100) {
                w_2 builder2 = exchange.b(false);
                q0_2.g(builder2);
                if (notifyHeadersStart) {
                    exchange.c();
                }
                builder2.a = request;
                builder2.e = realConnection.e;
                builder2.k = sentRequestMillis;
                builder2.l = System.currentTimeMillis();
                response = builder2.a();
                responseCode = response.d;
            }
            ((a5.a_2) decoderFactory2).getClass();
            q0_2.j((ef.h_2) call, "call");
            // The body read from the codec is attached unless a is true and the code is 101; with
            // a false, even a 101 gets that body.
            if (!this.a || responseCode != 101) {
                w_2 builder3 = new w_2(response);
                y_2 responseBody;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // contentLength comes from the codec and is given to both the source wrapper
                    // and the body.
                    String contentType = x_2.c(response, "Content-Type");
                    long contentLength = ((d_2) exchange.e).c(response);
                    e0_2 source = ((d_2) exchange.e).e(response);
                    ef.c_2 bodySource = new ef.c_2(exchange, source, contentLength);
                    responseBody = new y_2(contentType, contentLength, y7.f_2.r(bodySource));
                } catch (IOException e) {
                    ((a5.a_2) decoderFactory2).getClass();
                    q0_2.j((ef.h_2) call, "call");
                    exchange.d(e);
                    throw e;
                }
                builder3.g = responseBody;
                response = builder3.a();
            } else {
                w_2 builder4 = new w_2(response);
                builder4.g = bf.b_2.c;
                response = builder4.a();
            }
            // A Connection: close header on either the request or the response, matched ignoring
            // case, triggers k() on the codec's connection.
            if (StringsKt.equals("close", ((o_2) response.a.d).a("Connection"), true) || StringsKt.equals("close", x_2.c(response, "Connection"), true)) {
                ((d_2) exchange.e).a().k();
            }
            // Only 204 and 205 are checked for a body length; for example, a 204 with length 12
            // throws ProtocolException, while -1 (no body) or 0 returns normally.
            if (responseCode != 204 && responseCode != 205) {
                return response;
            }
            z_2 body = response.g;
            long contentLength = body == null ? -1L : ((y_2) body).b;
            if (contentLength <= 0) {
                return response;
            }
            StringBuilder message = com.mbridge.msdk.playercommon.a_2.k("HTTP ", responseCode, " had non-zero Content-Length: ");
            throw new ProtocolException(message.append(body != null ? Long.valueOf(((y_2) body).b) : null).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
