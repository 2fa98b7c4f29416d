/*
 * Reads the camera's advertised capabilities once, at construction, to decide whether reprocessing
 * is supported, and records whether a LegacyApiQuirk is registered. It also keeps mutable slots
 * for the capture session, output reader, callback and image writer, all null until set.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

public final class CameraCapabilities {
  public final CameraCharacteristicsWrapper characteristics;
  public final SettingsCache bufferPool;
  public boolean opened = false;
  public Disposable captureSession;
  public SurfaceOutputSpec outputReader;
  public CaptureListener callback;
  public ImageWriter imageWriter;
  public boolean reprocessingSupported = false;

  public boolean usesLegacyApi = false;

  public CameraCapabilities(CameraCharacteristicsWrapper characteristics2) {
    characteristics = characteristics2;
    // The wrapper's get result needs a cast; a null array leaves reprocessing unsupported.
    int[] characteristicsWrapper = (int[])characteristics2.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
    boolean b = false;
    if (characteristicsWrapper != null) {
      int length = characteristicsWrapper.length;
      int i = 0;

      while(i < length) {
        // The loop stops at the first entry equal to 4; for example {0, 4, 7} sets the flag on the
        // second element.
        if (characteristicsWrapper[i] == 4) {
          b = true;
          break;
        }
        i++;
      }
    }
    reprocessingSupported = b;
    // True only when the global quirk registry holds an entry for LegacyApiQuirk.
    usesLegacyApi = QuirkRegistry.quirks.get(LegacyApiQuirk.class) != null;
    bufferPool = new SettingsCache(new PoolConfig());
  }
}
