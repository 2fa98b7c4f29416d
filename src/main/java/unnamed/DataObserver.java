/*
 * Callbacks for list data changes: all the data changed or became invalid, or a position range was
 * changed (optionally with a payload), inserted or removed.
 */
package unnamed;

/**
 * Observer of an AdapterDataObservable.
 */
public interface DataObserver {
    void onChanged();

    void onInvalidated();

    void onItemRangeChanged(int positionStart, int itemCount);

    void onItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload);

    void onItemRangeInserted(int positionStart, int itemCount);

    void onItemRangeRemoved(int positionStart, int itemCount);
}
