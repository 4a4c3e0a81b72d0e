package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder under the obfuscated name the app's adapters use.
 */
public abstract class z1_2 extends RecyclerView.ViewHolder {
    public z1_2(View itemView) {
        super(itemView);
    }

    /** getBindingAdapterPosition: the holder's position in its adapter, or -1 (NO_POSITION). */
    public final int c() {
        return getBindingAdapterPosition();
    }
}
