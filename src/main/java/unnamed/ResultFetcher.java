package unnamed;

/** Fetches a {@link FetchResult} for a {@link JsValue2}. */
public interface ResultFetcher {

  /**
   * Fetches the result for the given value.
   */
  FetchResult fetch(JsValue2 segmentCount);
}
