package functions;

/** kotlin.jvm.internal.Ref.ObjectRef under the name package functions uses: a mutable reference shared with a lambda (value = element). */
public final class MediaItemRef implements java.io.Serializable {
    public Object value;
}
