/*
 * Presents an ArrayMap's keys as a java.util.Set whose reads and removals go straight to the map,
 * while adding through the view is unsupported. Iteration uses MapIterator over column 0, the key
 * slots, and typed toArray reads the same column through toArrayColumn.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final ArrayMap map;

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clearing the view clears the whole map, values included.
     */
    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        SimpleArrayMap simpleArrayMap = this.map;
        simpleArrayMap.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!simpleArrayMap.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Set)) {
            // A ClassCastException or NullPointerException raised while comparing is treated as
            // inequality rather than passed on.
            try {
                Set set = (Set) obj;
                if (size() == set.size()) {
                    // Two sets of equal size, where every element of the other set is a key here,
                    // are equal, as the Set contract requires.
                    return containsAll(set);
                }
            } catch (ClassCastException | NullPointerException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SimpleArrayMap simpleArrayMap = this.map;
        int i = 0;
        // The sum of the key hashes, with null counting as 0, matches what any other Set with the
        // same elements returns.
        for (int i2 = simpleArrayMap.size - 1; i2 >= 0; i2--) {
            Object keyAt = simpleArrayMap.keyAt(i2);
            i += keyAt == null ? 0 : keyAt.hashCode();
        }
        return i;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new MapIterator(this.map, 0);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        SimpleArrayMap simpleArrayMap = this.map;
        // A negative index means the key is absent, and nothing is removed.
        int indexOfKey = simpleArrayMap.indexOfKey(obj);
        if (indexOfKey < 0) {
            return false;
        }
        simpleArrayMap.removeAt(indexOfKey);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        SimpleArrayMap simpleArrayMap = this.map;
        int i = simpleArrayMap.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // The result is true only if the map's size dropped, so elements that were not keys do
            // not count as changes.
            simpleArrayMap.remove(it.next());
        }
        return i != simpleArrayMap.size;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        // retainKeys walks the map backwards and reports true when any key was dropped.
        return this.map.retainKeys(collection);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        SimpleArrayMap simpleArrayMap = this.map;
        int i = simpleArrayMap.size;
        Object[] objArr = new Object[i];
        // Keys are copied in slot order into an array sized exactly to the map.
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = simpleArrayMap.keyAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return this.map.toArrayColumn(0, objArr);
    }

    public MapKeySet(ArrayMap arrayMap) {
        this.map = arrayMap;
    }
}
