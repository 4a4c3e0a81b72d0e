/*
 * Presents an ArrayMap's values as a write-through java.util.Collection. Lookups and removals act
 * on the map, removing a value removes its whole entry, and adding is unsupported. Iteration uses
 * MapIterator over column 1, the value slots.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;

public final class MapValues implements Collection {
    public final ArrayMap map;

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // The value counts as present exactly when indexOfValue gives a non-negative index.
        return this.map.indexOfValue(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new MapIterator(this.map, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        SimpleArrayMap simpleArrayMap = this.map;
        int indexOfValue = simpleArrayMap.indexOfValue(obj);
        if (indexOfValue < 0) {
            return false;
        }
        // Only the single entry at the index that indexOfValue reports is removed, even if other
        // keys hold the same value.
        simpleArrayMap.removeAt(indexOfValue);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        SimpleArrayMap simpleArrayMap = this.map;
        int i2 = simpleArrayMap.size;
        boolean z = false;
        for (int i3 = 0; i3 < i2; i3++) {
            if (collection.contains(simpleArrayMap.valueAt(i3))) {
                // After removeAt, the next entry slides into slot i3, so i3 and the bound i2 both
                // step back. With values [a, b, c] and collection {a}, a is removed at slot 0 and
                // the loop revisits slot 0, which now holds b.
                simpleArrayMap.removeAt(i3);
                i3--;
                i2--;
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        SimpleArrayMap simpleArrayMap = this.map;
        int i2 = simpleArrayMap.size;
        boolean z = false;
        for (int i3 = 0; i3 < i2; i3++) {
            if (!collection.contains(simpleArrayMap.valueAt(i3))) {
                // This uses the same index adjustment as removeAll. Values absent from the
                // collection are removed, and z records whether any entry went.
                simpleArrayMap.removeAt(i3);
                i3--;
                i2--;
                z = true;
            }
        }
        return z;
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
        for (int i2 = 0; i2 < i; i2++) {
            // Values are copied in slot order into an array sized exactly to the map.
            objArr[i2] = simpleArrayMap.valueAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // Column 1 selects the odd slots of the interleaved array, which hold the values.
        return this.map.toArrayColumn(1, objArr);
    }

    public MapValues(ArrayMap arrayMap) {
        this.map = arrayMap;
    }
}
