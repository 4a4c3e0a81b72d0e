package media;

/**
 * What the adapter observer d_2 tells, in its kind 1, that the adapter's data changed (in the
 * library code d_2 merges, a tab mediator that then rebuilds its tabs from the pager's adapter).
 */
public interface DataChangeHandler {
    void onDataChanged();
}
