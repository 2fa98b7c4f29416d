/*
 * Analytics parameters describing the screen: language, width and height. mergeFrom copies only
 * the set values into another instance, and toString formats them together with fixed colour and
 * viewport entries.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class ScreenConfig extends AnalyticsParams {
  public String language;
  public int screenWidth;
  public int screenHeight;

  public void mergeFrom(AnalyticsParams params) {
    // The target must be a ScreenConfig, otherwise the cast throws; values from this object are
    // copied into the target.
    ScreenConfig config = (ScreenConfig)params;
    // Zero dimensions and an empty language count as unset and leave the target's value unchanged.
    if (this.screenWidth != 0) {
      config.screenWidth = this.screenWidth;
    }
    if (this.screenHeight != 0) {
      config.screenHeight = this.screenHeight;
    }
    if (!TextUtils.isEmpty(this.language)) {
      config.language = this.language;
    }
  }

  public String toString() {
    HashMap map = new HashMap();
    map.put("language", this.language);
    // Screen colours and both viewport sizes are always reported as 0.
    Integer screenColors = 0;
    map.put("screenColors", screenColors);
    map.put("screenWidth", screenWidth);
    map.put("screenHeight", screenHeight);
    map.put("viewportWidth", screenColors);
    map.put("viewportHeight", screenColors);
    return AnalyticsParams.formatParams(0, map);
  }
}
