/*
 * Keeps a MoreFragment and a callback that, given a view id and title, runs a new ClickAction2
 * built with this holder and 10.
 */
package unnamed;

public final class ComponentHolder2 {
  public final MoreFragment owner;

  public ComponentHolder2(MoreFragment owner) {
    this.owner = owner;
    this.switchingProvider = (viewId, title) -> {
      new ClickAction2(viewId, owner, title, this, 10).invoke();
      return kotlin.Unit.INSTANCE;
    };
  }

  public final kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> switchingProvider;
}
