/*
 * Abstract view binding that holds the single SelectionItem view of its layout and passes 0
 * observable fields to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.SelectionItem;

public abstract class SelectionItemBinding extends ViewDataBinding {
    public final SelectionItem selectionItem;

    public SelectionItemBinding(DataBindingComponent bindingComponent, View root,
                                   SelectionItem selectionItem) {
        super((Object) bindingComponent, root, 0);
        this.selectionItem = selectionItem;
    }
}
