/*
 * Builds a new factory object on each get call, choosing the factory type and its numeric argument
 * from the id fixed at construction and handing it the component's self reference. No instance is
 * cached, so two calls with the same id return distinct objects that share only that reference.
 */
package unnamed;

public final class ServiceSupplier implements ObjectProvider {

    /**
     * Selects the case in get; 0 to 28 have their own case, and any other value, including
     * negatives, falls to the default ScreenFactory with 17.
     */
    public final int id;

    /**
     * Only its self field is handed to the factories; the component object itself is never passed
     * on.
     */
    public final AppComponent component;

    public ServiceSupplier(AppComponent appComponent, int id) {
        this.id = id;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Callers can choose a factory only through the id, so changing a case's type or argument
        // changes what that id yields for all of them.
        switch (this.id) {
            case 0:
                AppComponent appComponent = this.component;
                // Example: new ServiceSupplier(component, 0).get() returns new
                // ScreenFactory(component.self, 6); the case number and the factory's second
                // argument are unrelated.
                return new ScreenFactory(appComponent.self, 6);
            case 1:
                AppComponent appComponent2 = this.component;
                return new ScreenFactory(appComponent2.self, 2);
            case 2:
                AppComponent appComponent3 = this.component;
                return new ModuleFactory(appComponent3.self, 19);
            case 3:
                AppComponent appComponent4 = this.component;
                return new ActivityInjectorFactory(appComponent4.self, 2);
            case 4:
                AppComponent appComponent5 = this.component;
                return new ActivityInjectorFactory(appComponent5.self, 9);
            case 5:
                AppComponent appComponent6 = this.component;
                return new ActivityInjectorFactory(appComponent6.self, 23);
            case 6:
                AppComponent appComponent7 = this.component;
                return new ModuleFactory(appComponent7.self, 11);
            case 7:
                AppComponent appComponent8 = this.component;
                // Second arguments repeat across factory types, as 24 here and again for
                // InjectorFactory in case 9, so the pair of type and number, not the number alone,
                // decides what is built.
                return new ActivityInjectorFactory(appComponent8.self, 24);
            case 8:
                AppComponent appComponent9 = this.component;
                return new ScreenFactory(appComponent9.self, 18);
            case 9:
                AppComponent appComponent10 = this.component;
                return new InjectorFactory(appComponent10.self, 24);
            case 10:
                AppComponent appComponent11 = this.component;
                return new ScreenFactory(appComponent11.self, 14);
            case 11:
                AppComponent appComponent12 = this.component;
                return new InjectorFactory(appComponent12.self, 25);
            case 12:
                AppComponent appComponent13 = this.component;
                return new InjectorFactory(appComponent13.self, 14);
            case 13:
                AppComponent appComponent14 = this.component;
                return new ModuleFactory(appComponent14.self, 29);
            case 14:
                AppComponent appComponent15 = this.component;
                return new InjectorFactory(appComponent15.self, 26);
            case 15:
                AppComponent appComponent16 = this.component;
                return new BindingFactory(appComponent16.self, 7);
            case 16:
                AppComponent appComponent17 = this.component;
                return new InjectorFactory(appComponent17.self, 28);
            case 17:
                AppComponent appComponent18 = this.component;
                return new ScreenFactory(appComponent18.self, 15);
            case 18:
                AppComponent appComponent19 = this.component;
                return new ScreenFactory(appComponent19.self, 4);
            case 19:
                AppComponent appComponent20 = this.component;
                return new MembersInjectorFactory(appComponent20.self, 8);
            case 20:
                AppComponent appComponent21 = this.component;
                return new ActivityInjectorFactory(appComponent21.self, 16);
            case 21:
                AppComponent appComponent22 = this.component;
                return new MembersInjectorFactory(appComponent22.self, 4);
            case 22:
                AppComponent appComponent23 = this.component;
                return new InjectorFactory(appComponent23.self, 1);
            case 23:
                AppComponent appComponent24 = this.component;
                return new InjectorFactory(appComponent24.self, 5);
            case 24:
                AppComponent appComponent25 = this.component;
                return new ActivityInjectorFactory(appComponent25.self, 13);
            case 25:
                AppComponent appComponent26 = this.component;
                return new BindingFactory(appComponent26.self, 0);
            case 26:
                AppComponent appComponent27 = this.component;
                return new ActivityInjectorFactory(appComponent27.self, 8);
            case 27:
                AppComponent appComponent28 = this.component;
                return new ActivityInjectorFactory(appComponent28.self, 19);
            case 28:
                AppComponent appComponent29 = this.component;
                return new BindingFactory(appComponent29.self, 6);
            default:
                AppComponent appComponent30 = this.component;
                // Reached for id 29 and for any id outside 0 to 28, so a mistyped id silently
                // yields this ScreenFactory instead of failing.
                return new ScreenFactory(appComponent30.self, 17);
        }
    }
}
