/*
 * Describes one window of a playback timeline: its media item, timing values, seek and dynamic
 * flags, an optional live configuration and the range of periods it covers. A shared placeholder
 * identifier and media item, built once in the static block, stand in until setWindow fills the
 * object. One window can be reused across calls, since setWindow overwrites every field except
 * tag. equals and hashCode compare all of the stored fields except tag and hasManifest.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

/**
 * Holds information about a window of a playback timeline.
 */
public final class PlaybackWindow {

  /** Identifier used while the window holds no real data. */
  public static final Object PLACEHOLDER_UID = new Object();

  /** Media item used while the window holds no real data. */
  public static final MediaItemTimeline PLACEHOLDER_MEDIA_ITEM;

  /** A unique identifier for the window. */
  public Object uid = PlaybackWindow.PLACEHOLDER_UID;

  /** The media item that this window belongs to. */
  public MediaItemTimeline mediaItem = PlaybackWindow.PLACEHOLDER_MEDIA_ITEM;

  /**
   * Not set by setWindow and not used by equals or hashCode, so two windows differing only in tag
   * count as equal.
   */
  public Object tag;

  public long presentationStartTimeMs;

  public long windowStartTimeMs;

  public long elapsedRealtimeEpochOffsetMs;

  public boolean isSeekable;

  public boolean isDynamic;

  /** Whether {@link #liveConfiguration} is set. */
  public boolean hasManifest;

  /**
   * False by default and reset to false by every setWindow call.
   */
  public boolean isPlaceholder;

  public long durationUs;

  public long defaultPositionUs;

  public long positionInFirstPeriodUs;

  public Object manifest;

  /**
   * setWindow always forces this to 0, so a window filled that way covers periods 0 through
   * lastPeriodIndex.
   */
  public int firstPeriodIndex;

  public int lastPeriodIndex;

  public LiveConfig liveConfiguration;

  static {
    // Every input to the placeholder is an empty constant or a freshly built default, so
    // PLACEHOLDER_MEDIA_ITEM carries no real media data.
    ClippingConfigBuilder clippingBuilder = new ClippingConfigBuilder();
    PropertyMap properties = PropertyMaps.EMPTY;
    ConfigList configs = ConfigList.EMPTY;
    List list = Collections.emptyList();
    LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
    RequestInfo requestInfo = RequestInfo.EMPTY;
    // Uri.EMPTY is non-null, so the check on the next line always builds a LocalMediaConfig, never
    // null.
    Uri uri = Uri.EMPTY;
    // -9223372036854775807L marks an unset time.
    LocalMediaConfig localConfig =
        uri != null ? new LocalMediaConfig(uri, list, configs, -9223372036854775807L) : null;
    // Built once per class load and shared by every window that has no media item of its own.
    PLACEHOLDER_MEDIA_ITEM = new MediaItemTimeline("androidx.media3.common.Timeline",
        new ClippingConfig(clippingBuilder), localConfig, new LiveConfig(liveBuilder),
        MediaMetadataInfo.EMPTY, requestInfo);
    CollectionUtil.listOf(1, 2, 3, 4, 5);
    CollectionUtil.listOf(6, 7, 8, 9, 10);
    MediaUtil.toKey(11);
    MediaUtil.toKey(12);
    MediaUtil.toKey(13);
  }

  /**
   * Returns whether this window is live, in other words whether {@link #liveConfiguration} is
   * non-null.
   */
  public boolean hasLiveConfiguration() {
    // Fails if hasManifest and liveConfiguration disagree; setWindow keeps them matched, but
    // writing either public field directly can break the check.
    Checks.checkState(hasManifest == (liveConfiguration != null));
    return liveConfiguration != null;
  }

  /** Sets the data held by this window. */
  public void setWindow(
      MediaItemTimeline mediaItem,
      Object manifest,
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      boolean isSeekable,
      boolean isDynamic,
      LiveConfig liveConfiguration,
      long defaultPositionUs,
      long durationUs,
      int lastPeriodIndex,
      long positionInFirstPeriodUs) {
    // uid is reset to the shared placeholder on every call, so windows filled here can only be
    // told apart by their other fields.
    this.uid = PLACEHOLDER_UID;
    // A null media item becomes the placeholder, which keeps mediaItem non-null as hashCode needs.
    this.mediaItem = mediaItem != null ? mediaItem : PLACEHOLDER_MEDIA_ITEM;
    if (mediaItem != null) {
      LocalMediaConfig localConfig = mediaItem.localConfig;
    }
    this.manifest = manifest;
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    // Derived from liveConfiguration rather than passed in, so hasLiveConfiguration's check holds
    // right after this call.
    this.hasManifest = liveConfiguration != null;
    this.liveConfiguration = liveConfiguration;
    this.defaultPositionUs = defaultPositionUs;
    this.durationUs = durationUs;
    this.firstPeriodIndex = 0;
    this.lastPeriodIndex = lastPeriodIndex;
    this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    this.isPlaceholder = false;
  }

  @SuppressWarnings("ReferenceEquality")
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact class, not just instanceof; because PlaybackWindow is final the two tests
    // agree.
    if (obj == null || !PlaybackWindow.class.equals(obj.getClass())) {
      return false;
    }

    PlaybackWindow that = (PlaybackWindow) obj;
    // Object fields go through MediaUtil.equal and primitives through ==; hasManifest is left out
    // because it follows from liveConfiguration.
    return MediaUtil.equal(uid, that.uid)
        && MediaUtil.equal(mediaItem, that.mediaItem)
        && MediaUtil.equal(manifest, that.manifest)
        && MediaUtil.equal(liveConfiguration, that.liveConfiguration)
        && presentationStartTimeMs == that.presentationStartTimeMs
        && windowStartTimeMs == that.windowStartTimeMs
        && elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs
        && isSeekable == that.isSeekable
        && isDynamic == that.isDynamic
        && isPlaceholder == that.isPlaceholder
        && defaultPositionUs == that.defaultPositionUs
        && durationUs == that.durationUs
        && firstPeriodIndex == that.firstPeriodIndex
        && lastPeriodIndex == that.lastPeriodIndex
        && positionInFirstPeriodUs == that.positionInFirstPeriodUs;
  }

  @Override
  public int hashCode() {
    // Starts at 7 and folds in each field with a multiplier of 31, in the same field order that
    // equals compares them.
    int result = 7;
    // uid and mediaItem are hashed without a null check, relying on the non-null defaults and
    // setWindow; a null written into either field directly throws NullPointerException here.
    result = 31 * result + uid.hashCode();
    result = 31 * result + mediaItem.hashCode();
    result = 31 * result + (manifest == null ? 0 : manifest.hashCode());
    result = 31 * result + (liveConfiguration == null ? 0 : liveConfiguration.hashCode());
    // Longs are folded to int by XOR-ing the high and low 32 bits: for 1L << 32, the value shifted
    // right by 32 is 1, the XOR is 0x100000001, and the cast keeps 1.
    result = 31 * result + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
    result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
    result =
        31 * result + (int) (elapsedRealtimeEpochOffsetMs ^ (elapsedRealtimeEpochOffsetMs >>> 32));
    result = 31 * result + (isSeekable ? 1 : 0);
    result = 31 * result + (isDynamic ? 1 : 0);
    result = 31 * result + (isPlaceholder ? 1 : 0);
    result = 31 * result + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
    result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
    result = 31 * result + firstPeriodIndex;
    result = 31 * result + lastPeriodIndex;
    result = 31 * result + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
    return result;
  }
}
