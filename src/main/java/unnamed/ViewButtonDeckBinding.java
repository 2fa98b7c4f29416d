/*
 * Defines the view_button_deck binding around two MaterialButtons. The constructor stores them,
 * and inflate builds the layout via DataBindingUtil, which returns the binding for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_button_deck: btnDeckText, btnDeck.
 */
public abstract class ViewButtonDeckBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnDeckText;
    public final com.google.android.material.button.MaterialButton btnDeck;

    /**
     * btnDeckText comes before btnDeck, and both have the same type, so swapped arguments compile
     * but bind each field to the other button.
     */
    public ViewButtonDeckBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton btnDeckText, com.google.android.material.button.MaterialButton btnDeck) {
        super((Object) bindingComponent, root, 0);
        this.btnDeckText = btnDeckText;
        this.btnDeck = btnDeck;
    }

    public static ViewButtonDeckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred, so a layout mapped to another binding class throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, ResourceIds.view_button_deck, root, attachToRoot);
    }
}
