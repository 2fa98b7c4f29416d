/*
 * Saved view state that carries one string on top of the parent's state, written to and read back
 * from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringSavedState extends androidx.customview.view.AbsSavedState {
   public static final Parcelable.Creator<StringSavedState> CREATOR = new CreatorFactory(13);
   public String value;

   public StringSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      // The string is read after the superclass has read its part, the same order writeToParcel
      // writes them; any other order would misread the parcel.
      this.value = parcel.readString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.value);
   }

   /**
    * Used when saving; value stays null until set.
    */
   public StringSavedState(Parcelable superState) {
      super(superState);
   }
}
