package wc;

/** kotlin.jvm.internal.Ref.LongRef under the invented name package wc uses: a mutable long cell shared with a lambda (value = element). */
public final class LongRef implements java.io.Serializable {
    public long value;
}
