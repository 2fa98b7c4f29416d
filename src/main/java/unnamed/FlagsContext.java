/*
 * Value pair of a Context and an optional HermeticFileOverrides, equal when both parts are equal;
 * a null overrides value matches only another null.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
  public final Context context;
  public final HermeticFileOverrides hermeticFileOverrides;

  public FlagsContext(Context context, HermeticFileOverrides hermeticFileOverrides) {
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlagsContext) {
      FlagsContext that = (FlagsContext) o;
      if (this.context.equals(that.context)) {
        HermeticFileOverrides otherOverrides = that.hermeticFileOverrides;
        HermeticFileOverrides overrides = this.hermeticFileOverrides;
        if (overrides == null ? otherOverrides == null : overrides.equals(otherOverrides)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The context's hash is mixed and multiplied, then xored with the overrides' hash (0 for
    // null), so equal objects hash alike.
    int h = (context.hashCode() ^ 0xf4243) * 1000003;
    HermeticFileOverrides overrides = this.hermeticFileOverrides;
    return h ^ (overrides == null ? 0 : overrides.hashCode());
  }

  @Override
  public final String toString() {
    // String.valueOf prints a null part as "null" rather than failing.
    return String.join("",
        "FlagsContext{context=",
        String.valueOf(context),
        ", hermeticFileOverrides=",
        String.valueOf(hermeticFileOverrides),
        "}");
  }
}
