/*
 * Collects elements into the inherited ArrayBuilder storage, rejecting nulls, and build chooses
 * the result type by size.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class ImmutableListBuilder extends ArrayBuilder {

  @Override
  public ArrayBuilder addItem(Object element) {
    Objects.requireNonNull(element);
    append(element);
    return this;
  }

  public ImmutableListBuilder addAll(Iterable elements) {
    Objects.requireNonNull(elements);
    // The cast to List means an Iterable that is not a List throws ClassCastException.
    addAllFrom((List) elements);
    return this;
  }
  
  public ImmutableCollection2 build() {
    // Zero elements return ImmutableHashSet.EMPTY_SET and one returns a SingletonImmutableList of
    // contents[0]; two or more go through asImmutableList.
    switch (this.size) {
      case 0:
        return ImmutableHashSet.EMPTY_SET;
      case 1:
        Object element = this.contents[0];
        Objects.requireNonNull(element);
        return new SingletonImmutableList(element);
      default:
        ImmutableCollection2 result =
            ImmutableCollection2.asImmutableList(this.size, this.contents);
        this.size = result.size();
        this.forceCopy = true;
        return result;
    }
  }
}
