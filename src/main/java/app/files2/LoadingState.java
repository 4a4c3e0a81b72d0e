/*
 * A DataState that holds a list value; two instances are equal when their values are equal, and a
 * null value hashes to 0.
 */
package app.files2;

import java.util.List;

import app.ext.AppUtils;

public final class LoadingState extends DataState {
  public final Object value;

  public LoadingState(List value) {
    super();
    // The list reference is stored as given and is not copied.
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LoadingState)) {
      return false;
    }
    Object otherValue = ((LoadingState) other).value;
    if (!AppUtils.areEqual(this.value, otherValue)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Object value = this.value;
    return value == null ? 0 : value.hashCode();
  }

  @Override
  public final String toString() {
    // A null value prints as "Loading(value=null)".
    return "Loading(value=" + this.value + ")";
  }
}
