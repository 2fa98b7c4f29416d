package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes batched list updates (UpdateBatcher) on to the adapter held in target.
 */
public class AdapterUpdateCallback {
    public final Object target;

    public AdapterUpdateCallback(Object target) {
        this.target = target;
    }

    public void onInserted(int position, int count) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeInserted(position, count);
    }
}
