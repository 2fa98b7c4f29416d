package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * A display helper which monitors changes in the default display.
 */
public final class DisplayChangeListener
    implements DisplayHelper, DisplayManager.DisplayListener {
  public final DisplayManager displayManager;
  public DisplayHelperListener display;

  public DisplayChangeListener(DisplayManager displayManager) {
    this.displayManager = displayManager;
  }

  @Override
  public void register(DisplayHelperListener taggedCallbackAdapter) {
    display = taggedCallbackAdapter;
    displayManager.registerDisplayListener(this, androidx.media3.common.util.Util.createHandlerForCurrentOrMainLooper(null));
    taggedCallbackAdapter.onDefaultDisplayChanged(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
  }

  @Override
  public void unregister() {
    displayManager.unregisterDisplayListener(this);
    display = null;
  }

  @Override
  public void onDisplayAdded(int displayId) {}

  @Override
  public void onDisplayRemoved(int displayId) {}

  @Override
  public void onDisplayChanged(int displayId) {
    DisplayHelperListener taggedDisplay = this.display;
    if (taggedDisplay != null && displayId == Display.DEFAULT_DISPLAY) {
      taggedDisplay.onDefaultDisplayChanged(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
    }
  }
}
