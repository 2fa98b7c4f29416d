/*
 * Groups codec and camera helpers around one asyncEnabled flag. createAdapter builds a MediaCodec
 * adapter: a synchronous one below SDK 31, otherwise an asynchronous one whose buffer handling
 * stays synchronous unless the flag is set, SDK is 34 or higher and the MIME type allows it. The
 * constructors set the flag from a quirk lookup, enable and disable toggle it under the monitor,
 * and both request checks can return true only while it is set. withFlashModeOff copies a capture
 * configuration and adds a flash-mode option.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.net.wifi.WifiManager;
import android.os.HandlerThread;
import android.os.PowerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class CodecAdapterFactory implements AdapterFactory {

  /**
   * Written by the constructors and, under the monitor, by enable and disable; createAdapter and
   * the request checks read it without the monitor.
   */
  public boolean asyncEnabled;

  public CodecAdapter createAdapter(CodecConfig config) throws IOException {
    if (PlatformUtil.sdkInt < 31) {
      return createSynchronousAdapter(config);
    }

    int trackType = MediaUtils.getTrackType(config.format.sampleMimeType);
    Executors2.log(
        "DMCodecAdapterFactory",
        "Creating an asynchronous MediaCodec adapter for track type " + PlatformUtil.trackName(trackType));

    Object instance = SynchronizedImageReader.instance;
    // Two thread suppliers per track type, told apart by 0 and 1; the first one's thread goes to
    // AsyncCodecAdapter, the second one's to the synchronous buffer adapter.
    HandlerThreadSupplier callbackThreadSupplier = new HandlerThreadSupplier(trackType, 0);
    HandlerThreadSupplier queueingThreadSupplier = new HandlerThreadSupplier(trackType, 1);
    SynchronizedImageReader flags = new SynchronizedImageReader();
    flags.reader = callbackThreadSupplier;
    flags.lock = queueingThreadSupplier;
    flags.closed = true;
    flags.closed = this.asyncEnabled;

    String codecName = config.codecInfo.name;
    MediaCodec codec = null;
    AsyncCodecAdapter adapter = null;
    BufferAdapter bufferAdapter = null;
    int bufferAdapterType = 0;
    try {
      ExecutorProvider.beginSection("createCodec:" + codecName);
      codec = MediaCodec.createByCodecName(codecName);
      // Example: on SDK 33 the synchronous buffer adapter is used even with the flag set; on SDK
      // 34 with the flag set and a supported MIME type, the other adapter is used and type 4 is
      // passed to configure.
      if (!flags.closed
          || PlatformUtil.sdkInt < 34
          || !MediaUtils.isAsyncSupported(config.format.sampleMimeType)) {
        Object synchronousInstance = SynchronousCodecAdapter.INSTANCE;
        bufferAdapter =
            new SynchronousCodecAdapter(
                codec, (HandlerThread) ((HandlerThreadSupplier) flags.lock).get());
      } else {
        bufferAdapter = new ActivityHandler(codec, 16);
        bufferAdapterType = 4;
      }
      adapter =
          new AsyncCodecAdapter(
              codec,
              (HandlerThread) ((HandlerThreadSupplier) flags.reader).get(),
              bufferAdapter);

      // The trace section ends before configure, so it spans only codec and adapter creation.
      ExecutorProvider.endSection();
      AsyncCodecAdapter.configure(
          adapter, config.mediaFormat, config.crypto, config.flags, bufferAdapterType);
      return adapter;
    } catch (Exception e) {
      // Once the adapter exists it owns the codec and is released instead; before that, the bare
      // codec is released if it was created. The exception is rethrown either way.
      if (adapter == null) {
        if (codec != null) {
          codec.release();
        }
      } else {
        adapter.release();
      }
      throw e;
    }
  }

  private static CodecAdapter createSynchronousAdapter(CodecConfig config) throws IOException {
    new ProcessorHolder(9);
    MediaCodec codec = null;
    try {
      codec = ProcessorHolder.createCodec(config);
      ExecutorProvider.beginSection("configureCodec");
      codec.configure(config.mediaFormat, config.crypto, config.flags, 0);
      ExecutorProvider.endSection();
      ExecutorProvider.beginSection("startCodec");
      codec.start();
      ExecutorProvider.endSection();
      // Each stage is traced on its own; on failure a created codec is released and the exception
      // rethrown.
      return new SettingsCache(codec);
    } catch (IOException | RuntimeException e) {
      if (codec != null) {
        codec.release();
      }
      throw e;
    }
  }

  public synchronized void disable() {
    asyncEnabled = false;
  }

  /**
   * Returns false when already enabled; otherwise sets the flag and wakes every thread waiting on
   * this instance's monitor. disable sends no wake-up.
   */
  public synchronized boolean enable() {
    if (asyncEnabled) {
      return false;
    }
    asyncEnabled = true;
    notifyAll();
    return true;
  }

  public boolean hasAeModeRequest(ArrayList requests, boolean flag) {
    // Both this flag and the caller's flag must be set; the result is then true as soon as any
    // request's CONTROL_AE_MODE is 2 or 3.
    if (asyncEnabled && flag) {
      for (CaptureRequest request : (ArrayList<CaptureRequest>) requests) {
        int aeMode = request.get(CaptureRequest.CONTROL_AE_MODE).intValue();
        if (aeMode == 2 || aeMode == 3) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean hasFlashTorchRequest(ArrayList requests, boolean flag) {
    if (asyncEnabled && flag) {
      for (CaptureRequest request : (ArrayList<CaptureRequest>) requests) {
        Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
        // A request with no flash mode is skipped rather than matched.
        if (flashMode != null && flashMode.intValue() == CaptureRequest.FLASH_MODE_TORCH) {
          return true;
        }
      }
    }
    return false;
  }

  public CodecAdapterFactory(int quirkType) {
    // Case 6 reads the camera quirk list, and case 7 and every other value read the device list;
    // the flag is true exactly when the looked-up quirk is present.
    switch (quirkType) {
      case 6:
        FlashTorchQuirk quirk = (FlashTorchQuirk) CameraQuirks.INSTANCE.getQuirk(FlashTorchQuirk.class);
        this.asyncEnabled = quirk != null;
        break;

      case 7:
        AeModeQuirk aeModeQuirk = (AeModeQuirk) DeviceQuirks.INSTANCE.getQuirk(AeModeQuirk.class);
        this.asyncEnabled = aeModeQuirk != null;
        break;

      default:
        this.asyncEnabled =  ((SurfaceQuirk) DeviceQuirks.INSTANCE.getQuirk(SurfaceQuirk.class)) != null;

    }
  }

  // The looked-up system services are not kept
  public CodecAdapterFactory(Context context, int serviceType) {
    // Any serviceType other than 10 takes the power branch; asyncEnabled keeps its default of
    // false.
    switch (serviceType) {
      case 10:
        {
          WifiManager wifiManager =
              (WifiManager) context.getApplicationContext().getSystemService("wifi");
          return;
        }
      default:
        {
          PowerManager powerManager =
              (PowerManager) context.getApplicationContext().getSystemService("power");
          return;
        }
    }
  }

  public static CaptureConfig withFlashModeOff(CaptureConfig config) {
    // Builds a new configuration: the surfaces are added as the same objects, and the flash option
    // is added after the copied options.
    CaptureConfigBuilder builder = new CaptureConfigBuilder();

    // templateType
    builder.templateType = config.templateType;

    // surfaces
    for (Iterator iterator = Collections.unmodifiableList(config.surfaces).iterator(); iterator.hasNext(); ) {
      DeferrableSurface surface = (DeferrableSurface) iterator.next();
      builder.surfaces.add(surface);
    }

    // implementationOptions
    builder.addImplementationOptions(config.implementationOptions);

    // override flash mode with OFF
    OptionsBuilder optionsBuilder = OptionsBuilder.create();
    CaptureRequest.Key<Integer> flashModeKey = CaptureRequest.FLASH_MODE;
    Integer val = 0; // CaptureRequest.FLASH_MODE_OFF
    optionsBuilder.insertOption(Option.create(flashModeKey), val);
    builder.addImplementationOptions(new Option(OptionsCompat.build(optionsBuilder), 19));

    return builder.build();
  }

  public CodecAdapterFactory() {}
}
