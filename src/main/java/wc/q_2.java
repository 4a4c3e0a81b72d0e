package wc;

/**
 * kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name: a mutable cell that a decompiled lambda shares with the code
 * that created it.
 */
public final class q_2 implements java.io.Serializable {
    public Object a;
}
