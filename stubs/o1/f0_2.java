package o1;

import app.crashlytics.b_2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Firebase Crashlytics' UserMetadata.SerializeableKeysMap (firebase-crashlytics, not served by
 * any registry), under the obfuscated name app.crashlytics.TaskCallable (kind 0) uses: the custom or
 * internal keys of one session, marked when they changed since they were last written to disk.
 */
public final class f0_2 {
    /** Whether these are the internal keys ("internal-keys" file) rather than the custom keys ("keys"). */
    public final boolean b;
    /** The keys, marked while they wait to be written. */
    public final AtomicMarkableReference<b_2> c = new AtomicMarkableReference<>(new b_2(), false);
    /** The write job queued for the marked keys, cleared when it starts. */
    public final AtomicReference<Callable<Void>> d = new AtomicReference<>(null);
    /** The session's metadata: where the keys are written. */
    public final pa.b_2 e;

    public f0_2(pa.b_2 metadata, boolean internal) {
        this.e = metadata;
        this.b = internal;
    }
}
