/*
 * Iterates by index over one of five container types, chosen by the constructor used. Each
 * constructor records a kind code, the container and its size, and next dispatches on the kind to
 * read element position from that container. Size is read once, so later growth or shrinkage of
 * the container is not seen. Removal is refused for every kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Index-based iterator over one of several container kinds, selected by kind.
public final class ArrayIterator implements Iterator<Object> {
	/**
	 * Kind codes set by the constructors; next and remove switch on them, and 4 falls to the
	 * default branch.
	 */
	private static final int KIND_BYTE_ITERABLE = 0;
	private static final int KIND_INDEXED_ELEMENTS = 1;
	private static final int KIND_ARRAY = 2;
	private static final int KIND_ELEMENT_SEQUENCE = 3;
	private static final int KIND_ELEMENT_ARRAY = 4;
	public final int kind;
	public final Object kindContainer;
	public int position;
	/**
	 * Read once at construction. An element added later is never reached, and one removed later
	 * can still be indexed.
	 */
	public final int size;
	public ArrayIterator(ByteIterable container) {
		this.kind = KIND_BYTE_ITERABLE;
		this.kindContainer = container;
		this.size = container.size();
	}
	public ArrayIterator(IndexedElements container) {
		this.kind = KIND_INDEXED_ELEMENTS;
		this.kindContainer = container;
		this.size = container.size();
	}
	public ArrayIterator(tb0 container) {
		this.kind = KIND_ARRAY;
		this.kindContainer = container;
		this.size = container.size();
	}
	public ArrayIterator(ElementSequence container) {
		this.kind = KIND_ELEMENT_SEQUENCE;
		this.kindContainer = container;
		// These two container types report their length through count() rather than size().
		this.size = container.count();
	}
	public ArrayIterator(ElementArray container) {
		this.kind = KIND_ELEMENT_ARRAY;
		this.kindContainer = container;
		this.size = container.count();
	}
	@Override
	public boolean hasNext() {
		int kind = this.kind;
		int position = this.position;
		int size = this.size;
		switch (kind) {
			case KIND_BYTE_ITERABLE: return position < size;
			case KIND_INDEXED_ELEMENTS: return position < size;
			case KIND_ARRAY: return position < size;
			case KIND_ELEMENT_SEQUENCE: return position < size;
			// Every kind uses the same bound: position must be below the size captured at
			// construction.
			default: return position < size;
		}
	}
	@Override
	public Object next() {
		int kind = this.kind;
		int position = this.position;
		int size = this.size;
		Object element = null;
		switch (kind) {
			case KIND_BYTE_ITERABLE:
				// The bound is checked before advancing. For size 2, the calls return elements 0
				// and 1 and the third throws. Position is incremented before the element is read,
				// so an element read that throws still advances the cursor.
				if (position >= size) throw new NoSuchElementException();
				this.position = (position + 1);
				element = ((ByteIterable) (kindContainer)).elementAt(position);
				break;
			case KIND_INDEXED_ELEMENTS:
				if (position >= size) throw new NoSuchElementException();
				this.position = (position + 1);
				element = ((IndexedElements) (kindContainer)).elementAt(position);
				break;
			case KIND_ARRAY:
				if (position >= size) throw new NoSuchElementException();
				this.position = (position + 1);
				// Reads the array field v directly, bounded only by the size captured earlier, not
				// by the array's length.
				element = ((tb0) (kindContainer)).v[position];
				break;
			case KIND_ELEMENT_SEQUENCE:
				if (position >= size) throw new NoSuchElementException();
				this.position = (position + 1);
				element = ((ElementSequence) (kindContainer)).elementAt(position);
				break;
			// Handles KIND_ELEMENT_ARRAY, the only other kind a constructor can set.
			default:
				if (position >= size) throw new NoSuchElementException();
				this.position = (position + 1);
				element = ((ElementArray) (kindContainer)).elementAt(position);
				break;
		}
		return element;
	}
	@Override
	public void remove() {
		int kind = this.kind;
		switch (kind) {
			// Removal is unsupported for every kind, so callers cannot change a container through
			// this iterator.
			case KIND_BYTE_ITERABLE: throw new UnsupportedOperationException();
			case KIND_INDEXED_ELEMENTS: throw new UnsupportedOperationException();
			case KIND_ARRAY: throw new UnsupportedOperationException();
			case KIND_ELEMENT_SEQUENCE: throw new UnsupportedOperationException();
			default: throw new UnsupportedOperationException();
		}
	}
}
