/*
 * Stores preference values by Key in an insertion-ordered LinkedHashMap, guarded by a frozen flag
 * that every mutation checks first. Byte arrays are copied on the way in and on the way out, so
 * callers never share the stored arrays. Sets are stored as unmodifiable copies. asMap produces a
 * snapshot, and toMutablePreferences and toPreferences build independent copies from that
 * snapshot, unfrozen and frozen respectively. equals and hashCode compare byte arrays by content,
 * so two stores with equal array contents match.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Preferences {
    
    public final LinkedHashMap preferences;
    public final SharedState mutated;

    public Preferences(boolean mutated) {
        this(new LinkedHashMap(), mutated);
    }

    public Preferences(LinkedHashMap preferences, boolean mutated) {
        this.preferences = preferences;
        // checkMutable reads this shared value as an AtomicBoolean, where true means frozen.
        this.mutated = new SharedState(mutated);
    }

   public final Map asMap() {
      Iterable entries = (Iterable) this.preferences.entrySet();
      // The capacity is derived from the entry count, with a floor of 16.
      int capacity = Iterables.mapCapacity(Iterables.collectionSizeOrDefault(entries, 10));
      Map copy = new LinkedHashMap(capacity < 16 ? 16 : capacity);

      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
         Object value = entry.getValue();
         Pair pair;
         // Each array is copied so the snapshot and this store never share one; other values are
         // shared as they are.
         if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            pair = new Pair(entry.getKey(), Arrays.copyOf(bytes, bytes.length));
         } else {
            pair = new Pair(entry.getKey(), entry.getValue());
         }

         copy.put(pair.first, pair.second);
      }

      Map result = Collections.unmodifiableMap(copy);
      result.getClass();
      return result;
   }

   // fails once the preferences have been frozen
   public final void checkMutable() {
      if (((AtomicBoolean) this.mutated.value).get()) {
         CollectionUtils.reportError("Do mutate preferences once returned to DataStore.");
      }

   }

   /**
    * A missing key yields null. A stored byte array is returned as a fresh copy, so writing into
    * the result leaves the store unchanged.
    */
   public final Object get2(Key key) {
      key.getClass();
      Object value = this.preferences.get(key);
      if (value instanceof byte[]) {
         byte[] bytes = (byte[]) value;
         value = Arrays.copyOf(bytes, bytes.length);
      }
      return value;
   }

   public final void set(Key key, Object value) {
      key.getClass();
      setInternal(key, value);
   }

   public final void setInternal(Key key, Object value) {
      key.getClass();
      this.checkMutable();
      // A null value removes the key, so null is never stored through this path.
      if (value == null) {
         this.checkMutable();
         this.preferences.remove(key);
      } else {
         if (value instanceof Set) {
            // The incoming iterable is copied into a new set and wrapped as unmodifiable, so later
            // changes to the caller's set do not reach the store.
            Set set = Collections.unmodifiableSet(Iterables.toSet((Iterable) value));
            set.getClass();
            this.preferences.put(key, set);
         } else if (value instanceof byte[]) {
            this.preferences.put(key, Arrays.copyOf((byte[]) value, ((byte[]) value).length));
         } else {
            this.preferences.put(key, value);
         }

      }
   }

   /**
    * Equal when both maps are the same instance, or when they have the same size and every key of
    * the other maps to an equal, non-null value here. For example, two stores each mapping k to
    * distinct arrays holding [1, 2] are equal.
    */
   public final boolean equals(Object other) {
      if (!(other instanceof Preferences)) {
         return false;
      } else {
         LinkedHashMap other2 = ((Preferences)other).preferences;
         if (other2 != this.preferences) {
            if (other2.size() != this.preferences.size()) {
               return false;
            }

            if (!other2.isEmpty()) {
               Iterator iterator = other2.entrySet().iterator();

               while(true) {
                  while(iterator.hasNext()) {
                     Map.Entry entry = (Map.Entry) iterator.next();
                     Object key = entry.getKey();
                     Object mine = this.preferences.get(key);
                     if (mine != null) {
                        Object theirs = entry.getValue();
                        // When the other value is a byte array, this store's value must also be a
                        // byte array with the same contents; otherwise the two values are compared
                        // with Equality.areEqual.
                        if (!(theirs instanceof byte[])) {
                           if (Equality.areEqual(theirs, mine)) {
                              continue;
                           }
                        } else if (mine instanceof byte[] && 
                            Arrays.equals(
                            (byte[]) theirs, 
                            (byte[]) mine
                            )
                            ) {
                           continue;
                        }
                     }

                     return false;
                  }

                  return true;
               }
            }
         }

         return true;
      }
   }

   /**
    * The copy starts unfrozen, and asMap supplies fresh arrays, so editing the copy never touches
    * this store.
    */
   public final Preferences toMutablePreferences() {
      Map map = asMap();
      return new Preferences(new LinkedHashMap(map), false);
   }

   /**
    * Same copy as above, but frozen, so setInternal reports an error on it.
    */
   public final Preferences toPreferences() {
      Map map = asMap();
      return new Preferences(new LinkedHashMap(map), true);
   }

   /**
    * Sums only value hashes and ignores keys; arrays are hashed by content to match equals. For
    * example, values "a" (97) and [1] (31 + 1 = 32) give 129.
    */
   public final int hashCode() {
      int result = 0;

      for(Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
         Object value = entry.getValue();
         int valueHash;
         if (value instanceof byte[]) {
            valueHash = java.util.Arrays.hashCode((byte[])value);
         } else {
            valueHash = value.hashCode();
         }

         result += valueHash;
      }

      return result;
   }

   public final String toString() {
      // Entries are joined one per line between an opening and a closing brace, separated by
      // commas.
      return Iterables.joinToString((Iterable)this.preferences.entrySet(), ",\n", "{\n", "\n}", new TransformLambda(26), 24);
   }
}
