/*
 * Provider that builds a new factory object on each get call; nothing is cached, so every call
 * returns a distinct instance. The id chosen at construction fixes both the factory class and the
 * integer index passed to it. Every created object also receives the component's self reference.
 */
package unnamed;

public final class ModuleProviderFactory implements ObjectProvider {
    public final int id;
    public final AppComponent component;

    public ModuleProviderFactory(AppComponent appComponent, int id) {
        this.id = id;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        Object provider;
        // Ids 0 to 28 each map to one fixed class and index. For example, id 9 yields an
        // ActivityInjectorFactory with 12.
        switch (this.id) {
            case 0:
                // InjectorFactory is used for ids 0, 8, 16, 18, 22 and 26, and for the default.
                provider = new InjectorFactory(this.component.self, 27);
                break;
            case 1:
                // SwitchingProvider is used for ids 1 to 5, 7, 21 and 23, each with its own index.
                provider = new SwitchingProvider(this.component.self, 2);
                break;
            case 2:
                provider = new SwitchingProvider(this.component.self, 7);
                break;
            case 3:
                provider = new SwitchingProvider(this.component.self, 6);
                break;
            case 4:
                provider = new SwitchingProvider(this.component.self, 1);
                break;
            case 5:
                provider = new SwitchingProvider(this.component.self, 8);
                break;
            case 6:
                // MembersInjectorFactory is used only here and for id 24, with indexes 20 and 18.
                provider = new MembersInjectorFactory(this.component.self, 20);
                break;
            case 7:
                provider = new SwitchingProvider(this.component.self, 18);
                break;
            case 8:
                provider = new InjectorFactory(this.component.self, 7);
                break;
            case 9:
                // ActivityInjectorFactory is used for ids 9, 10 and 28.
                provider = new ActivityInjectorFactory(this.component.self, 12);
                break;
            case 10:
                provider = new ActivityInjectorFactory(this.component.self, 18);
                break;
            case 11:
                // SwitchingFactory is used for ids 11 to 15, 17, 19, 25 and 27.
                provider = new SwitchingFactory(this.component.self, 3);
                break;
            case 12:
                provider = new SwitchingFactory(this.component.self, 2);
                break;
            case 13:
                provider = new SwitchingFactory(this.component.self, 17);
                break;
            case 14:
                provider = new SwitchingFactory(this.component.self, 1);
                break;
            case 15:
                provider = new SwitchingFactory(this.component.self, 16);
                break;
            case 16:
                provider = new InjectorFactory(this.component.self, 19);
                break;
            case 17:
                provider = new SwitchingFactory(this.component.self, 28);
                break;
            case 18:
                provider = new InjectorFactory(this.component.self, 22);
                break;
            case 19:
                provider = new SwitchingFactory(this.component.self, 14);
                break;
            case 20:
                // The only ScreenFactory case. Its index 3 makes that factory's create method cast
                // its target to CreditsActivity and return a CreditsActivityMembersInjector.
                provider = new ScreenFactory(this.component.self, 3);
                break;
            case 21:
                provider = new SwitchingProvider(this.component.self, 21);
                break;
            case 22:
                provider = new InjectorFactory(this.component.self, 4);
                break;
            case 23:
                provider = new SwitchingProvider(this.component.self, 17);
                break;
            case 24:
                provider = new MembersInjectorFactory(this.component.self, 18);
                break;
            case 25:
                provider = new SwitchingFactory(this.component.self, 20);
                break;
            case 26:
                provider = new InjectorFactory(this.component.self, 6);
                break;
            case 27:
                provider = new SwitchingFactory(this.component.self, 25);
                break;
            case 28:
                provider = new ActivityInjectorFactory(this.component.self, 14);
                break;
            // Every id outside 0 to 28, including negative ones, falls through to InjectorFactory
            // with index 8.
            default:
                provider = new InjectorFactory(this.component.self, 8);
        }

        return provider;
    }
}
