/*
 * Holds three audio-offload flags and uses them in two ways. build turns them into a media3
 * AudioOffloadSupport, and closeDeferrableSurfaces acts only when at least one flag is set.
 */
package unnamed;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import java.util.ArrayList;
import java.util.Iterator;

public final class OffloadSupportBuilder {

  public boolean isFormatSupported;
  public boolean isGaplessSupported;
  public boolean isSpeedChangeSupported;

  public OffloadSupportBuilder() {}

  public boolean hasOffloadSupport() {
    // True only when the format is supported and at least one of gapless or speed change is too;
    // for example, format true and the other two false gives false.
    return (isSpeedChangeSupported || isGaplessSupported) && isFormatSupported;
  }

  public OffloadSupportBuilder(boolean isFormatSupported, boolean isGaplessSupported, boolean isSpeedChangeSupported) {
    this.isFormatSupported = isFormatSupported;
    this.isGaplessSupported = isGaplessSupported;
    this.isSpeedChangeSupported = isSpeedChangeSupported;
  }

  public AudioOffloadSupport build() {
    // Rejects secondary flags that are set while isFormatSupported is false; all-false passes and
    // builds an object with no support.
    if (!this.isFormatSupported && (this.isGaplessSupported || this.isSpeedChangeSupported)) {
      throw new IllegalStateException(
          "Secondary offload attribute fields are true but primary isFormatSupported is false");
    }
    return new AudioOffloadSupport.Builder().setIsFormatSupported(isFormatSupported)
        .setIsGaplessSupported(isGaplessSupported).setIsSpeedChangeSupported(isSpeedChangeSupported).build();
  }

  public void closeDeferrableSurfaces(ArrayList<DeferrableSurface> arrayList) {
    // Returns without closing anything when all three flags are false, and likewise when the list
    // is null.
    if (!(this.isFormatSupported || this.isGaplessSupported || this.isSpeedChangeSupported)) {
      return;
    }
    if (arrayList == null) {
      return;
    }
    Iterator<DeferrableSurface> it = arrayList.iterator();
    while (it.hasNext()) {
      it.next().close();
    }
    // Logged once after the loop, not per surface, and also for an empty list.
    Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
  }

}
