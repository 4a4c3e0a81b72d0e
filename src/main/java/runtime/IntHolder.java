package runtime;

/** kotlin.jvm.internal.Ref.IntRef under the name package runtime uses: a mutable int cell shared with a lambda (value = element). */
public final class IntHolder implements java.io.Serializable {
    public int value;
}
