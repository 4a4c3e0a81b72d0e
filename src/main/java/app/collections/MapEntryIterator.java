/*
 * Iterates over an ArrayMap's entries while itself serving as the current Map.Entry, so next
 * returns this same object each time. getKey, getValue and setValue then read or write the slot at
 * index. canSetValue is true only between next and the following remove, and the entry methods
 * throw IllegalStateException outside that window. remove deletes the entry through the map and
 * steps both cursors back, so iteration continues at the slot the later entries shifted into.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public boolean canSetValue;
    public int index;
    public final ArrayMap map;
    /**
     * lastIndex holds the last valid slot, not the size.
     */
    public int lastIndex;

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (!this.canSetValue) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object keyAt = this.map.keyAt(this.index);
        // Keys and values are compared with null-safe equality, so two null keys match.
        boolean equals = key == keyAt || (key != null && key.equals(keyAt));
        if (equals) {
            Object value = entry.getValue();
            ArrayMap arrayMap = this.map;
            Object valueAt = arrayMap.valueAt(this.index);
            if (value == valueAt || (value != null && value.equals(valueAt))) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.canSetValue) {
            return this.map.keyAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.canSetValue) {
            return this.map.valueAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        if (!this.canSetValue) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        ArrayMap arrayMap = this.map;
        int i = this.index;
        Object keyAt = arrayMap.keyAt(i);
        Object valueAt = this.map.valueAt(this.index);
        // This follows the Map.Entry hash rule: the key hash XOR the value hash, with null
        // counting as 0.
        return (keyAt == null ? 0 : keyAt.hashCode()) ^ (valueAt != null ? valueAt.hashCode() : 0);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Example: a map of size 2 starts at index -1 with lastIndex 1. next moves to 0 and then
        // to 1, after which hasNext sees that 1 < 1 is false.
        this.index++;
        this.canSetValue = true;
        return this;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canSetValue) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.index);
        // After removing slot 1 of three entries, index drops to 0 and lastIndex to 1, so the next
        // call visits the entry that moved into slot 1.
        this.index--;
        this.lastIndex--;
        // Clearing the flag blocks a second remove or any entry access until next is called again.
        this.canSetValue = false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.canSetValue) {
            return this.map.setValueAt(this.index, obj);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }

    public MapEntryIterator(ArrayMap arrayMap) {
        this.map = arrayMap;
        this.lastIndex = arrayMap.size - 1;
        this.index = -1;
    }
}
