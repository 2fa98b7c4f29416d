/*
 * Keeps the current cursor and whether its data is usable. changeCursor swaps and closes cursors
 * and notifies observers, and onContentChanged requeries in place when auto-requery is on.
 */
package unnamed;

import android.database.Cursor;
import android.widget.BaseAdapter;

/**
 * List adapter over a cursor, with the members that its observers and its filter use.
 */
public abstract class CursorAdapterBase extends BaseAdapter implements CursorProvider {
    public boolean mDataValid;
    public boolean mAutoRequery;
    public Cursor mCursor;

    @Override
    public Cursor getCursor() {
        return mCursor;
    }

    @Override
    public void changeCursor(Cursor cursor) {
        Cursor old = mCursor;
        mCursor = cursor;
        mDataValid = cursor != null;
        // The old cursor is closed only when it differs from the new one, so passing the same
        // cursor again keeps it open. Passing null closes the old cursor and reports the data as
        // invalidated.
        if (old != null && old != cursor) {
            old.close();
        }
        if (mDataValid) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    /**
     * The constraint is ignored and the current cursor is returned unchanged.
     */
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        return mCursor;
    }

    public void onContentChanged() {
        // Skipped for a null or closed cursor. mDataValid takes the requery result, so a failed
        // requery marks the data invalid.
        if (mAutoRequery && mCursor != null && !mCursor.isClosed()) {
            mDataValid = mCursor.requery();
        }
    }
}
