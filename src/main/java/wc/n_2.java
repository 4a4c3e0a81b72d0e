package wc;

/**
 * kotlin.jvm.internal.Ref.FloatRef under its obfuscated name: a mutable cell that a decompiled lambda shares with the code
 * that created it.
 */
public final class n_2 {
    public float a;
}
