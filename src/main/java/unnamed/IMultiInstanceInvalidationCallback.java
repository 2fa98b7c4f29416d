package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
  /**
   * Replacing '$' with '.' gives androidx.room.IMultiInstanceInvalidationCallback.
   */
  static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

  /**
   * This callback is invoked when the given {@code tables} are invalidated.
   */
  void onInvalidation(String[] tables) throws RemoteException;
}
