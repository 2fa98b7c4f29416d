package unnamed;

/** Maps requests onto results. */
public interface RequestMapper {

  /**
   * Returns the result for one request key.
   */
  MappedResult map(RequestKey request);
}
