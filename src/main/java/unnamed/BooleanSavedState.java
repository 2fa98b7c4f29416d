/*
 * Carries one boolean through view state saving: writeToParcel appends it as one byte after the
 * superclass state, and the Parcel constructor reads it back in the same order, with any nonzero
 * byte read as true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A {@link View.BaseSavedState} implementation which holds a single boolean flag.
 */
public final class BooleanSavedState extends View.BaseSavedState
{
  public static final Parcelable.Creator<BooleanSavedState> CREATOR = (Parcelable.Creator) new ModelCreator2(27);
  public final boolean checked;

  public BooleanSavedState(Parcelable parcelable, boolean checked) {
    super(parcelable);
    this.checked = checked;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
  }

  public BooleanSavedState(Parcel parcel) {
    super(parcel);
    this.checked = parcel.readByte() != 0;
  }
}
