/*
 * A single Dagger Factory class that serves many bindings. Each instance carries an id, and get
 * maps that id to one factory or builder built from the component's appComponent and a second int.
 * Ids 0 to 28 have their own case; any other id falls to the default. Changing a case changes what
 * every provider created with that id returns.
 */
package unnamed;

import dagger.internal.Factory;

public final class SwitchingProvider implements Factory {

    /**
     * Its appComponent field, not this object itself, is handed to each created object.
     */
    public final AppComponent self;
    /**
     * Chooses the switch arm; fixed for the life of this provider.
     */
    public final int id;

    public SwitchingProvider(
            AppComponent appComponentImpl,
            int id
    ) {
        this.self = appComponentImpl;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        // No caching: each get call builds a new object, so two calls never return the same
        // instance.
        switch (id) {
            case 0:
                // The second argument is not unique across types; ids 0 and 3 both pass 25, to
                // ScreenFactory and to ActivityInjectorFactory.
                return new ScreenFactory(self.appComponent, 25);
            case 1:
                return new ScreenFactory(self.appComponent, 27);
            case 2:
                return new ScreenFactory(self.appComponent, 26);
            case 3:
                return new ActivityInjectorFactory(self.appComponent, 25);
            case 4:
                return new InjectorFactory(self.appComponent, 17);
            case 5:
                return new SubcomponentFactory(self.appComponent, 15);
            case 6:
                return new MembersInjectorFactory(self.appComponent, 14);
            case 7:
                return new SubcomponentFactory(self.appComponent, 22);
            case 8:
                return new InjectorBuilder(self.appComponent, 0);
            case 9:
                return new InjectorBuilder(self.appComponent, 24);
            case 10:
                return new ActivityInjectorFactory(self.appComponent, 4);
            case 11:
                return new InjectorBuilder(self.appComponent, 25);
            case 12:
                return new InjectorBuilder(self.appComponent, 3);
            case 13:
                return new SubcomponentFactory(self.appComponent, 9);
            case 14:
                return new ScreenFactory(self.appComponent, 0);
            case 15:
                return new SubcomponentFactory(self.appComponent, 11);
            case 16:
                return new MembersInjectorFactory(self.appComponent, 19);
            case 17:
                return new MembersInjectorFactory(self.appComponent, 17);
            case 18:
                return new ScreenFactory(self.appComponent, 16);
            case 19:
                return new ActivityInjectorFactory(self.appComponent, 27);
            case 20:
                return new InjectorFactory(self.appComponent, 16);
            case 21:
                return new InjectorFactory(self.appComponent, 18);
            case 22:
                return new InjectorFactory(self.appComponent, 13);
            case 23:
                return new ScreenFactory(self.appComponent, 11);
            case 24:
                return new SubcomponentFactory(self.appComponent, 12);
            case 25:
                return new InjectorBuilder(self.appComponent, 28);
            case 26:
                return new SubcomponentFactory(self.appComponent, 13);
            case 27:
                return new InjectorFactory(self.appComponent, 20);
            case 28:
                return new InjectorFactory(self.appComponent, 23);
            // Reached for id 29 and above and for any negative id.
            default:
                return new SubcomponentFactory(self.appComponent, 8);
        }
    }
}
