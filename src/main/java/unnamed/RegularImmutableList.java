/*
 * An immutable list backed by an array and a count. Only the first size slots of elements belong
 * to the list, and EMPTY2 is a shared zero-length instance. The internal-array methods expose the
 * backing array directly, starting at 0, for copying.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
	/**
	 * Shared by every caller that needs an empty list of this type.
	 */
	public static final RegularImmutableList EMPTY2 = new RegularImmutableList(new Object[0], 0);
	public final transient Object[] elements;
	public final transient int size;
	public RegularImmutableList(Object[] elements, int size) {
		super();
		this.elements = elements;
		this.size = size;
	}
	  @Override
	  public Object get(int index) {
	    SupportUtils.checkElementIndex(index, size);
	    // Bounds are checked against size, not the array length; a null slot throws
	    // NullPointerException.
	    return Objects.requireNonNull(elements[index]);
	  }

	  @Override
	  public int copyIntoArray(int offset, Object[] dst) {
	    // Copies size elements into dst starting at offset and returns the next free index; for
	    // offset 3 and size 4 it returns 7.
	    System.arraycopy(elements, 0, dst, offset, size);
	    return offset + size;
	  }

	  @Override
	  public int size() {
	    return size;
	  }

	  @Override
	  public int internalArrayStart() {
	    return 0;
	  }

	  @Override
	  public int internalArrayEnd() {
	    return size;
	  }

	  @Override
	  public Object[] internalArray() {
	    // Returns the backing array itself, so callers must not write to it.
	    return elements;
	  }

	  @Override
	  public boolean isPartialView() {
	    // Because the view always starts at 0 and covers the whole list, it is never reported as
	    // partial.
	    return false;
	  }

}
