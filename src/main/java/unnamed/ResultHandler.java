/*
 * Handler that, in mode 0, finishes a background load on the handler's thread. On message 1 it
 * either cancels the load or stores the list and publishes it through LiveData, then counts down
 * the task's latch. Every other mode defers to Handler's default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ResultHandler extends Handler {
   public final int mode;

   public ResultHandler(Looper looper, int mode, boolean flag) {
      super(looper);
      this.mode = mode;
   }

   public ResultHandler(Looper looper, Callback callback, int mode) {
      super(looper, callback);
      this.mode = mode;
   }

   public ResultHandler(Looper looper, int mode) {
      super(looper);
      this.mode = mode;
      switch(mode) {
      case 3:
         Looper.getMainLooper();
         break;
      case 6:
         Looper.getMainLooper();
         return;
      default:
         Looper.getMainLooper();
      }
   }

   @Override
   public void handleMessage(Message message) {
      switch(this.mode) {
      case 0:
         f74 result = (f74)message.obj;
         // In mode 0, only what == 1 is handled; other codes do nothing.
         switch(message.what) {
         case 1:
            vn task = result.a;
            Object data = result.b[0];
            if (task.x.get()) {
               CountDownLatch done = task.z;

               // countDown sits in finally, so a waiting thread is released even when cancelLoad
               // or the publish step throws.
               try {
                  task.X.cancelLoad(task);
               } finally {
                  done.countDown();
               }
            } else {
               CountDownLatch done = task.z;

               try {
                  LoaderState state = task.X;
                  // Only the loader the state currently expects may deliver. A superseded task is
                  // cancelled, and a stopped state drops the list while leaving activeLoader set.
                  if (state.activeLoader != task) {
                     state.cancelLoad(task);
                  } else if (!state.stopped) {
                     SystemClock.uptimeMillis();
                     state.activeLoader = null;
                     List list = (List)data;
                     state.result = list;
                     MutableLiveData liveData = state.liveData;
                     if (liveData != null) {
                        // setValue is only allowed on the main thread
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                           liveData.setValue(list);
                        } else {
                           liveData.postValue(list);
                        }
                     }
                  }
               } finally {
                  done.countDown();
               }
            }

            // This line is reached after either branch completes normally, so the task is marked
            // FINISHED whether its list was kept, cancelled or dropped.
            task.w = h74.FINISHED;
            break;
         }
         break;
      default:
         super.handleMessage(message);
      }

   }
}
