/*
 * Holds a View weakly, so this reference does not keep the view from garbage collection.
 */
package app.view.ref;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakReference extends WeakReference {
    public ViewWeakReference(View view) {
        super(view);
    }
}
