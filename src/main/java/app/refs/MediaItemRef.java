package app.refs;

/** kotlin.jvm.internal.Ref.ObjectRef under the name the app uses for its shared object cells: a mutable reference shared with a lambda (value = element). */
public final class MediaItemRef implements java.io.Serializable {
    public Object value;
}
