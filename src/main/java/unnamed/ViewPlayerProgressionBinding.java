/*
 * Keeps the dots container and label of the view_player_progression layout as final fields. A
 * subclass passes them in. The inflate overloads and bind create or wrap the layout via
 * DataBindingUtil with the app's R.layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_player_progression: the views that its screen looks up.
 */
public abstract class ViewPlayerProgressionBinding extends ViewDataBinding {
    /**
     * Held as a plain LinearLayout.
     */
    public final android.widget.LinearLayout dotsIndicator;
    public final android.widget.TextView labelText;

    /**
     * The parameter types differ, so a swapped order will not compile.
     */
    public ViewPlayerProgressionBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout dotsIndicator, android.widget.TextView labelText) {
        // The 0 means no observable fields.
        super((Object) bindingComponent, root, 0);
        this.dotsIndicator = dotsIndicator;
        this.labelText = labelText;
    }

    public static ViewPlayerProgressionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_player_progression, root, attachToRoot);
    }

    /**
     * The view is not attached, and no parent layout params apply.
     */
    public static ViewPlayerProgressionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_player_progression, null, false);
    }

    /**
     * An existing binding on the view is reused.
     */
    public static ViewPlayerProgressionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
