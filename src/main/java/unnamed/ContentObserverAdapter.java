/*
 * Forwards every content change notification to a cursor adapter's onContentChanged, including
 * changes the observer itself triggered.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentObserverAdapter extends ContentObserver {
    public final CursorAdapterBase callback;

    public ContentObserverAdapter(CursorAdapterBase callback) {
        // new Handler() binds to the constructing thread's Looper, so onChange runs on that
        // thread.
        super(new Handler());
        this.callback = callback;
    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        this.callback.onContentChanged();
    }
}
