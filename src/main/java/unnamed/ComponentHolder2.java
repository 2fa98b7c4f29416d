package unnamed;

public final class ComponentHolder2 {
  public final MoreFragment owner;

  public ComponentHolder2(MoreFragment owner) {
    this.owner = owner;
    // owner is assigned first, so it is already set when this reaches the provider.
    this.switchingProvider = new CaseDispatchLambda(10, owner, this);
  }

  public final CaseDispatchLambda switchingProvider;
}
