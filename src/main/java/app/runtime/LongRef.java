package app.runtime;

/** kotlin.jvm.internal.Ref.LongRef under the name package app.runtime uses: a mutable long cell shared with a lambda (value = element). */
public final class LongRef implements java.io.Serializable {
    public long value;
}
