package holders;

/** kotlin.jvm.internal.Ref.IntRef under the name the app uses for its shared counters: a mutable int cell shared with a lambda (value = element). */
public final class IntHolder implements java.io.Serializable {
    public int value;
}
