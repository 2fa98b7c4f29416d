/*
 * Wraps another map and presents it without its null-key entry: get, containsKey, size, isEmpty
 * and the key, entry and value views leave that entry out. put, putAll, remove and clear write
 * straight to the delegate. containsValue, values and hashCode all derive from the filtered
 * entrySet.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Map view that hides any entry stored under the null key.
public final class NullHidingMap implements Map {
   public final Map delegate;

   public NullHidingMap(Map delegate) {
      this.delegate = delegate;
   }

   /**
    * A null key always yields null, even when the delegate stores a value under null. Other values
    * are cast to List, so a non-list value throws ClassCastException.
    */
   public final Object get(Object key) {
      Object result;
      if (key == null) {
         result = null;
      } else {
         result = (List)this.delegate.get(key);
      }

      return result;
   }

   public final boolean containsKey(Object key) {
      boolean result;
      if (key != null && this.delegate.containsKey(key)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Walks the filtered entry values, so a value stored only under the null key is not found. A
    * null argument matches a null value; otherwise equals decides.
    */
   public final boolean containsValue(Object value) {
      Iterator iterator = this.entrySet().iterator();
      EntryValueIterator values = new EntryValueIterator(iterator);
      boolean notFound = false;
      boolean result;
      if (value == null) {
         while(true) {
            if (!values.hasNext()) {
               result = notFound;
               break;
            }

            if (values.next() == null) {
               result = true;
               break;
            }
         }
      } else {
         while(true) {
            if (!values.hasNext()) {
               result = notFound;
               break;
            }

            if (value.equals(values.next())) {
               result = true;
               break;
            }
         }
      }

      return result;
   }

   public final Set keySet() {
      return SharedUtils.filterSet(this.delegate.keySet(), new NullKeyFilter(1));
   }

   public final Set entrySet() {
      return SharedUtils.filterSet(this.delegate.entrySet(), new NullKeyFilter(0));
   }

   /**
    * Example: a delegate holding only {null=a} reports empty here, while {null=a, x=b} does not.
    */
   public final boolean isEmpty() {
      boolean result;
      if (this.delegate.isEmpty() || this.delegate.size() == 1 && this.delegate.containsKey((Object)null)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final Collection values() {
      return new AbstractCollection() {
         public Iterator iterator() {
            return new EntryValueIterator(NullHidingMap.this.entrySet().iterator());
         }

         public int size() {
            return NullHidingMap.this.size();
         }
      };
   }

   /**
    * Example: a delegate {null=a, x=b} has size 2, so this view reports 1.
    */
   public final int size() {
      int size = this.delegate.size();
      byte hidden;
      if (this.delegate.containsKey((Object)null)) {
         hidden = 1;
      } else {
         hidden = 0;
      }

      return size - hidden;
   }

   /**
    * Writes are not filtered: put with a null key stores into the delegate, and that entry is then
    * hidden from get, size and the views.
    */
   public final Object put(Object key, Object value) {
      return this.delegate.put(key, value);
   }

   public final void putAll(Map map) {
      this.delegate.putAll(map);
   }

   public final Object remove(Object key) {
      return this.delegate.remove(key);
   }

   public final void clear() {
      this.delegate.clear();
   }

   public final boolean equals(Object other) {
      boolean result;
      if (other != null && MapUtils.mapEquals(this, other)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final int hashCode() {
      return SharedUtils.setHashCode(this.entrySet());
   }

   /**
    * Prints the delegate, so unlike the other reads it shows a null-key entry.
    */
   public final String toString() {
      return this.delegate.toString();
   }
}
