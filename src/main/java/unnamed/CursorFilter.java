/*
 * Runs text filtering for a CursorAdapterBase. performFiltering runs the adapter's query, the
 * resulting cursor travels in FilterResults, and publishResults swaps it into the adapter.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    /**
     * Must be assigned before filtering starts, since no constructor sets it.
     */
    public CursorAdapterBase mTarget;

    @Override // android.widget.Filter
    public final FilterResults performFiltering(CharSequence charSequence) {
        Cursor runQueryOnBackgroundThread = this.mTarget.runQueryOnBackgroundThread(charSequence);
        FilterResults filterResults = new FilterResults();
        // A null cursor yields count 0 and null values, which publishResults then ignores.
        if (runQueryOnBackgroundThread != null) {
            filterResults.count = runQueryOnBackgroundThread.getCount();
            filterResults.values = runQueryOnBackgroundThread;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        CursorProvider cursorProvider = this.mTarget;
        Cursor cursor = cursorProvider.getCursor();
        Object obj = filterResults.values;
        // A null result leaves the current cursor in place. A result that is already the current
        // cursor is skipped, so changeCursor is never called with the cursor it already holds.
        if (obj == null || obj == cursor) {
            return;
        }
        cursorProvider.changeCursor((Cursor) obj);
    }

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        return this.mTarget.convertToString((Cursor) obj);
    }
}
