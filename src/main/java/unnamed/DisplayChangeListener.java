package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * A display helper which monitors changes in the default display.
 */
public final class DisplayChangeListener
    implements vj6, DisplayManager.DisplayListener {
  public final DisplayManager displayManager;
  public ig6 display;

  public DisplayChangeListener(DisplayManager displayManager) {
    this.displayManager = displayManager;
  }

  @Override
  public void u(ig6 taggedCallbackAdapter) {
    display = taggedCallbackAdapter;
    displayManager.registerDisplayListener(this, androidx.media3.common.util.Util.createHandlerForCurrentOrMainLooper(null));
    taggedCallbackAdapter.b(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
  }

  @Override
  public void G() {
    displayManager.unregisterDisplayListener(this);
    display = null;
  }

  @Override
  public void onDisplayAdded(int displayId) {}

  @Override
  public void onDisplayRemoved(int displayId) {}

  @Override
  public void onDisplayChanged(int displayId) {
    ig6 taggedDisplay = this.display;
    if (taggedDisplay != null && displayId == Display.DEFAULT_DISPLAY) {
      taggedDisplay.b(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
    }
  }
}
