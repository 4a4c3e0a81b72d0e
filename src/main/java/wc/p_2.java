package wc;

/**
 * kotlin.jvm.internal.Ref.LongRef under its obfuscated name: a mutable cell that a decompiled lambda shares with the code
 * that created it.
 */
public final class p_2 {
    public long a;
}
