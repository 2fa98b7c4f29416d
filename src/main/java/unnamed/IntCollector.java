/*
 * Owns a ServiceFactory and offers a static helper that appends an Integer to a list only when a
 * lookup in EMPTY_INTS succeeds and the list lacks that value.
 */
package unnamed;

import java.util.ArrayList;

public final class IntCollector implements IndexProvider, FactoryOwner {
	public static final int[] EMPTY_INTS = new int[0];
	public ServiceFactory helper;

	/**
	 * Every variant builds the same ServiceFactory, whereas the no-argument constructor leaves
	 * helper null.
	 */
	public IntCollector(int variant) {
		switch (variant) {
			case 2:
				this.helper = new ServiceFactory();
				return;
			default:
				this.helper = new ServiceFactory();
				return;
		}
	}

	public static void addIndexIfAbsent(int value, ArrayList list) {
		if (Preconditions2.indexOf(EMPTY_INTS, value, 0, 7) != -1 && !list.contains(Integer.valueOf(value))) {
			list.add(Integer.valueOf(value));
		}

	}

	public IntCollector() {
	}
}
