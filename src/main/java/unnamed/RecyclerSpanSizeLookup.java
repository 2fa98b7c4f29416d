/*
 * Grid span lookup that lets error items take a full row while other items take one column. The
 * mode chosen at construction says how to read the target: modes 0 to 3 treat it as a RecyclerView
 * whose adapter is fetched on each call, and any other mode treats it as a BadgesAdapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    public final int mode;
    /**
     * Holds a RecyclerView for modes 0 to 3 and a BadgesAdapter for any other mode; a wrong type
     * throws ClassCastException in getSpanSize.
     */
    public final Object target;

    public RecyclerSpanSizeLookup(Object obj, int i) {
        super();
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final int getSpanSize(int i) {
        switch (this.mode) {
            case 0:
                // The adapter is read on every call, so swapping it on the RecyclerView takes
                // effect at once; with no adapter, the item is null and the span is 1.
                BaseListAdapter baseListAdapter = (BaseListAdapter) ((RecyclerView) this.target).getAdapter();
                return (baseListAdapter != null ? baseListAdapter.getItem(i) : null) instanceof ErrorViewState ? 2 : 1;
            case 1:
                BaseListAdapter baseListAdapter2 = (BaseListAdapter) ((RecyclerView) this.target).getAdapter();
                return (baseListAdapter2 != null ? baseListAdapter2.getItem(i) : null) instanceof ErrorViewState ? 2 : 1;
            case 2:
                BaseListAdapter baseListAdapter3 = (BaseListAdapter) ((RecyclerView) this.target).getAdapter();
                return (baseListAdapter3 != null ? baseListAdapter3.getItem(i) : null) instanceof ErrorViewState ? 2 : 1;
            case 3:
                BaseListAdapter baseListAdapter4 = (BaseListAdapter) ((RecyclerView) this.target).getAdapter();
                return (baseListAdapter4 != null ? baseListAdapter4.getItem(i) : null) instanceof ErrorViewState ? 2 : 1;
            default:
                // The badges grid spans 3 for an error item, so the error fills a three column
                // row; a null target yields span 1.
                BaseListAdapter baseListAdapter5 = (BadgesAdapter) this.target;
                return (baseListAdapter5 != null ? baseListAdapter5.getItem(i) : null) instanceof ErrorViewState ? 3 : 1;
        }
    }
}
