/*
 * Relays cursor data-set callbacks to the adapter, setting its validity flag to true on change and
 * false on invalidation before notifying.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
    public final CursorAdapterBase adapter;

    public AdapterDataObserver(CursorAdapterBase cursorAdapterBase) {
        this.adapter = cursorAdapterBase;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        // The flag is set first, so observers reacting to the notice see the new state.
        this.adapter.mDataValid = true;
        this.adapter.notifyDataSetChanged();
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.adapter.mDataValid = false;
        this.adapter.notifyDataSetInvalidated();
    }
}
