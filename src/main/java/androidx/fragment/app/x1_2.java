package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * Producers that the build merged into one class; the class id picks what invoke returns for the
 * fragment b.
 * <ul>
 * <li>1: the fragment itself, the owner whose store holds its view model.</li>
 * <li>2: the fragment's arguments, read by the argument holders. A fragment started without
 * arguments throws IllegalStateException.</li>
 * </ul>
 */
public final class x1_2 implements Function0 {
    public final int a;
    public final Fragment b;

    public x1_2(int classId, Fragment fragment) {
        this.a = classId;
        this.b = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.b;
        switch (this.a) {
            case 1:
                return fragment;
            default:
                android.os.Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
        }
    }
}
