package unnamed;

public abstract class AbstractEpochDate extends ChronoBase implements TemporalReader, Comparable {

  @Override
  public abstract boolean isSupportedField(RequestContext field);

  @Override
  public Object query(Resolver query) {
    if (query == AdapterRegistry.secondaryAdapter) {
        return LeapYearHelper.INSTANCE;
    } else if (query == AdapterRegistry.tertiaryAdapter) {
        return ChronoUnit2.DAYS;
    } else if (query == AdapterRegistry.senaryAdapter) {
        return TimeRange3.of(this.toEpochDay());
    } else if (query == AdapterRegistry.septenaryAdapter || query == AdapterRegistry.quaternaryAdapter || query == AdapterRegistry.primaryAdapter || query == AdapterRegistry.quinaryAdapter) {
      return null;
    }

    return super.query(query);
  }

  public abstract long toEpochDay();

}
