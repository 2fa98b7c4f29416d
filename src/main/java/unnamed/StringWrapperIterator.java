/*
 * Iterator that wraps each string from a delegate iterator in a new JsCallExpression and ends when
 * the delegate ends.
 */
package unnamed;

import java.util.Iterator;

public final class StringWrapperIterator implements Iterator {
  public final Iterator delegate;

  public StringWrapperIterator(Iterator it) {
    this.delegate = it;
  }

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public final Object next() {
    // An element that is not a String throws ClassCastException here.
    return new JsCallExpression((String) this.delegate.next());
  }
}
