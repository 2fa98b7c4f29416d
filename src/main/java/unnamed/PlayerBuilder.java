/*
 * Collects the settings a player is built from. The constructor wraps each of five collaborators
 * in a SourceProvider tagged 0 to 4, and wraps the message queue in a DeferredCallback tagged 19.
 * It then picks the playback looper and fixes every other setting to a default: attributes,
 * session id, selection parameters, a PlaybackSpeedController, clock, seek increments and pausing
 * at item ends. All fields are final except released.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class PlayerBuilder {
  public final Context context;

  public final SourceProvider audioSupplier;
  public final SourceProvider videoSupplier;
  public final SourceProvider textSupplier;
  public final SourceProvider metadataSupplier;
  public final SourceProvider cameraSupplier;
  public final DeferredCallback analyticsCollector;

  public final Looper playbackLooper;
  public final AudioAttributes2 audioAttributes;
  public final int audioSessionId;
  public final boolean handleAudioBecomingNoisy;
  public final SelectionParams trackSelectionParams;
  public final PlaybackSpeedController loadControl;
  public final ClockSource clock;
  public final long seekBackIncrementMs;
  public final long seekForwardIncrementMs;
  public final boolean pauseAtEndOfMediaItems;
  public boolean released;

  public PlayerBuilder(
      Context context,
      PlayerFactory audioSource,
      ProcessorHolder videoSource,
      TrackSelector textSource,
      LoadController metadataSource,
      BandwidthEstimator cameraSource,
      MessageQueue messageQueue) {
    SourceProvider audioSupplier = new SourceProvider(audioSource, 0);
    SourceProvider videoSupplier = new SourceProvider(videoSource, 1);
    SourceProvider textSupplier = new SourceProvider(textSource, 2);
    SourceProvider metadataSupplier = new SourceProvider(metadataSource, 3);
    SourceProvider cameraSupplier = new SourceProvider(cameraSource, 4);
    DeferredCallback analyticsCollector = new DeferredCallback(messageQueue, 19);
    // Throws NullPointerException for a null context before any field is assigned.
    context.getClass();
    this.context = context;
    this.audioSupplier = audioSupplier;
    this.videoSupplier = videoSupplier;
    this.textSupplier = textSupplier;
    this.metadataSupplier = metadataSupplier;
    this.cameraSupplier = cameraSupplier;
    this.analyticsCollector = analyticsCollector;

    int sdkInt = MathUtils.SDK_INT;
    // Use a looper on the current thread if possible, or the app's main thread if not.
    Looper myLooper = Looper.myLooper();
    playbackLooper = myLooper != null ? myLooper : Looper.getMainLooper();
    audioAttributes = AudioAttributes2.DEFAULT;
    audioSessionId = 1;
    handleAudioBecomingNoisy = true;
    trackSelectionParams = SelectionParams.DEFAULT;

    // The 20 ms and 500 ms buffer defaults pass through MathUtils.msToUs before they reach the
    // controller.
    long minBufferDurationMs = MathUtils.msToUs(DEFAULT_MIN_BUFFER_MS);
    long maxBufferDurationMs = MathUtils.msToUs(DEFAULT_MAX_BUFFER_MS);
    // The arguments are positional, so their order must match the PlaybackSpeedController
    // constructor.
    loadControl =
        new PlaybackSpeedController(
            0.97F,
            1.03F,
            1000L,
            1e-07F,
            minBufferDurationMs,
            maxBufferDurationMs,
            0.999F);
    clock = ClockSource.DEFAULT;
    seekBackIncrementMs = DEFAULT_SEEK_BACK_INCREMENT_MS;
    seekForwardIncrementMs = DEFAULT_SEEK_FORWARD_INCREMENT_MS;
    pauseAtEndOfMediaItems = true;

    // Throws NullPointerException for a null textSource, but only after every field has been set.
    textSource.getClass();
  }

  /**
   * These constants are static, so they are set when the class loads, before the constructor reads
   * them, even though they are declared below it.
   */
  private static final long DEFAULT_MIN_BUFFER_MS = 20;

  private static final long DEFAULT_MAX_BUFFER_MS = 500;

  private static final long DEFAULT_SEEK_BACK_INCREMENT_MS = 500;

  private static final long DEFAULT_SEEK_FORWARD_INCREMENT_MS = 2000;
}
