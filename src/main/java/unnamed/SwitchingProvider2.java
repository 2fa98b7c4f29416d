/*
 * A javax.inject Provider that builds a new factory object on every get call. The id fixed at
 * construction picks both the factory class and its integer argument. Every factory is given
 * component.self. Ids 0 to 28 each map to a fixed pair, and any other id, including a negative
 * one, falls to the default.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingProvider2 implements Provider {
  public final AppComponent component;
  /**
   * For example, id 5 gives MembersInjectorFactory with 6, and id 13 gives ActivityInjectorFactory
   * with 29. The same integer recurs across classes, such as 23 with Fragment, Receiver and Screen
   * factories, so the class and the number together pick the result.
   */
  public final int id;

  public SwitchingProvider2(AppComponent component, int id) {
    this.id = id;
    this.component = component;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        return new FragmentInjectorFactory(component.self, 29);
      case 1:
        return new ActivityInjectorFactory(component.self, 26);
      case 2:
        return new ReceiverInjectorFactory(component.self, 13);
      case 3:
        return new ReceiverInjectorFactory(component.self, 15);
      case 4:
        return new InjectorFactory(component.self, 0);
      case 5:
        return new MembersInjectorFactory(component.self, 6);
      case 6:
        return new ReceiverInjectorFactory(component.self, 16);
      case 7:
        return new FragmentInjectorFactory(component.self, 21);
      case 8:
        return new MembersInjectorFactory(component.self, 2);
      case 9:
        return new MembersInjectorFactory(component.self, 0);
      case 10:
        return new MembersInjectorFactory(component.self, 1);
      case 11:
        return new ReceiverInjectorFactory(component.self, 20);
      case 12:
        return new ActivityInjectorFactory(component.self, 17);
      case 13:
        return new ActivityInjectorFactory(component.self, 29);
      case 14:
        return new ReceiverInjectorFactory(component.self, 12);
      case 15:
        return new MembersInjectorFactory(component.self, 12);
      case 16:
        return new MembersInjectorFactory(component.self, 11);
      case 17:
        return new ReceiverInjectorFactory(component.self, 22);
      case 18:
        return new ActivityInjectorFactory(component.self, 15);
      case 19:
        return new FragmentInjectorFactory(component.self, 5);
      case 20:
        return new FragmentInjectorFactory(component.self, 4);
      case 21:
        return new FragmentInjectorFactory(component.self, 23);
      case 22:
        return new MembersInjectorFactory(component.self, 5);
      case 23:
        return new InjectorFactory(component.self, 11);
      case 24:
        return new ReceiverInjectorFactory(component.self, 23);
      case 25:
        return new ActivityInjectorFactory(component.self, 3);
      case 26:
        return new ReceiverInjectorFactory(component.self, 5);
      case 27:
        return new ScreenFactory(component.self, 22);
      case 28:
        return new ScreenFactory(component.self, 24);
      // Covers 29 and every unmatched id, returning ScreenFactory with 23.
      default:
        return new ScreenFactory(component.self, 23);
    }
  }
}
