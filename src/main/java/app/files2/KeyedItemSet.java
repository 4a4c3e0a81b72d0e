/*
 * A Set that stores each item in a LinkedHashMap under the key that keyProvider derives from it,
 * so membership goes by that key and iteration follows insertion order. Every count-style method
 * reads the map's size.
 */
package app.files2;

import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import providers.ValueTransformer;

public abstract class KeyedItemSet extends AbstractSet implements Set {
  public final ValueTransformer keyProvider;
  public final HashMap items;

  public KeyedItemSet() {
    super();
    this.keyProvider = IdentityKeyProvider.instance;
    this.items = new LinkedHashMap();
  }

  @Override
  public final boolean add(Object item) {
    Object key = this.keyProvider.transform(item);
    // Returns true only when the key had no mapped value; adding an item whose key already exists
    // replaces the stored item, keeps its position and returns false.
    return this.items.put(key, item) == null;
  }

  @Override
  public final void clear() {
    this.items.clear();
  }

  @Override
  public boolean contains(Object item) {
    Object key = this.keyProvider.transform(item);
    return this.items.containsKey(key);
  }

  public final int count() {
    return this.items.size();
  }

  /** The number of items ({@link #count()}), under the name the file list's page listener reads. */
  public final int getCount() {
    return count();
  }

  @Override
  public final boolean isEmpty() {
    return this.items.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    // Iterates over the map's values, so each key yields exactly one item.
    return this.items.values().iterator();
  }

  @Override
  public boolean remove(Object element) {
    Object key = this.keyProvider.transform(element);
    // Returns false when the key was not present.
    return this.items.remove(key) != null;
  }

  @Override
  public final int size() {
    return this.count();
  }
}
