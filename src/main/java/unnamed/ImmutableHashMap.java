/*
 * A LinkedHashMap that can be made read-only through its mutable flag, rejects null keys and
 * values, and compares byte-array values by content. clear, put, putAll and remove call
 * checkMutable first, so a read-only map throws UnsupportedOperationException before anything
 * changes. mutableCopy yields a writable map from any instance, including EMPTY. hashValue gives
 * byte arrays a content-based hash to match how equals compares them.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableHashMap extends LinkedHashMap {
   public static final ImmutableHashMap EMPTY = new ImmutableHashMap();
   public boolean mutable;

   // The shared empty instance is read-only.
   static {
      EMPTY.mutable = false;
   }

   /**
    * Of the two constructors, only this one sets mutable; the copying constructor leaves it false,
    * so a map built from another map is read-only until the flag is set.
    */
   public ImmutableHashMap() {
      this.mutable = true;
   }

   public ImmutableHashMap(Map map) {
      super(map);
   }

   /**
    * Hashes a byte array by content: start from the length, apply hash = hash*31 + byte for each
    * byte, and turn a zero result into 1. For {1, 2} this gives 2, then 63, then 1955. An empty
    * array gives 0, returned as 1. Any other value uses its own hashCode, so null throws
    * NullPointerException.
    */
   public static int hashValue(Object value) {
      if (value instanceof byte[]) {
         byte[] bytes = (byte[])value;
         Charset charset = Charsets2.UTF_8;
         int hash = bytes.length;

         for(int index = 0; index < bytes.length; ++index) {
            hash = hash * 31 + bytes[index];
         }

         int result = hash;
         if (hash == 0) {
            result = 1;
         }

         return result;
      } else if (value instanceof NumberSource) {
         throw new UnsupportedOperationException();
      } else {
         return value.hashCode();
      }
   }

   public final void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Both branches return a mutable map; the non-empty branch must set the flag because the
    * copying constructor leaves it false.
    */
   public final ImmutableHashMap mutableCopy() {
      ImmutableHashMap copy;
      if (this.isEmpty()) {
         copy = new ImmutableHashMap();
      } else {
         copy = new ImmutableHashMap(this);
         copy.mutable = true;
      }

      return copy;
   }

   @Override
   public final void clear() {
      this.checkMutable();
      super.clear();
   }

   @Override
   public final Set entrySet() {
      Object entries;
      if (this.isEmpty()) {
         entries = Collections.emptySet();
      } else {
         entries = super.entrySet();
      }

      return (Set)entries;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other instanceof Map) {
         Map map = (Map)other;
         boolean same;

         compare: {
            if (this != map) {
               if (this.size() == map.size()) {
                  Iterator iterator = this.entrySet().iterator();

                  while(iterator.hasNext()) {
                     Map.Entry entry = (Map.Entry)iterator.next();
                     if (!map.containsKey(entry.getKey())) {
                        same = false;
                        break compare;
                     }

                     Object value = entry.getValue();
                     Object otherValue = map.get(entry.getKey());
                     // Arrays.equals is used because an array's own equals compares identity, so
                     // two different arrays with the same bytes still count as equal values.
                     if (value instanceof byte[] && otherValue instanceof byte[]) {
                        if (!Arrays.equals((byte[])value, (byte[])otherValue)) {
                           same = false;
                           break compare;
                        }
                     } else if (!value.equals(otherValue)) {
                        same = false;
                        break compare;
                     }
                  }

                  same = true;
               } else {
                  same = false;
               }
            } else {
               same = true;
            }
         }

         if (same) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.entrySet().iterator();

      int hash;
      for(hash = 0; iterator.hasNext(); ) {
         Map.Entry entry = (Map.Entry)iterator.next();
         hash += hashValue(entry.getKey()) ^ hashValue(entry.getValue());
      }

      return hash;
   }

   @Override
   public final Object put(Object key, Object value) {
      this.checkMutable();
      Charset charset = Charsets2.UTF_8;
      // getClass() throws NullPointerException on a null key or value, so a null is rejected
      // before anything is stored.
      key.getClass();
      value.getClass();
      return super.put(key, value);
   }

   @Override
   public final void putAll(Map map) {
      this.checkMutable();
      // Every key and value is null-checked before any entry is added, so a null anywhere leaves
      // this map unchanged.
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         Object key = iterator.next();
         Charset charset = Charsets2.UTF_8;
         key.getClass();
         map.get(key).getClass();
      }

      super.putAll(map);
   }

   @Override
   public final Object remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }
}
