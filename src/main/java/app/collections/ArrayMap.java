/*
 * Extends SimpleArrayMap into a java.util.Map by adding key, value and entry views that read and
 * write the same backing arrays. Each view is built on first request and cached in its field, so
 * later calls return the same object.
 */
package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends SimpleArrayMap implements Map {
    public MapEntrySet entrySetView;
    public MapKeySet keySetView;
    public MapValues valuesView;

    public ArrayMap(ArrayMap arrayMap) {
        super(arrayMap);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        MapEntrySet mapEntrySet = this.entrySetView;
        if (mapEntrySet == null) {
            mapEntrySet = new MapEntrySet(this);
            this.entrySetView = mapEntrySet;
        }
        return mapEntrySet;
    }

    @Override // java.util.Map
    public final Set keySet() {
        MapKeySet mapKeySet = this.keySetView;
        if (mapKeySet == null) {
            mapKeySet = new MapKeySet(this);
            this.keySetView = mapKeySet;
        }
        return mapKeySet;
    }

    public final boolean retainKeys(Collection collection) {
        int i = this.size;
        // Walking from the last index down means removeAt only shifts entries already checked, so
        // no key is skipped.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        return i != this.size;
    }

    public final Object[] toArrayColumn(int i, Object[] objArr) {
        int i2 = this.size;
        if (objArr.length < i2) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i2);
        }
        for (int i3 = 0; i3 < i2; i3++) {
            // Keys and values sit interleaved in array, so entry n's key is at 2n and its value at
            // 2n+1. With column 1 and n = 2, this reads slot 5.
            objArr[i3] = this.array[(i3 << 1) + i];
        }
        // A caller array larger than the map gets null right after the last copied element, as the
        // Collection.toArray contract asks.
        if (objArr.length > i2) {
            objArr[i2] = null;
        }
        return objArr;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        int i = this.size;
        // Capacity is grown once for the worst case. Keys already present are overwritten by put,
        // so the final size can be smaller than this bound.
        ensureCapacity(map.size() + i);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        MapValues mapValues = this.valuesView;
        if (mapValues == null) {
            mapValues = new MapValues(this);
            this.valuesView = mapValues;
        }
        return mapValues;
    }
}
