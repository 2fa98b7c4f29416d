/*
 * Injects dependencies into a CommentExtrasBottomSheet from the held AppComponent. It sets the
 * sheet's Android injector map and a view model factory obtained from the component's provider.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelInjector2 implements AndroidInjector {
   
   public final AppComponent component;
   
   public ViewModelInjector2(AppComponent component) {
      this.component = component;
   }
   
   @Override
   public final void inject(Object instance) {
      // Any instance that is not a CommentExtrasBottomSheet fails here with a ClassCastException.
      CommentExtrasBottomSheet sheet = (CommentExtrasBottomSheet) instance;
      AppComponent component = this.component;
      sheet.androidInjector = component.createInjectorMap();
      sheet.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
   }
}
