package wc;

/** kotlin.jvm.internal.Ref.IntRef under the invented name package wc uses: a mutable int cell shared with a lambda (value = element). */
public final class IntHolder implements java.io.Serializable {
    public int value;
}
