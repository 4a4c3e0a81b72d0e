package wc;

/** kotlin.jvm.internal.Ref.BooleanRef under the invented name package wc uses: a mutable boolean cell shared with a lambda (value = element). */
public final class BooleanHolder implements java.io.Serializable {
    public boolean value;
}
