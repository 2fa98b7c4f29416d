package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_splash: the layout holds no bound view.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(DataBindingComponent dataBindingComponent, View view) {
        super((Object) dataBindingComponent, view, 0);
    }
}
