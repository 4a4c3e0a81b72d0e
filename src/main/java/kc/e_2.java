package kc;

/** kotlin.Pair under its obfuscated name: two values, a = first and b = second. */
public class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
