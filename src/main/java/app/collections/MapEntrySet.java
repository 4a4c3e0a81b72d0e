/*
 * Provides a Set of map entries over one of two backing maps, chosen by which constructor ran and
 * recorded in kind. Kind 0 wraps an ArrayMap: it iterates with MapEntryIterator and leaves add,
 * remove, clear and contains to AbstractSet's defaults, which work through that iterator and size.
 * Kind 1 wraps a ql and routes each operation to that map's own methods.
 */
package app.collections;

import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.ul;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final Map map;
    public final int kind;


    @Override
    public boolean add(java.lang.Object object) {

        switch (kind) {
            case 1:
                java.util.Map.Entry entry = (java.util.Map.Entry) object;
                // If an entry with an equal value is already present, add returns false and leaves
                // the map alone. Otherwise the key, which must be Comparable, and the value are
                // passed to the backing map, and add returns true.
                if (!contains(entry)) {
                    ql backingMap = (ql) map;
                    Comparable key = (Comparable) entry.getKey();
                    java.lang.Object value = entry.getValue();
                    backingMap.k(key, value);
                    return true;
                } else {
                    return false;
                }

        }

        // For kind 0, AbstractSet's add throws UnsupportedOperationException, so entries cannot be
        // added through this view.
        return super.add(object);
    }

    @Override
    public Iterator iterator() {

        switch (kind) {
            case 1:
                ul entryIterator = new ul((ql) map);
                return entryIterator;

        }

        return new MapEntryIterator((ArrayMap) map);
    }

    @Override
    public void clear() {

        switch (kind) {
            case 1:
                ((ql) map).a();
                return;

        }

        super.clear();
    }

    @Override
    public boolean remove(java.lang.Object object) {
        switch (kind) {
            case 1:
                java.util.Map.Entry entry = (java.util.Map.Entry) object;
                // An entry is removed only when its key maps to an equal value; a matching key
                // with a different value returns false.
                if (contains(entry)) {
                    ((ql) map).h(entry.getKey());
                    return true;
                }

                return false;
        }

        return super.remove(object);
    }

    @Override
    public int size() {
        switch (kind) {
            case 1:
                return ((ql) map).i();

        }

        return ((ArrayMap) map).size;
    }

    @Override
    public boolean contains(java.lang.Object object) {

        switch (kind) {
            case 1:
                java.util.Map.Entry entry = (java.util.Map.Entry) object;

                java.lang.Object key = entry.getKey();
                ql backingMap = (ql) map;
                java.lang.Object obj = backingMap.e(key);
                java.lang.Object value = entry.getValue();

                return obj == value || (obj != null && obj.equals(value));

        }

        return super.contains(object);
    }

    public MapEntrySet(ArrayMap arrayMap) {
        super();
        this.kind = 0;

        this.map = arrayMap;
    }


    public MapEntrySet(ql ql) {
        super();
        this.kind = 1;

        this.map = ql;

    }
}
