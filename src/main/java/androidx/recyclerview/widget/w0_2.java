package androidx.recyclerview.widget;

/**
 * RecyclerView.AdapterDataObserver under the obfuscated name its subclasses (d_2) override: a() is
 * onChanged, b() onItemRangeChanged, c() onItemRangeChanged with a payload, d() onItemRangeInserted,
 * e() onItemRangeMoved and f() onItemRangeRemoved.
 */
public abstract class w0_2 extends RecyclerView.AdapterDataObserver {

    public abstract void a();

    public abstract void b();

    public abstract void c(int positionStart, int itemCount, Object payload);

    public abstract void d(int positionStart, int itemCount);

    /** The moved range as its start and size. */
    public abstract void e(int positionStart, int itemCount);

    public abstract void f(int positionStart, int itemCount);

    @Override
    public final void onChanged() {
        a();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        b();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        c(positionStart, itemCount, payload);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        d(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        e(fromPosition, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        f(positionStart, itemCount);
    }
}
