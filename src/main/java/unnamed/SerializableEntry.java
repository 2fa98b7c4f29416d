/*
 * Map entry with fixed contents: it holds a key and a List value, and setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class SerializableEntry extends AbstractMapEntry implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object key;
    public final List value;

    /**
     * Arguments come value first and key second; swapping them at a call site would store the list
     * as the key.
     */
    public SerializableEntry(List keyFilteredProvider, Object bindingProvider) {
        this.key = bindingProvider;
        this.value = keyFilteredProvider;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
