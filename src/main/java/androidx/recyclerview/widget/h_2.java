package androidx.recyclerview.widget;

import java.util.List;

/**
 * AsyncListDiffer under the obfuscated name; f and currentList (callers use both names) are its current
 * list, kept in step with getCurrentList(); setItems is submitList.
 */
public final class h_2 extends AsyncListDiffer<Object> {
    /** The current list, as getCurrentList() returns it. */
    public List<Object> f;

    /** The current list, under the name other callers read. */
    public List<Object> currentList;

    public h_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<Object> diffCallback) {
        super(adapter, diffCallback);
        this.f = getCurrentList();
        this.currentList = this.f;
        addListListener((previousList, current) -> {
            this.f = current;
            this.currentList = current;
        });
    }

    /** submitList: diffs the new list against the current one off the main thread, then applies it. */
    public void setItems(List<Object> newList) {
        submitList(newList);
    }
}
