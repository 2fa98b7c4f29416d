/*
 * Reports the default display to one DisplayHelperListener. register stores the listener,
 * subscribes to DisplayManager callbacks and pushes the current display at once, and later changes
 * to the default display are forwarded until unregister clears the listener.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * A display helper which monitors changes in the default display.
 */
public final class DisplayChangeListener
    implements DisplayHelper, DisplayManager.DisplayListener {
  public final DisplayManager displayManager;
  public DisplayHelperListener listener;

  public DisplayChangeListener(DisplayManager displayManager) {
    this.displayManager = displayManager;
  }

  @Override
  public void register(DisplayHelperListener listener) {
    this.listener = listener;
    // Callbacks arrive on a handler for the calling thread's looper, or for the main looper when
    // that thread has none.
    displayManager.registerDisplayListener(this, androidx.media3.common.util.Util.createHandlerForCurrentOrMainLooper(null));
    listener.onDefaultDisplayChanged(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
  }

  @Override
  public void unregister() {
    displayManager.unregisterDisplayListener(this);
    listener = null;
  }

  @Override
  public void onDisplayAdded(int displayId) {}

  @Override
  public void onDisplayRemoved(int displayId) {}

  @Override
  public void onDisplayChanged(int displayId) {
    DisplayHelperListener listener = this.listener;
    // A callback that arrives after unregister finds a null listener and does nothing, and changes
    // to other display ids are ignored.
    if (listener != null && displayId == Display.DEFAULT_DISPLAY) {
      listener.onDefaultDisplayChanged(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
    }
  }
}
