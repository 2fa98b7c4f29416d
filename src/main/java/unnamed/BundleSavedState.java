/*
 * Saved view state that carries an extra Bundle alongside the parent view's state. It writes the
 * Bundle after the parent state and reads it back in the same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends androidx.customview.view.AbsSavedState {
  public static final Creator<BundleSavedState> CREATOR = new CreatorFactory(9);
  public Bundle extras;

  public BundleSavedState(Parcel inParcel, ClassLoader classLoader) {
    super(inParcel, classLoader);
    // A null class loader falls back to this class's loader, so the Parcelable values in the
    // Bundle can still be resolved.
    if (classLoader == null) {
      classLoader = BundleSavedState.class.getClassLoader();
    }

    this.extras = inParcel.readBundle(classLoader);
  }

  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeBundle(this.extras);
  }

  /**
   * The extras field stays null until the caller assigns it; writeBundle then writes a null
   * Bundle.
   */
  public BundleSavedState(Parcelable superState) {
    super(superState);
  }
}
