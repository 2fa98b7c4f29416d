/*
 * Forwards a display-mode change to each target in DisplayState.targets, walking the map while
 * holding the DisplayState class lock that other code may also hold.
 */
package unnamed;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class DisplayModeNotifier implements ThemeListener {
  public static final AtomicReference instance = new AtomicReference();

  @Override
  public void onDisplayModeChanged(boolean displayModeEnabled) {
    Random random = DisplayState.random;
    synchronized (DisplayState.class) {
      for (DisplayModeTarget entry : (Collection<DisplayModeTarget>) DisplayState.targets.values()) {
        entry.onDisplayModeChanged(displayModeEnabled);
      }
    }
  }
}
