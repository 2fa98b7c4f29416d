/*
 * Marker interface that adds no members of its own to Cache.
 */
package unnamed;

public interface ExploreAudiobooksBindingContract extends Cache {
}
