package wc;

/**
 * kotlin.jvm.internal.Ref.FloatRef under its obfuscated name: the same mutable float cell as
 * {@link MemoryValue}, which the count-up runnables take.
 */
public final class n_2 extends MemoryValue {
}
