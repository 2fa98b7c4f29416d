/*
 * A Dagger Android injector factory that chooses which members injector to build from an index
 * fixed at construction. Each create call builds a new injector bound to the shared AppComponent,
 * so the index alone decides the injector type. Indices 0 to 19 select specific injectors. Any
 * other value, including negatives and 20, falls to the default branch.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class MembersInjectorFactory implements AndroidInjector.Factory {
    public final int index;
    public final AppComponent component;

    public MembersInjectorFactory(AppComponent appComponent, int switchField) {
        this.index = switchField;
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        switch (this.index) {
            case 0:
                return new FragmentMembersInjector3(this.component);
            case 1:
                return new EiMembersInjector(this.component);
            case 2:
                return new LifecycleInjector(this.component);
            case 3:
                return new SettingsActivityInjector(this.component);
            case 4:
                return new SlidesActivityInjector(this.component);
            case 5:
                return new SplashActivityMembersInjector(this.component);
            case 6:
                return new SubscriptionsActivityInjector(this.component);
            case 7:
                return new SurveyFoodSearchBottomSheetMembersInjector(this.component);
            case 8:
                return new ActivityMembersInjector(this.component);
            case 9:
                return new CMembersInjector(this.component);
            case 10:
                return new XdMembersInjector(this.component);
            case 11:
                return new UpdateSubscriptionMembersInjector(this.component);
            case 12:
                // Case 12 is the only one that passes an extra argument, 4, to its injector's
                // constructor.
                return new MemberInjector(this.component, 4);
            case 13:
                return new VideoActivityInjector(this.component);
            case 14:
                return new WorkoutCategoryActivityMembersInjector(this.component);
            case 15:
                return new UMembersInjector(this.component);
            case 16:
                return new ActivityInjector(this.component);
            case 17:
                return new WorkoutFinishActivityMembersInjector(this.component);
            case 18:
                return new WorkoutSettingsMembersInjector(this.component);
            case 19:
                return new ActivityInjector2(this.component);
            // Catches every index outside 0 to 19, so a mistyped index builds a
            // WritePostActivityMembersInjector instead of failing.
            default:
                return new WritePostActivityMembersInjector(this.component);
        }
    }
}
