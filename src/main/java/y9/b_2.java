package y9;

import app.flow.j_2;

/** kotlinx.coroutines.flow.StateFlowKt under its obfuscated name: b = MutableStateFlow(initial). */
public final class b_2 {

    private b_2() {
    }

    public static j_2 b(Object initial) {
        return new j_2(initial);
    }
}
