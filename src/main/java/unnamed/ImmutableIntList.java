/*
 * Presents the slice [start, end) of an int array as a fixed-size list of Integer, boxing on read.
 * The array is shared, not copied: set writes through to it, and subList returns another view over
 * the same array with shifted bounds. Changes through one view therefore show in every view of
 * that array. Lookups search only inside the slice and return indexes relative to start. equals
 * and hashCode follow the List contract element by element.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ImmutableIntList extends AbstractList implements RandomAccess, Serializable {
	private static final long serialVersionUID = 0;

	public final int[] values;
	public final int start;
	public final int end;

	/**
	 * No bounds are checked here; callers must keep 0 <= start <= end <= values.length.
	 */
	public ImmutableIntList(int start, int end, int[] values) {
		this.values = values;
		this.start = start;
		this.end = end;
	}

	@Override
	public final boolean contains(Object target) {
		return target instanceof Integer && Preconditions2.indexOf(this.values, (Integer) target, this.start, this.end) != -1;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof ImmutableIntList) {
			ImmutableIntList other = (ImmutableIntList) o;
			int size = this.size();
			if (other.size() != size) {
				return false;
			} else {
				for (int i = 0; i < size; ++i) {
					// Compares by offset, so [9,1,2] with start 1 equals [1,2] with start 0.
					if (this.values[this.start + i] != other.values[other.start + i]) {
						return false;
					}
				}

				return true;
			}
		} else {
			// Other List types use AbstractList's element-by-element comparison.
			return super.equals(o);
		}
	}

	@Override
	public final Object get(int index) {
		Preconditions2.checkElementIndex(index, this.size());
		return this.values[this.start + index];
	}

	@Override
	public final int hashCode() {
		// Matches List.hashCode because an Integer's hash is its value, e.g. [1,2] gives
		// (1*31+1)*31+2 = 994.
		int hash = 1;

		for (int i = this.start; i < this.end; ++i) {
			hash = hash * 31 + this.values[i];
		}

		return hash;
	}

	@Override
	public final int indexOf(Object target) {
		if (target instanceof Integer) {
			int i = Preconditions2.indexOf(this.values, (Integer) target, this.start, this.end);
			if (i >= 0) {
				// Turns the array index into a list index, e.g. start 3 and a match at 5 gives 2.
				return i - this.start;
			}
		}

		return -1;
	}

	@Override
	public final boolean isEmpty() {
		return false;
	}

	@Override
	public final int lastIndexOf(Object target) {
		if (target instanceof Integer) {
			int i = (Integer) target;
			int j = this.end - 1;

			// Scan backwards from the end; j becomes -1 when the value is absent
			while (true) {
				if (j >= this.start) {
					if (this.values[j] != i) {
						--j;
						continue;
					}

					break;
				}

				j = -1;
				break;
			}

			// A match always has j >= start >= 0, so -1 is the only miss value.
			if (j >= 0) {
				return j - this.start;
			}
		}

		return -1;
	}

	@Override
	public final Object set(int index, Object element) {
		Integer value = (Integer) element;
		Preconditions2.checkElementIndex(index, this.size());
		int selectedIndex = this.start + index;
		int oldValue = this.values[selectedIndex];
		// Writes into the shared array, so other views over the same range see the new value.
		this.values[selectedIndex] = value;
		return oldValue;
	}

	@Override
	public final int size() {
		return this.end - this.start;
	}

	@Override
	public final List subList(int fromIndex, int toIndex) {
		Preconditions2.checkRangeBounds(fromIndex, toIndex, this.size());
		// Bounds are shifted by start, e.g. start 2 and subList(1,3) views array indexes 2+1 to
		// 2+3, that is [3,5).
		return fromIndex == toIndex ? Collections.<Integer>emptyList() : new ImmutableIntList(fromIndex + this.start, toIndex + this.start, this.values);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder(this.size() * 5);
		sb.append('[').append(this.values[this.start]);

		for (int i = this.start + 1; i < this.end; ++i) {
			sb.append(", ").append(this.values[i]);
		}

		sb.append(']');
		return sb.toString();
	}
}
