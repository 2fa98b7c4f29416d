/*
 * Pairs a Glide Key with options and an entry list, rejecting a null key or null options when
 * constructed.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.util.Collections;
import java.util.List;

public final class LoadRequestKey {

    public final Key key;

    public final ServiceConnector options;

    public final List entries;

    public LoadRequestKey(Key key, ServiceConnector options) {
        // Always the empty list, since no constructor takes entries.
        List entries = Collections.emptyList();
        this.key = Preconditions2.checkNotNull(key, "Argument must not be null");
        this.entries = Preconditions2.checkNotNull(entries, "Argument must not be null");
        this.options = Preconditions2.checkNotNull(options, "Argument must not be null");
    }
}
