/*
 * Maps a fixed index, chosen at construction, to one factory object built from the component's
 * self reference and a fixed int. The same index always yields the same kind of factory with the
 * same int, but get creates a new instance on every call.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    /**
     * Selects the branch taken in get. Values 0 to 19 have their own cases, and every other value
     * falls through to the default.
     */
    public final int index;
    public final AppComponent component;

    public ComponentProvider(AppComponent appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new ScreenFactory(this.component.self, 8);
            case 1:
                return new ActivityInjectorFactory(this.component.self, 6);
            case 2:
                return new ScreenFactory(this.component.self, 9);
            case 3:
                return new ActivityInjectorFactory(this.component.self, 20);
            case 4:
                return new ModuleFactory(this.component.self, 27);
            case 5:
                return new MembersInjectorFactory(this.component.self, 3);
            case 6:
                return new InjectorFactory(this.component.self, 3);
            case 7:
                return new ScreenFactory(this.component.self, 10);
            case 8:
                return new ScreenFactory(this.component.self, 7);
            case 9:
                return new ActivityInjectorFactory(this.component.self, 11);
            case 10:
                return new FeatureFactory(this.component.self, 24);
            case 11:
                return new FeatureFactory(this.component.self, 26);
            case 12:
                return new InjectorFactory(this.component.self, 10);
            case 13:
                return new ScreenFactory(this.component.self, 1);
            case 14:
                return new FeatureFactory(this.component.self, 18);
            case 15:
                return new InjectorFactory(this.component.self, 9);
            case 16:
                return new InjectorFactory(this.component.self, 2);
            case 17:
                return new InjectorFactory(this.component.self, 21);
            case 18:
                return new FeatureFactory(this.component.self, 10);
            case 19:
                return new ActivityInjectorFactory(this.component.self, 10);
            default:
                return new InjectorFactory(this.component.self, 29);
        }
    }
}
