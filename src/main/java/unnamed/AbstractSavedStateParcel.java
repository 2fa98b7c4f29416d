/*
 * Keeps an integer index and an enabled flag on top of a view's inherited saved state, so both
 * survive a parcel round trip. The flag travels as an int: 1 for true, 0 for false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AbstractSavedStateParcel extends androidx.customview.view.AbsSavedState {
   
   public static final Parcelable.Creator<AbstractSavedStateParcel> CREATOR = new CreatorFactory(1);
   
   public int index;
   public boolean enabled;
   
   public AbstractSavedStateParcel(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      // Reads the fields in the same order writeToParcel writes them, after the superclass state.
      // Changing either order breaks restore.
      this.index = parcel.readInt();
      this.enabled = parcel.readInt() != 0;
   }
   
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.index);
      parcel.writeInt(this.enabled ? 1 : 0);
   }
   
   public AbstractSavedStateParcel(Parcelable superState) {
      // index and enabled keep their defaults (0 and false) until the caller sets them.
      super(superState);
   }
}
