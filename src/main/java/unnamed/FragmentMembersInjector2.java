package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * The cast fails with ClassCastException for anything other than a PostExtrasBottomSheet.
 */
public final class FragmentMembersInjector2 implements MembersInjector {
    public final AppComponent component;

    public FragmentMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void injectMembers(Object o) {
        PostExtrasBottomSheet postExtrasBottomSheet = (PostExtrasBottomSheet) o;
        postExtrasBottomSheet.androidInjector = this.component.createInjectorMap();
        postExtrasBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactory.get();
    }
}
