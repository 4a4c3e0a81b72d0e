/*
 * A base for saved view state that wraps a parent Parcelable, with EMPTY_STATE standing for an
 * absent one. The constructors map between the two forms: built from a state, EMPTY_STATE becomes
 * null; read from a Parcel, a null becomes EMPTY_STATE. writeToParcel writes only superState.
 */
package view.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.g3_2;

public abstract class ViewSavedState implements Parcelable {

  public static final EmptyState EMPTY_STATE;
  public static final Parcelable.Creator<ViewSavedState> CREATOR;
  public final Parcelable superState;

  static {
    EMPTY_STATE = new EmptyState();
    CREATOR = new g3_2(2);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(
      Parcel dest,
      int flags) {
    dest.writeParcelable(this.superState, flags);
  }

  public ViewSavedState(Parcelable pa) {
    if (pa == null) {
      // Null is rejected here; callers pass EMPTY_STATE to mean there is no parent state.
      throw new IllegalArgumentException("superState must not be null");
    }
    this.superState = pa == EMPTY_STATE ? null : pa;
  }

  public ViewSavedState(Parcel source, ClassLoader loader) {
    Parcelable parcelable = source.readParcelable(loader);
    this.superState = parcelable == null ? EMPTY_STATE : parcelable;
  }

  public ViewSavedState() {

    this.superState = null;
  }
}
