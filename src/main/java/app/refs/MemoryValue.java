package app.refs;

/** kotlin.jvm.internal.Ref.FloatRef under the name package app.refs uses: a mutable float cell shared with a lambda (value = element). */
public final class MemoryValue implements java.io.Serializable {
    public float value;
}
