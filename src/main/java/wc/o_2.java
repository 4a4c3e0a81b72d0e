package wc;

/**
 * kotlin.jvm.internal.Ref.IntRef under its obfuscated name: a mutable cell that a decompiled lambda shares with the code
 * that created it.
 */
public final class o_2 {
    public int a;
}
