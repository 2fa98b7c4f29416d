/*
 * A connection call that, when executed, removes the listener entry stored under a null key from
 * the connection and completes the task source with false. Failures go to the same source: a
 * Status is wrapped in an ApiException, and runtime errors are passed through unchanged.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskApiExceptionHandler extends ConnectionCall {

  public final CompletionSource taskCompletionSource;

  public TaskApiExceptionHandler(CompletionSource taskCompletionSource) {
    super(4);
    this.taskCompletionSource = taskCompletionSource;
  }

  @Override
  public final void onDone(ConnectionTracker tracker, boolean b) {
    // no-op
  }

  @Override
  public final boolean register(ApiConnection connection) {
    // Reads the null-key entry only to hand it to ParcelUtils.consume, then reports false.
    ParcelUtils.consume(connection.listeners.get(null));
    return false;
  }

  @Override
  public final ApiFeature[] getFeatures(ApiConnection connection) {
    ParcelUtils.consume(connection.listeners.get(null));
    return null;
  }

  @Override
  public final void onFailure(Status status) {
    this.taskCompletionSource.setError(new ApiException(status));
  }

  @Override
  public final void onError(RuntimeException runtimeException) {
    this.taskCompletionSource.setError(runtimeException);
  }

  @Override
  public final void execute(ApiConnection connection) throws DeadObjectException {
    // The DeadObjectException clause must come before RemoteException because it is a subclass; it
    // is reported as a failure and then rethrown so the caller also sees it, while other remote
    // errors are only reported.
    try {
      unregisterListener(connection);
    } catch (DeadObjectException e) {
      onFailure(ConnectionCall.toStatus(e));
      throw e;
    } catch (RemoteException e) {
      onFailure(ConnectionCall.toStatus(e));
    } catch (RuntimeException e) {
      this.taskCompletionSource.setError(e);
    }
  }

  /**
   * The entry is removed before the result is set, so if removal throws, no result is set and
   * execute routes the error instead.
   */
  public final void unregisterListener(ApiConnection connection) throws RemoteException {
    ParcelUtils.consume(connection.listeners.remove(null));
    this.taskCompletionSource.setResult(Boolean.FALSE);
  }
}
