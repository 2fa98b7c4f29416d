/*
 * Chains two iterators, draining the first before the second, and wraps each element in a
 * JsCallExpression. Elements of the first are cast to Integer and turned into decimal text, while
 * those of the second are cast to String.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatStringIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatStringIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return first.hasNext() || second.hasNext();
    }

    @Override
    public final Object next() {
        if (first.hasNext()) {
            return new JsCallExpression(((Integer) first.next()).toString());
        }
        if (second.hasNext()) {
            return new JsCallExpression((String) second.next());
        }
        // Reached only when both iterators are empty.
        throw new NoSuchElementException();
    }
}
