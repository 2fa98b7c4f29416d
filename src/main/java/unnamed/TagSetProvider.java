package unnamed;

import java.util.Set;

/** Provides a set of tags. */
public interface TagSetProvider {

  /**
   * Returns the tags of this provider.
   */
  Set getTags();
}
