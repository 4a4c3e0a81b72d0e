package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView.Adapter under the obfuscated name the app's adapters extend: they override a()
 * (getItemCount), b() (getItemId), f()/g() (onBindViewHolder without/with payloads), h()
 * (onCreateViewHolder) and e()/i() (onAttachedToRecyclerView/onDetachedFromRecyclerView), and call d() (notifyDataSetChanged), n() (setHasStableIds) and a.d()
 * (the observers' notifyItemRangeChanged with a payload).
 */
public abstract class u0_2 extends RecyclerView.Adapter<z1_2> {
    /** The adapter's observers, as the adapters reach them. */
    public final Observers a = new Observers();

    /** The adapter's observers; d() is notifyItemRangeChanged(positionStart, itemCount, payload). */
    public final class Observers {
        public void d(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    /** getItemCount. */
    public abstract int a();

    /** getItemId: NO_ID unless the adapter overrides it. */
    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    /** onBindViewHolder. */
    public abstract void f(z1_2 holder, int position);

    /** onBindViewHolder with payloads: binds in full unless the adapter overrides it. */
    public void g(z1_2 holder, int position, List payloads) {
        f(holder, position);
    }

    /** onCreateViewHolder; RecyclerView passes itself as the parent. */
    public abstract z1_2 h(RecyclerView parent, int viewType);

    /** onAttachedToRecyclerView: nothing unless the adapter overrides it. */
    public void e(RecyclerView recyclerView) {
    }

    /** onDetachedFromRecyclerView: nothing unless the adapter overrides it. */
    public void i(RecyclerView recyclerView) {
    }

    /** onViewAttachedToWindow: nothing unless the adapter overrides it. */
    public void k(RecyclerView.ViewHolder holder) {
    }

    /** onViewDetachedFromWindow: nothing unless the adapter overrides it. */
    public void l(RecyclerView.ViewHolder holder) {
    }

    /** notifyDataSetChanged. */
    public final void d() {
        notifyDataSetChanged();
    }

    /** setHasStableIds. */
    public final void n(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @Override
    public final void onBindViewHolder(z1_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final void onBindViewHolder(z1_2 holder, int position, List<Object> payloads) {
        g(holder, position, payloads);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        e(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        i(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(z1_2 holder) {
        k(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(z1_2 holder) {
        l(holder);
    }

    @Override
    public final z1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }
}
