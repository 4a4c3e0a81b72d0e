package diff;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;

/**
 * AsyncListDiffer under the name the list adapters use; currentList is its current list (kept in step
 * with getCurrentList()).
 */
public final class ConstraintItemBinding extends AsyncListDiffer<Object> {
    /** The current list, as getCurrentList() returns it. */
    public List<Object> currentList;

    public ConstraintItemBinding(ListUpdateCallback updateCallback, DiffUtil.ItemCallback<Object> diffCallback) {
        super(updateCallback, new AsyncDifferConfig.Builder<>(diffCallback).build());
        this.currentList = getCurrentList();
        addListListener((previousList, current) -> this.currentList = current);
    }
}
