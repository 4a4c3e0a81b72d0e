package wc;

/** kotlin.jvm.internal.Ref.FloatRef under the invented name package wc uses: a mutable float cell shared with a lambda (value = element). */
public class MemoryValue implements java.io.Serializable {
    public float value;
}
