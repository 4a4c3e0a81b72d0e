package app.refs;

/** kotlin.jvm.internal.Ref.LongRef under the name package app.refs uses: a mutable long cell shared with a lambda (value = element). */
public final class LongRef implements java.io.Serializable {
    public long value;
}
