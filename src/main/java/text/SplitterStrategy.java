/*
 * One object whose untyped delegate plays a different role depending on the constructor and the
 * method called: a separator matcher read by SplitIterator, an event handler, a controller for
 * uncaught exceptions, a latch with a count of one, or a holder built from a TimeUnit. Each method
 * casts the delegate to the type it expects, so calling a method that doesn't match how the object
 * was set up throws ClassCastException.
 */
package text;

import android.os.Bundle;
import android.util.Log;

import i8.q_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import la.n_2;
import la.x_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SplitterStrategy implements ja.b_2, ka.a_2, i8.g_2, i8.f_2, i8.d_2 {
    public Object delegate;

    public SplitterStrategy(int type) {
        initByKind(type);
    }

    public SplitterStrategy(Object obj) {
        this.delegate = obj;
    }

    public SplitterStrategy(TimeUnit timeUnit) {
        initWithTimeUnit(timeUnit);
    }

    /**
     * Name "view" and a bundle with item="x" give {"name":"view","parameters":{"item":"x"}}. A
     * bundle value that JSONObject.put rejects throws JSONException, and a null value leaves its
     * key out.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public final void a(Bundle bundle, String str) {
        la.l_2 handler = (la.l_2) this.delegate;
        // Without a registered handler, events are dropped with no log.
        if (handler != null) {
            try {
                String str2 = "" + buildEventJson(bundle, str);
                n_2 core = handler.a;
                // Elapsed time is the current time minus core.d. For example, 5000 minus 1000
                // gives 4000 ms.
                long elapsed = System.currentTimeMillis() - core.d;
                la.k_2 controller = core.g;
                la.i_2 task = new la.i_2(controller, elapsed, str2);
                controller.e.s(task);
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void b(la.l_2 handler) {
        this.delegate = handler;
        // Level 3 is Log.DEBUG, so this message appears only when debug logging is on for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public final void handleUncaughtException(a4.l_2 settings, Thread thread, Throwable th) {
        la.k_2 controller = (la.k_2) this.delegate;
        // Locking on the controller makes concurrent uncaught exceptions get handled one at a
        // time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            q_2 task = controller.e.t(new la.h_2(controller, currentTimeMillis, th, thread, settings));
            try {
                x_2.a(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }

    /**
     * Each of d, onFailure and onSuccess counts down. With the kind 3 latch, the first call
     * releases any waiters and later calls have no effect.
     */
    @Override
    public final void d() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    // Kind 3 holds a one-shot latch, kind 4 uses minutes; other kinds leave the delegate unset.
    private void initByKind(int type) {
        if (type != 3) {
            if (type != 4) {
                return;
            }
            initWithTimeUnit(TimeUnit.MINUTES);
            return;
        }
        this.delegate = new CountDownLatch(1);
    }

    private void initWithTimeUnit(TimeUnit timeUnit) {
        ef.l_2 holder = new ef.l_2(df.f_2.h, timeUnit);
        this.delegate = holder;
    }
}
