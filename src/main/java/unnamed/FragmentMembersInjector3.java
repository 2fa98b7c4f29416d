/*
 * Fills a GlobalSearchFragment's injected fields from the app component: the injector map,
 * view-model factory, resources holder and call manager, each pulled from a provider when inject
 * runs. The instance is cast without a check, so any other type throws ClassCastException.
 * createAccountUtils is invoked only after all four fields are set.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

    public final class FragmentMembersInjector3 implements AndroidInjector {

        public final AppComponent component;

        public FragmentMembersInjector3(
                AppComponent component) {
            this.component = component;
        }

        @Override
        public void inject(Object instance) {
            ((GlobalSearchFragment) instance).androidInjector = component.createInjectorMap();
            ((GlobalSearchFragment) instance).viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            ((GlobalSearchFragment) instance).resourcesHolder = (ResourcesHolder) component.resourcesHolderProvider.get();
            ((GlobalSearchFragment) instance).callManager = (CallManager) component.callManager.get();
            component.createAccountUtils();
        }
    }
