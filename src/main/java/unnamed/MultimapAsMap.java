/*
 * Map view over an AbstractMultimap's key-to-collection map. A lookup returns the stored list
 * wrapped together with the multimap and its key. Removing a key lowers the multimap's totalSize,
 * while size, equality, hashing and text come straight from backingMap. The key set is cached on
 * the multimap; the entry and value views are cached here after first use. Values are cast to List
 * and the multimap to ListMultimapBase, so these casts fail for any other kind.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class MultimapAsMap extends AbstractMap {
  public final transient Map backingMap;
  /**
   * Lazily built and then reused; valuesCache works the same way for values.
   */
  public transient AsMapEntrySet entrySetCache;
  public final AbstractMultimap multimap;
  public transient AsMapValues valuesCache;

  public MultimapAsMap(AbstractMultimap multimapArg, Map map) {
    this.multimap = multimapArg;
    this.backingMap = map;
  }

  /**
   * Builds an entry whose value is wrapped the way get wraps it: a RandomAccessWrappedList when
   * the list supports random access, otherwise a plain WrappedList.
   */
  public final KeyValueEntry wrapEntry(Map.Entry entry) {
    Object key = entry.getKey();
    Collection value = (Collection) entry.getValue();
    ListMultimapBase listMultimap = (ListMultimapBase) this.multimap;
    List list = (List) value;
    WrappedList wrapped = list instanceof RandomAccess
        ? new RandomAccessWrappedList(listMultimap, key, list, null)
        : new WrappedList(listMultimap, key, list, null);
    return new KeyValueEntry(wrapped, key);
  }

  @Override
  public final Object get(Object obj) {
    Map map = this.backingMap;
    // fails fast when the backing map is missing
    map.getClass();
    WrappedList wrapped = null;
    Object result = null;
    // A key of the wrong type, or a null key the map rejects, is reported as absent: the method
    // returns null instead of throwing.
    try {
      result = map.get(obj);
    } catch (ClassCastException | NullPointerException e) {
    }
    Collection collection = (Collection) result;
    if (collection != null) {
      ListMultimapBase listMultimap = (ListMultimapBase) this.multimap;
      List list = (List) collection;
      wrapped = list instanceof RandomAccess
          ? new RandomAccessWrappedList(listMultimap, obj, list, null)
          : new WrappedList(listMultimap, obj, list, null);
    }
    // Stays null when the key has no collection.
    return wrapped;
  }

  @Override
  public Set keySet() {
    AbstractMultimap owner = this.multimap;
    // Shares the multimap's own key set, creating it and storing it on the multimap on first call.
    Set keys = owner.keySetCache;
    if (keys == null) {
      keys = owner.createKeySet();
      owner.keySetCache = keys;
    }
    return keys;
  }

  @Override
  public final Object remove(Object obj) {
    // Removing a key that has three values while totalSize is 10 returns a new collection holding
    // those three and leaves totalSize at 7. The size is read before clear, which would set it to
    // 0. An absent key returns null and changes nothing.
    Collection removed = (Collection) this.backingMap.remove(obj);
    Collection copy;
    if (removed == null) {
      copy = null;
    } else {
      AbstractMultimap owner = this.multimap;
      copy = owner.createCollection();
      copy.addAll(removed);
      int size = removed.size();
      owner.totalSize -= size;
      removed.clear();
    }
    return copy;
  }

  @Override
  public final String toString() {
    return this.backingMap.toString();
  }

  @Override
  public final void clear() {
    AbstractMultimap owner = this.multimap;
    // When this view covers the multimap's entire backing map, the multimap clears itself;
    // otherwise entries are removed one at a time through an AsMapIterator over this view.
    if (this.backingMap == owner.backingMap) {
      owner.clear();
    } else {
      AsMapIterator iterator = new AsMapIterator(this);
      while (iterator.hasNext()) {
        iterator.next();
        iterator.remove();
      }
    }
  }

  @Override
  public final boolean containsKey(Object obj) {
    Map map = this.backingMap;
    // fails fast when the backing map is missing
    map.getClass();
    boolean contains = false;
    // Handles errors the same way as get: a rejected key type or a rejected null counts as not
    // contained.
    try {
      contains = map.containsKey(obj);
    } catch (ClassCastException | NullPointerException e) {
    }
    return contains;
  }

  @Override
  public final Set entrySet() {
    AsMapEntrySet entries = this.entrySetCache;
    if (entries == null) {
      entries = new AsMapEntrySet(this);
      this.entrySetCache = entries;
    }
    return entries;
  }

  @Override
  public final boolean equals(Object obj) {
    // Compares backingMap with obj, so this view equals any map holding the same key-to-collection
    // pairs.
    return this == obj || this.backingMap.equals(obj);
  }

  @Override
  public final int hashCode() {
    return this.backingMap.hashCode();
  }

  @Override
  public final int size() {
    return this.backingMap.size();
  }

  @Override
  public final Collection values() {
    AsMapValues values = this.valuesCache;
    if (values == null) {
      values = new AsMapValues(this);
      this.valuesCache = values;
    }
    return values;
  }
}
