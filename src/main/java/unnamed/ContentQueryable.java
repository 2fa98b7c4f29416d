/*
 * Contract with a single query method that takes a Uri and returns a Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryable {

  Cursor query(Uri uri);
}
