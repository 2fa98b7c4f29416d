/*
 * Supplies factory objects from a dependency component on demand. Each FactorySupplier fixes a
 * kind at construction. Every get call then builds a new factory for that kind, passing the
 * component's self reference and a per-kind number. Kinds 0 through 28 each map to one factory
 * class and argument, and any other kind falls to the default branch.
 */
package unnamed;

public final class FactorySupplier implements ObjectProvider {
   
   /**
    * Selects what get builds. For example, kind 3 yields an ActivityInjectorFactory with argument
    * 28, while kind 6 yields the same class with argument 0.
    */
   public final int kind;
   public final AppComponent source;
   
   public FactorySupplier(AppComponent source, int kind) {
      this.kind = kind;
      this.source = source;
   }
   
   @Override
   public final Object get() {
      // Nothing is cached: each call constructs a new factory object, so callers that need one
      // shared instance must keep the result themselves.
      switch(this.kind) {
      case 0:
         return new ActivityInjectorFactory(source.self, 7);
      case 1:
         return new MembersInjectorFactory(source.self, 7);
      case 2:
         return new ScreenFactory(source.self, 13);
      case 3:
         return new ActivityInjectorFactory(source.self, 28);
      case 4:
         return new MembersInjectorFactory(source.self, 15);
      case 5:
         return new MembersInjectorFactory(source.self, 16);
      case 6:
         return new ActivityInjectorFactory(source.self, 0);
      case 7:
         return new ScreenFactory(source.self, 19);
      case 8:
         return new ActivityInjectorFactory(source.self, 1);
      case 9:
         return new ScreenFactory(source.self, 21);
      case 10:
         return new ScreenFactory(source.self, 29);
      case 11:
         return new ScreenFactory(source.self, 20);
      case 12:
         return new ComponentFactory(source.self, 26);
      case 13:
         return new ScreenFactory(source.self, 12);
      case 14:
         return new ActivityInjectorFactory(source.self, 5);
      case 15:
         return new ComponentFactory(source.self, 4);
      case 16:
         return new InjectorFactory(source.self, 12);
      case 17:
         return new MembersInjectorFactory(source.self, 10);
      case 18:
         return new MembersInjectorFactory(source.self, 9);
      case 19:
         return new ComponentFactory(source.self, 10);
      case 20:
         return new ComponentFactory(source.self, 9);
      case 21:
         return new InjectorFactory(source.self, 15);
      case 22:
         return new ServiceFactory(source.self, 19);
      case 23:
         return new ScreenFactory(source.self, 5);
      case 24:
         return new MembersInjectorFactory(source.self, 13);
      case 25:
         return new ServiceFactory(source.self, 27);
      case 26:
         return new ComponentFactory(source.self, 14);
      case 27:
         return new ActivityInjectorFactory(source.self, 22);
      case 28:
         return new ActivityInjectorFactory(source.self, 21);
      // Kind 29 and every unlisted value, including negatives, produce a ScreenFactory with
      // argument 28. An out-of-range kind therefore still returns a factory instead of failing.
      default:
         return new ScreenFactory(source.self, 28);
      }
   }
}
