/*
 * Exposes the empty-state views as public final fields, set once by the constructor. The zero
 * passed to ViewDataBinding means no observable fields are watched.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout_stateful_widget_empty: icon, title, text and call-to-action button of an empty state.
 */
public abstract class StatefulEmptyBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The title and subtitle are both AppCompatTextViews, so passing them in reverse compiles but
     * swaps the texts.
     */
    public StatefulEmptyBinding(DataBindingComponent bindingComponent, View root, MaterialButton button,
            AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super((Object) bindingComponent, root, 0);
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
