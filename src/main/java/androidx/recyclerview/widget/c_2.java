package androidx.recyclerview.widget;

/**
 * AdapterListUpdateCallback under the obfuscated name (the library class is final, so this delegates to
 * one): forwards a differ's list updates to the adapter.
 */
public final class c_2 implements ListUpdateCallback {
    private final AdapterListUpdateCallback callback;

    public c_2(u0_2 adapter) {
        this.callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}
