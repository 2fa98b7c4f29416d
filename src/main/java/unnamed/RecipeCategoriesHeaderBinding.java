/*
 * Holds the header views that a ViewDataBinding subclass fills, so callers reach the title, the
 * option text and their ConstraintLayout through fields rather than view lookups.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a category header: the title and the "view all" option beside it.
 */
public abstract class RecipeCategoriesHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout clExplorerCategoryCard;
    public final AppCompatTextView tvExplorerCategoryCardTitle;
    public final AppCompatTextView tvExplorerCategoryCardOption;

    /**
     * Stores each passed view once in a final field, so the references stay fixed for the life of
     * the binding; a null argument is kept as it is.
     */
    public RecipeCategoriesHeaderBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clExplorerCategoryCard, AppCompatTextView tvExplorerCategoryCardTitle, AppCompatTextView tvExplorerCategoryCardOption) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.clExplorerCategoryCard = clExplorerCategoryCard;
        this.tvExplorerCategoryCardTitle = tvExplorerCategoryCardTitle;
        this.tvExplorerCategoryCardOption = tvExplorerCategoryCardOption;
    }
}
