package unnamed;

import android.database.Cursor;

/**
 * Holder of a cursor that a CursorFilter reads and replaces.
 */
public interface CursorProvider {
    Cursor getCursor();

    void changeCursor(Cursor cursor);
}
