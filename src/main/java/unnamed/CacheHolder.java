/*
 * Holds two ChunkExtractorFactory instances built at construction: one over a SizeLimitStrategy
 * and one over a TemporalHelper, each given 3.
 */
package unnamed;

public final class CacheHolder implements CacheProvider {
   public final ChunkExtractorFactory primaryCache;
   public final ChunkExtractorFactory secondaryCache;

   public CacheHolder() {
      this.primaryCache = new ChunkExtractorFactory(new SizeLimitStrategy(3));
      this.secondaryCache = new ChunkExtractorFactory(new TemporalHelper(3));
   }
}
