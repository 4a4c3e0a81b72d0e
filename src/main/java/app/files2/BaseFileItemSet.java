/*
 * Abstract base that adds nothing to KeyedItemSet; FileItemList builds on it.
 */
package app.files2;

public abstract class BaseFileItemSet extends KeyedItemSet {
  public BaseFileItemSet() {
    super();
  }
}
