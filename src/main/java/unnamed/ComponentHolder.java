/*
 * Wraps a single ModuleHolder reference that is set once, at construction.
 */
package unnamed;

public final class ComponentHolder {
  public final ModuleHolder component;
  public ComponentHolder(ModuleHolder component){
    this.component = component;
  }
}
